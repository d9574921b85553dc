/*
 * Download screen model; hands its OnEvent callback to BaseModel unchanged.
 */
package com.renrador.luoyiwangluo.activities.download

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class DownloadModel(onEvent : OnEvent) : BaseModel(onEvent) {
}
