/*
 * A RelativeLayout with only the code and XML constructors, adding no behavior of its own.
 */
package com.renrador.selfview.periscopeLike

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 直播间点赞飘心的容器
 */
class LyPeriscope : RelativeLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
