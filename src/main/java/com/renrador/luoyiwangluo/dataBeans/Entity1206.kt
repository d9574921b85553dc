/*
 * Carries one url, a list of named urls and an integer type; url and list may be null.
 */
package com.renrador.luoyiwangluo.dataBeans

data class Entity1206(
    val url: String?,
    val list: List<UrlBean>?,
    val type: Int
) {
    data class UrlBean(
        val name: String?,
        val url: String?
    )
}
