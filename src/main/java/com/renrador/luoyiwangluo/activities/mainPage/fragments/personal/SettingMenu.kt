/*
 * Lists the personal-page menu entries, each pairing a numeric type code with a label and a
 * drawable. The type codes do not follow declaration order, so ordinal and type differ: MyHomework
 * has ordinal 2 but type 3.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.personal

import com.renrador.luoyiwangluo.R

enum class SettingMenu(
    val type: Int,
    val callName: String,
    val resId: Int
) {
    MyConnector(15, "联系人", R.drawable.my_connector),
    MyClass(1, "我的班级", R.drawable.my_class),
    MyHomework(3, "我的作业", R.drawable.my_homework),
    MyForum(4, "我的帖子", R.drawable.my_forum),
    MyGrade(8, "我的成绩", R.drawable.my_grade),
    MyLeave(11, "我的假条", R.drawable.my_leave),
    MyGrowthTrack(9, "成长轨迹", R.drawable.my_growth_track),
    Cache(10, "我的下载", R.drawable.my_download),
    Ambassador(16, "校园大使", R.drawable.ambassador),
    Setting(2, "设置", R.drawable.setting)
}
