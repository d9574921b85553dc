// Stand-in for the Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMValueCallback): part of a working in-process replacement; messages
// are kept in this process and delivered to the listeners of their conversation.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
