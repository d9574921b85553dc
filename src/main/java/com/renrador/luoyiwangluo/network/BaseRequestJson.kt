/*
 * Builds the common fields sent with each network request. Every property is evaluated once, when
 * an instance is constructed, from the package name, the current user in AppHolder, a stored
 * device value and the package info. Callers then fill in data and tradeCode. The school code
 * comes from the logged-in user's school if there is one, and otherwise from a table keyed by the
 * last segment of the package name. The time stamp and token are fixed at construction, so an
 * instance built early and sent later carries the earlier values. Construction needs a string
 * under the channel meta-data key, because the cast throws otherwise.
 */
package com.renrador.luoyiwangluo.network

import android.content.pm.PackageManager
import com.google.gson.JsonObject
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import java.text.SimpleDateFormat
import java.util.Locale

/***
 * 网络请求BaseEnitity
 */
open class BaseRequestJson{
    /**
     * 当前学校代号，由包名最后一段决定，未匹配时为空
     */
    val realSchoolCode:String = run {
        // Starts empty so that a package name missing from the table below yields an empty code
        // rather than null.
        var schoolCode = ""
        // This reads the application context at construction, so the split and lookup run again
        // for every new request object, and appContext must be set before any request is built.
        val packageName = LywlApplication.appContext.packageName
        // The split is on a literal dot, not a regex, so "com.renrador.yidou" gives "yidou"; a name
        // with no dot yields the whole name.
        val appName = packageName.split (".").last()
        // Only an exact match of the final segment counts, and there is no else branch. For a
        // package such as com.example.other the code stays empty, and schoolCode can then fall
        // back to that empty string.
        when (appName) {
            "xiaolihuashi" -> schoolCode = "10000135"
            "zhibomeishu" -> schoolCode = "10000237"
            "mingshihui" -> schoolCode = "10000154"
            "yidou" -> schoolCode = "10000002"
            "liduhuashi" -> schoolCode = "10000001"
            "yidameishu" -> schoolCode = "10000011"
            "heimayishu" -> schoolCode = "10000014"
            "bailuxueyuan" -> schoolCode = "10000245"
            "huizhuangyuan" -> schoolCode = "10000249"
            "gufenghuayuan" -> schoolCode = "10000235"
            "zhihuijiaoyu" -> schoolCode = "10000194"
            "qingmeiyikao" -> schoolCode = "10000026"
            "lingxianghuashi" -> schoolCode = "10000024"
            "changqinghuashi" -> schoolCode = "10000049"
            "shandongdipingxian" -> schoolCode = "10000241"
            "yimibao" -> schoolCode = "10000035"
            "bayimeishu" -> schoolCode = "10000244"
            "qingtongyikao" -> schoolCode = "10000048"
            "lukasijiaoyu" -> schoolCode = "10000247"
            "keti100" -> schoolCode = "10000107"
            "genggaohuashi" -> schoolCode = "10000061"
            "shuntianhuayuan" -> schoolCode = "10000147"
            "jingdianmeishu" -> schoolCode = "10000176"
            "diyihuashi" -> schoolCode = "10000198"
            "zhijianghuashi" -> schoolCode = "10000240"
            "dongyuhuashi" -> schoolCode = "10000239"
            "guangzhououding" -> schoolCode = "10000088"
            "chuangyihuashi" -> schoolCode = "10000073"
            "lanjinhuashi" -> schoolCode = "10000232"
            "guomei001" -> schoolCode = "10000191"
            "huanghonglanmeiyu" -> schoolCode = "10000148"
            "chuangyijiaoyu" -> schoolCode = "10000231"
            "xxbt" -> schoolCode = "10000195"
            "jidimeishu" -> schoolCode = "10000157"
            "xingrenjiaoyu" -> schoolCode = "10000174"
            "tianshuiyishu" -> schoolCode = "10000136"
            "wuyuehuashi" -> schoolCode = "10000125"
            "liyangyikao" -> schoolCode = "10000225"
            "fenghehuashi" -> schoolCode = "10000097"
            "tongshangjiaoyu" -> schoolCode = "10000186"
            "heyimeishu" -> schoolCode = "10000228"
            "nanyijiaoyu" -> schoolCode = "10000220"
            "jiuxiaoshimeishu" -> schoolCode = "10000190"
            "fenggehuashi" -> schoolCode = "10000099"
            "gaodihuashi" -> schoolCode = "10000114"
            "boyujiaoyu" -> schoolCode = "10000226"
            "yuanlunjiaoyu" -> schoolCode = "10000215"
            "yinglanghuashi" -> schoolCode = "10000208"
            "lixianghuashi" -> schoolCode = "10000115"
            "dadahuashi" -> schoolCode = "10000209"
            "shanwanghuashi" -> schoolCode = "10000242"
            "jinhuiyishu" -> schoolCode = "10000212"
            "dingshenghuashi" -> schoolCode = "10000196"
            "qiusuochuanqi" -> schoolCode = "10000227"
            "xinjingyixiao" -> schoolCode = "10000168"
            "xichengjiaoyu" -> schoolCode = "10000199"
            "gongwangyun" -> schoolCode = "10000252"
            "yuminghuashi" -> schoolCode = "10000213"
            "getuhuashi" -> schoolCode = "10000210"
            "dongbeimeishuxuexiao" -> schoolCode = "10000159"
            "youfeishuhua" -> schoolCode = "10000194"
            "sihemeishu" -> schoolCode = "10000074"
            "yiyuanmeishu" -> schoolCode = "10000185"
            "houxiandai" -> schoolCode = "10000197"
            "yinghongyishu" -> schoolCode = "10000068"
            "xueerle" -> schoolCode = "10000177"
            "xuehuajun" -> schoolCode = "10000134"
            "maigaohuashi" -> schoolCode = "10000189"
        }
        // This becomes the run block's value. Because realSchoolCode is declared before
        // schoolCode, it is already set when schoolCode's initializer falls back to it; declared
        // below, it would still be null at that point.
        schoolCode
    }

    /**
     * 学校代号，优先使用当前用户的学校
     */
    var schoolCode:String? = AppHolder.getCurrentUser()?.schoolId ?: realSchoolCode

    /**
     * 交易请求时间
     */
    var tradeTime:String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.CHINA).format(System.currentTimeMillis())

    /**
     * 设备IMSI
     */
    var deviceImsi: String = LywlSpOperator.getInstance().getData(String::class.java,"DEVICE","DEVICE_IMSI")?:""

    /**
     * 版本号
     */
    val version: String = LywlApplication.appContext.packageManager.getPackageInfo(LywlApplication.appContext.packageName,PackageManager.GET_CONFIGURATIONS).versionName

    /**
     * 渠道号
     */
    var channel: String = LywlApplication.appContext.packageManager.getApplicationInfo(LywlApplication.appContext.packageName,PackageManager.GET_META_DATA).metaData["BaiduMobAd_CHANNEL"] as String

    /**
     * 设备类型
     */
    val deviceType:Int = 2

    /**
     * Set to 1 on every instance; nothing in this class changes it.
     */
    var independent: Int = 1

    /**
     * 数据主体
     */
    @set:JvmName("applyData")
    var data: JsonObject = JsonObject()
    /**
     * The annotation above renames the property setter to applyData on the JVM, which frees the
     * name setData for this function; both assign the same backing field.
     */
    fun setData(data: JsonObject) { this.data = data }
    
    /**
     * 令牌
     */
    var token: String = AppHolder.getCurrentUser()?.token ?: ""

    /**
     * 交易代码
     */
    @set:JvmName("applyTradeCode")
    var tradeCode: String = ""
        get() {
            // Returns the stored value untouched, which is the empty string until a caller assigns
            // one.
            return field
        }
    /**
     * Same pattern as setData: the property setter is exposed as applyTradeCode so that this
     * function can own the setTradeCode signature.
     */
    fun setTradeCode(tradeCode: String) { this.tradeCode = tradeCode }

}
