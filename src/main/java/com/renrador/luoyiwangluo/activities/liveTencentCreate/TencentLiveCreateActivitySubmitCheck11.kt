/*
 * Empty OnAction handler; onAction does nothing for any type value.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import com.renrador.mvvm.OnAction

class TencentLiveCreateActivitySubmitCheck11 : OnAction {
    override fun onAction(type: Int) {
    }
}
