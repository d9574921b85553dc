/*
 * Forum management tabs, each entry pairing a Fragment subclass with the title shown on its tab.
 */
package com.renrador.luoyiwangluo.activities.forumManager.fragments

import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.activities.forumManager.fragments.report.ReportListFragment
import com.renrador.luoyiwangluo.activities.forumManager.fragments.silence.SilenceListFragment
import com.renrador.luoyiwangluo.activities.forumManager.fragments.verify.VerifyFragment

/**
 * 论坛管理的页面，顺序即标签顺序（第二页为举报列表，推送"309"打开它）
 */
enum class Fragments(val fragment: Class<out Fragment>, val title: String) {
    Verify(VerifyFragment::class.java, "帖子审核"),
    /**
     * This entry must stay second, or a "309" push lands on a different page.
     */
    Report(ReportListFragment::class.java, "举报处理"),
    Silence(SilenceListFragment::class.java, "禁言列表")
}
