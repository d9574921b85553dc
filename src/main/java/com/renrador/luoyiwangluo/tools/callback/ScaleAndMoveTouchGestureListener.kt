/*
 * Lets a doodle gesture act on one chosen item instead of the default behaviour. While
 * selectedItem is non-null, pinches resize it and drags move it; otherwise every event goes to
 * DoodleOnTouchGestureListener. selectedItem is set from outside.
 */
package com.renrador.luoyiwangluo.tools.callback

import android.view.MotionEvent
import cn.forward.androids.ScaleGestureDetectorApi27
import cn.hzw.doodle.DoodleOnTouchGestureListener
import cn.hzw.doodle.DoodleView
import cn.hzw.doodle.core.IDoodleItem

class ScaleAndMoveTouchGestureListener(
    doodle: DoodleView?,
    listener: DoodleOnTouchGestureListener.ISelectionListener
) :
    DoodleOnTouchGestureListener(doodle, listener) {

    // 父类已有 getSelectedItem()，这里换一个 JVM 名
    @get:JvmName("getSelectedItem_2")
    var selectedItem: IDoodleItem? = null


    /**
     * 重写父类函数，让选中的对象跟随双指缩放
     */
    override fun onScale(detector: ScaleGestureDetectorApi27?): Boolean {
        selectedItem?.let {
            // Scaling multiplies on each event: size 40 with factor 1.1 becomes 44, and a null
            // detector uses factor 1, so the size is unchanged.
            it.size = it.size * (detector?.scaleFactor ?: 1f)
            return true
        }
        return super.onScale(detector)
    }

    /**
     * 重写父类函数，让选中的对象跟随手指移动
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float) : Boolean{
        selectedItem?.let {
            // Distances are subtracted from the item's location as they arrive, and the canvas does not
            // scroll.
            it.setLocation(it.location.x - distanceX, it.location.y - distanceY)
            return true
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
    }
}
