/*
 * Adds nothing to BaseModel and only forwards the OnEvent it is built with.
 */
package com.renrador.luoyiwangluo.activities.gradeDetail

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class GradeDetailModel(onEvent: OnEvent) : BaseModel(onEvent) {
}
