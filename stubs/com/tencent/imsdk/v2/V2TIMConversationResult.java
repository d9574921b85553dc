// Stand-in for the Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMConversationResult): part of a working in-process replacement; messages
// are kept in this process and delivered to the listeners of their conversation.
package com.tencent.imsdk.v2;

import java.util.List;

/** A page of the conversation list. */
public class V2TIMConversationResult {
    private final List<V2TIMConversation> conversationList;

    V2TIMConversationResult(List<V2TIMConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
