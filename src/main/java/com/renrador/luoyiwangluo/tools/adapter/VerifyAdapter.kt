/*
 * Drives a RecyclerView list of forum posts awaiting accept or refuse, with one footer row at the
 * end that shows load-more status. Callers fill orientList and then call format, which rebuilds
 * items as index entries of type 1 plus a trailing type -1 footer. getItemViewType and
 * onCreateViewHolder pick the layout by that type. onBindViewHolder fills a post row and fetches
 * image metadata or a video snapshot asynchronously, applying the result only if the row's tag
 * still holds the same post. The load-more methods change footer state and rebind only the last
 * row, so they rely on format having run.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity3220
import com.renrador.luoyiwangluo.dataBeans.EntityImage
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import com.renrador.selfview.NineGridLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.android.synthetic.main.bottom_loading.view.*
import kotlinx.android.synthetic.main.item_rc_verify.view.*
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyAdapter(private val context: Context, private val onClick: OnItemClick) : RecyclerView.Adapter<VerifyAdapter.VH>() {

    /**
     * Source posts; items refers to them by index, so changes here are shown only after format
     * rebuilds items.
     */
    val orientList = ArrayList<Entity3220.ForumPostlistItem>()
    val items = ArrayList<ShowData>()

    fun format() {
        items.clear()
        orientList.forEach {
            // indexOf returns the first equal element, so if equals treats two posts as equal,
            // both entries point to the earlier index.
            items.add(ShowData(1, orientList.indexOf(it)))
        }
        // The footer is always last with type -1 and position -1; binding never reads orientList
        // for it.
        items.add(ShowData(-1, -1))
        notifyDataSetChanged()
    }

    /**
     * isLoadingMore and loadingText are read only when the footer row is bound.
     */
    var isLoadingMore = false
    var loadingText = "加载中..."

    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        // items.size - 1 is the footer index only after format has added it.
        notifyItemChanged(items.size - 1)
    }

    fun finishLoadMore(isSuc: Boolean) {
        isLoadingMore = false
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
            // Type 1 gets a post row; any other type, here the -1 footer, gets the loading layout.
            1 ->
                VH(LayoutInflater.from(context).inflate(R.layout.item_rc_verify, parent, false))
            else -> VH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (items[position].type != 1) {
            if (isLoadingMore) {
                holder.itemView.image_loading.visibility = View.VISIBLE
                // The loading animation plays only while loading; otherwise the image is hidden
                // and only the text shows.
                Glide.with(context).load(R.drawable.loading).into(holder.itemView.image_loading)
            } else {
                holder.itemView.image_loading.visibility = View.GONE
            }
            holder.itemView.txv_loading.text = loadingText
            return
        } else {
            // ShowData.position maps the adapter position to the post in orientList.
            val da = orientList[items[position].position]
            // The tag records which post this recycled view currently shows; async callbacks
            // compare it by identity before touching the view.
            holder.itemView.tag = da
            holder.itemView.user_name.text = da.appUserName
            // Any existing query is stripped before the OSS resize is appended, e.g. "a.jpg?v=2"
            // becomes "a.jpg?x-oss-process=image/resize,m_mfit,h_320,w_320".
            Glide.with(context).load("${da.appUserCover.split("?").first()}?x-oss-process=image/resize,m_mfit,h_320,w_320")
                    .into(holder.itemView.user_icon)
            holder.itemView.content.text = da.content?.text
            // A missing createTime formats epoch 0, rendered in the device's default time zone.
            holder.itemView.date.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(da.createTime?.time ?: 0.toLong()))
            holder.itemView.tips.text = "#${da.blockName}"

            // Hidden first so a recycled view does not keep showing the previous post's media.
            holder.itemView.pics.visibility = View.GONE
            if (da.content?.picture != null && da.content?.picture?.isNotEmpty()!!) {
                // The click reports the tapped item's index in the grid and every item URL with
                // its query stripped.
                holder.itemView.pics.setItemClicked(object : NineGridLayout.OnItemClicked {
                    override fun onItemClicked(which: NineGridLayout.NineGridData, view: View) {
                        val position = holder.itemView.pics.items.indexOf(which)
                        val list = ArrayList<String>()
                        holder.itemView.pics.items.forEach {
                            list.add(it.url.split("?").first())
                        }
                        onClick.onImageClicked(position, list, view)
                    }
                })
                if (da.content?.picture?.size == 1) {
                    // A single picture is shown at its real size, so its dimensions are fetched first
                    RetrofitDownloadManager.getInstance().getService(Apis::class.java, da.content?.picture!![0].photoUrl)
                            .getImageInfo("${da.content?.picture!![0].photoUrl.split("?").first()}?x-oss-process=image/info")
                            .enqueue(object : Callback<ResponseBody> {
                                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                    if (response.body() != null) {
                                        val body = response.body()!!.string()
                                        if (body != null) {
                                            val entity = GsonBuilder().create().fromJson(body, EntityImage::class.java)
                                            // Width prefers imageWidth, then pixelXDimension, then
                                            // "0"; e.g. with no imageWidth and pixelXDimension
                                            // "1080" it is 1080. A non-numeric value makes toInt
                                            // throw.
                                            val width = (entity.imageWidth?.value
                                                    ?: entity.pixelXDimension?.value
                                                    ?: "0").toInt()
                                            val height = (entity.imageHeight?.value
                                                    ?: entity.pixelYDimension?.value
                                                    ?: "0").toInt()
                                            val imageData = NineGridLayout.NineGridData("${da.content?.picture!![0].photoUrl.split("?").first()}?x-oss-process=image/resize,m_mfit,h_400,w_400", width, height, NineGridLayout.Type.Image, da.content?.picture!![0].score, da.content?.picture!![0])
                                            // If the view was rebound to another post while the
                                            // request ran, the result is dropped.
                                            if (holder.itemView.tag === da) {
                                                holder.itemView.pics.visibility = View.VISIBLE
                                                holder.itemView.pics.setItemAll(arrayListOf(imageData))
                                            }
                                        }
                                    }
                                }

                                // On failure a single-picture post keeps its grid hidden.
                                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                }
                            })
                } else {
                    // With several pictures the sizes are passed as 0, 0 and the grid is shown at
                    // once, with no fetch.
                    val imgList = ArrayList<NineGridLayout.NineGridData>()
                    da.content?.picture!!.forEach {
                        val imgItem = NineGridLayout.NineGridData("${it.photoUrl.split("?").first()}?x-oss-process=image/resize,m_mfit,h_400,w_400",
                                0, 0,
                                NineGridLayout.Type.Image, it.score, it)
                        imgList.add(imgItem)
                    }
                    holder.itemView.pics.visibility = View.VISIBLE
                    holder.itemView.pics.setItemAll(imgList)
                }
            }

            // This runs after the picture block, so for a post with both media kinds its click
            // listener replaces the picture listener.
            if (da.content?.video != null && !TextUtils.isEmpty(da.content?.video?.photoUrl)) {
                holder.itemView.pics.setItemClicked(object : NineGridLayout.OnItemClicked {
                    override fun onItemClicked(which: NineGridLayout.NineGridData, view: View) {
                        onClick.onVideoClicked(which.url.split("?").first(), view)
                    }
                })

                // Video cover is a snapshot frame taken by OSS
                val coverUrl = "${da.content?.video?.photoUrl?.split(",")?.first()
                }?x-oss-process=video/snapshot,t_5000,f_jpg,w_0,h_0,m_fast"

                // getImageInfo is reused here to download the snapshot bytes, which are decoded as
                // a bitmap rather than parsed as JSON.
                RetrofitDownloadManager.getInstance().getService(Apis::class.java, da.content?.video?.photoUrl!!)
                        .getImageInfo(coverUrl)
                        .enqueue(object : Callback<ResponseBody> {
                            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                // The tag check comes before decoding here, so stale responses are
                                // never decoded.
                                if (response.body() != null && holder.itemView.tag === da) {
                                    // If the bytes do not decode to a bitmap, the grid stays
                                    // hidden.
                                    val bitmap = BitmapFactory.decodeStream(response.body()?.byteStream()) ?: return
                                    val width = bitmap.width
                                    val height = bitmap.height
                                    // The item's url is the snapshot URL, so the click handler
                                    // strips its query and passes on the bare video URL.
                                    val videoItem = NineGridLayout.NineGridData(coverUrl, width, height, NineGridLayout.Type.Video, da.content?.video?.score, da.content?.video!!)
                                    holder.itemView.pics.visibility = View.VISIBLE
                                    holder.itemView.pics.setItemAll(arrayListOf(videoItem))
                                }
                            }

                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                            }
                        })
            }

            // The listeners capture this bind's post, and each rebind replaces them with the
            // current one.
            holder.itemView.btn_accept.setOnClickListener {
                onClick.onAccept(da)
            }
            holder.itemView.btn_refuse.setOnClickListener {
                onClick.onRefuse(da)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * Holds no view references; rows are reached through synthetic accessors on itemView.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * type 1 marks a post row and -1 the footer; position is an orientList index, or -1 for the
     * footer.
     */
    class ShowData(val type: Int, val position: Int)

    /**
     * Implemented by the host; image clicks carry the grid index and query-stripped URLs, and
     * video clicks carry the bare video URL.
     */
    interface OnItemClick {
        fun onVideoClicked(url: String, view: View)
        fun onImageClicked(position: Int, list: ArrayList<String>, view: View)
        fun onAccept(data: Entity3220.ForumPostlistItem)
        fun onRefuse(data: Entity3220.ForumPostlistItem)
    }
}
