/*
 * Forwards an action to the view model's cancelCurrent, but only when the action type is 1.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import com.renrador.mvvm.OnAction

class LeaveDetailOnRightClickAction(private val event: MyLeaveDetailActivity.LeaveDetailEvent) :
    OnAction {
    override fun onAction(type: Int) {
        if (type == 1) {
            event.activity.viewModel.cancelCurrent()
        }
    }

}
