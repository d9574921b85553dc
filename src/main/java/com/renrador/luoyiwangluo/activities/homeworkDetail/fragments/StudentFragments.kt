/*
 * Tabs a student sees for homework, first their own submission and then the featured ones, each
 * entry pairing a Fragment class with its tab title.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments

import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.choosen.ChoosenFragment
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.mineHomework.MineHomeWorkFragment

/**
 * 学生查看作业的页面，顺序即标签顺序
 */
enum class StudentFragments(val fragment: Class<out Fragment>, val title: String) {
    Mine(MineHomeWorkFragment::class.java, "我的作业"),
    Chosen(ChoosenFragment::class.java, "精选")
}
