/*
 * Holds a list of student course job records as mutable properties with defaults, so an empty
 * instance can be created and then filled field by field. Each record can carry nested
 * communication entries and resource items.
 */
package com.renrador.luoyiwangluo.dataBeans

class Entity2008 {
    var studentCourseJobList: List<StudentCourseJobListItem>? = null

    /**
     * Because this class is declared inner, each item keeps a reference to its enclosing
     * Entity2008 and can only be created through an existing instance.
     */
    inner class StudentCourseJobListItem {
        var chosen: Int = 0
        var classId: Int = 0
        var courseId: Int = 0
        var id: Long = 0
        var isLike: Int = 0
        var likes: Int = 0
        var replies: Int = 0
        var schoolId: Int = 0
        var share: Int = 0
        var status: Int = 0
        /**
         * This list, like the other lists here, stays null until it is assigned, so readers must
         * handle null as well as an empty list.
         */
        var studentCourseJobCommunicationInfoList: List<StudentCourseJobCommunicationInfo>? = null
        var studentId: Long = 0
        var teacherCourseJobId: Int = 0
        var teacherId: Long = 0
        var userResourceList: List<UserResourceListItem>? = null
        var judgement: String = ""
        var minUrl: String = ""
        var className: String = ""
        var content: String = ""
        var score: String = ""
        var photoUrl: String = ""
        var teacherName: String = ""
        var updateTime: String = ""
        var courseName: String = ""
        var createTime: String = ""
        var name: String = ""

        /**
         * Also inner, so each entry is bound to the StudentCourseJobListItem that created it.
         */
        inner class StudentCourseJobCommunicationInfo {
            var fromUserId: Long = 0
            var id: Long = 0
            var toUserId: Long = 0
            var type: Int = 0
            var content: String = ""
            var createTime: String = ""
            var fromUserName: String = ""
            var fromUserPhotoUrl: String = ""
            var toUserName: String = ""
            var toUserPhotoUrl: String = ""
        }
    }
}
