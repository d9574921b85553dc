// Stand-in for the Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMConversationManager): part of a working in-process replacement; messages
// are kept in this process and delivered to the listeners of their conversation.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationManager {
    private final V2TIMManager manager;

    V2TIMConversationManager(V2TIMManager manager) {
        this.manager = manager;
    }

    /**
     * The logged-in user's conversations from the messages kept, newest first: count of them from
     * position nextSeq. Not being logged in fails with 6014.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = manager.getLoginUser();
        if (me == null) {
            manager.post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        List<V2TIMConversation> all = V2TIMManager.getMessageManager().conversations(me);
        int from = (int) Math.min(nextSeq, all.size());
        List<V2TIMConversation> page = all.subList(from, (int) Math.min(all.size(), (long) from + count));
        manager.post(() -> callback.onSuccess(new V2TIMConversationResult(page)));
    }
}
