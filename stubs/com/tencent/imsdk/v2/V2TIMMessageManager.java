// Stand-in for the Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMMessageManager): part of a working in-process replacement; messages
// are kept in this process and delivered to the listeners of their conversation.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final V2TIMManager manager;
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    /** Every message sent in this process, oldest first. */
    private final List<V2TIMMessage> store = new ArrayList<>();
    /** Ids of the one-to-one messages their receiver has been given. */
    private final Set<String> delivered = new HashSet<>();
    /** Per user and conversation ("user c2c_peer" or "user group_id"): the store size when the user last read it. */
    private final Map<String, Integer> readUpTo = new HashMap<>();

    V2TIMMessageManager(V2TIMManager manager) {
        this.manager = manager;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A new message has its id, time and sender (the logged-in user) at once, as the SDK's has. */
    private V2TIMMessage local(V2TIMMessage m) {
        m.msgID = newId();
        m.timestamp = System.currentTimeMillis() / 1000;
        m.sender = manager.getLoginUser();
        return m;
    }

    public V2TIMMessage createTextMessage(String text) {
        return local(new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, new V2TIMTextElem(text)));
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return local(new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, new V2TIMCustomElem(data)));
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        return local(new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, new V2TIMImageElem(imagePath, newId())));
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        return local(new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, new V2TIMSoundElem(soundPath, newId(), duration)));
    }

    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        return local(new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO,
                new V2TIMVideoElem(videoFilePath, snapshotPath, newId(), duration)));
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends to one user (receiver) or to a group (groupID). The message is kept in this process;
     * the receiver gets it through its listeners when it is the logged-in user, or else at its next
     * login; a group's members logged in here get it unless they sent it. Not being logged in fails
     * with 6014.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String me = manager.getLoginUser();
        if (me == null || me.isEmpty()) {
            manager.post(() -> {
                if (callback != null) callback.onError(6014, "not logged in");
            });
            return null;
        }
        if ((receiver == null || receiver.isEmpty()) && (groupID == null || groupID.isEmpty())) {
            manager.post(() -> {
                if (callback != null) callback.onError(6017, "no receiver");
            });
            return null;
        }
        V2TIMMessage sent = message.copy();
        // The first send keeps the message's id; sending it again makes another message.
        if (message.status != V2TIMMessage.V2TIM_MSG_STATUS_SENDING || message.msgID == null) sent.msgID = newId();
        sent.timestamp = System.currentTimeMillis() / 1000;
        sent.sender = me;
        boolean toGroup = groupID != null && !groupID.isEmpty();
        sent.groupID = toGroup ? groupID : null;
        sent.userID = toGroup ? null : receiver;
        sent.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        synchronized (store) {
            store.add(sent);
        }
        message.msgID = sent.msgID;
        message.timestamp = sent.timestamp;
        message.sender = me;
        message.status = sent.status;
        manager.post(() -> {
            if (callback != null) {
                callback.onProgress(100);
                callback.onSuccess(sent);
            }
            deliver(sent);
        });
        return sent.msgID;
    }

    /**
     * Hands a message to the listeners of the logged-in user when it is for that user: a group
     * message of a group the user is in, sent by someone else, or a one-to-one message to the user.
     */
    void deliver(V2TIMMessage msg) {
        String me = manager.getLoginUser();
        if (me == null) return;
        boolean forMe = msg.groupID != null ? !me.equals(msg.sender) && manager.isMember(msg.groupID, me) : me.equals(msg.userID);
        if (!forMe) return;
        if (msg.groupID == null) {
            synchronized (store) {
                if (!delivered.add(msg.msgID)) return;
            }
        }
        for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(msg);
    }

    /** After a login, the one-to-one messages sent to the user while away arrive, oldest first. */
    void deliverWaiting(String user) {
        List<V2TIMMessage> waiting = new ArrayList<>();
        synchronized (store) {
            for (V2TIMMessage m : store) {
                if (m.groupID == null && user.equals(m.userID) && !delivered.contains(m.msgID)) waiting.add(m);
            }
        }
        for (V2TIMMessage m : waiting) deliver(m);
    }

    /** The conversation a message belongs to, seen by user me: "c2c_" + the other user, or "group_" + the group. */
    private static String conversationOf(V2TIMMessage m, String me) {
        if (m.groupID != null) return "group_" + m.groupID;
        return "c2c_" + (me.equals(m.sender) ? m.userID : m.sender);
    }

    /** The logged-in user has read the conversation's messages up to now. */
    private void markRead(String conversationID, V2TIMCallback callback) {
        String me = manager.getLoginUser();
        if (me != null) {
            synchronized (store) {
                readUpTo.put(me + " " + conversationID, store.size());
            }
        }
        manager.post(() -> {
            if (callback == null) return;
            if (me == null) callback.onError(6014, "not logged in"); else callback.onSuccess();
        });
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, callback);
    }

    /**
     * The conversations of user me, newest last message first: each one-to-one chat the user sent
     * or got a message in, each group the user sent to or is in; unread are the others' messages
     * since the user last read it.
     */
    List<V2TIMConversation> conversations(String me) {
        Map<String, V2TIMConversation> byId = new LinkedHashMap<>();
        synchronized (store) {
            for (int i = 0; i < store.size(); i++) {
                V2TIMMessage m = store.get(i);
                boolean mine = m.groupID != null ? me.equals(m.sender) || manager.isMember(m.groupID, me)
                        : me.equals(m.sender) || me.equals(m.userID);
                if (!mine) continue;
                String id = conversationOf(m, me);
                V2TIMConversation c = byId.remove(id);
                if (c == null) c = new V2TIMConversation(m.groupID != null ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C,
                        m.groupID != null ? null : id.substring(4), m.groupID);
                c.lastMessage = m;
                Integer read = readUpTo.get(me + " " + id);
                if (!me.equals(m.sender) && (read == null || i >= read)) c.unreadCount++;
                byId.put(id, c);
            }
        }
        List<V2TIMConversation> result = new ArrayList<>(byId.values());
        java.util.Collections.reverse(result);
        return result;
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = manager.getLoginUser();
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (store) {
            for (V2TIMMessage m : store) {
                if (m.groupID == null && (userID.equals(m.userID) && me != null && me.equals(m.sender)
                        || userID.equals(m.sender) && me != null && me.equals(m.userID))) {
                    result.add(m);
                }
            }
        }
        history(result, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (store) {
            for (V2TIMMessage m : store) {
                if (groupID.equals(m.groupID)) result.add(m);
            }
        }
        history(result, count, lastMsg, callback);
    }

    /** Newest first, older than lastMsg when given, at most count of them. */
    private void history(List<V2TIMMessage> all, int count, V2TIMMessage lastMsg,
                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        int end = all.size();
        if (lastMsg != null) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).msgID.equals(lastMsg.msgID)) end = i;
            }
        }
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = end - 1; i >= 0 && page.size() < count; i--) page.add(all.get(i));
        manager.post(() -> callback.onSuccess(page));
    }
}
