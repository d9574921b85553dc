package com.renrador.generalutils

import android.content.Context

/**
 * 尺寸转换
 */
object ViewTool {
    //dp转px
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
