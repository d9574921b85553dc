/*
 * Describes images to show: items holding a url or uri, and the starting position.
 */
package com.renrador.luoyiwangluo.activities.simpleImageViewer

data class Images(val type : Int = 0,val list : List<ImageItem>? = null, val position: Int = 0){
    data class ImageItem(val url :String? = null,val uri : String? = null)
}
