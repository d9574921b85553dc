// Stand-in for the Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMConversation): part of a working in-process replacement; messages
// are kept in this process and delivered to the listeners of their conversation.
package com.tencent.imsdk.v2;

/** One conversation of the logged-in user, as V2TIMConversationManager lists it. */
public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final int type;
    private final String userID;
    private final String groupID;
    int unreadCount;
    V2TIMMessage lastMessage;

    V2TIMConversation(int type, String userID, String groupID) {
        this.type = type;
        this.userID = userID;
        this.groupID = groupID;
    }

    public int getType() {
        return type;
    }

    /** The other user of a one-to-one conversation (null for a group). */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** No profiles or group names are kept, so the name shown is the user's or the group's id. */
    public String getShowName() {
        return type == V2TIM_GROUP ? groupID : userID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
