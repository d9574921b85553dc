/*
 * Each entry pairs a page's fragment class with its tab label. entries and ordinal follow the
 * declaration, so inserting an entry shifts the ordinals of the entries after it.
 */
package com.renrador.luoyiwangluo.activities.course.fragments

import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.activities.course.fragments.album.CourseAlbumFragment
import com.renrador.luoyiwangluo.activities.course.fragments.homework.HomeworkFragment
import com.renrador.luoyiwangluo.activities.course.fragments.list.ListFragments

/**
 * 课程主页的页面，顺序即标签顺序
 */
enum class Fragments(val fragment: Class<out Fragment>, val title: String) {
    /**
     * First entry, ordinal 0, so the content list is the first tab.
     */
    List(ListFragments::class.java, "课程内容"),
    Album(CourseAlbumFragment::class.java, "相册"),
    Homework(HomeworkFragment::class.java, "作业")
}
