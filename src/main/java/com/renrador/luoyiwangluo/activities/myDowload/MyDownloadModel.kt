/*
 * Model for the download screen; it only passes its OnEvent callback on to BaseModel.
 */
package com.renrador.luoyiwangluo.activities.myDowload

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class MyDownloadModel(onEvent: OnEvent) : BaseModel(onEvent) {
}
