/*
 * Loads a report list page by page with trade code 21000 and turns each returned item into an
 * adapter row of observable fields. initList and loadMore only set the page number; both go
 * through getMyReportList, which fills the adapter and, for page one, posts the outcome on
 * isRefreshed. When a page comes back empty, missing or failed, the page number is stepped back,
 * so the next loadMore asks for the same page again. Tapping a row either opens a forum detail
 * screen or posts the tapped view with picture data on showImages. The adapter must be set through
 * setAdapter first, because the success path reaches it with !!.
 */
package com.renrador.luoyiwangluo.activities.myReportList

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity3230
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.network.BaseRequestJson
import com.renrador.mvvm.BaseViewModel
import com.renrador.network.commonRetrofit.RetrofitManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class MyReportListViewModel : BaseViewModel() {

    lateinit var model: MyReportListModel
    val isRefreshed = MutableLiveData<Boolean>()
    /**
     * Each post carries a new map with one entry: the tapped view mapped to a bundle holding the
     * picture urls and a start position.
     */
    val showImages = MutableLiveData<ConcurrentHashMap<View, Bundle>>()

    var adapter: MyReportListAdapter? = null

    /**
     * One-based page counter; it can drop to 0 when page one comes back empty.
     */
    var pageNo: Int = 1
    var pageSize: Int = 5
    /**
     * Existing rows stay until a successful response arrives and clears them.
     */
    fun initList() {
        pageNo = 1
        getMyReportList()
    }

    fun loadMore() {
        // Incremented before the request; getMyReportList steps it back if the page turns out
        // empty or fails.
        pageNo++
        getMyReportList()
    }

    private fun getMyReportList() {
        adapter?.startLoading()
        // Captured before the asynchronous callback, because the callback may decrement pageNo (an
        // empty page one leaves it at 0) and the check at the end must use the page that was
        // requested.
        val isFirstPage = pageNo == 1
        val json = BaseRequestJson()
        json.setTradeCode("21000")
        val map = JSONObject()
        map.put("pageNo", pageNo)
        map.put("pageSize", pageSize)
        // Turns the org.json map into a Gson JsonObject through its string form, giving data such
        // as {"pageNo":2,"pageSize":5}.
        json.setData(GsonBuilder().create().fromJson(map.toString(), JsonObject::class.java))
        LogerUtils.e("这里的调用：" + GsonBuilder().create().toJson(json))
        // observeForever ties the callback to no lifecycle owner, and each page request registers
        // its own observer.
        RetrofitManager.getInstance().getService(Apis::class.java).getReportList(json)
            .observeForever { it1 ->
                when (it1.code) {
                    0 -> {
                        it1.data?.schoolTipList?.let { list: List<Entity3230.SchoolTipListItem> ->
                            if (list.isEmpty()) {
                                // An empty page undoes the increment; on page one pageNo becomes
                                // 0, so the next loadMore requests page 1 again.
                                pageNo--
                                adapter?.noMore()
                            } else {
                                adapter?.bottomData?.showLoading?.postValue(false)
                                adapter?.bottomData?.showText?.postValue(adapter?.plusMore)
                                // Page one replaces every row. Later pages first drop the last
                                // row, which is the footer appended by the previous successful
                                // load, so it can be appended again after the new rows.
                                if (pageNo == 1) {
                                    adapter?.items?.clear()
                                } else {
                                    adapter?.items?.removeLast()
                                }
                                list.forEach {
                                    adapter?.items?.add(
                                        MyReportListAdapter.ReportData(
                                            id = it.resourceId,
                                            reportType = it.type,
                                        ) { it1, it2, view ->
                                            when (it1) {
                                                1 -> {
                                                    // Action 1 treats it2 as the post id to open.
                                                    changeActivity(
                                                        ACTIVITIES.ForumDetail.activity,
                                                        Bundle().apply { putLong("postId", it2) }
                                                    )
                                                }
                                                2 -> {
                                                    val map =  ConcurrentHashMap<View, Bundle>()
                                                    val bundleOf = Bundle()
                                                    val urls = arrayListOf<String>()
                                                    it.content?.picture?.let { it1 -> urls.addAll(it1)  }
                                                    // it2 is read as a one-based picture number. With 3
                                                    // pictures, it2 = 2 gives position 1, and it2 = 5
                                                    // falls back to 0.
                                                    bundleOf.putInt("position", if (urls.size < it2.toInt()) 0 else it2.toInt()-1)
                                                    bundleOf.putStringArrayList("urls",urls)
                                                    map[view] = bundleOf
                                                    showImages.postValue(map)
                                                }
                                            }
                                        }.apply {
                                            // postValue is used for every field, so values reach
                                            // observers on the main thread whichever thread runs
                                            // this callback.
                                            reporter.postValue(it.appUserName)
                                            time.postValue(
                                                SimpleDateFormat(
                                                    "yyyy-MM-dd HH:mm",
                                                    Locale.CHINA
                                                ).format(
                                                    Date(it.createTime?.time ?: System.currentTimeMillis())
                                                )
                                            )
                                            showType.postValue(it.violationContent)
                                            showContent.postValue(it.content?.text)
                                            // Each slot is shown first and then hidden if get
                                            // throws because the list is too short. With two
                                            // pictures, slots 1 and 2 show and slot 3 hides. A
                                            // null picture list throws nothing, so the slot stays
                                            // shown with a null url.
                                            try {
                                                showImage1.postValue(true)
                                                imageUrl1.postValue(it.content?.picture?.get(0))
                                            } catch (_: Exception) {
                                                showImage1.postValue(false)
                                            }
                                            try {
                                                showImage2.postValue(true)
                                                imageUrl2.postValue(it.content?.picture?.get(1))
                                            } catch (_: Exception) {
                                                showImage2.postValue(false)
                                            }
                                            try {
                                                showImage3.postValue(true)
                                                imageUrl3.postValue(it.content?.picture?.get(2))
                                            } catch (_: Exception) {
                                                showImage3.postValue(false)
                                            }
                                            handler.postValue(it.sysUserName)
                                            handleTime.postValue(
                                                SimpleDateFormat(
                                                    "yyyy-MM-dd HH:mm",
                                                    Locale.CHINA
                                                ).format(
                                                    Date(it.updateTime?.time ?: System.currentTimeMillis())
                                                )
                                            )
                                            // Status 1 and 2 pick the first two labels; any other
                                            // value, null included, gives the third.
                                            handleType.postValue(
                                                if (it.status == 1) {
                                                    "属实"
                                                } else if (it.status == 2) {
                                                    "不属实"
                                                } else {
                                                    "未处理"
                                                }
                                            )
                                            handleContent.postValue(it.reply)
                                            // User name and icon are shown only for report types 4
                                            // and 5.
                                            showUser.postValue(it.type == 4 || it.type == 5)
                                            user.postValue(it.identifierName)
                                            userIcon.postValue(it.identifierIcon)
                                        },
                                    )
                                }
                                // The footer goes back in last, which the removeLast for the next
                                // page relies on.
                                adapter!!.items.add(adapter!!.bottomData)
                                adapter?.notifyDataSetChanged()
                            }
                        } ?: run {
                            pageNo--
                            adapter?.noMore()
                        }
                    }
                    else -> {
                        // A non-zero code steps the page back, calls noMore and toasts the server
                        // message.
                        pageNo--
                        adapter?.noMore()
                        showToast(it1.message)
                    }
                }
                if (isFirstPage) {
                    // True only for code 0, even when that page was empty.
                    isRefreshed.postValue(it1.code == 0)
                }
            }
    }

    fun setAdapter(context: Context, lifecycleOwner: LifecycleOwner): MyReportListAdapter {
        // Each call builds the adapter on the calling activity, so one recreated on rotation does not
        // keep the destroyed one as context and owner; its initList fills the new adapter.
        adapter = MyReportListAdapter(context, lifecycleOwner)
        return adapter!!
    }
}
