/*
 * Holds the full detail of one record: the person, the date range, the text, media links, an
 * AuditList and a list of Parent contacts. Every reference field is nullable, so readers must
 * handle null; the numeric codes and ids are non-null.
 */
package com.renrador.luoyiwangluo.dataBeans

data class Entity2029(
    val auditList: AuditList?,
    val auditSize: Int, //审核次数
    val cance: String?, //销假理由
    val className: String?,
    val copy: String?,
    val createTime: TimeBean?,
    val endDate: TimeBean?,
    val id: Long,
    val mobile: String?,
    val name: String?,
    val parentList: List<Parent>?,
    val photo: String?,
    val startDate: TimeBean?,
    val text: String?,
    val title: String?,
    val type: Int,  //审核类型
    val userId: Long,
    val status: Int, //审核状态
    val canceStatus: Int, //销假状态
    val auditType: Int,   //审核模式
    val date: Int,   //请假天数
    val auditUser: String?,  //审核人
    val canceReason: String?,   //拒绝销假理由
    val cancePhotoUrl: String?,    //销假照片
    val address: String?,  //事假地点
    val video: String?,   //视频
    val record: String?  //语音地址
){
    /**
     * The five nullable slots are separate fields named one to five rather than a list, so each
     * one is read by name.
     */
    data class AuditList(
        val five: String?,
        val four: String?,
        val one: String?,
        val three: String?,
        val two: String?
    )
    /**
     * Each Parent pairs a name with a mobile number, and either may be null.
     */
    data class Parent(
        val mobile: String?,
        val name: String?
    )
}
