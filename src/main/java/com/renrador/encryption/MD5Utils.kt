package com.renrador.encryption

import java.security.MessageDigest

/**
 * MD5加密
 */
object MD5Utils {
    //32位小写十六进制
    fun encrypt(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { String.format("%02x", it.toInt() and 0xff) }
}
