/*
 * Shows the cached sources that are downloading in a RecyclerView, with progress, status icons and
 * an optional multi-select mode. addItem takes each new snapshot of sources. A snapshot of a
 * different length rebuilds everything through format(), while one of the same length patches only
 * the changed rows. format() turns orientList into items rows that point back to their source by
 * index, and records each source id's row in dataPosition. Selection is kept by orientList index
 * and reported to the ItemClicked callback, which also receives row taps that pause or restart a
 * download.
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
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import java.util.concurrent.ConcurrentHashMap

/**
 * onClick receives pause and restart requests by source id, and every change to the selection
 * count.
 */
class DownloadingAdapter(private val context: Context, private val onClick: DownloadingAdapter.ItemClicked) :
    RecyclerView.Adapter<DownloadingAdapter.VH>() {
    /**
     * Latest snapshot of sources as given to addItem. Rows in items refer into it by index, so it
     * must only be replaced through addItem or followed by format().
     */
    val orientList = ArrayList<CacheSource>()

    /**
     * Maps a source id to its adapter row. Every source gets exactly one row, in order, so the row
     * equals the source's index in orientList.
     */
    val dataPosition = ConcurrentHashMap<Long, Int>()

    /**
     * Adapter rows: one ShowValue per source, or a single placeholder row when orientList is
     * empty.
     */
    val items = ArrayList<ShowValue>()


    var changeCount = 0

    /**
     * Read only while binding, so after toggling it the rows need a rebind (for example through
     * format()) before the select icons appear or hide.
     */
    var inSelectMode: Boolean = false
    /**
     * Keyed by index in orientList rather than by id, which is why addItem clears it whenever the
     * list length changes and the indices may shift.
     */
    val selection = ConcurrentHashMap<Int, Boolean>()

    /**
     * A length change resets selection, tells the callback nothing is selected and rebuilds all
     * rows. Otherwise each index is compared with the old snapshot. For example, with the same
     * three sources where only the second one's progress moved, just row 1 gets the "process"
     * payload.
     */
    fun addItem(list: List<CacheSource>) {
        if (list.size != orientList.size) {
            changeCount = 0
            selection.clear()
            onClick.isAllSelected(false, 0)
            orientList.clear()
            orientList.addAll(list)
            format()
        } else {
            for (i in list.indices) {
                if (list[i] != orientList[i]) {
                    // A state or id change needs a full rebind for the icon, colours and
                    // clickability. Any other difference only refreshes the progress views through
                    // the "process" payload.
                    if (list[i].state != orientList[i].state || list[i].id != orientList[i].id) {
                        // The old entry is replaced before notifying, because the rebind reads
                        // orientList.
                        orientList[i] = list[i]
                        // The position is refreshed here in case the id at this index changed; i
                        // is also the row because rows follow orientList one to one.
                        dataPosition[list[i].id] = i
                        dataPosition[list[i].id]?.let {
                            notifyItemChanged(it)
                        }
                    } else {
                        orientList[i] = list[i]
                        dataPosition[list[i].id]?.let {
                            notifyItemChanged(it, "process")
                        }
                    }
                }
            }
        }
    }

    var errorText: String = ""

    var showNone = false

    /**
     * Rebuilds items from orientList and calls notifyDataSetChanged, so every visible row is fully
     * rebound.
     */
    fun format() {
        items.clear()
        if (orientList.isEmpty()) {
            showNone = true
            errorText = "当前无正在下载中的内容"
            // Type -1 makes onCreateViewHolder use the simple text layout, and onBindViewHolder
            // shows errorText in it.
            items.add(ShowValue(-1, -1))
        } else {
            dataPosition.clear()
            orientList.forEach { item ->
                val now = ShowValue(1, orientList.indexOf(item))
                items.add(now)
                // ShowValue is a plain class, so indexOf matches by identity and finds the row
                // just added.
                dataPosition[item.id] = items.indexOf(now)
            }
            showNone = false
        }
        notifyDataSetChanged()
    }

    /**
     * Type 1 gets the download row layout; every other type, in practice the placeholder, gets the
     * single-text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            1 -> VH(LayoutInflater.from(context).inflate(R.layout.item_downloading, parent, false))
            else -> VH(LayoutInflater.from(context).inflate(R.layout.item_simple_text, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * True only when every index in orientList is marked true; an empty list also returns true.
     */
    fun checkIsAllSelection(): Boolean {
        var res = true
        for (item in orientList) {
            res = res && selection[orientList.indexOf(item)] == true
        }
        return res
    }

    /**
     * format() is called so every row redraws its check icon; the callback gets the new count
     * first.
     */
    fun selectAll() {
        orientList.forEach { source ->
            selection[orientList.indexOf(source)] = true
        }
        onClick.isAllSelected(true, getSelectCount())
        format()
    }

    /**
     * Marks every index false rather than clearing the map, so getSelectCount returns 0 right
     * after.
     */
    fun removeAllSelect() {
        orientList.forEach { source ->
            selection[orientList.indexOf(source)] = false
        }
        onClick.isAllSelected(false, getSelectCount())
        format()
    }

    /**
     * Returns the selected sources in list order.
     */
    fun getSelections(): ArrayList<CacheSource> {
        val res = arrayListOf<CacheSource>()
        orientList.forEach { source ->
            if (selection[orientList.indexOf(source)] == true) {
                res.add(source)
            }
        }
        return res
    }

    fun getSelectCount(): Int {
        var res = 0
        orientList.forEach { source ->
            if (selection[orientList.indexOf(source)] == true) {
                res++
            }
        }
        return res
    }

    /**
     * An empty payload list means a full bind. A "process" payload rewrites only the percent text
     * and the progress bar, which avoids reloading icons through Glide on every progress tick.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // The "process" payload only refreshes the progress views
            for (payload in payloads) {
                if (payload.toString() == "process") {
                    // Percent comes from the current snapshot entry that addItem stored before
                    // notifying.
                    val percent = orientList[items[position].position].getPercent()
                    holder.itemView.findViewById<AppCompatTextView>(R.id.process).text = "$percent%"
                    holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).progress = percent.toInt()
                }
            }
        }
        // The row tap listener is set here for both full and partial binds. The placeholder row
        // ignores taps.
        holder.itemView.setOnClickListener {
            if (items[position].type != 1) return@setOnClickListener
            LogerUtils.e("adapter 里边被点击了，status = ${orientList[items[position].position].state}")
            // States -2 and 2 are restarted; -1, 0 and 1 are paused. Any other state does nothing.
            when (orientList[items[position].position].state) {
                -2, 2 -> onClick.restart(orientList[items[position].position].id)
                -1, 0, 1 -> {
                    onClick.pause(orientList[items[position].position].id)
                }
            }
        }
    }

    /**
     * The full bind used for new rows and whenever no payload is given.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        if (items[position].type != 1) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = errorText
            holder.itemView.findViewById<AppCompatTextView>(R.id.name).gravity = Gravity.CENTER
        } else {
            val data = orientList[items[position].position]
            // In select mode, the select icon shows a tinted check when the source's index is
            // selected and an untinted circle otherwise.
            if (inSelectMode) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.select).visibility = View.VISIBLE
                if (selection[items[position].position] == true) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.select)
                        .setImageResource(R.drawable.img_check)
                    holder.itemView.findViewById<AppCompatImageView>(R.id.select)
                        .setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorPrimary
                            )
                        )
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.select)
                        .setImageResource(R.drawable.icon_cicle_text_color)
                    holder.itemView.findViewById<AppCompatImageView>(R.id.select)
                        .colorFilter = null
                }
                // Toggles this source, redraws only this row, then reports whether all are now
                // selected along with the count, using the same rule as checkIsAllSelection.
                holder.itemView.findViewById<AppCompatImageView>(R.id.select).setOnClickListener {
                    selection[items[position].position] = selection[items[position].position] != true
                    notifyItemChanged(position)
                    var res = true
                    for (item in orientList) {
                        res = res && selection[orientList.indexOf(item)] == true
                    }
                    onClick.isAllSelected(res, getSelectCount())
                }
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.select).visibility = View.GONE
            }
            // Recycled holders keep whatever the previous row set, so the icon tint, status
            // visibility and tint, title colour and clickability are reset to defaults before the
            // state branch changes them.
            holder.itemView.findViewById<AppCompatImageView>(R.id.icon).colorFilter = null
            holder.itemView.findViewById<AppCompatImageView>(R.id.status).visibility = View.VISIBLE
            holder.itemView.findViewById<AppCompatImageView>(R.id.status)
                .setColorFilter(ContextCompat.getColor(context, R.color.white))
            holder.itemView.findViewById<AppCompatTextView>(R.id.title)
                .setTextColor(ContextCompat.getColor(context, R.color.color_normal_text))
            holder.itemView.isClickable = true
            // State 2 shows the pause image. State 0 shows the loading image, dims the icon and
            // title, and marks the row not clickable. States -2 and -1 show the error image
            // without tint. State 1 hides the status icon.
            when (data.state) {
                2 -> {
                    Glide.with(context).load(R.drawable.screen_pause)
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.status))
                }

                0 -> {
                    Glide.with(context).load(R.drawable.loading).into(holder.itemView.findViewById<AppCompatImageView>(R.id.status))
                    holder.itemView.findViewById<AppCompatImageView>(R.id.icon)
                        .setColorFilter(ContextCompat.getColor(context, R.color.colorDivider))
                    holder.itemView.findViewById<AppCompatTextView>(R.id.title)
                        .setTextColor(ContextCompat.getColor(context, R.color.color_little_text))
                    holder.itemView.isClickable = false
                }

                -2, -1 -> {
                    Glide.with(context).load(R.drawable.error).into(holder.itemView.findViewById<AppCompatImageView>(R.id.status))
                    holder.itemView.findViewById<AppCompatImageView>(R.id.status).colorFilter = null
                }

                1 -> {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.status).visibility = View.GONE
                }
            }
            // Type 1 is courseware, 2 an image, 3 a video and 4 an audio source. Each type loads
            // its own cover into the icon, sets the type label and size, and fills the progress
            // views.
            when (data.type) {
                1 -> {
                    val courseWare = data.courseWare.target
                    if (courseWare.coverUrl.target.state == 4) {
                        Glide.with(context).load(courseWare.coverUrl.target.url)
                            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
                    } else {
                        Glide.with(context).load(courseWare.coverUrl.target.url)
                            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
                    }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.title).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = courseWare.name
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "课件"

                    val size = data.getSize()
                    // Shows the count of courseware entries followed by " P | " and the formatted
                    // total size.
                    holder.itemView.findViewById<AppCompatTextView>(R.id.size).text =
                        "${courseWare.courseware.size}"  + " P | " + SizeUtils.getSize(size)

                    val percent = data.getPercent()
                    holder.itemView.findViewById<AppCompatTextView>(R.id.process).text =
                        "$percent%"
                    // The progress bar takes the integer part of the percent, while the text above
                    // shows the full value.
                    holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).progress = percent.toInt()
                }
                2 -> {
                    val image = data.image.target
                    Glide.with(context).load(image.resourceUrl.target.url).into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "图片"
                    // Image sources have no name, so their title view is hidden; the other types
                    // set it visible again because the holder may be recycled.
                    holder.itemView.findViewById<AppCompatTextView>(R.id.title).visibility = View.GONE
                    val size = data.getSize()
                    holder.itemView.findViewById<AppCompatTextView>(R.id.size).text = SizeUtils.getSize(size)

                    val percent = data.getPercent()
                    holder.itemView.findViewById<AppCompatTextView>(R.id.process).text =
                        "$percent%"
                    holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).progress = percent.toInt()
                }
                3 -> {
                    val video = data.video.target

                    Glide.with(context).load("${video.coverUrl.target.url}").into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "视频"
                    holder.itemView.findViewById<AppCompatTextView>(R.id.title).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = video.name

                    val size = data.getSize()
                    holder.itemView.findViewById<AppCompatTextView>(R.id.size).text = SizeUtils.getSize(size)

                    val percent = data.getPercent()
                    holder.itemView.findViewById<AppCompatTextView>(R.id.process).text =
                        "$percent%"
                    holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).progress = percent.toInt()

                }
                4 -> {
                    val audio = data.audio.target
                    Glide.with(context).load("${audio.coverUrl.target.url}").into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))
                    holder.itemView.findViewById<AppCompatTextView>(R.id.type).text = "音频"
                    holder.itemView.findViewById<AppCompatTextView>(R.id.title).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = audio.name

                    val size = data.getSize()
                    holder.itemView.findViewById<AppCompatTextView>(R.id.size).text = SizeUtils.getSize(size)

                    val percent = data.getPercent()
                    holder.itemView.findViewById<AppCompatTextView>(R.id.process).text =
                        "$percent%"
                    holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.progress).progress = percent.toInt()
                }
            }
        }
    }

    /**
     * Holds only the root view; child views are looked up with findViewById on each bind.
     */
    inner class VH(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Callbacks to the screen that owns the adapter. pause and restart receive the source id, and
     * isAllSelected gets whether every source is selected plus the selected count.
     */
    interface ItemClicked {
        fun pause(id: Long)
        fun restart(id: Long)
        fun isAllSelected(selected: Boolean, countNum: Int)
    }

    /**
     * type 1 marks a source row, with position as its index in orientList. The placeholder uses -1
     * for both.
     */
    class ShowValue(val type: Int, val position: Int)
}
