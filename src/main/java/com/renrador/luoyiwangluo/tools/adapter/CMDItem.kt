/*
 * Wraps a CMDListItem so that sorting CMDItem values orders them by ascending sortCode.
 */
package com.renrador.luoyiwangluo.tools.adapter

data class CMDItem(
    val cmdItem: CMDListItem
) : Comparable<CMDItem> {
    override fun compareTo(other: CMDItem): Int {
        return this.cmdItem.sortCode - other.cmdItem.sortCode
    }
}
