/*
 * Shows a list of forum posts in a RecyclerView, followed by one loading footer. formatData turns
 * data into items, one row per post plus a footer at the end; getItemViewType and onBindViewHolder
 * read those rows to pick the footer layout or the post layout. The load-more methods set
 * isLoadingMore and loadingText and then redraw only the last row, so formatData must have run
 * first. Binding a post fills its counts, badges, avatar and text, and starts network requests
 * whose callbacks fill the media grid later. The view's tag holds the bound post so those
 * callbacks can tell whether the view has since been rebound, and user actions go out through
 * OnForumInfoClicked.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import com.renrador.selfview.NineGridLayout.NineGridData
import com.renrador.selfview.NineGridLayout.OnItemClicked
import com.renrador.selfview.NineGridLayout.Type
import kotlinx.android.synthetic.main.bottom_loading.view.*
import kotlinx.android.synthetic.main.item_forum_list.view.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * When isPerson is true, the avatar and name come from the current user instead of each post, and
 * the badge also depends on the post's status.
 */
class ForumListAdapter(
    private val context: Context,
    private val isPerson: Boolean,
    private val onForumInfoClicked: OnForumInfoClicked
) : RecyclerView.Adapter<ForumListAdapter.VH>() {
    /**
     * Posts in display order. Callers fill this list and then call formatData, because the adapter
     * reaches posts only through items.
     */
    val data = ArrayList<Entity3201.ForumData>()

    /**
     * The rows actually shown. Each holds an index into data, or -1 for the footer, plus its view
     * type.
     */
    val items = ArrayList<ShowData>()
    fun formatData() {
        items.clear()
        for (data in data) {
            // indexOf finds the first equal element, so two equal posts both map to the earlier
            // index. For example, three distinct posts give positions 0, 1 and 2, and then the
            // footer row with -1.
            items.add(ShowData(this.data.indexOf(data), 2))
        }
        // The footer is always appended last, even when data is empty, so an empty list shows a
        // single footer row.
        items.add(ShowData(-1, 1))
        notifyDataSetChanged()
    }

    /**
     * Read when the footer is bound, to decide whether the loading image is shown.
     */
    var isLoadingMore = false

    fun startLoadMore() {
        isLoadingMore = true
        loadingText = "加载中..."
        // Redraws only the footer, which sits at items.size - 1 once formatData has run.
        notifyItemChanged(items.size -1)
    }
    fun finishLoadMore(isSuc:Boolean) {
        isLoadingMore = false
        // A failed load shows the failure text; a successful one goes back to the prompt to scroll
        // up for more.
        loadingText = if (isSuc) "上滑加载更多" else "加载失败"
        notifyItemChanged(items.size -1)
    }
    /**
     * Same as finishLoadMore, but leaves the footer with the all-loaded text.
     */
    fun finishNoMore(){
        isLoadingMore = false

        loadingText = "已加载完成"
        notifyItemChanged(items.size -1)
    }
    /**
     * Footer text; the three methods above change it before redrawing that row.
     */
    var loadingText = "加载中..."

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : VH {
        // Type 1 comes only from the footer row; every other type inflates the post layout.
        return when(viewType){
            1 -> {
                val bottom_loading = LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false)
                VH(bottom_loading)
            }
            else -> {
                val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_forum_list, parent, false)
                VH(view)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Footer rows skip this branch. Any other row is a post, found through
        // items[position].position.
        if (holder.itemViewType != 1) {
            val forumData = data[items[position].position]
            // The tag records which post this view shows. The icon, picture and video callbacks
            // compare it by identity and drop results for a view that has since been bound to
            // another post.
            holder.itemView.tag = forumData
            // The share button and its divider appear only when umId is non-empty.
            if (!LywlApplication.getInstance().umId.isNullOrEmpty()){
                holder.itemView.trans.visibility=View.VISIBLE
                holder.itemView.div1.visibility=View.VISIBLE
            }
            else{
                holder.itemView.trans.visibility=View.GONE
                holder.itemView.div1.visibility=View.GONE
            }
            // Listeners are set again on every bind, which replaces those left by the post this
            // recycled view showed before.
            holder.itemView.setOnClickListener { onForumInfoClicked.onItemClicked(forumData.id) }
            holder.itemView.trans.setOnClickListener { onForumInfoClicked.onTransClicked(forumData) }
            // Flips isLike on the post object itself and changes likes by one, so a later bind
            // shows the new state. The caller receives the new isLike, the position captured at
            // bind time, and the post.
            holder.itemView.honor.setOnClickListener {
                if (forumData.isLike == 0) {//变为点赞
                    holder.itemView.honor_image.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY)
                    forumData.isLike = 1
                    forumData.likes++
                } else {//变为未点赞
                    holder.itemView.honor_image.colorFilter = null
                    forumData.isLike = 0
                    forumData.likes--
                }
                onForumInfoClicked.onHonorClicked(forumData.isLike, position, forumData)
            }
            // A count is appended only when it is above zero. For example, likes 5 gives the honor
            // string followed by (5); likes 0 gives the string alone.
            holder.itemView.honor_text.text = context.getString(R.string.honor) + if (forumData.likes > 0) "(${forumData.likes})" else ""
            holder.itemView.txv_trans.text = context.getString(R.string.trans) + if (forumData.shared > 0) "(${forumData.shared})" else ""
                holder.itemView.discuss_count.text = if (forumData.replies==0) "评论" else "评论(${forumData.replies})"
             // The tint is cleared as well as set, because a recycled view may still carry the
             // tint from a liked post.
             if (forumData.isLike == 0) {
                holder.itemView.honor_image.colorFilter = null
            } else {
                holder.itemView.honor_image.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY)
            }

            // Cuts any query after ? and appends the 140 by 140 resize parameters. A missing URL
            // still yields a string to load, and the listener decides whether the image or the
            // name initial is shown.
            Glide.with(context)
                    .load((if (isPerson) {
                        val currentUser = AppHolder.currentUser
                        currentUser?.photoUrl?.split("?")?.first()
                    } else {
                        forumData.appUserCover?.split("?")?.first()
                    } ?: "http://") + "?x-oss-process=image/resize,m_mfit,h_140,w_140")

                    .listener(ForumListAdapterIconListener(holder, forumData))
                    .into(holder.itemView.img_icon)

            // Uses the same source choice as the avatar: the current user in person mode,
            // otherwise the post's author. A null name becomes empty text.
            val fileName = if (isPerson) {
                val currentUser = AppHolder.currentUser
                currentUser?.name
            } else {
                forumData.appUserName
            } ?: ""
            holder.itemView.txv_name.text = fileName

            //加精
            if (isPerson){
                // In person mode the badge follows status first; only status 1 goes on to the
                // isElite badges used in the other mode.
                when(forumData.status) {
                    0 -> {
                        holder.itemView.brilliant.visibility = View.VISIBLE
                        holder.itemView.brilliant.setImageResource(R.drawable.forum_uncheck)
                    }
                    3 -> {
                        holder.itemView.brilliant.visibility = View.VISIBLE
                        holder.itemView.brilliant.setImageResource(R.drawable.forum_delete)
                    }
                    1 -> when(forumData.isElite){
                        1 ->{
                            holder.itemView.brilliant.visibility = View.VISIBLE
                            holder.itemView.brilliant.setImageResource(R.drawable.brilliant)
                        }
                        2 ->{
                            holder.itemView.brilliant.visibility = View.VISIBLE
                            holder.itemView.brilliant.setImageResource(R.drawable.topping)
                        }
                        else ->{
                            holder.itemView.brilliant.visibility = View.GONE
                        }
                    }
                    2 -> {
                        holder.itemView.brilliant.visibility = View.VISIBLE
                        holder.itemView.brilliant.setImageResource(R.drawable.forum_dis_accept)
                    }
                    else -> {
                        holder.itemView.brilliant.visibility = View.GONE
                    }
                }
            }
            else{
                // Outside person mode status is ignored, and only isElite 1 or 2 shows a badge.
                when(forumData.isElite){
                    1 ->{
                        holder.itemView.brilliant.visibility = View.VISIBLE
                        holder.itemView.brilliant.setImageResource(R.drawable.brilliant)
                    }
                    2 ->{
                        holder.itemView.brilliant.visibility = View.VISIBLE
                        holder.itemView.brilliant.setImageResource(R.drawable.topping)
                    }
                    else ->{
                        holder.itemView.brilliant.visibility = View.GONE
                    }
                }
            }
            //内容
            holder.itemView.description.text = forumData.content?.text ?: ""
            // A null createTime falls back to the current time.
            holder.itemView.date.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .format(Date(forumData.createTime?.time
                            ?: System.currentTimeMillis()))
            if (forumData.isScore == 1) {
                holder.itemView.require_score.visibility = View.VISIBLE
                holder.itemView.require_score.text = context.getString(R.string.require_score)
            } else {
                holder.itemView.require_score.visibility = View.GONE
            }

            //tips
            if (!TextUtils.isEmpty(forumData.blockName)) {
                holder.itemView.tips.visibility = View.VISIBLE
                holder.itemView.tips.text = forumData.blockName
            } else {
                holder.itemView.tips.visibility = View.GONE
            }

            // The media grid starts hidden on every bind. Only the multi-picture branch or the
            // picture and video callbacks make it visible, so a post with no media, or a failed
            // request, leaves it hidden.
            holder.itemView.resource.visibility = View.GONE
            //图片
            val picture = forumData.content?.picture
            if (picture != null) {
                if (picture.isNotEmpty()) {
                    holder.itemView.resource.setItemClicked(object : OnItemClicked {
                        override fun onItemClicked(which: NineGridData, view: View) {
                            // The index is looked up in the grid's current items, so it follows
                            // the order in which they were set.
                            onForumInfoClicked.onImageClicked(which, holder.itemView.resource.items.indexOf(which), view, forumData)
                        }
                    })
                    // A single picture needs its real size, so its info is fetched first and
                    // ForumListAdapterPictureCallback fills the grid. Several pictures are shown
                    // at once with width and height 0.
                    if (picture.size == 1) {
                        RetrofitDownloadManager.getInstance()
                                .getService(Apis::class.java, picture[0].photoUrl ?: "")
                                .getImageInfo("${picture[0].photoUrl?.split("?")?.first()}?x-oss-process=image/info")
                                .enqueue(ForumListAdapterPictureCallback(picture, this, holder, forumData))

                    } else {
                        val list = ArrayList<NineGridData>()
                        for (bean in picture) {
                            list.add(NineGridData(
                                    "${bean.photoUrl}?x-oss-process=image/resize,m_mfit,h_400,w_400",
                                    0, 0, Type.Image, bean.score, bean
                            ))
                        }
                        holder.itemView.resource.visibility = View.VISIBLE
                        holder.itemView.resource.setItemAll(list)
                    }
                }
            }
            //视频
            val video = forumData.content?.video
            if (video != null) {
                // A video needs a non-empty photoUrl. Only the part before the first comma is used
                // to build a snapshot URL, which ForumListAdapterVideoCallback fetches and decodes
                // to learn its size.
                if (!TextUtils.isEmpty(video.photoUrl)) {
                    holder.itemView.resource.setItemClicked(object : OnItemClicked {
                        override fun onItemClicked(which: NineGridData, view: View) {
                            // A video is always reported as index 0 of the grid.
                            onForumInfoClicked.onImageClicked(which, 0, view, forumData)
                        }
                    })
                    val picUrl = "${video.photoUrl?.split(",")?.first()}?x-oss-process=video/snapshot,t_5000,f_jpg,w_0,h_0,m_fast"
                    RetrofitDownloadManager.getInstance()
                            .getService(Apis::class.java, video.photoUrl?:"")
                            .getImageInfo(picUrl)
                            .enqueue(ForumListAdapterVideoCallback(picUrl, video, this, holder, forumData))
                }
            }
        } else {
            // The loading image is shown only while isLoadingMore is true.
            if (isLoadingMore) {
                holder.itemView.image_loading.visibility = View.VISIBLE
                val load1 = Glide.with(context).load(R.drawable.loading)
                load1.into(holder.itemView.image_loading)
            }
            else{
                holder.itemView.image_loading.visibility = View.GONE
            }
            holder.itemView.txv_loading.text = loadingText
        }
    }

    /**
     * The type comes from the row list, not from data, so the footer is recognised by its type 1.
     */
    override fun getItemViewType(position: Int) = items[position].type

    /**
     * A plain holder; views are reached through Kotlin synthetic properties on itemView.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * type 1=加载更多，2=普通列表
     */
    inner class ShowData(val position: Int,val type: Int)

    /**
     * Callbacks to the screen hosting the list. onImageClicked also serves video taps.
     */
    interface OnForumInfoClicked {
        fun onItemClicked(postId:Long)
        fun onHonorClicked(status: Int, position: Int, forumData: Entity3201.ForumData)
        fun onTransClicked(forumData: Entity3201.ForumData)
        fun onImageClicked(data: NineGridData, position: Int, view: View, forum: Entity3201.ForumData)
    }
}
