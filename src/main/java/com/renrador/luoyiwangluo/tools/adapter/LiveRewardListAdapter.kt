/*
 * Shows a grid of live-broadcast entries followed by one footer row whose text tracks the loading
 * state. Incoming beans are stored in totalData under REWARD, and formatData rebuilds the
 * displayed data list from them, ending with a single BottomData, then redraws everything. The
 * view type is the ShowType ordinal, so getItemViewType and onCreateViewHolder agree, and under a
 * GridLayoutManager the footer takes two spans. Callers load with initData, append with insertData
 * and change the footer text with setBottomViewState, which depends on the footer being the last
 * row.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2903

import java.util.concurrent.ConcurrentHashMap

/**
 * 直播列表的荣誉栏适配器
 */
class LiveRewardListAdapter(private val context: Context) :
        RecyclerView.Adapter<LiveRewardListAdapter.VH>() {

    /**
     * Each constant carries the text written into the footer's txv_loading; only LOADING also
     * shows the animated image.
     */
    enum class BottomType(val string: String) {
        LOADING("加载中..."),
        NONE("空：这里暂时没有内容哦~"),
        NONEMORE("已显示全部内容"),
        LOADMORE("上滑加载更多"),
        LOADFAIED("加载出错，下拉刷新重试！！")
    }

    /**
     * The footer row keeps a mutable state, so setBottomViewState can change its text in place
     * without rebuilding the list.
     */
    inner class BottomData(state: BottomType) : ShowData(ShowType.BOTTOM, null) {
        var state = state
            set(value) {
                field = value
            }
    }

    inner class RewardData(data: Entity2903.BroadCastBean) :
            ShowData(ShowType.REWARD, data)

    enum class ShowType {
        REWARD,
        BOTTOM
    }

    /**
     * Base type of every displayed row; data is null only for the footer, while RewardData always
     * passes a non-null bean.
     */
    open inner class ShowData(val type: ShowType, val data: Entity2903.BroadCastBean?) {

    }

    /**
     * Only the REWARD key is ever created (in init), so the safe calls on
     * totalData[ShowType.REWARD] below find that list.
     */
    private val totalData = ConcurrentHashMap<ShowType, ArrayList<Entity2903.BroadCastBean>>()
    //最终展示的内容
    val data = ArrayList<ShowData>()

    /**
     * The adapter starts with only the footer, so an empty list reports one item and the cast in
     * setBottomViewState holds before any data arrives.
     */
    init {
        totalData[ShowType.REWARD] = ArrayList()
        data.add(BottomData(BottomType.NONE))
    }

    /**
     * Every reward bind reads this flag for the "more" button, which is why the setter redraws all
     * rows.
     */
    var canModify = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    open inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class BottomVH(itemView: View):VH(itemView)
    inner class PreVH(itemView: View):VH(itemView)
    inner class LivingVH(itemView: View):VH(itemView)

    var onItemClicked: OnItemClicked? = null
    interface OnItemClicked{
        fun onItemClicked(item: Entity2903.BroadCastBean)
        fun onMoreClicked(view: View, item: Entity2903.BroadCastBean)
    }

    /**
     * Precondition: the last row must be a BottomData, otherwise the cast throws
     * ClassCastException.
     */
    fun setBottomViewState(state: BottomType){
        (this.data[this.data.size - 1] as BottomData).state = state
        notifyItemChanged(this.data.size - 1)
    }

    /**
     * Replaces all stored entries with datas and rebuilds; an empty list leaves just the footer in
     * NONE state.
     */
    fun initData(datas: List<Entity2903.BroadCastBean>){
        this.data.clear()
        totalData[ShowType.REWARD]?.clear()
        if (datas.isNotEmpty()){
            datas.forEach {
                totalData[ShowType.REWARD]?.add(it)
            }
        }
        formatData()
    }

    /**
     * The footer is added first and the rewards are inserted at index 0, so three beans give [R0,
     * R1, R2, Bottom] with size 4 and the footer stays last.
     */
    private fun formatData(){
        data.clear()
        data.add(BottomData(BottomType.NONE))
        val rewards = ArrayList<RewardData>()
        totalData[ShowType.REWARD]?.forEach {
            rewards.add(RewardData(it))
        }
        this.data.addAll(0, rewards)
        notifyDataSetChanged()
    }

    /**
     * New entries are appended after the stored ones and the whole display list is rebuilt, so
     * rows remain rewards first, footer last.
     */
    fun insertData(datas: List<Entity2903.BroadCastBean>){
        if (datas.isEmpty()){
            setBottomViewState(BottomType.NONEMORE)
        }else{
            datas.forEach {
                totalData[ShowType.REWARD]?.add(it)
            }
        }
        formatData()
    }



    /**
     * viewType is a ShowType ordinal from getItemViewType; any value other than BOTTOM's gets the
     * reward layout in a PreVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return if(viewType == ShowType.BOTTOM.ordinal){
            val view = LayoutInflater.from(context).inflate(R.layout.bottom_loading,parent,false)
            BottomVH(view)
        }else{
            val view = LayoutInflater.from(context).inflate(R.layout.item_reward_live,parent,false)
           PreVH(view)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
       when(this.data[position].type){
           ShowType.REWARD -> {
               Glide.with(context).asBitmap().load(this.data[position].data?.coverUrl).into(
                       holder.itemView.findViewById<AppCompatImageView>(R.id.img_reward_back)
               )

               Glide.with(context)
                       .asBitmap()
                       .load(this.data[position].data?.broadcasterPhotoUrl)
                       .placeholder(R.drawable.default_head_icon)
                       .into(
                       holder.itemView.findViewById<AppCompatImageView>(R.id.img_reward_icon)
               )

               holder.itemView.findViewById<AppCompatTextView>(R.id.reward_name).text = this.data[position].data?.broadcasterName
               holder.itemView.findViewById<AppCompatTextView>(R.id.reward_title).text = this.data[position].data?.title

               // The click lambdas read data[position] when clicked, using the position captured
               // at bind time, and unwrap with !! because reward rows always hold a bean.
               holder.itemView.setOnClickListener {
                   onItemClicked?.onItemClicked(this.data[position].data!!)
               }
               // The lock icon shows only when password is non-empty; both null and "" hide it.
               holder.itemView.findViewById<AppCompatImageView>(R.id.img_locked).visibility = if (TextUtils.isEmpty(this.data[position].data?.password)) View.GONE else View.VISIBLE
               holder.itemView.findViewById<AppCompatImageView>(R.id.reward_more).visibility = if (canModify) View.VISIBLE else View.GONE
               holder.itemView.findViewById<AppCompatImageView>(R.id.reward_more).setOnClickListener {
                   onItemClicked?.onMoreClicked(it, this.data[position].data!!)
               }

           }
           ShowType.BOTTOM -> {
               holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = (this.data[position] as BottomData).state.string
               // Only LOADING shows the image and loads the gif into it; every other state hides
               // the image.
               when((this.data[position] as BottomData).state){
                   BottomType.LOADING -> {
                       holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.VISIBLE
                       Glide.with(context).asGif().load(R.drawable.loading).into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading))
                   }
                   else -> holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.GONE
               }
           }
       }
    }

    /**
     * A span lookup is set only when the layout manager is a GridLayoutManager; the footer spans 2
     * cells and each reward 1.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager is GridLayoutManager){
            (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when(data[position].type){
                        ShowType.BOTTOM -> 2
                        ShowType.REWARD -> 1
                    }
                }
            }
        }
    }

    /**
     * The ordinal maps REWARD to 0 and BOTTOM to 1, the values onCreateViewHolder checks.
     */
    override fun getItemViewType(position: Int): Int {
        return this.data[position].type.ordinal
    }
}
