/*
 * Defines the detail screen's model, which adds nothing to `BaseModel`.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class HomeSchoolDetailModel (onEvent: OnEvent) : BaseModel(onEvent)
