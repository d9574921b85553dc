/*
 * On the confirming answer (type 1), deletes the homework through the activity's view model.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import com.renrador.mvvm.OnAction

class BubbleDeleteOnAction(private val click: BubbleDeleteClick) : OnAction {
    override fun onAction(type: Int) {
        if (type == 1) click.activity.viewModel.delete()
    }
}
