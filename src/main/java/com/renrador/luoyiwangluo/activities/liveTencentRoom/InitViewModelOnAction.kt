/*
 * Implements OnAction with an empty handler, so every action type is ignored.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import com.renrador.mvvm.OnAction

class InitViewModelOnAction: OnAction {
    override fun onAction(type: Int) {
    }
}
