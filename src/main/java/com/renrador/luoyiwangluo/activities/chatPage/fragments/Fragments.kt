/*
 * Pairs each chat page's Fragment class with the title of its tab, storing the class rather than
 * an instance.
 */
package com.renrador.luoyiwangluo.activities.chatPage.fragments

import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.activities.chatPage.fragments.relationship.RelationshipFragment
import com.renrador.luoyiwangluo.activities.chatPage.fragments.unread.UnreadFragment

/**
 * 聊天页的页面，顺序即标签顺序；从“我的”进入时选中第二个（联系人）
 */
enum class Fragments(val fragment: Class<out Fragment>, val title: String) {
    Unread(UnreadFragment::class.java, "未读"),
    Relationship(RelationshipFragment::class.java, "联系人")
}
