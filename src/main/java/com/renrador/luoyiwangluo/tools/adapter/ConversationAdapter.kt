/*
 * Shows messaging conversations in a RecyclerView. Each row shows the display name, a text summary
 * of the last message and the unread count. initData replaces the whole list and redraws it, and a
 * tap on a row passes its conversation to the callback.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 聊天页“未读”标签的会话列表：对方（用户或群）、最后一条消息、未读数
 */
class ConversationAdapter(private val context: Context, private val onItemClick: OnItemClick) :
    RecyclerView.Adapter<ConversationAdapter.VH>() {

    interface OnItemClick {
        fun onItemClick(data: V2TIMConversation)
    }

    val items = arrayListOf<V2TIMConversation>()

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not show until initData is called again.
     */
    fun initData(list: List<V2TIMConversation>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = item.showName
        holder.itemView.findViewById<AppCompatTextView>(R.id.last_message).text = describe(item.lastMessage)
        // A zero count leaves the label blank. For example, 3 shows as "3条未读".
        holder.itemView.findViewById<AppCompatTextView>(R.id.unread).text = if (item.unreadCount > 0) "${item.unreadCount}条未读" else ""
        // The listener is set again on each bind, so a recycled row always reports the
        // conversation it now shows.
        holder.itemView.setOnClickListener { onItemClick.onItemClick(item) }
    }

    /**
     * Text messages show their text, and image, sound and video messages show a bracketed label.
     * Any other element type gets the custom-message label. A missing last message gives an empty
     * string.
     */
    private fun describe(msg: V2TIMMessage?): String = when (msg?.elemType) {
        null -> ""
        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> msg.textElem?.text ?: ""
        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> "[图片]"
        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> "[语音]"
        V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> "[视频]"
        else -> "[自定义消息]"
    }
}
