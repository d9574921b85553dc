/*
 * One page of the 2003 leave list, with pageNo and pageTotal. Each leave holds a reason, an int
 * status, start and end dates as text, the leaving user and a nullable list of
 * UserResourceListItem.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 请假列表.2003
 */
class Entity2003 {
    var leaveList: ArrayList<LeaveListBean>? = null
    var pageNo: Int = 0
    var pageTotal: Int = 0

    class LeaveListBean {
        var id: Long = 0L
        var reason: String = ""
        var status: Int = 0
        var startDate: String = ""
        var endDate: String = ""
        var leaveUser: LeaveUser? = null
        var userResourceList: ArrayList<UserResourceListItem>? = null

        class LeaveUser {
            var id: Long = 0L
            var name: String = ""
            var photoUrl: String = ""
        }
    }
}
