/*
 * Shows one attendance record as six collapsible sections (arrived, late, absent, on leave, left
 * early, appeal), each a header row followed by its people. init stores the full record in
 * orientData and copies its six lists into the working lists. search rebuilds the working lists
 * from orientData, keeping only names that match, and remembers each filtered result. formatData
 * flattens the headers and the open sections into showData, which drives every RecyclerView
 * callback. Tapping a header flips its flag in header and refills or empties that section before
 * rebuilding; init must run before any search with a keyword or any bind, since both read the
 * lateinit orientData.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity2524
import java.util.concurrent.ConcurrentHashMap

class TeacherDetailAdapter(
    private val context: Context,
    private val isMaster: Boolean,
    private val onClick: OnClick
) : RecyclerView.Adapter<TeacherDetailAdapter.VH>() {
    /**
     * Working lists hold the items a section currently shows; a collapsed section's list is
     * emptied, so header counts are taken from orientData instead.
     */
    val late: ArrayList<Entity2524.UserItem> = arrayListOf()
    val early: ArrayList<Entity2524.UserItem> = arrayListOf()
    val arrive: ArrayList<Entity2524.UserItem> = arrayListOf()
    val escape: ArrayList<Entity2524.UserItem> = arrayListOf()
    val leave: ArrayList<Entity2524.UserItem> = arrayListOf()
    val explain: ArrayList<Entity2524.UserItem> = arrayListOf()
    /**
     * Keys 1 to 6 are the section ids in the order formatData emits them; true means the section
     * is expanded.
     */
    val header = ConcurrentHashMap<Int, Boolean>()
    /**
     * Flat row list whose indexes are the adapter positions; it is rebuilt only by formatData.
     */
    val showData = ArrayList<ShowData>()
    /**
     * Full unfiltered record. search with a keyword and onBindViewHolder read it, so calling them
     * before init throws UninitializedPropertyAccessException.
     */
    lateinit var orientData: Entity2524
    /**
     * Null means no filter is active, so expanding the section refills it from orientData; a
     * non-null list, even an empty one, means expanding shows only the matches of the last search.
     */
    private var lateSearch: ArrayList<Entity2524.UserItem>? = null
    private var earlySearch: ArrayList<Entity2524.UserItem>? = null
    private var arriveSearch: ArrayList<Entity2524.UserItem>? = null
    private var escapeSearch: ArrayList<Entity2524.UserItem>? = null
    private var leaveSearch: ArrayList<Entity2524.UserItem>? = null
    private var explainSearch: ArrayList<Entity2524.UserItem>? = null

    fun getLateSearch(): ArrayList<Entity2524.UserItem>? {
        return lateSearch
    }

    fun setLateSearch(lateSearch: ArrayList<Entity2524.UserItem>?) {
        this.lateSearch = lateSearch
    }

    fun getEarlySearch(): ArrayList<Entity2524.UserItem>? {
        return earlySearch
    }

    fun setEarlySearch(earlySearch: ArrayList<Entity2524.UserItem>?) {
        this.earlySearch = earlySearch
    }

    fun getArriveSearch(): ArrayList<Entity2524.UserItem>? {
        return arriveSearch
    }

    fun setArriveSearch(arriveSearch: ArrayList<Entity2524.UserItem>?) {
        this.arriveSearch = arriveSearch
    }

    fun getEscapeSearch(): ArrayList<Entity2524.UserItem>? {
        return escapeSearch
    }

    fun setEscapeSearch(escapeSearch: ArrayList<Entity2524.UserItem>?) {
        this.escapeSearch = escapeSearch
    }

    fun getLeaveSearch(): ArrayList<Entity2524.UserItem>? {
        return leaveSearch
    }

    fun setLeaveSearch(leaveSearch: ArrayList<Entity2524.UserItem>?) {
        this.leaveSearch = leaveSearch
    }

    fun getExplainSearch(): ArrayList<Entity2524.UserItem>? {
        return explainSearch
    }

    fun setExplainSearch(explainSearch: ArrayList<Entity2524.UserItem>?) {
        this.explainSearch = explainSearch
    }

    /**
     * A blank keyword clears every filter and restores the full record through init. Otherwise
     * each section is refiltered from orientData by a case-insensitive substring match on
     * calledUser.name; items whose user or name is null never match. Example: keyword "li" keeps
     * "Li Lei" and "Ali" but drops "Wang".
     */
    fun search(kw: String) {
        arriveSearch = null
        lateSearch = null
        leaveSearch = null
        escapeSearch = null
        earlySearch = null
        explainSearch = null

        // The six filters were nulled above, so after init expanding any section again uses the
        // full lists.
        if (kw.isEmpty()) {
            //还原原始数据
            init(orientData)
            return
        }

        //已到
        arriveSearch = ArrayList()
        // Sections are refilled even when collapsed; formatData still hides their rows because
        // their header flag stays false.
        arrive.clear()
        orientData.arriveList?.forEach {
            if (it.calledUser?.name?.contains(kw, true) == true) {
                arriveSearch?.add(it)
            }
        }
        arrive.addAll(arriveSearch!!)

        //迟到
        lateSearch = ArrayList()
        late.clear()
        orientData.lateList?.forEach {
            if (it.calledUser?.name?.contains(kw, true) == true) {
                lateSearch?.add(it)
            }
        }
        late.addAll(lateSearch!!)

        //旷课
        escapeSearch = ArrayList()
        escape.clear()
        orientData.escapeList?.forEach {
            if (it.calledUser?.name?.contains(kw, true) == true) {
                escapeSearch?.add(it)
            }
        }
        escape.addAll(escapeSearch!!)

        //请假
        leaveSearch = ArrayList()
        leave.clear()
        orientData.leaveList?.forEach {
            if (it.calledUser?.name?.contains(kw, true) == true) {
                leaveSearch?.add(it)
            }
        }
        leave.addAll(leaveSearch!!)

        //早退
        earlySearch = ArrayList()
        early.clear()
        orientData.earlyList?.forEach {
            if (it.calledUser?.name?.contains(kw, true) == true) {
                earlySearch?.add(it)
            }
        }
        early.addAll(earlySearch!!)

        //申诉
        explainSearch = ArrayList()
        explain.clear()
        orientData.explainList?.forEach {
            if (it.calledUser?.name?.contains(kw, true) == true) {
                explainSearch?.add(it)
            }
        }
        explain.addAll(explainSearch!!)

        // Rebuilds the rows once for all six sections and refreshes the list.
        formatData()
    }

    /**
     * Every section starts expanded.
     */
    init {
        header[1] = true
        header[2] = true
        header[3] = true
        header[4] = true
        header[5] = true
        header[6] = true
    }

    /**
     * Replaces the stored record and refills all six working lists from it; a null list in the
     * record leaves that section empty. Header flags are kept, so a collapsed section stays
     * collapsed.
     */
    fun init(data: Entity2524) {
        orientData = data
        arrive.clear()
        late.clear()
        escape.clear()
        leave.clear()
        early.clear()
        explain.clear()

        data.arriveList?.let { arrive.addAll(it) }
        data.lateList?.let { late.addAll(it) }
        data.escapeList?.let { escape.addAll(it) }
        data.leaveList?.let { leave.addAll(it) }
        data.earlyList?.let { early.addAll(it) }
        data.explainList?.let { explain.addAll(it) }
        formatData()
    }

    /**
     * Always emits six headers, each carrying its current open flag, and adds item rows only under
     * open headers. Example: 3 arrived expanded, 2 late collapsed, the other four sections empty
     * and expanded gives 1 + 3 + 1 + 4 = 9 rows.
     */
    private fun formatData() {
        showData.clear()

        //到校
        showData.add(HeaderData(header[1] == true, 1))
        if (header[1] == true) {
            arrive.forEach {
                showData.add(ListData(it, 1))
            }
        }
        //迟到
        showData.add(HeaderData(header[2] == true, 2))
        if (header[2] == true) {
            late.forEach {
                showData.add(ListData(it, 2))
            }
        }

        //旷课
        showData.add(HeaderData(header[3] == true, 3))
        if (header[3] == true) {
            escape.forEach {
                showData.add(ListData(it, 3))
            }
        }

        //请假
        showData.add(HeaderData(header[4] == true, 4))
        if (header[4] == true) {
            leave.forEach {
                showData.add(ListData(it, 4))
            }
        }

        //早退
        showData.add(HeaderData(header[5] == true, 5))
        if (header[5] == true) {
            early.forEach {
                showData.add(ListData(it, 5))
            }
        }

        //申述
        showData.add(HeaderData(header[6] == true, 6))
        if (header[6] == true) {
            explain.forEach {
                showData.add(ListData(it, 6))
            }
        }
        // The whole list is redrawn because rows may be inserted or removed anywhere.
        notifyDataSetChanged()
    }

    /**
     * View type 1 gets the header layout; any other value gets the person row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            when (viewType) {
                1 -> {
                    LayoutInflater.from(context).inflate(R.layout.item_detail_head, parent, false)
                }
                else -> {
                    LayoutInflater.from(context).inflate(R.layout.item_detail_list, parent, false)
                }
            }
        )
    }

    override fun getItemCount(): Int = showData.size

    /**
     * Views are looked up by id on each bind, and each bind resets the text, visibility and
     * listeners it uses, because a recycled view keeps its previous values.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        when (showData[position].type) {
            1 -> {
                val data = showData[position] as HeaderData
                // The count shows the full size of the section in the record, so neither a search
                // nor collapsing changes the number.
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_head_count).text =
                    when (data.dataType) {
                        1 -> "到校(${orientData.arriveList?.size ?: 0})"
                        2 -> "迟到(${orientData.lateList?.size ?: 0})"
                        3 -> "旷课(${orientData.escapeList?.size ?: 0})"
                        4 -> "请假(${orientData.leaveList?.size ?: 0})"
                        5 -> "早退(${orientData.earlyList?.size ?: 0})"
                        else -> "申诉(${orientData.explainList?.size ?: 0})"
                    }
                // Label reads collapse when open and expand when closed.
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_control).text =
                    if (data.isOpen) "收起" else "展开"
                // The listener captures this row's HeaderData, so a tap acts on the section bound
                // here.
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_head_count)
                    .setOnClickListener {
                        // Collapsing empties the working list; expanding refills it from the
                        // active search result if there is one, otherwise from the full record.
                        if (data.isOpen) {
                            //正打开状态，变为关闭状态
                            when (data.dataType) {
                                1 -> arrive.clear()
                                2 -> late.clear()
                                3 -> escape.clear()
                                4 -> leave.clear()
                                5 -> early.clear()
                                else -> explain.clear()
                            }
                            header[data.dataType] = false
                        } else {
                            //正关闭状态，变为打开状态
                            when (data.dataType) {
                                1 -> {
                                    arrive.clear()
                                    if (arriveSearch != null) {
                                        arrive.addAll(getArriveSearch()!!)
                                    } else {
                                        orientData.arriveList?.let { arrive.addAll(it) }
                                    }
                                }
                                2 -> {
                                    late.clear()
                                    if (lateSearch != null) {
                                        late.addAll(getLateSearch()!!)
                                    } else {
                                        orientData.lateList?.let { late.addAll(it) }
                                    }
                                }
                                3 -> {
                                    escape.clear()
                                    if (escapeSearch != null) {
                                        escape.addAll(getEscapeSearch()!!)
                                    } else {
                                        orientData.escapeList?.let { escape.addAll(it) }
                                    }
                                }
                                4 -> {
                                    leave.clear()
                                    if (leaveSearch != null) {
                                        leave.addAll(getLeaveSearch()!!)
                                    } else {
                                        orientData.leaveList?.let { leave.addAll(it) }
                                    }
                                }
                                5 -> {
                                    early.clear()
                                    if (earlySearch != null) {
                                        early.addAll(getEarlySearch()!!)
                                    } else {
                                        orientData.earlyList?.let { early.addAll(it) }
                                    }
                                }
                                else -> {
                                    explain.clear()
                                    if (explainSearch != null) {
                                        explain.addAll(getExplainSearch()!!)
                                    } else {
                                        orientData.explainList?.let { explain.addAll(it) }
                                    }
                                }
                            }
                            header[data.dataType] = true
                        }
                        // The tapped header's row is recreated with the new flag, so its label
                        // updates along with its items.
                        formatData()
                    }
            }
            else -> {
                val data = showData[position] as ListData
                // Loads the user's photo into the avatar view.
                Glide.with(context).load(data.item.calledUser?.photoUrl)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon_user))
                holder.itemView.findViewById<AppCompatTextView>(R.id.name).text =
                    data.item.calledUser?.name
                // Made visible first so a recycled row that hid the status shows it again when
                // needed.
                holder.itemView.findViewById<AppCompatTextView>(R.id.status).visibility = View.VISIBLE
                // Status 1 or 2 shows appeal in progress, 3 approved, 4 rejected; any other value
                // hides the status.
                when(data.item.explainBeforeStatus){
                    1, 2 -> holder.itemView.findViewById<AppCompatTextView>(R.id.status).text = "申诉中..."
                    3 -> holder.itemView.findViewById<AppCompatTextView>(R.id.status).text = "已同意"
                    4 -> holder.itemView.findViewById<AppCompatTextView>(R.id.status).text = "已拒绝"
                    else -> holder.itemView.findViewById<AppCompatTextView>(R.id.status).visibility = View.GONE
                }

                // The action button is hidden unless the signed-in user's userId equals the item's
                // callUserId; with no current user it stays hidden.
                holder.itemView.findViewById<AppCompatTextView>(R.id.control).visibility = View.GONE
                AppHolder.currentUser?.let {
                    //判断申诉按钮是否显示
                    if (it.userId == data.item.callUserId) {
                        // An item with status 1 or 2, or any item in the appeal section, gets view
                        // details; items in other sections get modify.
                        if (data.item.explainBeforeStatus == 1 || data.item.explainBeforeStatus == 2) {
                            holder.itemView.findViewById<AppCompatTextView>(R.id.control).visibility =
                                View.VISIBLE
                            holder.itemView.findViewById<AppCompatTextView>(R.id.control).text =
                                "查看详情"
                        } else {
                            if (data.dataType == 6) {
                                holder.itemView.findViewById<AppCompatTextView>(R.id.control).visibility =
                                    View.VISIBLE
                                holder.itemView.findViewById<AppCompatTextView>(R.id.control).text =
                                    "查看详情"
                            } else {
                                holder.itemView.findViewById<AppCompatTextView>(R.id.control).visibility =
                                    View.VISIBLE
                                holder.itemView.findViewById<AppCompatTextView>(R.id.control).text =
                                    "修改"
                            }
                        }
                        // The action is chosen by the button's text: modify calls onExchange,
                        // anything else calls goExplainDetail.
                        holder.itemView.findViewById<AppCompatTextView>(R.id.control)
                            .setOnClickListener {
                                if (holder.itemView.findViewById<AppCompatTextView>(R.id.control).text.toString() == "修改") {
                                    onClick.onExchange(data)
                                } else {
                                    onClick.goExplainDetail(data)
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Returns 1 for header rows and 2 for person rows, matching the branches in onCreateViewHolder
     * and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return showData[position].type
    }

    /**
     * Base row; type selects the layout and the bind branch.
     */
    open inner class ShowData(val type: Int)

    /**
     * Person row; dataType is the section id 1 to 6 it was listed under.
     */
    inner class ListData(
        var item: Entity2524.UserItem,
        var dataType: Int
    ) : ShowData(2)

    //type =1 对应：到校 迟到 早退 申诉等，
    inner class HeaderData(
        var isOpen: Boolean,
        var dataType: Int
    ) : ShowData(1)

    /**
     * Holds only the item view.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Receives taps on a person row's action button with that row's data.
     */
    interface OnClick {
        fun onExchange(data: ListData)

        fun goExplainDetail(data: ListData)
    }
}
