// Stand-in for the Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMAdvancedMsgListener): part of a working in-process replacement; messages
// are kept in this process and delivered to the listeners of their conversation.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageRevoked(String msgID) {
    }
}
