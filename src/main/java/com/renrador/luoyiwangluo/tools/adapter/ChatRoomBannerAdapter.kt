/*
 * Shows banner items in a RecyclerView through data binding. init copies and sorts the given list,
 * wraps each item with its photo URL as LiveData and the shared click callback, and then redraws
 * the whole list. onBindViewHolder passes each wrapper to its binding and attaches the lifecycle
 * owner when one was given.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastMoreInfos
import com.renrador.luoyiwangluo.databinding.ItemChatRoomBannerBinding

class ChatRoomBannerAdapter(
    var context: Context,
    private val onClicked: OnItemAction,
    var lifecycleOwner: LifecycleOwner? = null
) : RecyclerView.Adapter<ChatRoomBannerAdapter.VH>() {

    val items = ArrayList<ChatRoomBannerData>()

    fun init(list : List<EntityBroadcastMoreInfos.BannerItem>){
        LogerUtils.e("开始准备: banner")
        items.clear()
        // Sorting a copy leaves the caller's list untouched. sort() uses BannerItem's own
        // Comparable ordering.
        val arr = ArrayList<EntityBroadcastMoreInfos.BannerItem>().apply { addAll(list); sort() }
        for(i in arr.indices){
            items.add(ChatRoomBannerData(
                data = arr[i],
                onThisClick = onClicked
            ).apply {
                url.postValue(data.photoUrl)
                // Setting value directly has to happen on the main thread. It makes the URL
                // readable before notifyDataSetChanged runs.
                url.value = data.photoUrl
            })
        }
        notifyDataSetChanged()
    }

    inner class VH(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemChatRoomBannerBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * The casts hold because onCreateViewHolder only inflates ItemChatRoomBannerBinding.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        // Without a lifecycle owner the binding does not observe LiveData, so url changes made
        // after binding would not reach the view.
        lifecycleOwner?.run {
            (holder.dataBinding as ItemChatRoomBannerBinding).lifecycleOwner = this
        }
        (holder.dataBinding as ItemChatRoomBannerBinding).data = items[position]
    }

    override fun getItemCount() = items.size

    interface OnItemAction {
        fun onItemClicked(data: EntityBroadcastMoreInfos.BannerItem)
    }
}
