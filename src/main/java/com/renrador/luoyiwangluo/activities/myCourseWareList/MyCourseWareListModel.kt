/*
 * Passes the OnEvent to BaseModel and adds no members.
 */
package com.renrador.luoyiwangluo.activities.myCourseWareList

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class MyCourseWareListModel(onEvent: OnEvent) : BaseModel(onEvent) {

}
