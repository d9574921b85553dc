/*
 * Keeps the logged-in user's profile as one ObjectBox entity. setAll copies a login response, both
 * its school and its user parts, onto the fields. It then saves through refresh, which puts the
 * object into the box from the companion object and records the local ID the object receives. The
 * user overload can also be called on its own, and it saves at the end as well.
 */
package com.renrador.luoyiwangluo.dataBeans.database

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * 当前登录的用户，id是本地库的id，userId是服务器的用户id
 */
@Entity
class User {
    /**
     * Stays 0 until the first refresh. put then assigns the local ID, and later puts update the
     * same row.
     */
    @Id
    var id: Long = 0L
    var loginName: String? = null
    var mobile: String? = null
    var photoUrl: String? = null
    var photoId: Long? = null
    var nickName: String? = null
    var identifier: String? = null
    var userSig: String? = null
    var token: String? = null
    //机构编号
    var schoolId: String? = null
    var ifHighRole: Boolean = false
    var ifForumAdmin: Int = 0
    var ifConsoleAdmin: Int = 0
    var homePageType: Int = 0
    //机构id
    var schoolCode: Int = 0
    var vip: Int = 0
    var name: String? = null
    var sex: Int = 0
    var description: String? = null
    var parentId: Int = 0
    var familyName: String? = null
    var familyMobile: String? = null
    var deviceType: Int = 0
    var deviceImsi: String? = null
    var ifForum: Int = 0
    var roleType: Int = 0
    var userId: Long = 0L
    var schoolName: String? = null

    /**
     * 登录结果：用户信息与当前机构，保存后返回
     */
    fun setAll(data: Entity1203) {
        // If the school data is missing, schoolCode, schoolName and schoolId stay unchanged.
        data.school?.let {
            schoolCode = it.id
            schoolName = it.name
            schoolId = it.code
        }
        // Exactly one save happens. setAll(user) ends with refresh and returns Unit, which is
        // non-null, so the elvis branch runs only when user is null.
        data.user?.let {
            setAll(it)
        } ?: refresh()
    }

    /**
     * Copies the profile fields from the response but leaves the school fields and id unchanged.
     */
    fun setAll(user: Entity1203.UserBean) {
        userId = user.id
        loginName = user.loginName
        mobile = user.mobile
        photoUrl = user.photoUrl
        photoId = user.photoId
        nickName = user.nickName
        identifier = user.identifier
        // 修改资料的返回不带token和userSig，保留登录时的值
        user.userSig?.let { userSig = it }
        user.token?.let { token = it }
        ifHighRole = user.ifHighRole
        ifForumAdmin = user.ifForumAdmin
        ifConsoleAdmin = user.ifConsoleAdmin
        homePageType = user.homePageType
        vip = user.vip
        name = user.name
        sex = user.sex
        description = user.description
        parentId = user.parentId
        familyName = user.familyName
        familyMobile = user.familyMobile
        deviceType = user.deviceType
        deviceImsi = user.deviceImsi
        ifForum = user.ifForum
        roleType = user.roleType
        refresh()
    }

    /**
     * box.put inserts when id is 0 and updates otherwise, and the ID it returns is stored here.
     */
    fun refresh() {
        id = box.put(this)
    }

    companion object {
        /**
         * Looked up anew on every access, from the box store held by LywlApplication.
         */
        val box: Box<User>
            get() = LywlApplication.boxStore.boxFor(User::class.java)
    }
}
