/*
 * Holds a nullable list of interviewers that sort by number, highest first.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 审核人员信息列表
 */
data class Entity4028(
    val list: List<Interviewer>?
) {
    data class Interviewer(
        val name: String? = null,
        val number: Int = 0,
        val photoUrl: String? = null
    ) : Comparable<Interviewer> {
        /**
         * Subtraction gives descending order: with numbers 3 and 7 the result is 4, so 7 comes
         * first.
         */
        override fun compareTo(other: Interviewer): Int {
            // 降序排序规则
            return other.number - this.number
        }
    }
}
