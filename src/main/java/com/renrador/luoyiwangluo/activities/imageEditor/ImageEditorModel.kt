package com.renrador.luoyiwangluo.activities.imageEditor

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

/**
 *
 * 涂鸦画笔
 *
 **/

class ImageEditorModel(onEvent: OnEvent) : BaseModel(onEvent) {

}
