/*
 * Callbacks for leaving an image viewer, all with empty defaults. The OnImageExit function builds
 * an instance from a lambda that handles only the exit code.
 */
package com.renrador.luoyiwangluo.tools.popup

import com.wanglu.photoviewerlibrary.photoview.PhotoView

/**
 * 图片查看退出的回调，只需实现用到的方法
 */
interface OnImageExit {
    //退出查看
    fun onExit() {}

    //带退出码的退出：0表示退出时显示的是原图
    fun onExit(code: Int) {}

    //退出时的图片控件
    fun onExit(imageView: PhotoView) {}

    //退出时的屏幕方向与位置
    fun onExit(orientation: Int, x: Float, y: Float, finish: Boolean) {}

    //保存图片
    fun save() {}
}

/**
 * 以退出码回调的OnImageExit
 */
fun OnImageExit(block: (Int) -> Unit): OnImageExit = object : OnImageExit {
    override fun onExit(code: Int) = block(code)
}
