/*
 * Wraps a nullable list of locked users: an id plus optional name, cover and mobile.
 */
package com.renrador.luoyiwangluo.dataBeans

data class Entity4020(
    val list: List<LockedUserItem>?
) {
    data class LockedUserItem(
        val id: Long,
        val appUserName: String?,
        val appUserCover: String?,
        val mobile: String?
    )
}
