/*
 * Formats a byte count with 1024-based units, two decimals and half-up rounding, so 1536 gives
 * 1.50KB. Values below 1024 print as whole bytes, and TB is the largest unit.
 */
package com.renrador.generalutils

import java.math.BigDecimal

/**
 * 文件大小格式化
 */
object SizeUtils {
    //字节数转为 B/KB/MB/GB
    fun getSize(size: Long): String {
        if (size < 1024) return "${size}B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = size.toDouble() / 1024
        var index = 0
        while (value >= 1024 && index < units.size - 1) {
            value /= 1024
            index++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[index]
    }

    fun getSize(size: Int): String = getSize(size.toLong())
}
