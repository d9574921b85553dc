/*
 * Shows a list of cached sources as RecyclerView rows, with a single centred message row when the
 * list is empty, and supports a multi-select mode. Callers fill orientList and then call format(),
 * which rebuilds items as (view type, index into orientList) pairs and refreshes the view. Binding
 * reads each pair back to pick a layout and fill it from the matching CacheSource. Selection is
 * kept per orientList index in the selection map, and every change is reported to the ItemClicked
 * callback with the all-selected flag and the current count.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheAudio
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheBean
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheCourseWare
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheOthers
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheVideo
import java.util.concurrent.ConcurrentHashMap

class DownloadedAdapter(private val context: Context, private val onClick: ItemClicked) : RecyclerView.Adapter<DownloadedAdapter.VH>() {
    /**
     * One row to display: type 1 is a cached entry whose position indexes orientList, and type -1
     * with position -1 is the empty-list message row.
     */
    class ShowValue (val type:Int,val position:Int)

    inner class VH(itemView: View):RecyclerView.ViewHolder(itemView)

    /**
     * Source data; the indexes stored in items and in selection refer to positions in this list,
     * so format() must run again after it changes.
     */
    val orientList = ArrayList<CacheSource>()
    /**
     * Rows actually shown, rebuilt by format(); getItemCount and getItemViewType read only this
     * list.
     */
    val items = ArrayList<ShowValue>()
    var showNone = false
    /**
     * Text bound into the message row; format() sets it whenever orientList is empty.
     */
    var errorText = ""
    var inSelectMode = false
    /**
     * Maps an orientList index to its selected state; a missing key counts as unselected because
     * reads compare against true.
     */
    val selection = ConcurrentHashMap<Int,Boolean>()

    /**
     * Rebuilds items from orientList. For example, 3 cached entries give types 1,1,1 with
     * positions 0,1,2, and an empty list gives one row of type -1.
     */
    fun format() {
        items.clear()
        if (orientList.isEmpty()) {
            showNone = true
            errorText = "无已下载中的内容"
            items.add(ShowValue(-1, -1))
        } else {
            for (item in orientList) {
                val showItem = ShowValue(1, orientList.indexOf(item))
                items.add(showItem)
            }
            showNone = false
        }
        // Always redraws everything, since the number and kind of rows may have changed.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Type 1 gets the download-row layout, and any other type, here only -1, gets the plain
        // text layout.
        return when (viewType) {
            1 -> VH(LayoutInflater.from(context).inflate(R.layout.item_downloading, parent, false))
            else -> VH(LayoutInflater.from(context).inflate(R.layout.item_simple_text, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (items[position].type) {
            1 -> {
                // Row views are recycled, so every view this branch may change is reset on each
                // bind before the row is filled.
                holder.itemView.findViewById<View>(R.id.mask).visibility = View.GONE
                val item = orientList[items[position].position]
                if (inSelectMode){
                    // In select mode a tap on the row does nothing; only the select icon toggles
                    // the entry.
                    holder.itemView.setOnClickListener(null)
                    holder.itemView.findViewById<AppCompatImageView>(R.id.select).visibility = View.VISIBLE
                    if (selection[items[position].position] == true){
                        holder.itemView.findViewById<AppCompatImageView>(R.id.select).setImageResource(R.drawable.img_check)
                        holder.itemView.findViewById<AppCompatImageView>(R.id.select).setColorFilter(ContextCompat.getColor(context,R.color.colorPrimary))
                    }else{
                        holder.itemView.findViewById<AppCompatImageView>(R.id.select).setImageResource(R.drawable.icon_cicle_text_color)
                        holder.itemView.findViewById<AppCompatImageView>(R.id.select).colorFilter = null
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.select).setOnClickListener {
                        // Flips the stored state, turning a missing or false entry into true and a
                        // true entry into false, then rebinds this row to swap the icon.
                        selection[items[position].position] = selection[items[position].position] != true
                        notifyItemChanged(position)
                        // Same all-selected check as checkIsAllSelection: once one index is not
                        // true the flag stays false. Example: with 3 entries and only indexes 0
                        // and 1 selected, it ends false.
                        var isAll = true
                        for (task in orientList){
                            if (isAll&&(selection[orientList.indexOf(task)]==true)){
                                isAll = true
                            }else{
                                isAll = false
                            }
                        }
                        onClick.isAllSelected(isAll,getSelectCount())
                    }
                }else{
                    holder.itemView.findViewById<AppCompatImageView>(R.id.select).visibility = View.GONE
                    holder.itemView.setOnClickListener {
                        onClick.onItemClicked(item, it)
                    }
                }
                // Clears state that an earlier bind of this recycled view may have left, hiding
                // the status, progress and percentage views and restoring the normal title colour.
                holder.itemView.findViewById<AppCompatImageView>(R.id.icon).colorFilter = null
                holder.itemView.findViewById<AppCompatImageView>(R.id.status).visibility = View.GONE
                holder.itemView.findViewById<AppCompatTextView>(R.id.process).visibility = View.GONE
                holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).visibility = View.GONE
                holder.itemView.findViewById<AppCompatTextView>(R.id.title).setTextColor(ContextCompat.getColor(context, R.color.color_normal_text))
                holder.itemView.findViewById<AppCompatImageView>(R.id.icon).isClickable = true
                // item.type picks which related cache record holds the name and cover, and which
                // type label the row shows.
                when (item.type) {
                    1 -> {
                        val target = item.courseWare.target as CacheCourseWare
                        // A cover record in state 4 is loaded from its recorded local URI; any
                        // other state falls back to its remote url.
                        if ((target.coverUrl.target as CacheBean).state == 4) {
                            Glide.with(context)
                                    .load((target.coverUrl.target as CacheBean).recordUri)
                                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
                        } else {
                            Glide.with(context)
                                    .load((target.coverUrl.target as CacheBean).url)
                                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
                        }
                        holder.itemView.findViewById<AppCompatTextView>(R.id.title).visibility = View.VISIBLE
                        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = target.name
                        holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "课件"
                        val size = item.getSize()
                        // Shows the number of courseware pages followed by the formatted byte
                        // size, e.g. 12 pages and the size text from SizeUtils give "12 P | " plus
                        // that text.
                        holder.itemView.findViewById<AppCompatTextView>(R.id.size).text = target.courseware.size.toString() + " P | " + SizeUtils.getSize(size)
                    }
                    2 -> {
                        val target = item.image.target as CacheImage
                        Glide.with(context)
                                .load((target.resourceUrl.target as CacheBean).recordUri)
                                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
                        holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "图片"
                        // Image rows have no title; the thumbnail stands in for it.
                        holder.itemView.findViewById<AppCompatTextView>(R.id.title).visibility = View.GONE
                        val size = item.getSize()
                        holder.itemView.findViewById<AppCompatTextView>(R.id.size).text = SizeUtils.getSize(size)
                    }
                    3 -> {
                        val target = item.video.target as CacheVideo
                        Glide.with(context)
                                .load((target.coverUrl.target as CacheBean).recordUri)
                                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
                        holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "视频"
                        holder.itemView.findViewById<AppCompatTextView>(R.id.title).visibility = View.VISIBLE
                        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = target.name
                        val size = item.getSize()
                        holder.itemView.findViewById<AppCompatTextView>(R.id.size).text = SizeUtils.getSize(size)
                    }
                    4 -> {
                        val target = item.audio.target as CacheAudio
                        Glide.with(context)
                                .load((target.coverUrl.target as CacheBean).recordUri)
                                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
                        holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "音频"
                        holder.itemView.findViewById<AppCompatTextView>(R.id.title).visibility = View.VISIBLE
                        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = target.name
                        val size = item.getSize()
                        holder.itemView.findViewById<AppCompatTextView>(R.id.size).text = SizeUtils.getSize(size)
                    }
                    // Types 5 to 9 share the CacheOthers record and differ only in the label
                    // chosen below.
                    5, 6, 7, 8, 9 -> {
                        val target = item.others.target as CacheOthers
                        Glide.with(context)
                                .load((target.cover.target as CacheBean).recordUri)
                                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
                        val type = when (item.type) {
                            5 -> "WORD"
                            6 -> "EXCEL"
                            7 -> "PPT"
                            8 -> "PDF"
                            9 -> "TXT"
                            else -> "未知"
                        }
                        holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = type
                        holder.itemView.findViewById<AppCompatTextView>(R.id.title).visibility = View.VISIBLE
                        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = target.name
                        val size = item.getSize()
                        holder.itemView.findViewById<AppCompatTextView>(R.id.size).text = SizeUtils.getSize(size)
                    }
                }
            }
            else -> {
                // Message row: shows errorText centred across the row.
                holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = errorText
                holder.itemView.findViewById<AppCompatTextView>(R.id.name).gravity = Gravity.CENTER
            }
        }
    }

    /**
     * Returns true only when every orientList index maps to true in selection; an empty orientList
     * gives true because the loop never runs.
     */
    fun checkIsAllSelection():Boolean{
        var isAll = true
        for (task in orientList){
            if (isAll&&(selection[orientList.indexOf(task)]==true)){
                isAll = true
            }else{
                isAll = false
            }
        }
        return isAll
    }

    /**
     * Marks every entry selected, reports the full count to the callback, then calls format() so
     * every bound row redraws its check icon.
     */
    fun selectAll(){
        for (task in orientList){
            selection[orientList.indexOf(task)] = true
        }
        onClick.isAllSelected(true,getSelectCount())
        format()
    }

    /**
     * Stores false for every index instead of clearing the map, then reports false with a count of
     * 0 and redraws all rows.
     */
    fun removeAllSelect(){
        for (task in orientList){
            selection[orientList.indexOf(task)] = false
        }
        onClick.isAllSelected(false,getSelectCount())
        format()
    }

    /**
     * Collects the selected entries in orientList order; selection keys beyond the list's range
     * are ignored because only existing indexes are looked up.
     */
    fun getSelections():ArrayList<CacheSource>{
        val list = ArrayList<CacheSource>()
        for (task in orientList){
            if (selection[orientList.indexOf(task)]==true){
                list.add(task)
            }
        }
        return list
    }

    /**
     * Counts indexes whose stored value is true, using the same lookup as getSelections, so the
     * count always matches that list's size.
     */
    fun getSelectCount():Int{
        var i = 0
        for (task in orientList){
            if (selection[orientList.indexOf(task)]==true){
                i++
            }
        }
        return i
    }
    /**
     * Returns a new list holding every entry of orientList in order, whatever its type; changing
     * the returned list does not change the adapter's data.
     */
    fun getAudios():ArrayList<CacheSource>{
        val list = ArrayList<CacheSource>()
        for (audio in orientList){
            list.add(audio)
        }
        return list
    }


    /**
     * Callback supplied by the host screen. isAllSelected runs after each select-icon tap and
     * after selectAll or removeAllSelect, and onItemClicked runs only for row taps outside select
     * mode.
     */
    interface ItemClicked {
        /**
         * selected is the all-selected flag and countNum is the result of getSelectCount at the
         * time of the call.
         */
        fun isAllSelected(selected:Boolean,countNum:Int)
        /**
         * Receives the tapped CacheSource and the row view that was clicked.
         */
        fun onItemClicked(source: CacheSource, view: View)
    }
}
