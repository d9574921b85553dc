/*
 * Fixed command entries, each with a display label, a sortCode that CMDItem sorts by, and a
 * drawable resource id. The codes run 0 to 5 in declaration order.
 */
package com.renrador.luoyiwangluo.tools.adapter

import com.renrador.luoyiwangluo.R

enum class CMDListItem(val showName: String, val sortCode: Int, val imgID: Int) {
    LIKE("点赞",
        0,
        R.drawable.heart),//点赞
    SHARE("分享",
        1,
        R.drawable.share),//分享
    CONTRACT("咨询",
        2,
        R.drawable.contractor),//咨询

    COUPON("优惠券", 3, R.drawable.live_coupon),//优惠券
    RED_PACKAGE("红包", 4, R.drawable.live_red),//红包
    MANAGE("管理", 5, R.drawable.live_manage),//管理
}
