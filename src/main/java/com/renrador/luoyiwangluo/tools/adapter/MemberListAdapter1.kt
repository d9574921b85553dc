/*
 * Shows a class's members as a grouped list with three sections (pending applicants, teachers,
 * students), each headed by a row that collapses or expands it. init sorts the incoming members
 * into the three working lists and copies them into orientData. formatData then flattens the
 * headers and the visible rows into showData, which drives every RecyclerView callback. A tap on a
 * header empties or refills that section's working list from orientData, flips its flag in header
 * and rebuilds showData. Manager-only actions on rows are passed to the OnClick callback.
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
import com.renrador.luoyiwangluo.dataBeans.Entity2719
import java.util.concurrent.ConcurrentHashMap

/**
 * When isManager is false, rows get no action buttons; only names, avatars and status labels are
 * shown.
 */
class MemberListAdapter1(private val context: Context, private val isManager: Boolean, private val onClick: OnClick) :
    RecyclerView.Adapter<MemberListAdapter1.VH>() {

    /**
     * Holds the full, unfiltered section lists; header counts and re-expansion read from it.
     * Because it is lateinit, init must run before any header row is bound.
     */
    lateinit var orientData: OrientBean

    /**
     * Working lists that hold what is currently shown; a collapsed section's list is empty, while
     * orientData keeps the full copy.
     */
    val inApply = arrayListOf<Entity2719.MemberBean>()
    val teacher = arrayListOf<Entity2719.MemberBean>()
    val student = arrayListOf<Entity2719.MemberBean>()

    // Expanded state per section: 1 = pending, 2 = teachers, 3 = students
    val header = ConcurrentHashMap<Int, Boolean>()

    /**
     * Every section starts expanded. A missing key would read as collapsed, because formatData
     * compares with == true.
     */
    init {
        header[1] = true
        header[2] = true
        header[3] = true
    }

    // Sorts members into sections and keeps a full copy in orientData for re-expanding
    fun init(data: List<Entity2719.MemberBean>) {
        // A fresh OrientBean replaces the previous snapshot, so calling init again discards the
        // earlier data.
        orientData = OrientBean()
        inApply.clear()
        teacher.clear()
        student.clear()
        // Members are sorted by status first, then by roleType. Status -4 or 1 with roleType 1
        // goes to students and roleType 2 to teachers; status 0 goes to pending whatever its role.
        // Any other status or roleType is dropped, so it appears in no section and no count.
        for (bean in data) {
            when (bean.status) {
                -4, 1 -> {
                    when (bean.roleType) {
                        1 -> student.add(bean)
                        2 -> teacher.add(bean)
                    }
                }
                0 -> {
                    inApply.add(bean)
                }
            }
        }
        // The snapshot is filled before formatData runs, so header counts are correct on the first
        // bind.
        orientData.inApplyO.clear()
        orientData.inApplyO.addAll(inApply)
        orientData.teacherO.clear()
        orientData.teacherO.addAll(teacher)
        orientData.studentO.clear()
        orientData.studentO.addAll(student)
        formatData()
    }

    /**
     * Rebuilds showData in a fixed order: header 1, its rows, header 2, its rows, header 3, its
     * rows. There are always three header rows, even when a section has no members. For example, 2
     * pending, 3 teachers with teachers collapsed, and 4 students give 3 + 2 + 0 + 4 = 9 items.
     */
    private fun formatData() {
        showData.clear()
        showData.add(HeaderData(header[1] == true, 1))
        if (header[1] == true) {
            for (j in inApply) {
                showData.add(ListData(j, 1))
            }
        }
        showData.add(HeaderData(header[2] == true, 2))
        if (header[2] == true) {
            for (j in teacher) {
                showData.add(ListData(j, 2))
            }
        }
        showData.add(HeaderData(header[3] == true, 3))
        if (header[3] == true) {
            for (j in student) {
                showData.add(ListData(j, 3))
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Flat list of header and member rows; its positions are the adapter positions passed to the
     * OnClick callbacks.
     */
    val showData = arrayListOf<ShowData>()

    /**
     * View type 1 inflates the header layout; any other type, in practice 2, inflates the member
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            1 -> {
                VH(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_detail_head, parent, false)
                )
            }
            else -> {
                VH(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_member_list, parent, false)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return showData.size
    }

    /**
     * Views are looked up by id on each bind, and every listener and visibility is set again,
     * because holders are reused across sections.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        if (showData[position].type == 1) {
            val data = showData[position] as HeaderData
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_head_count).text =
                when (data.dataType) {
                    // Counts come from orientData, not from the working list, so a collapsed
                    // section still shows its full size.
                    1 -> "待审核(${orientData.inApplyO.size})"
                    2 -> "教师(${orientData.teacherO.size})"
                    else -> "学生(${orientData.studentO.size})"
                }
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_control).text =
                if (data.isOpen) "收起" else "展开"
            // Only the count text responds to taps, not the whole header row.
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_head_count)
                .setOnClickListener {
                    // The listener captures this HeaderData. formatData replaces it with a new
                    // instance on the next rebuild, so each tap reads the state that was current
                    // when the row was bound.
                    if (data.isOpen) {
                        when (data.dataType) {
                            1 -> {
                                inApply.clear()
                            }
                            2 -> {
                                teacher.clear()
                            }
                            else -> {
                                student.clear()
                            }
                        }
                        // The flag must change before formatData, which reads it to decide whether
                        // to add that section's rows.
                        header[data.dataType] = false
                    } else {
                        when (data.dataType) {
                            1 -> {
                                inApply.clear()
                                inApply.addAll(orientData.inApplyO)
                            }
                            2 -> {
                                teacher.clear()
                                teacher.addAll(orientData.teacherO)
                            }
                            else -> {
                                student.clear()
                                student.addAll(orientData.studentO)
                            }
                        }
                        header[data.dataType] = true
                    }
                    // Rebuilds the whole list and calls notifyDataSetChanged, so every visible row
                    // is rebound.
                    formatData()
                }
        } else {
            val data = (showData[position] as ListData)
            // Both action views are hidden first, so a recycled holder does not keep buttons from
            // a row in another section.
            holder.itemView.findViewById<AppCompatTextView>(R.id.check_out).visibility = View.GONE
            holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility = View.GONE
            Glide.with(context)
                .load(data.item.photoUrl)
                .into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_user))
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_name).text =
                data.item.userName
            // Only pending rows under a manager get the check-out button.
            if (data.dataType == 1) {
                if (isManager) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.check_out).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.check_out)
                        .setOnClickListener {
                            onClick.onCheckOut(data)
                        }
                }
            } else if (data.dataType == 2) {
                // A teacher row gets the more button only when master is 0, so teachers with
                // master 1 cannot be acted on here.
                if (isManager && data.item.master == 0) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.more).setOnClickListener {
                        // The position passed is the index in showData, which counts header rows,
                        // not the index inside the teacher list.
                        onClick.onMoreTeacher(it, data, position)
                    }
                }
            } else if (data.dataType == 3) {

                if (isManager) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.more).setOnClickListener {
                        onClick.onMoreStudent(it, data, position)
                    }
                }
            }
            // The label is reset because pending rows and unmuted students set no text of their
            // own.
            holder.itemView.findViewById<AppCompatTextView>(R.id.member_status).text = ""
            if (data.dataType == 2) {
                if (data.item.master == 1) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.member_status).text =
                        "班主任"
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.member_status).text =
                        "教师"
                }
            }
            else if (data.dataType == 3) {
                if (data.item.shutUp == 1) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.member_status).text =
                        "禁言"
                }
            }
        }
    }

    /**
     * Returns 1 for headers and 2 for member rows, which onCreateViewHolder and onBindViewHolder
     * use to choose a layout.
     */
    override fun getItemViewType(position: Int): Int {
        return showData[position].type
    }

    /**
     * The type value is fixed by each subclass: 1 for HeaderData and 2 for ListData.
     */
    open inner class ShowData(val type: Int) {

    }

    /**
     * dataType is the section number, 1 pending, 2 teachers or 3 students, and it decides which
     * buttons and labels the row gets.
     */
    inner class ListData(var item: Entity2719.MemberBean, var dataType: Int) :
        ShowData(2) {

    }

    /**
     * isOpen is copied from header when formatData builds the row and is not updated afterwards.
     */
    inner class HeaderData(var isOpen: Boolean, var dataType: Int) : ShowData(1) {

    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Holds full copies of the three sections, filled only by init; collapsing and expanding never
     * change it.
     */
    inner class OrientBean() {
        val inApplyO = arrayListOf<Entity2719.MemberBean>()
        val teacherO = arrayListOf<Entity2719.MemberBean>()
        val studentO = arrayListOf<Entity2719.MemberBean>()
    }

    /**
     * Implemented by the host screen to act on pending, teacher or student rows. It is only called
     * when isManager is true.
     */
    interface OnClick {
        fun onCheckOut(data: ListData)
        fun onMoreTeacher(view: View, data: ListData, position: Int)
        fun onMoreStudent(view: View, data: ListData, position: Int)
    }
}
