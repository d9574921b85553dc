/*
 * Model tied to its view model's OnEvent, with no members of its own.
 */
package com.renrador.luoyiwangluo.activities.simpleImageViewer

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class SimpleImageViewerModel constructor(onEvent: OnEvent) : BaseModel(onEvent){

}
