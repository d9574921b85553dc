/*
 * Maps capitalised image-info keys onto fields through Gson SerializedName; each value arrives
 * wrapped in V as a string, so sizes must be parsed, e.g. "800".toInt().
 */
package com.renrador.luoyiwangluo.dataBeans

import com.google.gson.annotations.SerializedName

/**
 * 阿里云OSS image/info 返回的图片信息，键名是OSS的（首字母大写），每项为 {"value":"..."}
 */
class EntityImage {
    /**
     * A missing key leaves the wrapper null, so check both the wrapper and its value before
     * parsing.
     */
    @SerializedName("ImageWidth")
    var imageWidth: V? = null
    @SerializedName("ImageHeight")
    var imageHeight: V? = null
    @SerializedName("PixelXDimension")
    var pixelXDimension: V? = null
    @SerializedName("PixelYDimension")
    var pixelYDimension: V? = null

    class V {
        var value: String? = null
    }
}
