/*
 * Empty OnAction handler: every type value passed to onAction is ignored.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import com.renrador.mvvm.OnAction

class TencentLiveCreateActivityShowSectionEditDialog13 : OnAction {
    override fun onAction(type: Int) {
    }
}
