package com.renrador.luoyiwangluo.tools.adapter

/**
 * True only when the difference is strictly above 120 in the caller's unit. For 1000 against 880
 * it is false, against 879 it is true.
 */
fun Long.needShow(lastTime: Long): Boolean = this - lastTime > 120
