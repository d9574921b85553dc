/*
 * Type 1, the confirming answer, calls setChosen on the activity's view model; any other answer
 * does nothing.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import com.renrador.mvvm.OnAction

class BubbleGreatOnAction(private val click: BubbleGreatClick) : OnAction {
    override fun onAction(type: Int) {
        if (type == 1) click.activity.viewModel.setChosen()
    }
}
