/*
 * Dialog action for the missing-permission notice, which does nothing.
 */
package com.renrador.luoyiwangluo.activities.course.fragments.list

import com.renrador.mvvm.OnAction

class NoInnerPermissionAction : OnAction {
    override fun onAction(type: Int) {

    }
}
