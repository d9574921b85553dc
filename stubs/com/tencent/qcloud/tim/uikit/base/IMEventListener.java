// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.base.IMEventListener), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class IMEventListener {
    public void onForceOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onConnected() {
    }

    public void onDisconnected(int code, String desc) {
    }

    public void onWifiNeedAuth(String name) {
    }

    public void onNewMessage(V2TIMMessage msg) {
    }
}
