/*
 * Lists leave-request templates page by page and always ends with a footer row that shows a
 * loading spinner and a status text. Rows are ShowData objects whose type doubles as the view
 * type: 1 for a template, 0 for the footer. Callers call init to show only the footer, then
 * insertList for each fetched page. insertList drops the old footer, appends the page and adds a
 * fresh footer. Tapping the use button on an active template hands its source object to OnClick.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.EntityLeaveType
import java.util.concurrent.ConcurrentHashMap

class AskForLeaveTypeListAdapter(private val context: Context, private val onClick: OnClick) : RecyclerView.Adapter<AskForLeaveTypeListAdapter.VH>() {
    /**
     * type is returned by getItemViewType and chooses the layout in onCreateViewHolder, so a new
     * subclass needs a matching branch in both places.
     */
    open class ShowData(val type: Int)

    /**
     * checkUser maps approval levels 1 to 5 to a reviewer name and holds only the levels whose
     * name is not empty. data keeps the source TypeItem for the click callback.
     */
    inner class NormalData(val title: String,
                           val maxDay: Int,
                           val state: Int = 0,
                           val checkUser: ConcurrentHashMap<Int, String>,
                           val cancelUser: String, val data: Any) : ShowData(1)

    inner class BottomData : ShowData(0)

    inner class VH(item: View) : RecyclerView.ViewHolder(item)

    /**
     * Read only when the footer is bound; callers set it and then refresh the footer to show or
     * hide the spinner.
     */
    var isLoading = false
    val items = ArrayList<ShowData>()
    val noMore = "已加载所有请假模板"
    val plusMore = "上拉加载更多"
    val noModel = "已加载所有请假模板"

    /**
     * Footer text; init sets it to a loading message, and insertList replaces it after each page.
     */
    var bottomText: String = plusMore

    fun init() {
        items.clear()
        items.add(BottomData())
        bottomText = "正在加载"
        notifyDataSetChanged()
    }

    /**
     * Page 1 replaces everything. A later page first removes the last row, which must be the
     * footer added by init or by the previous call.
     */
    fun insertList(list: List<EntityLeaveType.TypeItem>?, pageNo: Int, totalPage: Int) {
        if (pageNo == 1) items.clear() else items.removeLast()
        list?.forEach {
            val title = it.title ?: ""
            val maxDay = it.date
            val checkUser = ConcurrentHashMap<Int, String>()
            it.auditList?.one?.also { s -> if (s.isNotEmpty()) checkUser[1] = s }
            it.auditList?.two?.also { s -> if (s.isNotEmpty()) checkUser[2] = s }
            it.auditList?.three?.also { s -> if (s.isNotEmpty()) checkUser[3] = s }
            it.auditList?.four?.also { s -> if (s.isNotEmpty()) checkUser[4] = s }
            it.auditList?.five?.also { s -> if (s.isNotEmpty()) checkUser[5] = s }
            val state = it.status
            val cance = it.cance ?: ""
            items.add(NormalData(title, maxDay, state, checkUser, cance, it))
            // Set once per item, so an empty non-null list leaves the earlier text in place.
            // Example: pageNo 3 of totalPage 3 shows noMore, while page 2 of 3 shows plusMore.
            bottomText = if (totalPage == pageNo) noMore else plusMore
        } ?: kotlin.run {
            // A null list on the first page shows noModel; on later pages the footer text stays as
            // it was.
            if (pageNo == 1) bottomText = noModel
        }

        items.add(BottomData())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = when (viewType) {
            0 -> LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false) //底部item
            else -> LayoutInflater.from(context).inflate(R.layout.item_ask_for_leave_list, parent, false)
        }
        return VH(item)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (items[position].type) {
            0 -> {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = if (isLoading) View.VISIBLE else View.GONE
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = bottomText
            }
            else -> {
                val da = items[position] as NormalData
                holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = da.title
                holder.itemView.findViewById<AppCompatTextView>(R.id.max).text = String.format("%d天", da.maxDay)

                if (da.checkUser.isNotEmpty()) {
                    var contentCheckUser = ""

                    // A single reviewer is shown as a bare name without a level label.
                    if (da.checkUser.size == 1) {
                        val keys = da.checkUser.keys
                        for (i in keys) {
                            contentCheckUser += "${da.checkUser[i]}"
                        }
                    } else {
                        // walk the levels upward until every reviewer has been listed
                        var found = 0
                        // Keys start at 1, so index 0 is never found. The loop stops once it has
                        // appended as many names as the map has entries. Example: entries at
                        // levels 2 and 4 give the level-two line, then the level-four line, each
                        // followed by two newlines.
                        var i = 0
                        while (found < da.checkUser.size) {
                            val s = da.checkUser[i]
                            if (s != null) {
                                contentCheckUser += when (i) {
                                    1 -> "一级审核人:    $s${if (da.checkUser.size == 1) "" else "\n\n"}"
                                    2 -> "二级审核人:    $s${if (da.checkUser.size == 1) "" else "\n\n"}"
                                    3 -> "三级审核人:    $s${if (da.checkUser.size == 1) "" else "\n\n"}"
                                    4 -> "四级审核人:    $s${if (da.checkUser.size == 1) "" else "\n\n"}"
                                    5 -> "五级审核人:    $s${if (da.checkUser.size == 1) "" else "\n\n"}"
                                    else -> "更多审核人:    $s\n"
                                }
                                found++
                            }
                            i++
                        }
                    }

                    holder.itemView.findViewById<AppCompatTextView>(R.id.checker).text = contentCheckUser

                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.checker).text = ""
                }

                holder.itemView.findViewById<AppCompatTextView>(R.id.canceler).text = da.cancelUser

                // State -1 marks a disabled template: the button shows the expired text on a grey
                // background and is made unclickable.
                when (da.state == -1) {
                    true -> {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.btn_use).let {
                            it.isClickable = false
                            it.text = "模板已失效"
                            it.setBackgroundResource(R.drawable.button_round_gray_alpha)
                        }
                    }
                    else -> {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.btn_use).let {
                            it.isClickable = true
                            // The listener captures this row's NormalData and passes its source
                            // object rather than the position.
                            it.setOnClickListener { _ ->
                                onClick.onItemClicked(da.data)
                            }
                            it.text = "使用此模板请假"
                            it.setBackgroundResource(R.drawable.button_round_color_primary)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    interface OnClick {
        fun onItemClicked(m: Any)
    }
}
