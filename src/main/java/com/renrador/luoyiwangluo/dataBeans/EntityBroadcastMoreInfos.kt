/*
 * Holds the broadcast station data: nullable lists of columns and banners, optional shop goods,
 * contact and share strings, and a set of integer fields. ColumnItem and BannerItem implement
 * Comparable on sortCode, so a plain sorted() call on either list orders it ascending.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 广播站实体
 */
data class EntityBroadcastMoreInfos(
    val columnList:List<ColumnItem>? ,
    val admin : Int  ,
    val redPackets : Int  ,
    val coupon : Int ,
    val share : Int  ,
    val advice : Int ,
    val likes : Int  ,
    val manage : Int ,
    val mobile:String? ,
    val shareUrl : String? ,
    val shopGoods : ShopGoods? ,
    val bannerList:List<BannerItem>?){

    /**
     * 管理板块
     */
    data class ColumnItem(
            val name:String? ,
            val content:List<EntityBroadcastInfo.DescriptionInfo>? = null  ,
            val type:Int ,
            val sortCode:Int ):Comparable<ColumnItem>{
        /**
         * Subtracting sortCodes gives the order: 3 against 5 yields -2, so the lower sortCode
         * comes first.
         */
        override fun compareTo(other: ColumnItem):Int {
            return this.sortCode - other.sortCode
        }
    }

    /**
     * 广告轮播
     */
    data class BannerItem(
            val id : Long ,  val content : Any? ,
            val createTime : TimeBean? ,
            val status : Int ,  val name : String? ,
            val sortCode : Int ,
            val schoolId : Long ,
            val type : Int  ,
            val photoUrl : String? , val keyWord : String? ):Comparable<BannerItem>{
        /**
         * Equal sortCodes return 0, so a stable sort keeps their incoming order.
         */
        override fun compareTo(other: BannerItem):Int {
            return this.sortCode - other.sortCode
        }

        /**
         * Scoped inside BannerItem, it pairs an id and type with a nullable list of typed entries.
         */
        data class BannerInfo(
                val id:Long ,
                val content:List<InfoInside>? ,
                val type:Int ) {
            /**
             * Each entry carries a type, a nullable content string and an integer high.
             */
            data class InfoInside(val type: Int,val content: String?,val high:Int )
        }
    }

    /**
     * 商品信息
     */
    data class ShopGoods(
            val coverUrl : String? ,
            val id : Long ,
            val name : String? ,
            val price : Int ){
    }

}
