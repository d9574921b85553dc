package com.renrador.luoyiwangluo.services.audio.exts

import android.net.Uri

/**
 * 字符串转为Uri，null时为空Uri
 */
fun String?.toUri(): Uri = this?.let { Uri.parse(it) } ?: Uri.EMPTY
