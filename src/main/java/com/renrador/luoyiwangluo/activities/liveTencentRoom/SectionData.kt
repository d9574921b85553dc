/*
 * Builds a live room's button row and column tabs from one EntityBroadcastMoreInfos, and also
 * sends two room requests. setSection stores the info and posts whether banners and buttons exist.
 * It then fills btnItems with click handlers that forward to the Action callback, and calls
 * setColumnlist, which rebuilds nameList and fragmentList together. All three lists are filled in
 * place. isFromRecord must be set before these calls, because setColumnlist reads it.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.RoomFragments
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastMoreInfos
import com.renrador.luoyiwangluo.dataBeans.EntityPullUrl
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.luoyiwangluo.tools.adapter.ListCmdAdapter
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.network.commonRetrofit.RetrofitManager
import org.json.JSONObject

data class SectionData(
        val showBanner: MutableLiveData<Boolean> = MutableLiveData(),
        val showBtn: MutableLiveData<Boolean> = MutableLiveData(),
        var action: Action? = null
) {
    /**
     * Read only inside setColumnlist, so changing it has no effect until the next setSection or
     * setColumnlist call.
     */
    var isFromRecord: Boolean = false

    /**
     * Holds the last info passed to setSection and stays null until then.
     */
    var sectionInfos: EntityBroadcastMoreInfos? = null

    val btnItems: ArrayList<ListCmdAdapter.ShowData> = ArrayList()
    /**
     * nameList and fragmentList are filled together, so entry i of each belongs to the same
     * column.
     */
    val nameList: ArrayList<String> = ArrayList()
    val fragmentList: ArrayList<Fragment> = ArrayList()

        fun setSection(info: EntityBroadcastMoreInfos) {
        sectionInfos = info
        // Elvis binds tighter than >, so a null bannerList counts as size 0 and posts false;
        // postValue delivers on the main thread later, not at once.
        showBanner.postValue(info.bannerList?.size ?: 0 > 0)
        // Cleared first so that repeated setSection calls replace the buttons instead of
        // duplicating them.
        this.btnItems.clear()

        // The red packet, coupon and consult buttons appear only when admin == 0, and each only
        // when its own count is above 0.
        if (info.admin == 0 && info.redPackets > 0)
            this.btnItems.add(object : RedPackage() {
                override fun onViewClicked(v: View) {

                }
            })
        if (info.admin == 0 && info.coupon > 0)
            this.btnItems.add(object : Coupon() {
                override fun onViewClicked(v: View) {

                }

            })
        if (info.share > 0)
            this.btnItems.add(object : Share() {
                override fun onViewClicked(v: View) {
                    // With no shareUrl the click does nothing; with a URL but no action set, only
                    // the log line runs.
                    info.shareUrl?.let {
                        action?.onShare(it)
                        LogerUtils.e("分享: 分享被点击了")
                    }
                }
            })
        if (info.advice > 0 && info.admin == 0)
            this.btnItems.add(object : Contract() {
                override fun onViewClicked(v: View) {
                    info.mobile?.let {
                        action?.onContractClicked(it)
                    }
                }
            })
        // Unlike the other buttons, the like button shows its count: for example, likes = 12 posts
        // "12" to numbers.
        if (info.likes > 0) {
            val item = object : Like() {
                override fun onViewClicked(v: View) {
                    action?.onAdmire()
                }
            }
            item.showNumber.postValue(true)
            item.numbers.postValue(info.likes.toString())
            this.btnItems.add(item)
        }

        // This is the only button that requires admin == 1.
        if (info.admin == 1 && info.manage > 0)
            this.btnItems.add(object : Manage() {
                override fun onViewClicked(v: View) {
                    action?.onManage()
                    LogerUtils.e("管理员: 管理被点击了！！")
                }
            })
        // Posting before the sort is harmless, because sorting changes the order of the buttons,
        // not their number.
        showBtn.postValue(btnItems.size > 0)
        // The final button order comes from ShowData's comparison, not from the order of the add
        // calls above.
        btnItems.sort()

        setColumnlist(info.columnList)

    }


    /**
     * Copies the input into a fresh list, so the sort never touches the caller's list; null or
     * empty input leaves both lists empty.
     */
    fun setColumnlist(info: List<EntityBroadcastMoreInfos.ColumnItem>?) {
        val columnItemList = ArrayList<EntityBroadcastMoreInfos.ColumnItem>()

        info?.let {
            columnItemList.addAll(info)
        }
        columnItemList.sort()

        nameList.clear()
        fragmentList.clear()
        if (columnItemList.size > 0) {
            for (i in columnItemList.indices) {
                // Type 4 columns get neither a name nor a fragment, which keeps the two lists
                // aligned.
                if (columnItemList[i].type == 4)
                    continue
                if (columnItemList[i].type == 1 && isFromRecord) {
                    nameList.add("留言板")
                } else
                    nameList.add(columnItemList[i].name ?: "自定义")
                // recorded sessions show the type 1 column as a message board (fragment type -1)
                val fragment =
                        if (columnItemList[i].type == 1 && isFromRecord)
                            // The cast throws ClassCastException if the created object is not a
                            // Fragment.
                            RoomFragments.getFragment(-1).newInstance() as Fragment
                        else
                            RoomFragments.getFragment(columnItemList[i].type).newInstance() as Fragment

                Bundle().apply {
                    // serializeNulls keeps null fields as JSON null instead of dropping them; a
                    // null content is stored as the string "null".
                    putString("content", GsonBuilder().serializeNulls().create().toJson(columnItemList[i].content))
                    fragment.arguments = this
                }
                fragmentList.add(fragment)
            }
        }

    }

    /**
     * Each subclass fixes a label, an icon and a number for its base class; the anonymous objects
     * in setSection supply only onViewClicked.
     */
    abstract class Share : ListCmdAdapter.NumberData("分享", R.drawable.share, 1)
    abstract class Like : ListCmdAdapter.NumberData("点赞", R.drawable.heart, 0)
    abstract class Contract : ListCmdAdapter.NumberData("咨询", R.drawable.contractor, 2)
    abstract class Coupon : ListCmdAdapter.NumberData("优惠券", R.drawable.live_coupon, 3)
    abstract class RedPackage : ListCmdAdapter.FullData("红包", R.drawable.live_red, 4)
    abstract class Manage : ListCmdAdapter.NumberData("管理", R.drawable.live_manage, 5)


    /**
     * These are the callbacks the buttons invoke; with action null, clicks reach no handler,
     * though share and manage still log.
     */
    interface Action {
        fun onShare(url: String)
        fun onAdmire()
        fun onContractClicked(mobile: String)
        fun onManage()
    }

    // 获取自定义板块内容
    fun getCustomSections(broadcastId: Long): LiveData<APIResponse<EntityBroadcastMoreInfos>> {
        val baseRequest = BaseRequestJson()
        baseRequest.tradeCode = "4016"
        // The JSONObject is converted to a Gson JsonObject through its string form before being
        // set as the request data.
        val dataJson = JSONObject()
        dataJson.put("broadcastId", broadcastId)
        val data = GsonBuilder().create().fromJson(dataJson.toString(), JsonObject::class.java)
        baseRequest.data = data
        // The JSON is built only for logging; the service receives baseRequest itself.
        val jsonS = GsonBuilder().create().toJson(baseRequest)
        LogerUtils.e(jsonS)
        return RetrofitManager.getInstance().getService(Apis::class.java).getCustomSections(baseRequest)
    }


    // 分享
    fun shared(interactId: Long): LiveData<APIResponse<EntityPullUrl>> {
        val baseRequest = BaseRequestJson()
        baseRequest.tradeCode = "4029"
        val dataJson = JSONObject()
        // share is fixed at 1 here; in5Min uses the same trade code and endpoint but takes share
        // as a parameter.
        dataJson.put("share", 1)
        dataJson.put("interactId", interactId)
        val data = GsonBuilder().create().fromJson(dataJson.toString(), JsonObject::class.java)
        baseRequest.data = data
        val jsonS = GsonBuilder().create().toJson(baseRequest)
        LogerUtils.e(jsonS)
        return RetrofitManager.getInstance().getService(Apis::class.java).getPullUrl(baseRequest)
    }

}
