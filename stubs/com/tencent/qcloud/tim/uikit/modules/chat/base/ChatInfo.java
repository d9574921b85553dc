// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo), the part of the chat UI kit the app calls; it works on the
// in-process IM stand-in in com.tencent.imsdk.v2.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMConversation;

/** Who a chat is with: a user (type V2TIM_C2C) or a group (V2TIM_GROUP), by IM id. */
public class ChatInfo {
    private String chatName;
    private int type = V2TIMConversation.V2TIM_C2C;
    private String id;
    public boolean topChat;

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }
}
