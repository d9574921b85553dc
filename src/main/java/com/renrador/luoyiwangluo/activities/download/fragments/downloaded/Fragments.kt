/*
 * Each entry pairs a downloaded-resource page's fragment class with its label. Ordinals follow the
 * declaration, so inserting or moving an entry shifts the position of every page after it.
 */
package com.renrador.luoyiwangluo.activities.download.fragments.downloaded

import com.renrador.luoyiwangluo.activities.download.fragments.audio.DownloadAudioFragment
import com.renrador.luoyiwangluo.activities.download.fragments.courses.DownloadCourseFragment
import com.renrador.luoyiwangluo.activities.download.fragments.images.DownloadImageFragment
import com.renrador.luoyiwangluo.activities.download.fragments.others.DownloadOthersFragment
import com.renrador.luoyiwangluo.activities.download.fragments.videos.DownloadVideoFragment

/**
 * The downloaded tab's pages, one per kind of resource, in declaration order.
 */
enum class Fragments(val fragment: Class<*>, val title: String) {
    /**
     * Ordinal 0, the first page of the downloaded tab.
     */
    Course(DownloadCourseFragment::class.java, "课件"),
    Video(DownloadVideoFragment::class.java, "视频"),
    Audio(DownloadAudioFragment::class.java, "音频"),
    Image(DownloadImageFragment::class.java, "图片"),
    /**
     * Last entry, ordinal 4. Any file that fits none of the kinds above belongs here.
     */
    Others(DownloadOthersFragment::class.java, "其他文件")
}
