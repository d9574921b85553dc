/*
 * Pads the bottom of a watched view by the height of the on-screen navigation keys. Building it
 * through assistActivity registers a global layout listener on the view. On each layout pass where
 * isUse is true and the display height differs from the last one recorded, the listener recomputes
 * the key height and sets it as bottom padding. That height is the real display height, read by
 * reflection, minus either the display height or the bottom of the visible window frame.
 */
package com.renrador.mvvm.tools

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager

class AndroidBottomSoftBar private constructor(
        private val viewObserving: View,
        val activity: Activity,
        val isUse: Boolean = true
) {

    companion object {
        fun assistActivity(view: View, activity: Activity, isUse: Boolean): AndroidBottomSoftBar {
            return AndroidBottomSoftBar(view, activity, isUse)
        }
    }

    //上一次记录的可用高度
    var usableHeightPrevious: Int = 0
    //被监听 view 的布局参数
    var frameLayoutParams: ViewGroup.LayoutParams

    init {
        viewObserving.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (isUse)
                    resetLayoutByUsableHeight()
            }
        })

        frameLayoutParams = viewObserving.getLayoutParams()
    }

    private fun resetLayoutByUsableHeight() {
        //获取屏幕可用尺寸
        val manager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        manager.defaultDisplay.getSize(point)
        val usableHeightNow = point.y
        //可用高度变化时，按虚拟键高度重设底部 padding
        if (usableHeightNow != usableHeightPrevious) {
            val i = getHasVirtualKey()

            // Left, top and right padding are reset to 0, replacing any padding the view had.
            viewObserving.setPadding(0, 0, 0, i)

            //请求重新对view进行布局
            viewObserving.requestLayout()
            // The height is recorded after padding so that the layout pass this requestLayout
            // triggers sees the same height and does not redo the work.
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun getHasVirtualKey(): Int {
        var virtualKeyHeight = 0
        val hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey()
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        if (!hasMenuKey && !hasBackKey) {
            // 没有实体菜单键和返回键时，按可视区域计算虚拟键高度
            return getHasVirtualKey1()
        } else {
            val display = activity.getWindowManager().getDefaultDisplay()
            val displayMetrics = DisplayMetrics()
            var realHeight = 0
            try {
                val c = Class.forName("android.view.Display")
                val method = c.getMethod("getRealMetrics", DisplayMetrics::class.java)
                method.invoke(display, displayMetrics)
                realHeight = displayMetrics.heightPixels
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // For example, a real height of 2340 and a display height of 2208 give 132.
            virtualKeyHeight = realHeight - display.height
            return virtualKeyHeight
        }
    }

    private fun getHasVirtualKey1(): Int {
        val display = activity.getWindowManager().getDefaultDisplay()
        val dm = DisplayMetrics()
        var vhHeight = 0
        try {
            val c = Class.forName("android.view.Display")
            val method = c.getMethod("getRealMetrics", DisplayMetrics::class.java)
            method.invoke(display, dm)
            vhHeight = dm.heightPixels
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val rect = Rect()
        val window = activity.getWindow()
        window.getDecorView().getWindowVisibleDisplayFrame(rect)
        // For example, a real height of 2340 and a frame bottom of 2208 give 132; a result of 0 or
        // below, including when reflection failed and left vhHeight at 0, returns 0.
        val virtualKeyHeight = vhHeight - rect.bottom
        if (virtualKeyHeight >0) {
            return virtualKeyHeight
        }
        return 0
    }

}
