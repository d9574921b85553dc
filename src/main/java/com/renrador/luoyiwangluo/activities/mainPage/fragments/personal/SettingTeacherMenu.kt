/*
 * Teacher counterpart of the menu, with the same codes, labels and icons for shared entries. It
 * drops MyGrade and MyGrowthTrack and puts MyLeave before MyHomework.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.personal

import com.renrador.luoyiwangluo.R

enum class SettingTeacherMenu(
    val type: Int,
    val callName: String,
    val resId: Int
) {
    MyConnector(15, "联系人", R.drawable.my_connector),
    MyClass(1, "我的班级", R.drawable.my_class),
    MyLeave(11, "我的假条", R.drawable.my_leave),
    MyHomework(3, "我的作业", R.drawable.my_homework),
    MyForum(4, "我的帖子", R.drawable.my_forum),
    Cache(10, "我的下载", R.drawable.my_download),
    Ambassador(16, "校园大使", R.drawable.ambassador),
    Setting(2, "设置", R.drawable.setting)
}
