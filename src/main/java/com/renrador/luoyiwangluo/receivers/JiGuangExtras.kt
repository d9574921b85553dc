/*
 * Type code and optional post id, read from or written as push-extra JSON.
 */
package com.renrador.luoyiwangluo.receivers

data class JiGuangExtras(
        val type: String,
        val postId: String?
)
