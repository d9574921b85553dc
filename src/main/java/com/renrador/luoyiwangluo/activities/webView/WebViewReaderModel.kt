/*
 * Empty model passing its event callback straight to BaseModel.
 */
package com.renrador.luoyiwangluo.activities.webView

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class WebViewReaderModel(onEvent: OnEvent):BaseModel(onEvent){
}
