// Stand-in for the Tencent IM SDK V2 (com.tencent.imsdk.v2.V2TIMGroupMemberInfo): part of a working in-process replacement; messages
// are kept in this process and delivered to the listeners of their conversation.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String userID;

    V2TIMGroupMemberInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    /** No profiles are kept, so a member's nick name is its user id. */
    public String getNickName() {
        return userID;
    }
}
