/*
 * Handles a tap in the "+" bubble menu. The bubble dialog closes first, and then each handled menu
 * type passes its own ACTIVITIES entry to the view model's changeActivity, with null and false as
 * the other arguments. The two leave types also log a message before navigating.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.tools.adapter.PlusBubbleAdapter
import com.xujiaji.happybubble.BubbleDialog

/**
 * 此处是“+”气泡菜单的监听器
 */
internal class MainPageActivityPlusBubbleListener(private val dialog:BubbleDialog,private val activity: MainPageActivity) :PlusBubbleAdapter.OnItemClick{
    override fun onItem(type: PlusBubbleAdapter.PlusBubbleType) {
        // Dismissing the dialog before the when block closes the bubble for every type, including
        // any type the when block does not list.
        dialog.dismiss()
        when(type){
            PlusBubbleAdapter.PlusBubbleType.Send -> {
                activity.viewModel.changeActivity(ACTIVITIES.ForumSend.activity, null, false)
                dialog.dismiss()
            }
            PlusBubbleAdapter.PlusBubbleType.WhiteBord->{
                activity.viewModel.changeActivity(ACTIVITIES.BORAD.activity, null, false)
                dialog.dismiss()
            }
            PlusBubbleAdapter.PlusBubbleType.Create->{
                activity.viewModel.changeActivity(ACTIVITIES.CourseWareCreate.activity, null, false)
            }
            PlusBubbleAdapter.PlusBubbleType.MakeLeave -> {
                // Both leave branches log at error level through LogerUtils, and only then change
                // activity.
                LogerUtils.e("发起请假！！！")
                activity.viewModel.changeActivity(ACTIVITIES.AskForLeaveTypeList.activity, null, false)
            }
            PlusBubbleAdapter.PlusBubbleType.ManageLeave -> {
                LogerUtils.e("开始请假管理！！")
                activity.viewModel.changeActivity(ACTIVITIES.LeavesManager.activity, null, false)
            }
        }
    }

}
