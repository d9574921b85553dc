/*
 * Lists courses from orientList with a loading footer as the last row. format rebuilds items as
 * one type-1 entry per course plus a footer entry of type -1. getItemViewType passes that type to
 * onCreateViewHolder, which picks the course or footer layout. The load-more methods only change
 * the footer state and refresh the last row, so format must run first to put the footer in place.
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

class OpenCourseListAdapter(
    private val context: Context,
    private val isManager: Boolean,
    private val onClick: OnCourseClicked
) : RecyclerView.Adapter<OpenCourseListAdapter.VH>() {
    val orientList = ArrayList<CourseListBean>()
    /**
     * Type 1 rows hold an index into orientList. The single type -1 footer holds -1.
     */
    val items = ArrayList<ShowData>()
    var isLoadingMore = false
    var loadingText: String = "加载中..."
    fun format() {
        items.clear()
        orientList.forEach {
            items.add(
                ShowData(
                    1,
                    orientList.indexOf(it)
                )
            )
        }
        items.add(
            ShowData(
                -1,
                -1
            )
        )
        notifyDataSetChanged()
    }

    /**
     * Each load-more method sets the footer state and then refreshes only items.size - 1. With
     * items empty that index would be -1, so these methods depend on the footer that format adds.
     */
    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        notifyItemChanged(items.size - 1)
    }

    fun finishLoadMore(isSuc: Boolean) {
        isLoadingMore = false
        // On success the footer shows the swipe-up prompt again, and on failure it shows the error
        // text.
        loadingText = if (isSuc) "上滑加载更多" else "加载失败"
        notifyItemChanged(items.size - 1)
    }

    fun finishNoMore() {
        isLoadingMore = false
        loadingText = "已加载完成"
        notifyItemChanged(items.size - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            1 -> {
                VH(LayoutInflater.from(context).inflate(R.layout.item_course_list, parent, false))
            }
            else -> {
                VH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (items[position].type == 1) {
            val item = orientList[items[position].position]
            // With exactly one teacher, the menu shows if the user is that teacher or a manager.
            // With no teachers, several teachers or a null list, only a manager sees it.
            val showMore = if (item.teacherList?.size == 1) {
                item.ifTeacher || isManager
            } else {
                isManager
            }
            holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility =
                if (showMore) View.VISIBLE else View.GONE
            Glide.with(context)
                .load(item.photoUrl)
                .into(holder.itemView.findViewById(R.id.cover))
            holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name
            // Joins teacher names with commas and trims the trailing one. Names A and B give
            // "A,B," and then "A,B". An empty or null list leaves the text empty.
            var teachers = ""
            item.teacherList?.let {
                if (it.isNotEmpty()) {
                    it.forEach { Teacher ->
                        teachers += Teacher.name + ","
                    }
                }
            }
            if (teachers.length > 1) {
                teachers = teachers.removeRange(teachers.length - 1, teachers.length)
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.teachers).text = teachers

            holder.itemView.setOnClickListener {
                onClick.onItemClicked(item)
            }
            holder.itemView.findViewById<AppCompatImageView>(R.id.more).setOnClickListener {
                onClick.onMoreClicked(it, item)
            }
        } else {
            // The spinner image is shown and loads the animated drawable only while loading.
            // Otherwise only the status text stays visible.
            if (isLoadingMore) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility =
                    View.VISIBLE
                Glide.with(context)
                    .load(R.drawable.loading)
                    .into(holder.itemView.findViewById(R.id.image_loading))
            } else {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility =
                    View.GONE
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = loadingText
        }
    }

    override fun getItemViewType(position: Int) = items[position].type

    class ShowData(
        val type: Int,
        val position: Int
    )

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnCourseClicked {
        fun onMoreClicked(v: View, bean: CourseListBean)
        fun onItemClicked(bean: CourseListBean)
    }
}
