/*
 * Maps each leave list tab to its display name and numeric status.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveManager.fragments

enum class Fragments(val tabName: String, val type: Int) {
    ToBeReviewed("待审核", 0),
    ToBeCancelled("待销假", 1),
    Complete("已完成", 2),
    Refused("已拒绝", -1),
}
