/*
 * Empty OnAction handler; any type value given to onAction is ignored.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import com.renrador.mvvm.OnAction

class TencentLiveCreateActivitySubmitCheck3 : OnAction {
    override fun onAction(type: Int) {
    }
}
