// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.base.IUIKitCallBack), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
