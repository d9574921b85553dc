/*
 * Empty model type that only passes its OnEvent to BaseModel's constructor.
 */
package com.renrador.luoyiwangluo.activities.newWeb

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class NewWebViewModel (onEvent: OnEvent): BaseModel(onEvent) {
}
