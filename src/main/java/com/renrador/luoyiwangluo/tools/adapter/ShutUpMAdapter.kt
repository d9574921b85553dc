/*
 * Lists muted users page by page, with a loading footer as the last row, using data binding and
 * LiveData fields that the layouts observe. The constructor posts the loading state, and initData
 * adds the footer. Each insertData call removes the footer, appends the users, sets the footer
 * text from the page counts and adds the footer back. checkCanLoading tells the caller whether
 * another page may be requested, and startLoadMore switches the footer back to loading. Unmute
 * requests go to the callback with the mute record id, and onRemoveSuc then drops that row.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity3224
import com.renrador.luoyiwangluo.databinding.BottomLoadingBBinding
import com.renrador.luoyiwangluo.databinding.ItemManagerShutUpNewBinding
import com.renrador.luoyiwangluo.tools.extr.BottomData
import com.renrador.luoyiwangluo.tools.extr.ShowData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ShutUpMAdapter(
    private val context: Context,
    val onItemClicked: OnItemClicked,
    val owner: LifecycleOwner
) : RecyclerView.Adapter<ShutUpMAdapter.VH>() {

    val items = ArrayList<ShowData>()
    val loading = "正在加载..."
    val noModel = "已加载所有禁言名单"
    val noMore = "已加载所有禁言名单"
    val plusMore = "上滑加载更多"
    val bottomData = BottomData()

    init {
        bottomData.showLoading.postValue(true)
        bottomData.showText.postValue(loading)
    }

    interface OnItemClicked {
        fun onRequestUnLocked(id: Long, nickName: String)
    }

    /**
     * Matches on prohibitId, the mute record id, not on the user id, and removes only the first
     * match.
     */
    fun onRemoveSuc(id: Long) {
        LogerUtils.e("id: $id")
        for (i in 0.until(items.size)) {
            LogerUtils.e("prohibitId: ${(items[i] as? Normal)?.prohibitId}")
            if (items[i] is Normal && (items[i] as Normal).prohibitId == id) {
                items.removeAt(i)
                // The loop range was fixed from the old size, so going on after removeAt would
                // index past the end.
                break
            }
        }
        notifyDataSetChanged()
    }

    fun startLoadMore() {
        bottomData.showText.postValue(loading)
        bottomData.showLoading.postValue(true)
    }

    /**
     * True only while the footer shows the "load more" text. Values set with postValue appear here
     * only after the main thread dispatches them.
     */
    fun checkCanLoading() = bottomData.showText.value == plusMore


    /**
     * One muted-user row with view type 1. Its text fields are LiveData, so the bound layout
     * updates when the posted values arrive.
     */
    inner class Normal(
        val name: MutableLiveData<String> = MutableLiveData(),
        val id: Long,
        val prohibitId: Long,
        val mobile: MutableLiveData<String> = MutableLiveData(),
        val deadTime: MutableLiveData<String> = MutableLiveData(),
        val cover: MutableLiveData<String> = MutableLiveData()
    ) : ShowData(1) {

        fun onRemoveFromList(v: View) {
            onItemClicked.onRequestUnLocked(this.prohibitId, this.name.value ?: "")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Type 1 inflates a user row, and any other type inflates the footer layout.
        return when (viewType) {
            1 -> {
                val bind = ItemManagerShutUpNewBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                VH(bind)
            }
            else -> {
                val bind = BottomLoadingBBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                VH(bind)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Lets the binding observe the LiveData fields of the bound item.
        holder.viewDateBinding.lifecycleOwner = owner
        when (holder.itemViewType) {
            1 -> (holder.viewDateBinding as ItemManagerShutUpNewBinding).data =
                (items[position] as Normal)
            else -> (holder.viewDateBinding as BottomLoadingBBinding).data =
                (items[position] as BottomData)
        }
    }

    override fun getItemCount() = items.size

    fun initData() {
        items.add(bottomData)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun insertData(userList: List<Entity3224.ListItem>, pageNo: Int, totalSize: Int) {
        // Page 1 starts over. Later pages drop the last item, which is expected to be the footer
        // added by initData or by the previous call.
        if (pageNo == 1) items.clear()
        else items.removeLast()
        userList.forEach {
            items.add(
                Normal(
                    id = it.appUserId,
                    prohibitId = it.id,
                ).apply {
                    this.name.postValue(it.appUserName)
                    this.cover.postValue(it.appUserCover)
                    this.mobile.postValue(it.mobile)
                    // Rows with no dead time keep deadTime unset.
                    it.deadTime?.let { dead ->
                        this.deadTime.postValue(
                            SimpleDateFormat(
                                "yyyy-MM-dd HH:mm",
                                Locale.CHINA
                            ).format(Date(dead.time))
                        )
                    }
                }
            )
        }
        bottomData.showLoading.postValue(false)
        if (pageNo == 1 && userList.isEmpty()) {
            bottomData.showText.postValue(noModel)
        } else {
            // totalSize is compared as a page count. Page 2 of 3 shows "上滑加载更多", and page 3 of 3
            // shows the all-loaded text. Page 1 with no users also shows the all-loaded text,
            // through the branch above.
            if (pageNo >= totalSize) bottomData.showText.postValue(noMore)
            else bottomData.showText.postValue(plusMore)
        }
        items.add(bottomData)
        notifyDataSetChanged()
    }

    inner class VH(val viewDateBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewDateBinding.root)

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }
}
