package com.renrador.luoyiwangluo.dataBeans

/**
 * Plain class, not a data class, so equality and hashCode go by identity.
 */
class Entity2506 {
    /**
     * Null until assigned; check before iterating.
     */
    var callNameTotalInfoList: List<CallNameTotalInfoListItem>? = null
    var pageTotal: Int = 0
    var pageNo: Int = 0

    /**
     * Inner class: each item holds a reference to an Entity2506 and can only be created through
     * one.
     */
    inner class CallNameTotalInfoListItem {
        /**
         * Each count defaults to 0 when not set.
         */
        var earlyCount: Int = 0
        /**
         * Dates stay raw strings; nothing here parses or checks them.
         */
        var callDate: String = ""
        //点名记录条目列表
        var callNameList: List<CallNameListItem>? = null
        var lateCount: Int = 0
        var updateTime: String = ""
        var classId: Int = 0
        var leaveCount: Int = 0
        var teacher: Teacher? = null
        var teacherId: Long = 0
        //点名记录生成时间
        var createTime: String = ""
        var arriveCount: Int = 0
        var escapeCount: Int = 0
        var schoolId: Int = 0
        var id: Long = 0
        var status: Int = 0

        /**
         * Also inner, so creating one needs a CallNameTotalInfoListItem instance.
         */
        inner class CallNameListItem {

            /*
            explainBeforeStatus: 说明前状态
            photo: 学生头像
            callNameId: 点名记录条目id
            userName: 用户姓名
            */

            var explainBeforeStatus: Int = 0
            var photo: String = ""
            var callNameId: Int = 0
            var userName: String = ""
        }

        /**
         * Inner class that needs an enclosing item. Its id is an Int, while the outer teacherId is
         * a Long.
         */
        inner class Teacher {

            /*
            membershipLevel: 会员等级
            sign: 签名
            description: 个人说明
            type: 类型
            roleType: 角色类型
            imAdded: 是否已添加
            photoUrl: 个人头像路径
            password: 密码
            fromSchool: 来自于哪里的学校
            loginName: 登录账号
            schoolId: 学校Id
            startTime: 开始时间
            id: 老师id
            keyword: 关键字
            email: 用户邮箱地址
            deviceType: 设备类型
            familyMobile: 家庭联系电话
            address: 通信地址
            sex: 用户性别
            mobile: 手机号
            identityCard: 用户身份证号
            loginNameOrMobile: 登录号码
            parentId: 用户从属于的父级用户id
            token: 接口调用token
            roleIds: 拥有的角色类型
            name: 用户姓名
            endTime: 结束时间
            fromCity: 来自于哪里的城市
            status: 用户状态
            */

            var clount: Int = 0
            var membershipLevel: Int = 0
            var sign: String = ""
            var description: String = ""
            var type: Int = 0
            var roleType: Int = 0
            var imAdded: Int = 0
            var photoUrl: String = ""
            var password: String = ""
            var fromSchool: String = ""
            var familyName: String = ""
            var loginName: String = ""
            var schoolId: Int = 0
            var startTime: String = ""
            var id: Int = 0
            var keyword: String = ""
            var email: String = ""
            var deviceType: Int = 0
            var familyMobile: String = ""
            var broadcastToken: String = ""
            var address: String = ""
            var limitCount: Int = 0
            var sex: Int = 0
            var mobile: String = ""
            var identityCard: String = ""
            var loginNameOrMobile: String = ""
            var parentId: Int = 0
            var token: String = ""
            var roleIds: String = ""
            var tximAdded: String = ""
            var name: String = ""
            var deviceImsi: String = ""
            var endTime: String = ""
            var fromCity: String = ""
            var status: Int = 0
        }
    }
}
