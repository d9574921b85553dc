/*
 * A RecyclerView adapter that shows group members in collapsible sections: pending applicants (for
 * managers only), then teachers, then students, and a closing footer row. init sorts the raw
 * members by status and roleType into three lists. formatData then flattens them into items: one
 * header per section, member rows for open sections, and one footer, followed by a full refresh.
 * Tapping a header flips its flag in openMap and rebuilds items, while row buttons only report to
 * OnClick; silent changes shutUp locally. Until init runs, items is empty and nothing is shown.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2719
import java.util.concurrent.ConcurrentHashMap

/**
 * isManager decides whether the pending section exists and whether any action buttons or
 * bulk-silence buttons appear.
 */
class MemberListAdapter(
    private val context: Context,
    private val isManager: Boolean,
    private val onClick: OnClick // 回调
) : RecyclerView.Adapter<MemberListAdapter.VH>() {


    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Member types (applyType, teacherType, studentType) and view types (headType, listType,
     * bottomType) share numbers, but they are kept apart: ShowData.type only ever holds a view
     * type, and memberType holds a member type.
     */
    val applyType = 0//待审核
    val headType = 1//抬头
    val listType = 2//列表
    val bottomType = 4//底部


    //开关map
    val openMap = ConcurrentHashMap<Int, Boolean>()

    //审核数据
    val orientApply = arrayListOf<Entity2719.MemberBean>()

    //老师
    val teacherType = 1//教师
    /**
     * Teachers keep the order they have in the input list.
     */
    val orientTeacher = arrayListOf<Entity2719.MemberBean>()

    //学生
    val studentType = 2//学生
    /**
     * Students keep the order they have in the input list; silent(-1) edits these beans in place.
     */
    val orientStudent = arrayListOf<Entity2719.MemberBean>()

    //需要展示的数据
    val items = arrayListOf<ShowData>()


    /**
     * 初始化数据
     */
    fun init(data: List<Entity2719.MemberBean>) {
        // Clearing and reopening every section makes a repeated init replace the earlier data
        // instead of appending to it.
        this.orientApply.clear()
        this.orientTeacher.clear()
        this.orientStudent.clear()
        openMap[applyType] = true
        openMap[teacherType] = true
        openMap[studentType] = true

        // Status -4 or 1 sends roleType 1 to students and roleType 2 to teachers, and status 0
        // goes to applicants. Any other status or role is silently dropped. For example, status 1
        // with roleType 2 lands in orientTeacher.
        data.forEach { item ->
            when (item.status) {
                -4, 1 -> {
                    when (item.roleType) {
                        1 -> {
                            this.orientStudent.add(item)
                        }
                        2 -> {
                            this.orientTeacher.add(item)
                        }
                    }
                }
                0 -> {//待审核
                    this.orientApply.add(item)
                }
            }
        }
        formatData()
    }

    /**
     * Each section header is always added, even when the section is empty or collapsed. With 3
     * teachers the label reads "教师(3)"; with none it reads just "教师".
     */
    private fun formatData() {
        this.items.clear()


        if (isManager) {
            // The applicant section, header included, exists only for managers.
            this.items.add(HeadData(applyType, "待审核" + if (this.orientApply.isNotEmpty()) "(${this.orientApply.size})" else ""))
            if (openMap[applyType] == true) {
                this.orientApply.forEach {
                    this.items.add(ListData(applyType, it))
                }
            }
        }
        this.items.add(HeadData(teacherType, "教师" + if (this.orientTeacher.isNotEmpty()) "(${this.orientTeacher.size})" else ""))
        if (openMap[teacherType] == true) {
            this.orientTeacher.forEach {
                this.items.add(ListData(teacherType, it))
            }
        }
        this.items.add(HeadData(studentType, "学生" + if (this.orientStudent.isNotEmpty()) "(${this.orientStudent.size})" else ""))
        if (openMap[studentType] == true) {
            this.orientStudent.forEach {
                this.items.add(ListData(studentType, it))
            }
        }
        // The footer is always the last row, so getItemCount is at least 3 after init (4 for
        // managers).
        this.items.add(BottomData())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    var count = 0
    //-------------Adapter---------------//
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Any view type other than header or footer, in practice listType, inflates the member row
        // layout.
        return when (viewType) {
            headType -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_member_list_title, parent, false)
                VH(view)

            }
            bottomType -> {
                val view = LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false)
                VH(view)

            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_member_tab_list, parent, false)
                VH(view)
            }
        }

    }

    override fun getItemViewType(position: Int): Int = items[position].type


    /**
     * position 为 -1 时设置全部学生的禁言状态，否则切换该位置成员的禁言状态
     */
    fun silent(position: Int = -1, silent: Boolean = true) {//点击了禁言//取消禁言
        // With -1, every student gets the absolute value of silent. Otherwise the silent argument
        // is ignored and shutUp is toggled (1 becomes 0, 0 becomes 1), so position must point at a
        // member row.
        if (position == -1) {
            this.orientStudent.forEach {
                it.shutUp = if (silent) 1 else 0
            }
            notifyDataSetChanged()
        } else {
            (items[position] as ListData).item.shutUp = 1 - (items[position] as ListData).item.shutUp
            notifyItemChanged(position)
        }

    }

    override fun onBindViewHolder(holder: VH, position: Int) {//绑定数据
        if (items[position].type == headType) {
            val bean = items[position] as HeadData
            holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = bean.name
            if (bean.memberType == studentType) {

                // The bulk-silence buttons appear only on the student header and only for
                // managers.
                holder.itemView.findViewById<AppCompatTextView>(R.id.silence_all).visibility = (if (isManager) View.VISIBLE else View.GONE)
                holder.itemView.findViewById<AppCompatTextView>(R.id.un_silence_all).visibility = (if (isManager) View.VISIBLE else View.GONE)

            } else {
                holder.itemView.findViewById<AppCompatTextView>(R.id.silence_all).visibility = (View.GONE)
                holder.itemView.findViewById<AppCompatTextView>(R.id.un_silence_all).visibility = (View.GONE)
            }

            // The arrow is rotated 90 degrees while the section is open.
            holder.itemView.findViewById<AppCompatImageView>(R.id.img_open_close).rotation = if (openMap[bean.memberType] == true) 90f else 0f
            holder.itemView.setOnClickListener {//开关
                // A missing key counts as closed, so the first tap opens it. formatData rebuilds
                // the whole list instead of inserting or removing rows.
                openMap[bean.memberType] = !(openMap[bean.memberType] == true)
                formatData()
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.silence_all).setOnClickListener {//禁言
                // Only the callback is told; local shutUp values change when the host later calls
                // silent(-1, ...).
                onClick.silenceAll(true)
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.un_silence_all).setOnClickListener {//取消禁言
                onClick.silenceAll(false)
            }

        } else if (items[position].type == bottomType) {
            // The footer is static: no spinner, and the text "加载完成".
            holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.GONE
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).setTextColor(ContextCompat.getColor(context, R.color.colorDivider))
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = "加载完成"

        } else {
            val type = (items[position] as ListData).memberType
            val data = (items[position] as ListData).item
            Glide.with(context).load(data.photoUrl).into(holder.itemView.findViewById<AppCompatImageView>(R.id.img_user))
            // The avatar placeholder shows the first character of the name. An empty name makes
            // substring throw, so the text falls back to "".
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_user).text = try {
                data.userName.substring(0, 1)
            } catch (e: Exception) {
                ""
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_user_name).text = data.userName

            // Holders are recycled, so both action buttons are hidden first and then shown again
            // only for the matching case.
            holder.itemView.findViewById<AppCompatTextView>(R.id.check_out).visibility = View.GONE
            holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility = View.GONE

            // Managers get a check button on pending rows, and a more menu on teachers whose
            // master is 0 and on all students.
            if (type == applyType && isManager) {//待审核

                holder.itemView.findViewById<AppCompatTextView>(R.id.check_out).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.check_out).setOnClickListener {
                    onClick.onCheckOut(data)
                }
            } else if (type == teacherType && isManager && data.master == 0) {//老师

                holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatImageView>(R.id.more).setOnClickListener {
                    // The position passed is the adapter position at bind time; the host can hand
                    // it back to silent to toggle that row.
                    onClick.onMoreTeacher(it, data, position)
                }
            } else if (type == studentType && isManager) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatImageView>(R.id.more).setOnClickListener {
                    onClick.onMoreStudent(it, data, position)
                }

            }
            // The status text is cleared first for recycled holders. Teachers show "班主任" when
            // master is 1, otherwise "教师"; students show "禁言" only when shutUp is 1.
            holder.itemView.findViewById<AppCompatTextView>(R.id.member_status).text = ""
            if (type == teacherType) {//老师
                holder.itemView.findViewById<AppCompatTextView>(R.id.member_status).text = if (data.master == 1) "班主任" else "教师"
            } else if (type == studentType) {
                if (data.shutUp == 1) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.member_status).text = "禁言"
                }
            }

        }
    }


    //-----------接口--------------//
    interface OnClick {//点击接口
        /**
         * Receives true from the silence-all button and false from the un-silence-all button.
         */
        fun silenceAll(isSilence: Boolean)//是否禁言
        fun onMoreTeacher(view: View, data: Entity2719.MemberBean, position: Int)//老师
        fun onMoreStudent(view: View, data: Entity2719.MemberBean, position: Int)//学生
        fun onCheckOut(data: Entity2719.MemberBean)//待审核
    }

    /**
     * type is the view type that getItemViewType returns for the row.
     */
    open inner class ShowData(val type: Int)
    inner class HeadData(val memberType: Int, val name: String) : ShowData(headType)
    inner class BottomData : ShowData(bottomType)
    /**
     * memberType records which section the row came from; binding uses it to pick the buttons and
     * the status text.
     */
    inner class ListData(val memberType: Int, val item: Entity2719.MemberBean) : ShowData(listType)


}
