/*
 * Holds chat lines for a RecyclerView and renders each as one text view, with the sender name
 * coloured by member type and followed by the message. The list begins with a fixed announcement
 * entry, which is added in init and restored by clearMessage. addMessage appends a line and
 * redraws every row.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R

class ChatListAdapter(
    private val context: Context,
) : RecyclerView.Adapter<ChatListAdapter.VH>() {

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    val data = ArrayList<ChatListItemData>()

    /**
     * Each member type carries an ARGB colour that is used only as the sender name's text colour.
     */
    enum class MemberType(val color: Int) {
        Annon(Color.argb(255, 51, 255, 102)),
        Other(Color.argb(255, 153, 204, 255)),
        Manager(Color.argb(255, 238, 72, 72)),
        Self(Color.argb(255, 255, 204, 0)),
    }

    data class ChatListItemData(
        val memberType: MemberType,
        val sender: String,
        val message: String
    )

    init {
        /**
         * Seeds the list with the announcement, so a new adapter starts with one row.
         */
        data.add(ChatListItemData(MemberType.Annon, "公告", "欢迎您来到直播间，直播间发言受有关部门监管，请您谨遵用户协议，遵守有关条例谨言慎行。"))
    }

    fun addMessage(memberType: MemberType, sender: String, message: String) {
        data.add(ChatListItemData(memberType, sender, message))
        // A full-set notify rebinds every row, even though only one was appended.
        notifyDataSetChanged()
    }

    fun clearMessage() {
        data.clear()
        data.add(ChatListItemData(MemberType.Annon, "公告", "欢迎您来到直播间，直播间发言受有关部门监管，请您谨遵用户协议，遵守有关条例谨言慎行。"))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(context).inflate(R.layout.item_chat_list, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Drop the alpha byte to get an RRGGBB colour
        val hexColor = String.format("%02X", data[position].memberType.color)
        // Sender and message are HTML-escaped, so characters such as < or & in chat text show as
        // typed instead of being read as markup by fromHtml.
        val sender = TextUtils.htmlEncode(data[position].sender)
        val message = TextUtils.htmlEncode(data[position].message)
        with(holder.itemView.findViewById<AppCompatTextView>(R.id.txv_chat)) {
            // The overload of fromHtml that takes a flag exists from API 24 onward; older devices
            // use the single-argument form.
            text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml("<font color='#${hexColor.substring(2)}'>${sender}</font>&nbsp &nbsp ${message}", Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml("<font color='#${hexColor.substring(2)}'>${sender}</font>&nbsp &nbsp ${message}")
            }

        }

    }


}
