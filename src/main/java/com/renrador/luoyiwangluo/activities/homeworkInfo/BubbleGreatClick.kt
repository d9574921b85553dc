/*
 * Handles the bubble menu's featured entry. It closes the bubble, then asks for confirmation in a
 * two-button dialog whose action goes to BubbleGreatOnAction.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.view.View
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.xujiaji.happybubble.BubbleDialog

/**
 * activity is public, so the BubbleGreatOnAction that receives this listener can reach it.
 */
class BubbleGreatClick(val activity: HomeworkInfoActivity, private val dialog:BubbleDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        (activity.viewModel as BaseViewModel).showDialog(type=DialogType.TWO, title = "设置", content = "将当前作业设为精选", onAction = BubbleGreatOnAction(this))
    }

}
