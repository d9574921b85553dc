package com.renrador.luoyiwangluo.activities.download.fragments

import com.renrador.luoyiwangluo.activities.download.fragments.downloaded.DownloadedFragment
import com.renrador.luoyiwangluo.activities.download.fragments.downloading.DownloadingFragment

/**
 * The download screen's tabs, in declaration order: what is being downloaded, then what is done.
 */
enum class Fragments(val fragment: Class<*>, val title: String) {
    Downloading(DownloadingFragment::class.java, "下载中"),
    Downloaded(DownloadedFragment::class.java, "已下载")
}
