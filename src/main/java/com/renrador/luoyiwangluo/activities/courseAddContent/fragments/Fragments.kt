/*
 * Each entry pairs a page's fragment class with its tab label. Reordering the entries changes the
 * ordinals, and with them which page each tab position gets.
 */
package com.renrador.luoyiwangluo.activities.courseAddContent.fragments

import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.activities.courseAddContent.fragments.courseware.CoursewareDirFragment
import com.renrador.luoyiwangluo.activities.courseAddContent.fragments.video.VideoDirFragment

/**
 * 向课程添加内容的页面，顺序即标签顺序
 */
enum class Fragments(val fragment: Class<out Fragment>, val title: String) {
    /**
     * Ordinal 0: courseware is the first tab, video the second.
     */
    Courseware(CoursewareDirFragment::class.java, "课件"),
    Video(VideoDirFragment::class.java, "视频")
}
