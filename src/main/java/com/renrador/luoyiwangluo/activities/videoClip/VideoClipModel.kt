/*
 * Declares a model class that only passes its OnEvent to BaseModel.
 */
package com.renrador.luoyiwangluo.activities.videoClip

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class VideoClipModel(onEvent: OnEvent) : BaseModel(onEvent)
