/*
 * Shows a list of homework entries followed by one footer row that reports load-more status, all
 * inside a RecyclerView. The caller fills orientList and then calls format(), which rebuilds items
 * as one type-1 entry per homework plus a final type -1 footer. getItemViewType and
 * onCreateViewHolder turn that type into a layout. The three load-more methods change the shared
 * footer state and refresh only the last row, so they depend on format() having put the footer
 * there first. Binding a homework row fills its texts, its image grid, and either a countdown or
 * an expired overlay, then routes clicks to OnItemClicked.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.EntityImage
import com.renrador.luoyiwangluo.dataBeans.TeacherCourseJobListItem
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import com.renrador.selfview.NineGridLayout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SonHomeworkAdapter(private val context:Context, private val onClick:OnItemClicked): RecyclerView.Adapter<SonHomeworkAdapter.VH>() {
    /**
     * Source data for the homework rows. items only holds indexes into this list, so any change
     * here shows up on screen only after format() runs again.
     */
    val orientList: ArrayList<TeacherCourseJobListItem> = ArrayList()
    val items = ArrayList<ShowData>()
    var isLoadingMore : Boolean = false
    var loadingText:String = "加载中..."
    fun format() {
        items.clear()
        for (i in orientList) {
            // indexOf relies on equals and returns the first match. If two elements compare equal,
            // both rows point at the first one's index.
            items.add(ShowData(1, orientList.indexOf(i)))
        }
        // This footer sentinel always sits last. Its position of -1 is never read, because only
        // type-1 rows index orientList.
        items.add(ShowData(-1, -1))
        notifyDataSetChanged()
    }
    fun startLoadMore(){
        isLoadingMore = true
        loadingText = "加载中..."
        // Refreshes just the footer by assuming it is the last entry in items, which format()
        // guarantees.
        notifyItemChanged(items.size - 1)
    }
    fun finishLoadMore(isSuc:Boolean) {
        isLoadingMore = false
        // isSuc picks the footer text: success invites another pull, failure shows the error text.
        // Either way the spinner is turned off.
        loadingText = if (isSuc){
            "上滑加载更多"
        }else{
            "加载失败"
        }
        notifyItemChanged(items.size - 1)
    }
    fun finishNoMore() {
        isLoadingMore = false
        loadingText = "已加载完成"
        notifyItemChanged(items.size - 1)
    }
    inner class VH(itemView: View): RecyclerView.ViewHolder(itemView)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        /**
         * Every view type other than 1 gets the footer layout, so the -1 sentinel lands here.
         */
        return if (viewType != 1) VH(
            LayoutInflater.from(context).inflate(
                R.layout.bottom_loading,
                parent,
                false
            )
        ) else
            VH(
                LayoutInflater.from(context).inflate(
                    R.layout.item_homework_list,
                    parent,
                    false
                )
            )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Footer binding shows the animated loading drawable only while isLoadingMore is true,
        // then writes the current loadingText.
        if (items[position].type != 1){
            if (isLoadingMore) {
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.VISIBLE
                Glide.with(context).load(R.drawable.loading).into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading))
            }else{
                holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility = View.GONE
            }
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = loadingText
        }else {
            // The ShowData index maps this adapter position back to its element in orientList.
            val item: TeacherCourseJobListItem = orientList[items[position].position]
            // The tag marks which item this holder currently shows. The async image callback
            // checks it to spot a holder that has since been recycled for another row.
            holder.itemView.tag = item
            holder.itemView.findViewById<AppCompatTextView>(R.id.time_create).text = item.startDate
            holder.itemView.findViewById<AppCompatTextView>(R.id.name_create).text = item.teacher.name
            holder.itemView.findViewById<AppCompatTextView>(R.id.content).text = item.content
            // A null or empty resource list hides the image grid entirely.
            if (item.userResourceList?.isNotEmpty()==true) {
                holder.itemView.findViewById<NineGridLayout>(R.id.others).visibility = View.VISIBLE
                // The grid is cleared before the request goes out, so a recycled holder does not
                // keep showing the previous row's images while it waits, or after a failure.
                if (item.userResourceList.size == 1) {
                    // A single image is shown with its real size, read from the OSS image info
                    holder.itemView.findViewById<NineGridLayout>(R.id.others).setItemAll(
                        ArrayList<NineGridLayout.NineGridData>()
                    )
                    // The service is built with the photo URL itself, and the image/info
                    // processing query asks the storage service for the image's metadata as JSON.
                    RetrofitDownloadManager.getInstance().getService(
                        Apis::class.java, item.userResourceList[0].photoUrl
                    ).getImageInfo(item.userResourceList[0].photoUrl + "?x-oss-process=image/info")
                        .enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(
                                call: Call<ResponseBody>,
                                response: Response<ResponseBody>
                            ) {
                                // A missing body ends the callback silently, so the grid stays
                                // empty.
                                val imgInfoJson: String = response.body()?.string() ?: return
                                // Identity comparison: if the holder now displays a different
                                // item, this late response is dropped rather than drawn into the
                                // wrong row.
                                if (holder.itemView.tag !== item) return
                                val imgInfo = GsonBuilder().create()
                                    .fromJson(imgInfoJson, EntityImage::class.java)
                                // The width comes from imageWidth, falling back to pixelXDimension
                                // and then to "0". For example, a null imageWidth with a
                                // pixelXDimension of "1080" gives 1080. Height follows the same
                                // pattern.
                                val width: Int = Integer.parseInt(
                                    imgInfo.imageWidth?.value ?: imgInfo.pixelXDimension?.value
                                    ?: "0"
                                )
                                val height: Int = Integer.parseInt(
                                    imgInfo.imageHeight?.value
                                        ?: imgInfo.pixelYDimension?.value ?: "0"
                                )
                                // The grid gets a resized thumbnail URL but the original
                                // dimensions, so it can size the lone image by its real
                                // proportions.
                                val d = NineGridLayout.NineGridData(
                                    item.userResourceList[0].photoUrl + "?x-oss-process=image/resize,m_mfit,h_400,w_400",
                                    width,
                                    height,
                                    NineGridLayout.Type.Image,
                                    item.userResourceList[0].score,
                                    item.userResourceList[0]
                                )
                                holder.itemView.findViewById<NineGridLayout>(R.id.others).setItemAll(
                                    arrayListOf(d)
                                )
                            }

                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            }
                        })
                } else {
                    // With several images, each entry is passed as 0×0, so the grid lays them out
                    // without real dimensions.
                    val list = ArrayList<NineGridLayout.NineGridData>()
                    for (i in item.userResourceList) {
                        list.add(
                            NineGridLayout.NineGridData(
                                i.photoUrl + "?x-oss-process=image/resize,m_mfit,h_400,w_400",
                                0,
                                0,
                                NineGridLayout.Type.Image,
                                i.score,
                                i
                            )
                        )
                    }
                    holder.itemView.findViewById<NineGridLayout>(R.id.others).setItemAll(list)
                }
            } else {
                holder.itemView.findViewById<NineGridLayout>(R.id.others).visibility = View.GONE
            }
            // endDate must match yyyy-MM-dd HH:mm:ss. mis is the number of milliseconds left until
            // that moment.
            val c: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(item.endDate)
            val mis = c.time - System.currentTimeMillis()
            // A positive remainder means the homework is still open. For example, mis = 90,061,000
            // gives 90,061 s, 1,501 min and 25 h, which displays as 剩余:1天01小时01分.
            if (mis > 0) {
                holder.itemView.findViewById<ConstraintLayout>(R.id.shadow_view).visibility =
                    View.GONE
                holder.itemView.findViewById<AppCompatTextView>(R.id.time_left).text =
                    String.format(
                        "剩余:%d天%02d小时%02d分",
                        mis / 1000 / 60 / 60 / 24,
                        mis / 1000 / 60 / 60 % 24,
                        mis / 1000 / 60 % 60
                    )
                holder.itemView.findViewById<AppCompatTextView>(R.id.divider).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.status).visibility =
                    View.VISIBLE
                // While the homework is open, tapping an image reports the tapped entry's index
                // within the grid's current items, along with that list.
                holder.itemView.findViewById<NineGridLayout>(R.id.others)
                    .setItemClicked(object : NineGridLayout.OnItemClicked {
                        override fun onItemClicked(which: NineGridLayout.NineGridData, view: View) {
                            onClick.onImageClicked(
                                view,
                                holder.itemView.findViewById<NineGridLayout>(R.id.others).items.indexOf(
                                    which
                                ),
                                holder.itemView.findViewById<NineGridLayout>(R.id.others).items
                            )
                        }
                    })
                // selfSubmit chooses between the submitted and not-submitted status labels.
                if (item.selfSubmit) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.status).text =
                        "已交"
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.status).text =
                        "未交"
                }
                holder.itemView.findViewById<AppCompatTextView>(R.id.submit_btn).visibility =
                    View.GONE
            } else {
                // Once the deadline has passed, the shadow overlay appears, the status and divider
                // are hidden, and the submission count moves to text_middle_count.
                holder.itemView.findViewById<ConstraintLayout>(R.id.shadow_view).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.divider).visibility =
                    View.GONE
                holder.itemView.findViewById<AppCompatTextView>(R.id.status).visibility =
                    View.GONE
                holder.itemView.findViewById<AppCompatTextView>(R.id.submit_btn).visibility =
                    View.GONE
                // In the expired state, tapping an image acts like tapping the row and reports the
                // homework item instead of the image.
                holder.itemView.findViewById<NineGridLayout>(R.id.others)
                    .setItemClicked(object : NineGridLayout.OnItemClicked {
                        override fun onItemClicked(which: NineGridLayout.NineGridData, view: View) {
                            // position is the adapter position captured when this row was bound.
                            onClick.onItemClicked(holder.itemView, position, item)
                        }
                    })
                holder.itemView.findViewById<AppCompatTextView>(R.id.text_middle_count).visibility =
                    View.VISIBLE
                holder.itemView.findViewById<AppCompatTextView>(R.id.text_middle_count).text =
                    if (item.selfSubmit) "已交" else "未交"
                holder.itemView.findViewById<AppCompatTextView>(R.id.text_left).visibility =
                    View.GONE
                holder.itemView.findViewById<AppCompatTextView>(R.id.text_left_count).visibility =
                    View.GONE
                holder.itemView.findViewById<AppCompatTextView>(R.id.text_right).visibility =
                    View.GONE
                holder.itemView.findViewById<AppCompatTextView>(R.id.text_right_count).visibility =
                    View.GONE
            }
            // A tap anywhere on the row reports the bound position and item, whatever the deadline
            // state.
            holder.itemView.setOnClickListener {
                onClick.onItemClicked(it, position, item)
            }
        }
    }

    /**
     * Returns 1 for homework rows and -1 for the footer, matching the types that format() writes.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Callbacks to the host: a row tap carries the homework item, and an open-homework image tap
     * carries the grid's data list.
     */
    interface OnItemClicked{
        fun onItemClicked(view: View, position: Int, item: TeacherCourseJobListItem)
        fun onImageClicked(view: View, position: Int, items: ArrayList<NineGridLayout.NineGridData>)
    }
    /**
     * type 1 means a homework row whose position indexes orientList. type -1 marks the footer.
     */
    class ShowData(val type: Int, val position: Int)
}
