/*
 * Tests whether a point lies inside an axis-aligned rectangle, edges included.
 */
package com.renrador.luoyiwangluo.tools.extr

import android.graphics.PointF

fun PointF.isIn(topLeft: PointF, bottomEnd: PointF): Boolean {
    return this.x >= topLeft.x && this.y >= topLeft.y && this.x <= bottomEnd.x && this.y <= bottomEnd.y
}
