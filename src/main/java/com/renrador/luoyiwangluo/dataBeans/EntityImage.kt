package com.renrador.luoyiwangluo.dataBeans

/**
 * 阿里云OSS image/info 返回的图片信息
 */
class EntityImage {
    var imageWidth: V? = null
    var imageHeight: V? = null
    var pixelXDimension: V? = null
    var pixelYDimension: V? = null

    class V {
        var value: String = ""
    }
}
