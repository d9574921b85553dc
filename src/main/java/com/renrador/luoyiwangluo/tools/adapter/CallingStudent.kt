/*
 * Renders a student's attendance records in a RecyclerView, one row per entry in data, showing the
 * teacher, the time, a coloured status label and appeal controls. onBindViewHolder first hides
 * every optional appeal view. Status 1 is then handled inline, while statuses 2 to 5 go through
 * checkStatus, which shows views based on the appeal state. Taps on the appeal button and on the
 * view-appeal link are passed to the OnStudentCalling callback along with the bound item.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2002
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * context is used to inflate rows and look up colour resources, and onCalling receives both kinds
 * of row click.
 */
class CallingStudent(private val context: Context, private val onCalling: OnStudentCalling) : RecyclerView.Adapter<CallingStudent.VH>() {
    /**
     * This is the backing list: positions index it directly and the item count is its size, but
     * the adapter never notifies itself, so callers must do so after they change it.
     */
    val data = ArrayList<Entity2002.CallNameListItem>()
    val showData = ArrayList<Int>()

    val timeFormatter = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.CHINA)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(LayoutInflater.from(context).inflate(R.layout.item_calling_student, parent, false))
    }

    /**
     * When data is empty, no rows are shown.
     */
    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val tempBean = data[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.teacher_name).text = "考勤教师：${tempBean.callUserName}"
        holder.itemView.findViewById<AppCompatTextView>(R.id.calling_time).text = "考勤时间：${tempBean.callDate}"
        // These four resets are needed because holders are recycled; without them, appeal views
        // shown for an earlier row would stay visible on a row that has no appeal.
        holder.itemView.findViewById<AppCompatTextView>(R.id.btn_explain).visibility = View.GONE
        holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).visibility = View.GONE
        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_view_call_request).visibility = View.GONE
        // A status outside 1 to 5 matches no branch, so calling_status keeps whatever text the
        // recycled holder last had, and all appeal views stay hidden.
        when (tempBean.status) {
            1 -> {//正常
                // For status 1 the appeal button stays hidden. Any non-zero appeal state shows a
                // result: 3 gives a green 同意, while every other non-zero value, including 1, 2 and
                // 4, gives a red 拒绝.
                if (tempBean.explainBeforeStatus != 0) {
                    holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).visibility = View.VISIBLE
                    // Setting the colour inside the if expression means it is applied before the
                    // returned string is assigned as the text.
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).text = if (tempBean.explainBeforeStatus == 3) {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).setTextColor(ContextCompat.getColor(context, R.color.leave_green))
                        "同意"
                    } else {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).setTextColor(ContextCompat.getColor(context, R.color.leave_red))
                        "拒绝"
                    }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txv_view_call_request).visibility = View.VISIBLE
                }
                // The two-argument Html.fromHtml overload exists only from API 24 (N), so older
                // devices fall back to the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.calling_status).text = Html.fromHtml("我的考勤状态：<font color=\"#64da38\">到校", Html.FROM_HTML_MODE_COMPACT)
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.calling_status).text = Html.fromHtml("我的考勤状态：<font color=\"#64da38\">到校")
                }
            }
            2 -> {//迟到
                // checkStatus runs after the reset above and only turns views on, so it relies on
                // that earlier reset to hide anything it does not touch.
                checkStatus(tempBean.explainBeforeStatus, holder)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.calling_status).text = Html.fromHtml("我的考勤状态：<font color=\"#EE4848\">迟到", Html.FROM_HTML_MODE_COMPACT)
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.calling_status).text = Html.fromHtml("我的考勤状态：<font color=\"#EE4848\">迟到")
                }
            }
            3 -> {//旷课
                checkStatus(tempBean.explainBeforeStatus, holder)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.calling_status).text = Html.fromHtml("我的考勤状态：<font color=\"#EE4848\">旷课", Html.FROM_HTML_MODE_COMPACT)
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.calling_status).text = Html.fromHtml("我的考勤状态：<font color=\"#EE4848\">旷课")
                }
            }
            4 -> {//早退
                checkStatus(tempBean.explainBeforeStatus, holder)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.calling_status).text = Html.fromHtml("我的考勤状态：<font color=\"#EE4848\">早退", Html.FROM_HTML_MODE_COMPACT)
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.calling_status).text = Html.fromHtml("我的考勤状态：<font color=\"#EE4848\">早退")
                }
            }
            5 -> {//请假
                checkStatus(tempBean.explainBeforeStatus, holder)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.calling_status).text = Html.fromHtml("我的考勤状态：<font color=\"#EE4848\">请假", Html.FROM_HTML_MODE_COMPACT)
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.calling_status).text = Html.fromHtml("我的考勤状态：<font color=\"#EE4848\">请假")
                }
            }
        }

        // Listeners are set again on every bind, so each lambda captures this position's tempBean
        // rather than the item of a recycled row.
        holder.itemView.findViewById<AppCompatTextView>(R.id.btn_explain).setOnClickListener {
            this@CallingStudent.onCalling.onExplained(tempBean)
        }

        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_view_call_request).setOnClickListener {
            this@CallingStudent.onCalling.onViewExplained(tempBean)
        }
    }

    /**
     * Decides the appeal controls for statuses 2 to 5. For example, explainBeforeStatus 0 shows
     * only the appeal button, and 4 shows the button together with a red 拒绝 and the view link. A
     * value outside 0 to 4 changes nothing, so the button remains hidden.
     */
    private fun checkStatus(explainBeforeStatus: Int, holder: VH) {
        when (explainBeforeStatus) {
            0 -> {//无申诉
                holder.itemView.findViewById<AppCompatTextView>(R.id.btn_explain).visibility = View.VISIBLE
            }
            // While an appeal is pending, the appeal button is hidden and only the view link stays
            // tappable, with a gray 申诉中 label.
            1, 2 -> {//处理中
                holder.itemView.findViewById<AppCompatTextView>(R.id.btn_explain).visibility = View.GONE
                holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).text = "申诉中"
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_view_call_request).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).setTextColor(ContextCompat.getColor(context, R.color.leave_gray))
            }
            // Once an appeal has been decided, the appeal button shows again alongside the result,
            // so both click paths are available on that row.
            3 -> {//已同意
                holder.itemView.findViewById<AppCompatTextView>(R.id.btn_explain).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).text = "同意"
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_view_call_request).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).setTextColor(ContextCompat.getColor(context, R.color.leave_green))
            }
            4 -> {//已拒绝
                holder.itemView.findViewById<AppCompatTextView>(R.id.btn_explain).visibility = View.VISIBLE
                holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).text = "拒绝"
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_view_call_request).visibility = View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_request_status).setTextColor(ContextCompat.getColor(context, R.color.leave_red))
            }
        }
    }

    /**
     * Both methods are given the item bound to the tapped row. onExplained fires from btn_explain
     * and onViewExplained fires from txv_view_call_request.
     */
    interface OnStudentCalling {
        fun onExplained(data: Entity2002.CallNameListItem)
        fun onViewExplained(data: Entity2002.CallNameListItem)
    }

    /**
     * The holder caches no child views, so every bind looks them up again with findViewById.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
