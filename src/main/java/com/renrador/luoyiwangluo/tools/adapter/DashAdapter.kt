/*
 * Shows a paged comment list in a RecyclerView. insertMessage turns each page of
 * Entity4031.DashItems into a self item or a from item, depending on whether the author matches
 * the current user, and ends the list with the shared bottomData footer. Each item's type code
 * drives view creation and binding. Item fields are LiveData set with postValue and observed
 * through lifecycleOwner. adminList and teacherList must be filled before a page is inserted,
 * because role labels are fixed at that moment.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity4031
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastInfo
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcaster
import com.renrador.luoyiwangluo.databinding.BottomLoadingBBinding
import com.renrador.luoyiwangluo.databinding.DashFromTextBinding
import com.renrador.luoyiwangluo.databinding.DashSelfTextBinding
import com.renrador.luoyiwangluo.tools.extr.BottomData
import com.renrador.luoyiwangluo.tools.extr.ShowData
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DashAdapter(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<DashAdapter.VH>() {

    /**
     * After each insertMessage call, this holds message items followed by exactly one footer.
     */
    val items = ArrayList<ShowData>()

    // bottom
    val textLoading = "加载中..."
    val pullToGetMore = "下拉加载更多"
    val noModel = "还未有人留言"
    val noMore = "已加载所有留言"

    var action: OnAction? = null

    /**
     * A single footer instance is reused across pages. It starts in the loading state, so the
     * first layout shows the loading text before any page arrives.
     */
    val bottomData = BottomData().apply {
        showLoading.postValue(true)
        showText.postValue(textLoading)
    }

    val adminList = ArrayList<EntityBroadcastInfo.Admin>()
    val teacherList = ArrayList<EntityBroadcaster.Teacher>()

    /**
     * Only the pullToGetMore text allows another page. The check reads the LiveData value, which
     * postValue updates only after the main thread runs the posted task.
     */
    fun canLoadMore() = bottomData.showText.value == pullToGetMore

    /**
     * Switches the footer back to loading; the caller then passes the next page to insertMessage.
     */
    fun loadMore() {
        bottomData.showLoading.postValue(true)
        bottomData.showText.postValue(textLoading)
    }

    fun insertMessage(list: List<Entity4031.DashItems>, currentLast: Long, pageSize: Int) {
        // A currentLast of 0 marks the first page and resets the list. On later pages the last
        // element is the previous footer, removed so that new messages go before it. On an empty
        // items list, removeLast throws NoSuchElementException.
        if (currentLast == 0L) items.clear()
        else items.removeLast()
        for (i in list.indices) {
            // A null current user matches no id, so every message then becomes a from item.
            if (list[i].appUserId == AppHolder.currentUser?.userId) {
                DashSelfData().apply {
                    this.userCover.postValue(list[i].appUserCover)
                    this.userType.postValue(checkType(list[i].appUserId))
                    this.showTime.postValue(true)
                    this.showLoading.postValue(false)
                    // A null createTime is formatted as time 0, the epoch.
                    this.time.postValue(
                        SimpleDateFormat(
                            "yyyy-MM-dd HH-mm-ss",
                            Locale.CHINA
                        ).format(Date(list[i].createTime?.time ?: 0))
                    )
                    this.message.postValue(list[i].comment)
                }.let { items.add(it) }
            } else {
                DashFromData().apply {
                    this.userCover.postValue(list[i].appUserCover)
                    this.userType.postValue(checkType(list[i].appUserId))
                    this.showTime.postValue(true)
                    this.appUserId = list[i].appUserId
                    this.time.postValue(
                        SimpleDateFormat(
                            "yyyy-MM-dd HH-mm-ss",
                            Locale.CHINA
                        ).format(Date(list[i].createTime?.time ?: 0))
                    )
                    this.userName.postValue(list[i].appUserName)
                    this.message.postValue(list[i].comment)
                }.let { items.add(it) }
            }
        }
        bottomData.showLoading.postValue(false)
        // Example with pageSize 20: an empty first page shows noModel, a page of 12 shows noMore,
        // and a full page of 20 shows pullToGetMore, so canLoadMore turns true.
        when {
            currentLast == 0L && list.isEmpty() -> bottomData.showText.postValue(noModel)
            list.size < pageSize -> bottomData.showText.postValue(noMore)
            else -> bottomData.showText.postValue(pullToGetMore)
        }
        items.add(bottomData)
        // The whole list is redrawn because the footer is removed and re-added on each call.
        notifyDataSetChanged()
    }

    /**
     * The admin label outranks the teacher label because the admin loop runs last and overwrites
     * it. An id in neither list keeps the default label.
     */
    private fun checkType(id: Long): String {
        var type = "观众"
        for (m in teacherList) if (m.id == id) type = "主播"
        for (m in adminList) if (m.id == id) type = "管理员"
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Codes 1 and 2 come from DashFromData and DashSelfData. Any other code, including the
        // footer's, inflates the loading layout.
        return when (viewType) {
            1 -> VH(DashFromTextBinding.inflate(LayoutInflater.from(context), parent, false))
            2 -> VH(DashSelfTextBinding.inflate(LayoutInflater.from(context), parent, false))
            else -> VH(BottomLoadingBBinding.inflate(LayoutInflater.from(context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Lets the binding observe the item LiveData, so posted values reach the views.
        holder.viewBinding.lifecycleOwner = lifecycleOwner
        when (holder.itemViewType) {
            1 -> {
                val data = items[position] as DashFromData
                (holder.viewBinding as DashFromTextBinding).data = data
                // Emoji rendering runs only when the message already holds a value. A
                // still-pending postValue leaves the plain bound text.
                if (!TextUtils.isEmpty(data.message.value)) FaceManager.handlerEmojiText(
                    holder.viewBinding.fromText,
                    data.message.value!!,
                    false
                )
            }
            2 -> {
                val data = items[position] as DashSelfData
                (holder.viewBinding as DashSelfTextBinding).data = data
                if (!TextUtils.isEmpty(data.message.value)) FaceManager.handlerEmojiText(
                    holder.viewBinding.selfText,
                    data.message.value!!,
                    false
                )
            }
            else -> (holder.viewBinding as BottomLoadingBBinding).data = items[position] as BottomData
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    inner class DashFromData(
        val userCover: MutableLiveData<String> = MutableLiveData(),
        var appUserId: Long = 0,
        val userName: MutableLiveData<String> = MutableLiveData(),
        val userType: MutableLiveData<String> = MutableLiveData(),
        val time: MutableLiveData<String> = MutableLiveData(),
        val showTime: MutableLiveData<Boolean> = MutableLiveData(),
        val message: MutableLiveData<String> = MutableLiveData()
    ) : ShowData(type = 1) {
        /**
         * Calls action only when this message's author is in adminList. A missing name is passed
         * as an empty string.
         */
        fun onUserClicked(v: View) {
            var isAdmin = false
            for (i in adminList) {
                if (i.id == appUserId) isAdmin = true
            }
            if (isAdmin) action?.onUserManageClicked(v, appUserId, userName.value ?: "")
        }
    }

    inner class DashSelfData(
        val userCover: MutableLiveData<String> = MutableLiveData(),
        val userType: MutableLiveData<String> = MutableLiveData(),
        val time: MutableLiveData<String> = MutableLiveData(),
        val showTime: MutableLiveData<Boolean> = MutableLiveData(),
        val showLoading: MutableLiveData<Boolean> = MutableLiveData(),
        val sendingType: MutableLiveData<Int> = MutableLiveData(),
        val message: MutableLiveData<String> = MutableLiveData()
    ) : ShowData(type = 2)

    /**
     * Holds the generic binding, which onBindViewHolder casts according to the view type.
     */
    inner class VH(val viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Set through action; while it is null, user clicks do nothing.
     */
    interface OnAction {
        fun onUserManageClicked(v: View, id: Long, name: String)
    }
}
