/*
 * Feeds a RecyclerView with live broadcast rows, upcoming-broadcast preview rows and a single
 * footer row that shows load state. Incoming beans are sorted into two buckets in totalData by
 * status. formatData then rebuilds the flat data list as all live rows, then all preview rows,
 * then a fresh footer, and requests a full refresh. getItemViewType returns the ShowType ordinal,
 * which onCreateViewHolder maps to one of three layouts and onBindViewHolder fills from the row at
 * that position. Under a GridLayoutManager, live rows and the footer take span size 2 and preview
 * rows take 1.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2903
import java.util.concurrent.ConcurrentHashMap

class LivingListAdapter(private val context: Context) : RecyclerView.Adapter<LivingListAdapter.VH>() {
    var onItemClicked: OnItemClicked? = null
    /**
     * Decides whether preview rows show the "more" button; the setter rebinds every row so a
     * change is visible at once.
     */
    var canModify = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Receives row clicks; the adapter passes the bean of the clicked row, and all calls are
     * skipped while onItemClicked is null.
     */
    interface OnItemClicked {
        fun onLivingItemClicked(item: Entity2903.BroadCastBean)

        fun onPreItemClicked(item: Entity2903.BroadCastBean)

        fun onMoreClicked(view: View, item: Entity2903.BroadCastBean)
    }

    /**
     * Each constant carries the text placed in the footer's txv_loading view.
     */
    enum class BottomType(val string: String) {
        LOADING("加载中..."), NONE("空：这里暂时没有内容哦~"), NONEMORE("已显示全部内容"),
        LOADMORE("上滑加载更多"), LOADFAIED("加载出错，下拉刷新重试！！")
    }

    /**
     * The ordinal doubles as the RecyclerView view type, so getItemViewType and onCreateViewHolder
     * both depend on it.
     */
    enum class ShowType {
        LIVING, PRE, BOTTOM
    }

    /**
     * data is null only for BottomData, which is why the live and preview branches use !! on
     * click.
     */
    open inner class ShowData(val type: ShowType, val data: Entity2903.BroadCastBean?)

    /**
     * 正在直播
     */
    inner class LivingData(data: Entity2903.BroadCastBean) : ShowData(ShowType.LIVING, data)

    /**
     * 直播预告
     */
    inner class PreData(data: Entity2903.BroadCastBean) : ShowData(ShowType.PRE, data)

    /**
     * 底部
     */
    inner class BottomData(var state: BottomType) : ShowData(ShowType.BOTTOM, null)


    open inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class LivingVH(itemView: View) : VH(itemView)

    inner class PreVH(itemView: View) : VH(itemView)

    inner class BottomVH(itemView: View) : VH(itemView)

    /**
     * Rows in display order; the last element is kept a BottomData from construction onward, since
     * setBottomViewState casts it without checking.
     */
    val data: ArrayList<ShowData> = arrayListOf()
    /**
     * Holds every bean received since the last initData, split by type, so that insertData can add
     * to it and formatData can rebuild the rows from it.
     */
    private val totalData: ConcurrentHashMap<ShowType, ArrayList<Entity2903.BroadCastBean>> = ConcurrentHashMap<ShowType, ArrayList<Entity2903.BroadCastBean>>().apply {
        this[ShowType.LIVING] = arrayListOf()
        this[ShowType.PRE] = arrayListOf()
    }

    /**
     * Starts with a footer so that setBottomViewState works before any data arrives.
     */
    init {
        data.add(BottomData(BottomType.NONE))
    }

    /**
     * Updates only the last row instead of rebuilding the list.
     */
    fun setBottomViewState(state: BottomType) {
        (data[data.size - 1] as LivingListAdapter.BottomData).state = state
        notifyItemChanged(data.size - 1)
    }

    /**
     * Replaces all content: a status of 0 goes to PRE, any other value to LIVING; for example,
     * statuses 1, 0, 2 give two live rows and one preview row.
     */
    fun initData(datas: List<Entity2903.BroadCastBean>) {
        data.clear()
        totalData[ShowType.LIVING]?.clear()
        totalData[ShowType.PRE]?.clear()
        if (datas.isNotEmpty()) {
            for (item in datas) {
                if (item.status == 0) {
                    totalData[ShowType.PRE]?.add(item)
                } else {
                    totalData[ShowType.LIVING]?.add(item)
                }
            }
        }
        formatData()
    }

    /**
     * Always creates a new footer in the NONE state, so any earlier footer state is dropped. With
     * 2 live and 3 preview beans, data ends as indices 0–1 live, 2–4 preview and 5 footer.
     */
    private fun formatData() {
        data.clear()
        data.add(BottomData(BottomType.NONE))
        val temp = arrayListOf<ShowData>()
        totalData[ShowType.LIVING]?.run {
            for (item in this) {
                temp.add(LivingData(item))
            }
        }
        totalData[ShowType.PRE]?.run {
            for (item in this) {
                temp.add(PreData(item))
            }
        }
        // Inserting at index 0 keeps the footer added above at the end.
        data.addAll(0, temp)
        notifyDataSetChanged()
    }

    /**
     * Adds to the existing buckets, so new live items appear after older live items but ahead of
     * every preview, not at the end of the list.
     */
    fun insertData(datas: List<Entity2903.BroadCastBean>) {
        if (datas.isEmpty()) {
            setBottomViewState(BottomType.NONEMORE)
        } else {
            for (item in datas) {
                if (item.status == 0) {
                    totalData[ShowType.PRE]?.add(item)
                } else {
                    totalData[ShowType.LIVING]?.add(item)
                }
            }
        }
        formatData()
    }

    /**
     * viewType is a ShowType ordinal from getItemViewType; any value other than BOTTOM or LIVING
     * inflates the preview layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when {
            viewType == ShowType.BOTTOM.ordinal -> {
                BottomVH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
            }
            viewType == ShowType.LIVING.ordinal -> {
                LivingVH(LayoutInflater.from(context).inflate(R.layout.item_living_live, parent, false))
            }
            else -> {
                PreVH(LayoutInflater.from(context).inflate(R.layout.item_pre_live, parent, false))

            }
        }
    }

    override fun getItemCount() = data.size

    /**
     * Each branch writes every view it uses, because holders are reused across positions.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        when (data[position].type) {
            ShowType.BOTTOM -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = (data[position] as BottomData).state.string
                when ((data[position] as BottomData).state) {
                    LivingListAdapter.BottomType.LOADING -> {
                        // The animated GIF is loaded only for LOADING; every other state hides the
                        // image.
                        with(holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading)) {
                            visibility = View.VISIBLE
                            Glide.with(context).asGif()
                                    .load(R.drawable.loading)
                                    .into(this)
                        }
                    }
                    else -> {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.GONE
                    }
                }

            }
            ShowType.LIVING -> {
                // The first character of the name serves as the avatar when there is no photo URL.
                holder.itemView.findViewById<AppCompatTextView>(R.id.head_name).text = data[position].data?.broadcasterName?.take(1)
                if (!TextUtils.isEmpty(data[position].data?.broadcasterPhotoUrl)) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.head_name).visibility = View.GONE
                    Glide.with(context)
                            .load(data[position].data?.broadcasterPhotoUrl)
                            .placeholder(R.drawable.default_head_icon)
                            .into(holder.itemView.findViewById(R.id.head_img))
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.head_name).visibility = View.VISIBLE
                    // Clearing the image matters because a recycled holder may still show an
                    // earlier broadcaster's photo.
                    holder.itemView.findViewById<AppCompatImageView>(R.id.head_img).setImageDrawable(null)
                    holder.itemView.findViewById<AppCompatImageView>(R.id.head_img).setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
                Glide.with(context).asBitmap()
                        .load(data[position].data?.coverUrl)
                        .into(holder.itemView.findViewById(R.id.img_back))
                holder.itemView.findViewById<AppCompatTextView>(R.id.living_status).text = "正在直播"
                holder.itemView.findViewById<AppCompatTextView>(R.id.living_owner).text = data[position].data?.broadcasterName
                holder.itemView.findViewById<AppCompatTextView>(R.id.living_title).text = data[position].data?.title
                holder.itemView.findViewById<AppCompatImageView>(R.id.img_locked).visibility = if (!TextUtils.isEmpty(data[position].data?.password)) View.VISIBLE else View.GONE
                // The listener reads data[position] when clicked, using the position captured at
                // bind time.
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        onItemClicked?.onLivingItemClicked(data[position].data!!)
                    }
                })
            }
            ShowType.PRE -> {
                Glide.with(context).asBitmap()
                        .load(data[position].data?.broadcasterPhotoUrl)
                        .placeholder(R.drawable.default_head_icon)
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_pre_head))
                Glide.with(context).asBitmap()
                        .load(data[position].data?.coverUrl)
                        .into(holder.itemView.findViewById(R.id.img_pre_back))
                holder.itemView.findViewById<AppCompatTextView>(R.id.pre_owner).text = data[position].data?.broadcasterName
                holder.itemView.findViewById<AppCompatTextView>(R.id.pre_title).text = data[position].data?.title
                //time
                data[position].data?.run {
                    broadcastTime?.run {
                        // The stored year is offset by 1900 and the month starts at zero; year
                        // 124, month 2, date 5, hours 9 and minutes 7 print as "2024-03-05 09:07".
                        var year = "${this.year + 1900}-${String.format("%02d", this.month + 1)}-${String.format("%02d", this.date)}"
                        var time = "${String.format("%02d", this.hours)}:${String.format("%02d", this.minutes)}"
                        holder.itemView.findViewById<AppCompatTextView>(R.id.pre_time).text = "$year $time"
                    }
                }
                holder.itemView.findViewById<AppCompatImageView>(R.id.img_pre_locked).visibility = if (!TextUtils.isEmpty(data[position].data?.password)) View.VISIBLE else View.GONE
                // Uses canModify, whose setter rebinds all rows when it changes.
                holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility = if (canModify) View.VISIBLE else View.GONE
                holder.itemView.findViewById<AppCompatImageView>(R.id.more).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onItemClicked?.onMoreClicked(v!!, data[position].data!!)
                    }
                })
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        onItemClicked?.onPreItemClicked(data[position].data!!)
                    }
                })
            }
        }
    }

    /**
     * The span rule applies only to a GridLayoutManager that is already set when the adapter is
     * attached.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.layoutManager is GridLayoutManager) {
            (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // A live row or the footer takes span size 2, while a preview row takes 1, so
                    // with two columns previews sit side by side.
                    return when (data[position].type) {
                        ShowType.LIVING, ShowType.BOTTOM -> {
                            2
                        }
                        else -> {
                            1
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches the ordinal checks in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].type.ordinal
    }
}
