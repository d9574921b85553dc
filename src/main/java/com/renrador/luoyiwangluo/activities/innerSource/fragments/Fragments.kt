/*
 * Tabs of the internal resources screen, courseware first and then video, each entry pairing the
 * directory Fragment class with its tab title.
 */
package com.renrador.luoyiwangluo.activities.innerSource.fragments

import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.activities.innerSource.fragments.courseware.CoursewareDirFragment
import com.renrador.luoyiwangluo.activities.innerSource.fragments.video.VideoDirFragment

/**
 * 内部资源的页面，顺序即标签顺序
 */
enum class Fragments(val fragment: Class<out Fragment>, val title: String) {
    Courseware(CoursewareDirFragment::class.java, "课件"),
    Video(VideoDirFragment::class.java, "视频")
}
