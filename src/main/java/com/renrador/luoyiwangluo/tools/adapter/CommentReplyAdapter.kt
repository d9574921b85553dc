/*
 * Shows a list of post comments in a RecyclerView, with one row layout for text comments, one
 * shared by image and video comments, one for audio comments, and a loading footer at the end.
 * Callers fill orientData and call format(), which builds the flat items list; getItemViewType and
 * onCreateViewHolder pick a layout from each item's type, and onBindViewHolder fills it from the
 * matching comment. The footer's state lives in isLoadingMore and loadingText, which the load-more
 * methods change before redrawing only the last row. Each click is passed to the OnItemClicked
 * callback together with the comment it belongs to.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity3203
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The context is used both to inflate rows and as the Glide request context, and onItem receives
 * every click from every row type.
 */
class CommentReplyAdapter(private val context: Context,private val onItem:OnItemClicked) : RecyclerView.Adapter<CommentReplyAdapter.VH>() {
    /**
     * Source comments as supplied by the caller; ShowItem.position indexes into this list, so it
     * must not change after format() without calling format() again.
     */
    val orientData = ArrayList<Entity3203.PostComment>()
    /**
     * Display rows rebuilt by format(): one per comment followed by a single footer entry, so its
     * size is always orientData.size + 1 once format() has run.
     */
    val items=ArrayList<ShowItem>()
    /**
     * Footer state read only when the footer row is bound; true shows the animated loading image.
     */
    var isLoadingMore = false
    /**
     * Label shown under the footer; the load-more methods overwrite it before redrawing the
     * footer.
     */
    var loadingText = "加载中..."

    /**
     * Rebuilds items from orientData and redraws the whole list; call it after any change to
     * orientData. For three comments of types 0, 3, 1 the result is (0,0), (3,1), (1,2), (-1,-1).
     */
    fun format(){
        items.clear()
        orientData.forEach {
            // The comment's own type becomes the row's view type, and the index found by indexOf
            // is stored so binding can look the comment up again.
            this.items.add(ShowItem(it.type,orientData.indexOf(it)))
        }
        // Type -1 marks the footer; it matches no comment type, so both onCreateViewHolder and
        // onBindViewHolder route it to their else branch.
        this.items.add(ShowItem(-1,-1))

        notifyDataSetChanged()
    }

    /**
     * Shows the spinner in the footer; like the two methods below it redraws only index
     * items.size-1, so it assumes format() has already placed the footer last.
     */
    fun startLoadMore()
    {
        isLoadingMore=true
        loadingText="加载中..."
        notifyItemChanged(items.size-1)
    }

    /**
     * Ends a load and hides the spinner; isSuc picks between the "pull up for more" label and the
     * failure label.
     */
    fun finishLoadMore(isSuc:Boolean)
    {
        isLoadingMore=false
        loadingText=if (isSuc)"上滑加载更多" else "加载失败"
        notifyItemChanged(items.size-1)
    }

    /**
     * Ends loading for good; the footer keeps the "all loaded" label until another method changes
     * it.
     */
    fun finishNoMore()
    {
        isLoadingMore=false
        loadingText="已加载完成"
        notifyItemChanged(items.size-1)
    }

    /**
     * Plain holder with no cached views, so every bind looks its child views up again with
     * findViewById.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Type 0 uses the text layout, 1 and 2 share the image layout, 3 uses the audio layout, and
     * any other value, including the footer's -1, gets the loading footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when(viewType){
           0-> VH(LayoutInflater.from(context).inflate(R.layout.item_rc_text, parent, false))
           1,2-> VH(LayoutInflater.from(context).inflate(R.layout.item_rc_img, parent, false))
           3-> VH(LayoutInflater.from(context).inflate(R.layout.item_rc_audio, parent, false))
           else -> VH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
        }
    }

    /**
     * Counts the footer as well, so an empty comment list still shows one row after format().
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows are recycled, so every branch resets visibility and click listeners it may have changed
     * on an earlier bind instead of relying on layout defaults.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item= items[position]
        when(item.type){
            0->{
                // The listener captures the ShowItem and reads orientData when clicked, so it sees
                // the list as it is at click time.
                holder.itemView.setOnClickListener { onItem.onItemClicked(orientData[item.position],it) }
                val da =orientData[item.position]
                holder.itemView.findViewById<AppCompatTextView>(R.id.name_t).text=da.appUserName

                Glide.with(context)
                    .load(da.appUserCover)
                    .into(holder.itemView.findViewById<CircleImageView>(R.id.text_icon))

                holder.itemView.findViewById<AppCompatTextView>(R.id.content).text=da.content
                // A missing createTime falls back to 0, so the row shows the epoch formatted in
                // the device's time zone rather than failing.
                holder.itemView.findViewById<AppCompatTextView>(R.id.time).text=SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(
                    Date(
                        da.createTime?.time?:0))
                // The preview block under a comment is hidden when it has no replies; otherwise up
                // to two replies and a total line are shown.
                if (da.detailList==null|| da.detailList!!.isEmpty())
                {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.show_under).visibility= View.GONE
                }else{
                    holder.itemView.findViewById<ConstraintLayout>(R.id.show_under).visibility= View.VISIBLE
                    // All three reply lines are hidden first so that a recycled row never keeps
                    // lines from a comment with more replies.
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txv_1).visibility=View.GONE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txv_2).visibility=View.GONE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txv_3).visibility=View.GONE

                    // The preview is driven by detailSize, not by the list length; with detailSize
                    // 5 both reply lines show and the third line reads the total, 5.
                    if (da.detailSize>0)
                    {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_1).visibility=View.VISIBLE
                        // From API 24 (N) the mode-taking overload of Html.fromHtml is used; older
                        // devices use the one-argument form.
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_1).text =if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) Html.fromHtml(getShowData(da.detailList!![0],da.appUserId),Html.FROM_HTML_MODE_LEGACY)else Html.fromHtml(getShowData(da.detailList!![0],da.appUserId))
                    }
                    if (da.detailSize>1)
                    {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_2).visibility=View.VISIBLE
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_2).text = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) Html.fromHtml(getShowData(da.detailList!![1],da.appUserId),Html.FROM_HTML_MODE_LEGACY)else Html.fromHtml(getShowData(da.detailList!![1],da.appUserId))
                    }
                    // The third line appears only when there are more than two replies, as a count
                    // link rather than another reply.
                    if (da.detailSize>2)
                    {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_3).text ="共 ${da.detailSize} 条评论 >>"
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_3).visibility=View.VISIBLE
                    }
                }
                // The reply and more icons are made visible on every bind and pass this row's
                // comment to the callback.
                holder.itemView.findViewById<AppCompatImageView>(R.id.discuss).visibility=View.VISIBLE
                holder.itemView.findViewById<AppCompatImageView>(R.id.discuss) .setOnClickListener { onItem.onReplayClick(da,it) }
                holder.itemView.findViewById<AppCompatImageView>(R.id.more).visibility=View.VISIBLE
                holder.itemView.findViewById<AppCompatImageView>(R.id.more).setOnClickListener { onItem.onMoreClicked(da,it) }
            }
            // Image (1) and video (2) comments share one layout and differ only in the play
            // overlay and the click callback.
            1,2->{
                holder.itemView.setOnClickListener { onItem.onItemClicked(orientData[item.position],it) }
                // Overlay and play icon start hidden so that an image row reusing a holder from a
                // video row does not keep them.
                holder.itemView.findViewById<View>(R.id.video_overly).visibility=View.GONE
                holder.itemView.findViewById<AppCompatImageView>(R.id.video_player).visibility=View.GONE
                val da =orientData[item.position]
                Glide.with(context)
                    .load(da.appUserCover)
                    .into(holder.itemView.findViewById<CircleImageView>(R.id.img_icon))

                holder.itemView.findViewById<AppCompatTextView>(R.id.name_i).text=da.appUserName

                holder.itemView.findViewById<AppCompatTextView>(R.id.time_i).text=SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(
                    Date(
                        da.createTime?.time?:0))

                // For these types content is loaded by Glide as the picture, so it holds an image
                // or thumbnail source rather than text.
                Glide.with(context)
                    .load(da.content)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.content_i))
                // Video rows show the overlay and send thumbnail clicks to onVideoClicked; image
                // rows send them to onImageClicked.
                if (item.type==2)
                {
                    holder.itemView.findViewById<View>(R.id.video_overly).visibility=View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.video_player).visibility=View.VISIBLE
                    holder.itemView.findViewById<AppCompatImageView>(R.id.content_i) .setOnClickListener { onItem.onVideoClicked(da,it) }
                }else{
                    holder.itemView.findViewById<AppCompatImageView>(R.id.content_i) .setOnClickListener { onItem.onImageClicked(da,it) }
                }


                if (da.detailList==null|| da.detailList!!.isEmpty())
                {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.show_under_i).visibility= View.GONE
                }else{
                    holder.itemView.findViewById<ConstraintLayout>(R.id.show_under_i).visibility= View.VISIBLE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txv_i_1).visibility=View.GONE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txv_i_2).visibility=View.GONE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txv_i_3).visibility=View.GONE

                    if (da.detailSize>0)
                    {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_i_1).visibility=View.VISIBLE
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_i_1).text = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) Html.fromHtml(getShowData(da.detailList!![0],da.appUserId),Html.FROM_HTML_MODE_LEGACY)else Html.fromHtml(getShowData(da.detailList!![0],da.appUserId))
                    }
                    if (da.detailSize>1)
                    {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_i_2).visibility=View.VISIBLE
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_i_2).text = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) Html.fromHtml(getShowData(da.detailList!![1],da.appUserId),Html.FROM_HTML_MODE_LEGACY)else Html.fromHtml(getShowData(da.detailList!![1],da.appUserId))
                    }
                    if (da.detailSize>2)
                    {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_i_3).visibility=View.VISIBLE
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_i_3).text ="共 ${da.detailSize} 条评论 >>"
                    }
                }
                holder.itemView.findViewById<AppCompatImageView>(R.id.discuss_i).visibility=View.VISIBLE
                holder.itemView.findViewById<AppCompatImageView>(R.id.discuss_i) .setOnClickListener { onItem.onReplayClick(da,it) }
                holder.itemView.findViewById<AppCompatImageView>(R.id.more_i).visibility=View.VISIBLE
                holder.itemView.findViewById<AppCompatImageView>(R.id.more_i).setOnClickListener { onItem.onMoreClicked(da,it) }
            }
            3->{
                // Audio rows show the duration, taken from the first comma-separated piece of
                // content, which is read by a short-lived MediaPlayer.
                val da =orientData[item.position]
                holder.itemView.setOnClickListener { onItem.onItemClicked(orientData[item.position],it) }
                Glide.with(context)
                    .load(da.appUserCover)
                    .into(holder.itemView.findViewById<CircleImageView>(R.id.audio_icon))
                // The player is only used to read the duration and is released once prepare
                // completes or fails.
                val mediaPlayer = MediaPlayer()
                val durationView = holder.itemView.findViewById<AppCompatTextView>(R.id.duration)
                // Tagging the label with this comment lets the asynchronous callback tell whether
                // the holder has since been rebound to another comment.
                durationView.tag = da
                try {
                    // setDataSource can throw for a bad path, which sends control to the catch
                    // block below.
                    mediaPlayer.setDataSource(da.content.split(",").first())
                    mediaPlayer.setOnPreparedListener { mp ->
                        val duration = mp.duration/1000
                        // Milliseconds become minutes and seconds: 125000 ms gives 125 s, shown as
                        // 2'5", with seconds not zero-padded.
                        if (durationView.tag === da) durationView.text = "${duration/60}'${duration%60}\""
                        mp.release()
                    }
                    // Returning true marks the error as handled, so no completion callback
                    // follows; the player is released here.
                    mediaPlayer.setOnErrorListener { mp, _, _ ->
                        mp.release()
                        true
                    }
                    // Preparation runs in the background so binding is not blocked while the audio
                    // source is read.
                    mediaPlayer.prepareAsync()
                }catch (e:Exception)
                {
                    // the duration label stays unchanged if the audio cannot be prepared
                    mediaPlayer.release()
                }

                holder.itemView.findViewById<AppCompatTextView>(R.id.time_a).text=SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(
                    Date(
                        da.createTime?.time?:0))
                holder.itemView.findViewById<AppCompatTextView>(R.id.name_a).text=da.appUserName
                // Unlike the other callbacks, the whole row view is passed here, not the clicked
                // content view.
                holder.itemView.findViewById<View>(R.id.content_a) .setOnClickListener { onItem.onAudioClicked(da,holder.itemView) }

                // The same reply preview as the text row, using this layout's own view ids.
                if (da.detailList==null|| da.detailList!!.isEmpty())
                {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.show_under_a).visibility= View.GONE
                }else{
                    holder.itemView.findViewById<ConstraintLayout>(R.id.show_under_a).visibility= View.VISIBLE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txv_a_1).visibility=View.GONE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txv_a_2).visibility=View.GONE
                    holder.itemView.findViewById<AppCompatTextView>(R.id.txv_a_3).visibility=View.GONE

                    if (da.detailSize>0)
                    {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_a_1).visibility=View.VISIBLE
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_a_1).text = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) Html.fromHtml(getShowData(da.detailList!![0],da.appUserId),Html.FROM_HTML_MODE_LEGACY)else Html.fromHtml(getShowData(da.detailList!![0],da.appUserId))
                    }
                    if (da.detailSize>1)
                    {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_a_2).visibility=View.VISIBLE
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_a_2).text = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) Html.fromHtml(getShowData(da.detailList!![1],da.appUserId),Html.FROM_HTML_MODE_LEGACY)else Html.fromHtml(getShowData(da.detailList!![1],da.appUserId))
                    }
                    if (da.detailSize>2)
                    {
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_a_3).text ="共 ${da.detailSize} 条评论 >>"
                        holder.itemView.findViewById<AppCompatTextView>(R.id.txv_a_3).visibility=View.VISIBLE
                    }
                }
                holder.itemView.findViewById<AppCompatImageView>(R.id.discuss_a).visibility=View.VISIBLE
                holder.itemView.findViewById<AppCompatImageView>(R.id.discuss_a) .setOnClickListener { onItem.onReplayClick(da,it) }
                holder.itemView.findViewById<AppCompatImageView>(R.id.more_a).visibility=View.VISIBLE
                holder.itemView.findViewById<AppCompatImageView>(R.id.more_a).setOnClickListener { onItem.onMoreClicked(da,it) }
            }
            else->{
                // The footer's content comes only from the adapter's shared load state, not from
                // any comment.
                if (isLoadingMore)
                {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility= View.VISIBLE
                    // The drawable is loaded through Glide so that an animated loading image can
                    // play.
                    Glide.with(context).load(R.drawable.loading).into(holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading))
                }else{
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_loading).visibility= View.GONE

                }
                // Set on every bind so a redraw triggered by the load-more methods shows the
                // latest label.
                holder.itemView.findViewById<AppCompatTextView>(R.id.txv_loading).text = loadingText

            }
        }
    }

    // user-supplied text is escaped before it is embedded in the HTML markup
    private fun escape(text: String?): String? = text?.let { TextUtils.htmlEncode(it) }

    /**
     * Builds the HTML for one reply line: names are colored with colorPrimary and all user text is
     * escaped, giving either "name: text" or "name reply-marker target: text".
     */
    private fun getShowData(detail: Entity3203.PostComment.Detail, userId: Long): String {
        // The color is read on each call, so it follows the current theme resources.
        val c = ContextCompat.getColor(context, R.color.colorPrimary)
        // keep only the RGB part of the ARGB color
        val colorStr = String.format("%02x", c).substring(
            String.format("%02x",c).length - 6,
            String.format("%02x",c).length
        )

        // The same opening tag is reused before each colored name, and each name is closed with
        // its own font end tag.
        val start =
            "<font color='#${colorStr}'>".toString()
        // An empty replyUserName means a direct reply, so only the author is colored; otherwise
        // author and target are both colored with the reply marker between them.
        return if (TextUtils.isEmpty(detail.replyUserName)) "${start}${escape(detail.appUserName)}: </font>${escape(detail.content)}"
        else "${start}${escape(detail.appUserName)}</font>回复${start}${escape(detail.replyUserName)}: </font>${escape(detail.content)}"
    }
    /**
     * Reading the type from items keeps view types lined up with the layouts chosen in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    /**
     * type is the view type (-1 for the footer) and position is the index into orientData, -1 for
     * the footer.
     */
    class ShowItem(var type: Int,val position:Int)

    /**
     * Implemented by the screen that hosts the list; each method receives the comment whose row or
     * control was clicked.
     */
    interface OnItemClicked{
        fun onReplayClick(data:Entity3203.PostComment,view: View)

        fun onImageClicked(data:Entity3203.PostComment,view: View)

        fun onVideoClicked(data:Entity3203.PostComment,view: View)

        /**
         * Receives the whole row view, not the clicked child, so the handler can reach any view in
         * the audio row.
         */
        fun onAudioClicked(data:Entity3203.PostComment,view: View)

        fun onMoreClicked(data:Entity3203.PostComment,view: View)

        /**
         * Fired by a tap anywhere on a comment row that is not handled by one of its inner
         * controls.
         */
        fun onItemClicked(data:Entity3203.PostComment,view: View)
    }
}
