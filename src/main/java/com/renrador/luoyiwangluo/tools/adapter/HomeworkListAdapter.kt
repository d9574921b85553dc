/*
 * Binds homework entries to list rows: each row shows who posted the task and when, its text, a
 * grid of attached images, and, depending on whether the end date has passed and on the current
 * user's role, either a live countdown with submission status or greyed-out summary counts.
 * Callers fill the public item list, and onBindViewHolder reads it by position. Image sizes for a
 * single attachment come from an asynchronous network call whose result is only applied if the row
 * still shows the same entry. All taps are forwarded to the OnClick listener passed in at
 * construction.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.EntityImage
import com.renrador.luoyiwangluo.dataBeans.TeacherCourseJobListItem
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import com.renrador.selfview.NineGridLayout
import com.renrador.selfview.NineGridLayout.NineGridData
import kotlinx.android.synthetic.main.item_homework_list.view.*
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The context is used only to get the inflater for each row, and onClick receives every row,
 * button and image tap.
 */
class HomeworkListAdapter(
    private val context: Context,
    private val roleType: Int,
    val onClick: OnClick
) :
    RecyclerView.Adapter<HomeworkListAdapter.VH>() {
    /**
     * Read by position in getItemCount and onBindViewHolder, and checked again inside the
     * image-info callback to detect a recycled row.
     */
    val items = ArrayList<TeacherCourseJobListItem>()
    var mWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_homework_list, parent, false)
        return VH(view)
    }

    override fun getItemCount() = items.size
    /**
     * Every visibility that one branch hides is set again in the other branch, because recycled
     * holders keep whatever state the previous entry left.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.itemView.time_create.text = item.startDate
        holder.itemView.name_create.text = item.teacher.name
        holder.itemView.content.text = item.content
        // A null or empty resource list hides the grid entirely, so nothing below touches it for
        // that entry.
        if (item.userResourceList.isNullOrEmpty()) {
            holder.itemView.others.visibility = View.GONE

        } else {
            holder.itemView.others.visibility = View.VISIBLE
            if (item.userResourceList.size == 1) {
                // a single image is shown with its real size, read from the OSS image info
                RetrofitDownloadManager.getInstance()
                    .getService(Apis::class.java, item.userResourceList[0]!!.photoUrl)
                    .getImageInfo("${item.userResourceList[0]!!.photoUrl}?x-oss-process=image/info")
                    .enqueue(object : Callback<ResponseBody?> {
                        override fun onResponse(
                            call: Call<ResponseBody?>,
                            response: Response<ResponseBody?>
                        ) {
                            // The row may have been recycled or the list changed before the
                            // response arrives; the reference comparison drops the result unless
                            // this holder is still bound to this exact item object.
                            val boundPosition = holder.adapterPosition
                            if (boundPosition == RecyclerView.NO_POSITION || items.getOrNull(boundPosition) !== item) return
                            response.body()?.string()?.let { string ->
                                with(GsonBuilder().create().fromJson(string, EntityImage::class.java)) {
                                    // Width falls back from imageWidth to pixelXDimension and then
                                    // to 0; height does the same with the Y fields, so an info
                                    // response with none of them yields a 0×0 entry.
                                    val newWidth = (imageWidth?.value ?: pixelXDimension?.value ?: "0").toInt()
                                    val newHeight = (imageHeight?.value ?: pixelYDimension?.value ?: "0").toInt()
                                    holder.itemView.others.setItemAll(
                                        arrayListOf(
                                            NineGridData(
                                                "${item.userResourceList[0]!!.photoUrl}?x-oss-process=image/resize,m_mfit,h_400,w_400",
                                                newWidth,
                                                newHeight,
                                                NineGridLayout.Type.Image,
                                                item.userResourceList[0]!!.score,
                                                item.userResourceList[0]!!
                                            )
                                        )
                                    )
                                }
                            }
                        }

                        // On failure nothing is set, so the grid keeps whatever it showed before
                        // this request.
                        override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                        }

                    })
            } else {
                // With several attachments no size lookup is made; each entry gets width and
                // height 0 and the 400-pixel resized URL.
                val itemsArray = ArrayList<NineGridData>()
                item.userResourceList.forEach { resource ->
                    itemsArray.add(
                        NineGridData(
                            "${resource!!.photoUrl}?x-oss-process=image/resize,m_mfit,h_400,w_400",
                            0,
                            0, NineGridLayout.Type.Image,
                            resource.score,
                            resource
                        )
                    )
                }

                holder.itemView.others.setItemAll(itemsArray)
            }
        }

        // The end date must match this pattern exactly; otherwise parse throws and the bind does
        // not complete.
        val dateEnd = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val endTime = dateEnd.parse(item.endDate).time
        // Positive means the deadline is still ahead; zero or negative selects the expired layout
        // in the else branch.
        val leftTime = endTime - System.currentTimeMillis()
        if (leftTime > 0) {
            holder.itemView.shadow_view.visibility = View.GONE

            // Minutes and hours are truncated, not rounded: 93,780,000 ms left gives leftM 1563
            // and leftH 26, shown as 1 day, 02 hours, 03 minutes.
            val leftM = leftTime / 1000 / 60
            val leftH = leftM / 60
            holder.itemView.time_left.text = String.format(
                "剩余:%d天%02d小时%02d分",
                leftH / 24,
                leftH % 24,
                leftM % 60
            )
            holder.itemView.divider.visibility = View.VISIBLE
            holder.itemView.status.visibility = View.VISIBLE
            // While open, image taps go to onImageClicked with the tapped entry's index in the
            // grid's own list plus that whole list.
            holder.itemView.others.setItemClicked(object : NineGridLayout.OnItemClicked {
                override fun onItemClicked(which: NineGridData, view: View) {
                    onClick.onImageClicked(
                        view,
                        holder.itemView.others.items.indexOf(which),
                        holder.itemView.others.items
                    )
                }
            })
            // The role is read from the current user, not from the roleType constructor argument;
            // role 1 sees its own submission state and a submit button.
            if (AppHolder.currentUser?.roleType == 1) {
                holder.itemView.submit_btn.visibility = View.VISIBLE
                if (item.selfSubmit) {
                    holder.itemView.status.text = "已交"
                    holder.itemView.submit_btn.text = "继续交作业"
                } else {
                    holder.itemView.status.text = "未交"
                    holder.itemView.submit_btn.text = "交作业"
                }
            } else {
                // Other roles see how many have submitted and how many have not, and get no submit
                // button.
                holder.itemView.status.text =
                    "${item.submitStudentNumber}已交、${item.noSubmitCount}未交"
                holder.itemView.submit_btn.visibility = View.GONE
            }
        } else {
            holder.itemView.shadow_view.visibility = View.VISIBLE
            holder.itemView.divider.visibility = View.GONE
            holder.itemView.status.visibility = View.GONE
            holder.itemView.submit_btn.visibility = View.GONE

            // Once expired, a tap on an image behaves like a tap on the row and reports the item
            // itself.
            holder.itemView.others.setItemClicked(object : NineGridLayout.OnItemClicked {
                override fun onItemClicked(which: NineGridData, view: View) {
                    onClick.onItemClicked(
                        holder.itemView,
                        position,
                        item
                    )
                }
            })

            // The expired layout sets all six count views explicitly so a recycled row never keeps
            // the other role's arrangement.
            if (AppHolder.currentUser?.roleType == 1) {
                holder.itemView.text_middle_count.visibility = View.VISIBLE
                holder.itemView.text_middle_count.text = if (item.selfSubmit) "已交" else "未交"
                holder.itemView.text_left.visibility = View.GONE
                holder.itemView.text_left_count.visibility = View.GONE
                holder.itemView.text_right.visibility = View.GONE
                holder.itemView.text_right_count.visibility = View.GONE
            } else {
                holder.itemView.text_middle_count.visibility = View.GONE
                holder.itemView.text_left.visibility = View.VISIBLE
                holder.itemView.text_left_count.visibility = View.VISIBLE
                holder.itemView.text_left_count.text = "${item.submitStudentNumber}人"
                holder.itemView.text_right.visibility = View.VISIBLE
                holder.itemView.text_right_count.visibility = View.VISIBLE
                holder.itemView.text_right_count.text = "${item.submitCount}人"
            }
        }
        // The position passed here is the one captured at bind time, not re-read from the holder
        // when the tap happens.
        holder.itemView.setOnClickListener {
            onClick.onItemClicked(
                it,
                position,
                item
            )
        }
        holder.itemView.submit_btn.setOnClickListener {
            onClick.onApplyClicked(
                it,
                position,
                item
            )
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * For onItemClicked and onApplyClicked the data is the bound item; for onImageClicked it is
     * the grid's item list and position is the index within it.
     */
    interface OnClick {
        fun onItemClicked(view: View, position: Int, data: Any)
        fun onApplyClicked(view: View, position: Int, data: Any)
        fun onImageClicked(view: View, position: Int, data: Any)
    }
}
