/*
 * Holds one course record as read-only values. Every property except schoolClass has a default
 * (empty string, zero, false or null), so a Course can be built from partial data, but schoolClass
 * must always be passed, even if only as null. Times appear both as plain strings (startTime,
 * endTime) and as nullable TimeBean objects (openTime, closeTime).
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * As a data class, its equality, hashCode, toString and copy cover all thirty-six constructor
 * properties.
 */
data class Course (
    val code:String="",
    val subject:Int=0,
    val groupId:String="",
    val typeName:String="",
    val description:String="",
    val className:String="",
    val source:Int=0,
    val type:Int=0,
    val minMembershipLevel:Int=0,
    val photoUrl:String="",
    val classId:Long=0,
    val price:Int=0,
    val schoolId:Int=0,
    val closeTime: TimeBean?=null,
    val isPublic:Int=0,
    val startTime:String="",
    val id:Long=0,
    val openTime: TimeBean?=null,
    val shopstatus:Int=0,
    val subjectName:String="",
    val purchases:Int=0,
    val laber:String="",
    val relationId:Long=0,
    val publicStatus:Int=0,
    val isAdd:Int=0,
    val userName:String="",
    val sortCode:Int=0,
    val userId:Long=0,
    val schoolClass: SchoolClass?,
    val nameLike:String="",
    val ifTeacher:Boolean=false,
    val descriptionPhoto:String="",
    val name:String="",
    val learnNumber:Int=0,
    val endTime:String="",
    val status:Int=0

)
