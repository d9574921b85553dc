/*
 * Holds one page of a paged result: a nullable list of items, the current page number, the total
 * item count and the total page count.
 */
package com.renrador.luoyiwangluo.dataBeans

import java.util.ArrayList

data class Entity2028(
    val list: ArrayList<DataItem>?,
    val pageNo: Int,
    val totalCount: Int,
    val totalPage: Int
){
    /**
     * Text and time fields may be null, while id, type and status are non-null Ints.
     */
    data class DataItem(
        val className: String?,
        val createTime: TimeBean?,
        val endDate: TimeBean?,
        val id: Long,
        val name: String?,
        val reason: String?,
        val startDate: TimeBean?,
        val title: String?,
        val type: Int, //审核类型
        val status: Int //审核状态
    )
}
