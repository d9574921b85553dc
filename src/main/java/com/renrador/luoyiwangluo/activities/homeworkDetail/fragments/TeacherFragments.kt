/*
 * Teacher tabs for a homework, first students who have not handed it in and then those who have,
 * each entry pairing a Fragment class with its tab title.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments

import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.alreadyUp.AlreadyUpFragment
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.unDo.UndoFragment

/**
 * 教师查看作业的页面，顺序即标签顺序；选中学生时，HomeworkDetailActivity 把该学生的页面加为第三页
 */
enum class TeacherFragments(val fragment: Class<out Fragment>, val title: String) {
    Undo(UndoFragment::class.java, "未交"),
    AlreadyUp(AlreadyUpFragment::class.java, "已交")
}
