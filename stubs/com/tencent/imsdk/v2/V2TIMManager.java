// Stand-in for the Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMManager): part of a working in-process replacement; messages
// are kept in this process and delivered to the listeners of their conversation.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the login user and group membership in memory and posts its callbacks to the main thread;
 * the message and conversation managers it creates read both to decide who gets a message and
 * which conversations a user sees.
 */
public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();

    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String loginUser;
    private V2TIMGroupListener groupListener;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return instance.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return instance.conversationManager;
    }

    /** Callbacks run on the main thread, after the call returns, as the SDK's do. */
    void post(Runnable r) {
        main.post(r);
    }

    /** Logs the user in; an empty user id or signature is refused. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Any non-empty signature logs in here, while the real SDK has its server verify the
        // UserSig and fails the login when it does not match.
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            post(() -> {
                if (callback != null) callback.onError(6017, "invalid userID or userSig");
            });
            return;
        }
        loginUser = userID;
        post(() -> {
            if (callback != null) callback.onSuccess();
            if (userID.equals(loginUser)) messageManager.deliverWaiting(userID);
        });
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public String getLoginUser() {
        return loginUser;
    }

    boolean isMember(String groupID, String userID) {
        synchronized (groupMembers) {
            Set<String> members = groupMembers.get(groupID);
            return members != null && members.contains(userID);
        }
    }

    /** Joins the logged-in user to a group; the group listener hears of the new member. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            post(() -> {
                if (callback != null) callback.onError(6014, "not logged in");
            });
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            post(() -> {
                if (callback != null) callback.onError(6017, "invalid groupID");
            });
            return;
        }
        synchronized (groupMembers) {
            Set<String> members = groupMembers.get(groupID);
            if (members == null) {
                members = new HashSet<>();
                groupMembers.put(groupID, members);
            }
            members.add(me);
        }
        post(() -> {
            if (callback != null) callback.onSuccess();
            V2TIMGroupListener l = groupListener;
            if (l != null) {
                List<V2TIMGroupMemberInfo> list = new ArrayList<>();
                list.add(new V2TIMGroupMemberInfo(me));
                l.onMemberEnter(groupID, list);
            }
        });
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        String me = loginUser;
        synchronized (groupMembers) {
            Set<String> members = groupMembers.get(groupID);
            if (members != null && me != null) members.remove(me);
        }
        post(() -> {
            if (callback != null) callback.onSuccess();
        });
    }

    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }
}
