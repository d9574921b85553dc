/*
 * Handles the bubble menu's delete entry. It closes the bubble, then asks for confirmation in a
 * two-button dialog whose action goes to BubbleDeleteOnAction.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.view.View
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.xujiaji.happybubble.BubbleDialog

/**
 * activity is public, so the BubbleDeleteOnAction that receives this listener can reach it.
 */
class BubbleDeleteClick(val activity:HomeworkInfoActivity, private val dialog:BubbleDialog): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        (activity.viewModel as BaseViewModel).showDialog(type=DialogType.TWO, title = "删除", content = "确定删除当前作业？", onAction = BubbleDeleteOnAction(this))
    }

}
