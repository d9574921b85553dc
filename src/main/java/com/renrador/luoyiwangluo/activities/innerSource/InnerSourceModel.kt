/*
 * Adds nothing to BaseModel; only passes the OnEvent through.
 */
package com.renrador.luoyiwangluo.activities.innerSource

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class InnerSourceModel(
    onEvent: OnEvent
) : BaseModel(onEvent) {

}
