/*
 * Empty model that only passes the event callback to BaseModel.
 */
package com.renrador.luoyiwangluo.activities.officeResourceReader

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class OfficeReaderModel(onEvent: OnEvent): BaseModel(onEvent){
}
