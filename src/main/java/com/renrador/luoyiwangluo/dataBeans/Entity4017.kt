/*
 * Wraps a nullable list of blacklist entries: an id plus optional name, mobile and cover.
 */
package com.renrador.luoyiwangluo.dataBeans

data class Entity4017(
    val list: List<BlackListItem>?
) {
    data class BlackListItem(
        val id: Long,
        val appUserName: String?,
        val mobile: String?,
        val appUserCover: String?
    )
}
