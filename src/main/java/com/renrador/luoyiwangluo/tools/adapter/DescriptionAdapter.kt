/*
 * Backs a RecyclerView that edits an ordered description made of text blocks and images, followed
 * by one trailing row of add buttons. init builds the row list from DescriptionInfo entries, and
 * the insert, exchange, progress and remove methods change that list afterwards, each ending with
 * a notify call. Binding reads each row's model and wires its controls: text edits write straight
 * back into the TextItem, while delete, image edit, reupload and scroll requests go out through
 * OnClicked. The caller must set context and viewWith before rows are created or bound, and must
 * call init before any insert, because inserts expect the bottom row to exist.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastInfo
import java.util.Collections

/**
 * Holds the list state only, except insertText, which it runs itself from the bottom row. Adding
 * images, deleting rows and scrolling are left to the OnClicked receiver, which must call back
 * into insertImage, removeItemAtPosition and the like.
 */
class DescriptionAdapter(
    private val onClick: OnClicked,
) : RecyclerView.Adapter<DescriptionAdapter.VH>() {

    /**
     * Cap on content rows. The bottom row is not counted, so the list can hold at most max + 1
     * entries before the add buttons are disabled.
     */
    private val max = 50

    /**
     * Callbacks to the owning screen. onDelete only reports a position and does not remove
     * anything; the row stays until removeItemAtPosition is called.
     */
    interface OnClicked {
        fun onAddImageNeed()
        /**
         * Receives the row position and the image's current url, which is null while that image
         * has not finished uploading.
         */
        fun needChangeImage(position: Int, url: String? = null)
        fun needMoveTo(position: Int)
        fun needReupload(uri: String)
        fun onDelete(position: Int)
        /**
         * Receives the number of content rows that can still be added, for example 47 when three
         * content rows exist.
         */
        fun onLastedChanged(lasted: Int)
    }

    /**
     * type doubles as the RecyclerView view type: 0 for the bottom row, 1 for text, 2 for an
     * image.
     */
    open class ShowItem(val type: Int)

    /**
     * status is 0 while uploading, 1 when done and -1 after a failed upload; percent is the
     * progress shown for 0 and -1. height is given in units of a 1080-wide image and scaled when
     * the row is bound.
     */
    data class ImageItem(var uri: String?, var url: String?, var percent: Int, var status: Int, var height: Int = 200) : ShowItem(2)

    data class TextItem(var content: String? = null) : ShowItem(1)

    inner class BottomItem : ShowItem(0)

    /**
     * Content rows in display order, then one BottomItem once init has run. insertImage and
     * insertText keep the BottomItem last by removing it and appending it again.
     */
    val items = arrayListOf<ShowItem>()


    /**
     * Replaces the whole list. Entries are sorted by DescriptionInfo's natural order on a copy, so
     * the caller's list is left unchanged. A null list gives only the bottom row.
     */
    fun init(list: List<EntityBroadcastInfo.DescriptionInfo>? = null) {
        items.clear()
        list?.let {
            ArrayList<EntityBroadcastInfo.DescriptionInfo>().apply {
                addAll(it)
                sort()
            }.let {
                for (i in it.indices)
                    items.add(
                        it[i].run {
                            // Type 1 becomes a text row. Anything else is treated as an already
                            // uploaded image: content is its url, it has no local uri, and it is
                            // marked 100 percent with status 1, so it shows as uploaded.
                            if (this.type == 1) TextItem(this.content) else
                                ImageItem(null, content, 100, 1, this.high)
                        }
                    )
            }
        }
        items.add(BottomItem())
        // Remaining slots; the trailing bottom item does not count
        onClick.onLastedChanged(max + 1 - items.size)
        notifyDataSetChanged()
    }

    /**
     * Drops the trailing BottomItem, appends a new image at 0 percent with status 0, then restores
     * the BottomItem. The new row therefore lands just above the add buttons, and the scroll
     * request targets the bottom row.
     */
    fun insertImage(uri: String? = null, url: String? = null, height: Int = 200) {
        items.removeLast()
        items.add(ImageItem(uri, url, 0, 0, height))
        items.add(BottomItem())
        notifyDataSetChanged()
        onClick.onLastedChanged(max + 1 - items.size)
        onClick.needMoveTo(itemCount - 1)
    }

    /**
     * Replaces an existing image row in place with a fresh uploading entry. A negative position or
     * a non-image row is ignored.
     */
    fun exchangeImage(uri: String? = null, url: String? = null, height: Int = 200, position: Int) {
        if (position >= 0 && items[position] is ImageItem) {
            items[position] = ImageItem(uri, url, 0, 0, height)
            notifyItemChanged(position)
        }
    }

    /**
     * Matches by local uri, so every image row sharing that uri is updated. Setting status back to
     * 0 also clears an earlier failure, which lets a reupload show progress again.
     */
    fun setImagePercent(uri: String, percent: Int) {
        items.forEach {
            if (it is ImageItem && it.uri == uri) {
                it.percent = percent
                it.status = 0
            }
        }
        notifyDataSetChanged()
    }

    /**
     * A null or empty url marks the matching rows as failed (-1); any other url marks them done
     * (1).
     */
    fun setImageFinish(uri: String, url: String?) {
        items.forEach {
            if (it is ImageItem && it.uri == uri) {
                it.url = url
                it.status = if (TextUtils.isEmpty(url)) -1 else 1
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Called both by the bottom row's add-text button and by outside callers; the new text row
     * goes just above the bottom row.
     */
    fun insertText(text: String? = null) {
        items.removeLast()
        items.add(TextItem(text))
        items.add(BottomItem())
        onClick.needMoveTo(itemCount - 1)
        onClick.onLastedChanged(max + 1 - items.size)
        notifyDataSetChanged()
    }

    /**
     * Removes the row at the given position and reports the new remaining count.
     */
    fun removeItemAtPosition(position: Int) {
        items.removeAt(position)
        onClick.onLastedChanged(max + 1 - items.size)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * Any view type other than 1 or 2, which in practice is 0 for BottomItem, gets the add-buttons
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return when (viewType) {
            1 -> VH(
                LayoutInflater.from(
                    context
                ).inflate(R.layout.item_edit_text, parent, false)
            )
            2 -> VH(
                LayoutInflater.from(
                    context
                ).inflate(R.layout.item_image, parent, false)
            )
            else -> VH(
                LayoutInflater.from(
                    context
                ).inflate(R.layout.item_operate, parent, false)
            )
        }
    }


    /**
     * Used to inflate rows, to start Glide loads and to read colors; it must be assigned before
     * the first row is created.
     */
    lateinit var context: Context
    /**
     * Target width in pixels for image rows. While it is 0, images are laid out with zero width
     * and height.
     */
    var viewWith = 0

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (items[position].type) {
            1 -> {
                items[position].let { item ->
                    (holder.itemView.findViewById<AppCompatEditText>(R.id.input_text).tag as? TextWatcher)?.let {
                        holder.itemView.findViewById<AppCompatEditText>(R.id.input_text).removeTextChangedListener(it)
                    }
                    holder.itemView.findViewById<AppCompatEditText>(R.id.input_text).setText((item as TextItem).content)
                    // Caps each text block at 500 characters.
                    val filter: InputFilter = InputFilter.LengthFilter(500)
                    holder.itemView.findViewById<AppCompatEditText>(R.id.input_text).filters = arrayOf(filter)
                    object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Stores trimmed text, so leading and trailing spaces typed by the
                            // user are not kept in content.
                            item.content = s?.toString()?.trim()
                        }
                    }.let {
                        holder.itemView.findViewById<AppCompatEditText>(R.id.input_text).addTextChangedListener(it)
                        holder.itemView.findViewById<AppCompatEditText>(R.id.input_text).tag = it
                    }
                    if (position == 0) {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.text_up).isEnabled = false
                        holder.itemView.findViewById<AppCompatImageView>(R.id.text_up).alpha = 0.5f
                    } else {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.text_up).isEnabled = true
                        holder.itemView.findViewById<AppCompatImageView>(R.id.text_up).alpha = 1f
                    }
                    // itemCount - 2 is the last content row, just above the bottom row. With three
                    // content rows, itemCount is 4 and the down button is disabled at position 2.
                    if (position == itemCount - 2) {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.text_down).isEnabled = false
                        holder.itemView.findViewById<AppCompatImageView>(R.id.text_down).alpha = 0.5f
                    } else {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.text_down).isEnabled = true
                        holder.itemView.findViewById<AppCompatImageView>(R.id.text_down).alpha = 1f
                    }
                    // position is captured when the row is bound. Every change in this class ends
                    // in notifyDataSetChanged, so the rows are rebound and these listeners pick up
                    // current positions.
                    holder.itemView.findViewById<AppCompatImageView>(R.id.text_cancel).setOnClickListener {
                        onClick.onDelete(position)
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.text_up).setOnClickListener {
                        moveItem(position, position - 1)
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.text_down).setOnClickListener {
                        moveItem(position, position + 1)
                    }
                }
            }
            2 -> {
                items[position].let { item ->
                    val loadPath = (item as ImageItem).uri ?: item.url ?: ""
                    LogerUtils.e("loadPath = $loadPath")
                    val height = item.height
                    val destWith = viewWith
                    // Height is stored relative to a 1080-wide image; scale it to the view width
                    val destHeith = destWith * height / 1080
                    LogerUtils.e("destWidth = $destWith, heith = $height, destHeight = $destHeith")
                    holder.itemView.findViewById<AppCompatImageView>(R.id.item_image).layoutParams.also {
                        it.width = destWith
                        it.height = destHeith
                    }
                    Glide.with(context)
                        .load(loadPath)
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.item_image))
                    // A non-empty url is shown as uploaded, whatever status holds. Otherwise status
                    // -1 shows the failed state with a reupload button, and any other status shows
                    // progress.
                    if (!TextUtils.isEmpty(item.url)) {
                        holder.itemView.findViewById<View>(R.id.item_image_cover).visibility = View.GONE
                        holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.item_image_progress).visibility = View.GONE
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_reuploader).visibility = View.GONE
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_up).visibility = View.VISIBLE
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_down).visibility = View.VISIBLE
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_edit).visibility = View.VISIBLE
                        holder.itemView.findViewById<AppCompatTextView>(R.id.image_status).setTextColor(context.getColor(R.color.color_normal_text))
                        holder.itemView.findViewById<AppCompatTextView>(R.id.image_status).text = "上传成功"
                    } else {
                        holder.itemView.findViewById<View>(R.id.item_image_cover).visibility = View.VISIBLE
                        holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.item_image_progress).visibility = View.VISIBLE
                        // The uploading and failed branches differ only in the reupload button,
                        // the text color and the label. In both, the progress bar keeps the last
                        // percent, and the move and edit buttons are hidden.
                        holder.itemView.findViewById<AppCompatTextView>(R.id.image_status).text = if (item.status != -1) {
                            holder.itemView.findViewById<View>(R.id.item_image_cover).visibility = View.VISIBLE
                            holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.item_image_progress).visibility = View.VISIBLE
                            holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.item_image_progress).progress = item.percent
                            holder.itemView.findViewById<AppCompatImageView>(R.id.image_reuploader).visibility = View.GONE
                            holder.itemView.findViewById<AppCompatImageView>(R.id.image_up).visibility = View.GONE
                            holder.itemView.findViewById<AppCompatImageView>(R.id.image_down).visibility = View.GONE
                            holder.itemView.findViewById<AppCompatImageView>(R.id.image_edit).visibility = View.GONE
                            holder.itemView.findViewById<AppCompatTextView>(R.id.image_status).setTextColor(context.getColor(R.color.color_normal_text))
                            "上传中"
                        } else {
                            holder.itemView.findViewById<View>(R.id.item_image_cover).visibility = View.VISIBLE
                            holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.item_image_progress).visibility = View.VISIBLE
                            holder.itemView.findViewById<ContentLoadingProgressBar>(R.id.item_image_progress).progress = item.percent
                            holder.itemView.findViewById<AppCompatImageView>(R.id.image_reuploader).visibility = View.VISIBLE
                            holder.itemView.findViewById<AppCompatImageView>(R.id.image_up).visibility = View.GONE
                            holder.itemView.findViewById<AppCompatImageView>(R.id.image_down).visibility = View.GONE
                            holder.itemView.findViewById<AppCompatImageView>(R.id.image_edit).visibility = View.GONE
                            holder.itemView.findViewById<AppCompatTextView>(R.id.image_status).setTextColor(context.getColor(R.color.read_dot_bg))
                            "上传失败"
                        }
                    }
                    if (position == 0) {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_up).isEnabled = false
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_up).alpha = 0.5f
                    } else {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_up).isEnabled = true
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_up).alpha = 1f
                    }
                    if (position == itemCount - 2) {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_down).isEnabled = false
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_down).alpha = 0.5f
                    } else {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_down).isEnabled = true
                        holder.itemView.findViewById<AppCompatImageView>(R.id.image_down).alpha = 1f
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_cancel).setOnClickListener {
                        onClick.onDelete(position)
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_down).setOnClickListener {
                        moveItem(position, position + 1)
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_up).setOnClickListener {
                        moveItem(position, position - 1)
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_edit).setOnClickListener {
                        // Passes the current url so the receiver can tell which image is being
                        // replaced; the receiver is expected to call exchangeImage with the same
                        // position.
                        onClick.needChangeImage(position, item.url)
                    }
                    holder.itemView.findViewById<AppCompatImageView>(R.id.image_reuploader).setOnClickListener {
                        // Only images picked locally have a uri. Rows loaded by init have none, so
                        // for them this button reports nothing.
                        item.uri?.let { it1 -> onClick.needReupload(it1) }
                    }
                }
            }
            else -> {
                // Because the BottomItem is counted in items.size, 50 content rows plus the bottom
                // row give 51, which is greater than max and disables both buttons.
                if (items.size > max) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.add_image).isEnabled = false
                    holder.itemView.findViewById<AppCompatTextView>(R.id.add_image).alpha = 0.5f
                    holder.itemView.findViewById<AppCompatTextView>(R.id.add_text).isEnabled = false
                    holder.itemView.findViewById<AppCompatTextView>(R.id.add_text).alpha = 0.5f
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.add_image).isEnabled = true
                    holder.itemView.findViewById<AppCompatTextView>(R.id.add_image).alpha = 1f
                    holder.itemView.findViewById<AppCompatTextView>(R.id.add_text).isEnabled = true
                    holder.itemView.findViewById<AppCompatTextView>(R.id.add_text).alpha = 1f
                    holder.itemView.findViewById<AppCompatTextView>(R.id.add_image).setOnClickListener {
                        onClick.onAddImageNeed()
                    }
                    holder.itemView.findViewById<AppCompatTextView>(R.id.add_text).setOnClickListener {
                        insertText()
                    }
                }
            }
        }
    }

    /**
     * Swaps two neighbouring rows. The up and down buttons are disabled at the ends, so the bottom
     * row is never moved this way. A full rebind refreshes the positions captured in listeners and
     * which buttons are enabled.
     */
    private fun moveItem(fromPosition: Int, toPosition: Int) {
        Collections.swap(items, fromPosition, toPosition)
        onClick.needMoveTo(toPosition)
        notifyDataSetChanged()
    }

    /**
     * Plain holder. Every bind looks up child views by id instead of caching them.
     */
    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
