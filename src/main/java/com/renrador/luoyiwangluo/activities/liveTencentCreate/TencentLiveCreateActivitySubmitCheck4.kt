/*
 * Empty OnAction handler; onAction has no effect for any type value.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import com.renrador.mvvm.OnAction

class TencentLiveCreateActivitySubmitCheck4 : OnAction {
    override fun onAction(type: Int) {
    }
}
