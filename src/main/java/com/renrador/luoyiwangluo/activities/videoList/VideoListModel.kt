/*
 * Model with no members of its own; it only passes the event callback to BaseModel.
 */
package com.renrador.luoyiwangluo.activities.videoList

import com.renrador.mvvm.BaseModel
import com.renrador.mvvm.OnEvent

class VideoListModel(onEvent: OnEvent) :BaseModel(onEvent){

}
