/*
 * Tabs a parent sees for a child's homework, each pairing a Fragment class with its title. The
 * student tabs use the same two classes, and only the titles differ.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments

import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.choosen.ChoosenFragment
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.mineHomework.MineHomeWorkFragment

/**
 * 家长查看孩子作业的页面（参数另带 sonId），顺序即标签顺序
 */
enum class SonFragments(val fragment: Class<out Fragment>, val title: String) {
    Mine(MineHomeWorkFragment::class.java, "孩子的作业"),
    Chosen(ChoosenFragment::class.java, "精选")
}
