/*
 * Immutable data class holding three nullable strings: a reason, a URL and an address.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

data class CancInfo(
    val reason: String?,
    val url: String?,
    val address: String?
)
