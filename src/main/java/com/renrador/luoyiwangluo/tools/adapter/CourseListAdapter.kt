/*
 * Shows course rows with a cover image, a name and comma-joined teacher names, and reports row
 * taps and more-icon taps to an OnCourseClicked callback. The data list, isManager and isFromMy
 * are set from outside and read on every bind. The more icon's visibility depends on the teacher
 * count, the bean's ifTeacher flag and isManager. When isFromMy is set, the more icon is hidden
 * and a source label is shown instead.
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
import com.renrador.luoyiwangluo.dataBeans.Entity1605.CourseListBean

class CourseListAdapter(private val context: Context,var isManager:Boolean, private val onClick: OnCourseClicked)
    :RecyclerView.Adapter<CourseListAdapter.VH>(){
    inner class VH(itemView: View):RecyclerView.ViewHolder(itemView)
    val data = ArrayList<CourseListBean>()
    var isFromMy = false
    interface OnCourseClicked{
        fun onItemClicked(bean: CourseListBean)
        fun onMoreClicked(v:View, bean: CourseListBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_course_list,parent,false)
        return VH(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bean = data[position]

        // With exactly one teacher the icon shows when either the bean's ifTeacher or isManager is
        // true; with a null list, no teachers or several teachers, only isManager counts.
        val showMore = if (bean.teacherList?.size == 1){
            bean.ifTeacher || isManager
        }else{
            isManager
        }

        holder.itemView.findViewById<AppCompatImageView>(R.id.more).apply {
            visibility = if (showMore)View.VISIBLE else View.GONE
        }

        Glide.with(context).load(bean.photoUrl)
            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.cover))

        holder.itemView.findViewById<AppCompatTextView>(R.id.name)
            .text = bean.name

        var teacherNames = ""

        bean.teacherList?.let {
            if (it.isNotEmpty()){
                it.forEach { item ->
                    teacherNames += "${item.name},"
                }
            }
        }

        // Drops the trailing comma, so teachers Ann and Bob give "Ann,Bob," and then "Ann,Bob"; a
        // lone "," from a single empty name is kept.
        if (teacherNames.length > 1) teacherNames = teacherNames.removeRange(teacherNames.length-1,teacherNames.length)

        holder.itemView.findViewById<AppCompatTextView>(R.id.teachers)
            .text = teacherNames


        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                onClick.onItemClicked(bean)
            }
        })

        holder.itemView.findViewById<AppCompatImageView>(R.id.more)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    onClick.onMoreClicked(v!!,bean)
                }
            })

        // Applied after the showMore visibility, so it takes precedence; source 1 labels the row
        // with its schoolClass name, while 2 and every other value get fixed text.
        if (isFromMy){
            holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility = View.GONE
            holder.itemView.findViewById<AppCompatTextView>(R.id.from).visibility = View.VISIBLE
            holder.itemView.findViewById<AppCompatTextView>(R.id.from).text =
                "来自:${if (bean.source == 1) bean.schoolClass?.name else if (bean.source == 2) "云课堂" else "公开课"} "
        }
    }
}
