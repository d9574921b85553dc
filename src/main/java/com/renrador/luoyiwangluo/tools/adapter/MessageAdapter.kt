package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * Adapter for a chat list. Each item's type doubles as its RecyclerView view type, so every
 * ShowData subclass needs a matching layout in onCreateViewHolder and a branch in
 * onBindViewHolder.
 */
class MessageAdapter(private val onClick: OnItemClicked) : RecyclerView.Adapter<MessageAdapter.VH>() {

    /**
     * Must be assigned before the first onCreateViewHolder or onBindViewHolder, or a lateinit
     * access exception is thrown.
     */
    lateinit var context: Context
    var lastMessageTime = 0L
    val managerList: ArrayList<String> = arrayListOf()
    val broadcasterList: ArrayList<String> = arrayListOf()

    val items: ArrayList<ShowData> = arrayListOf()

    /**
     * Only text messages add a row. Any other element type still advances lastMessageTime and
     * notifies the listener.
     */
    fun insertMessage(msg: V2TIMMessage) {
        when (msg.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                if (msg.isSelf) {
                    items.add(
                        SelfText(
                            msg.textElem.text,
                            msg.timestamp,
                            needShow(msg.timestamp, lastMessageTime),
                            msg.msgID,
                            msg.faceUrl
                        )
                    )
                } else {
                    LogerUtils.e("userId = ${msg.sender}")
                    items.add(
                        FromText(
                            msg.nickName,
                            msg.sender,
                            msg.faceUrl,
                            msg.textElem.text,
                            msg.timestamp,
                            needShow(msg.timestamp, lastMessageTime),
                            msg.msgID
                        )
                    )
                }
            }

            else -> {}
        }
        LogerUtils.e("lastMessageTime1 = $lastMessageTime")
        // Updated only after the item is built, so needShow compares the new message with the
        // previous one rather than with itself.
        lastMessageTime = msg.timestamp
        LogerUtils.e("lastMessageTime2 = $lastMessageTime")
        onClick.newMessageInput(true)
        notifyDataSetChanged()
    }

    /**
     * Adds the fixed notice row with type -1. Each call appends another one.
     */
    fun initList() {
        items.add(ShowData(-1, true, System.currentTimeMillis(), "公告", "公告", "公告", null))
        notifyDataSetChanged()
    }

    /**
     * The revoked row replaces the original at the same index, so later positions stored in
     * prepareMsg, preparing and errorList keep pointing at the same rows.
     */
    fun revokedMessage(msgId: String) {
        items.forEach {
            if (it.id == msgId) {
                val index = items.indexOf(it)
                items.removeAt(index)
                // After removeAt, an index equal to the size means the removed row was the last
                // one, so the replacement is appended.
                if (index == items.size) {
                    items.add(
                        Revoked(
                            it.nickName,
                            it.icon,
                            it.time,
                            needShow(System.currentTimeMillis(), lastMessageTime),
                            msgId
                        )
                    )
                } else {
                    items.add(
                        index, Revoked(
                            it.nickName,
                            it.icon,
                            it.time,
                            needShow(System.currentTimeMillis(), lastMessageTime),
                            msgId
                        )
                    )
                }
                notifyDataSetChanged()
                // the list was modified, so iterating further is not possible
                return
            }
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * id is a var because finishSend replaces the id a pending row was created with by the id of
     * the sent message.
     */
    open class ShowData(
        val type: Int, var isShowTime: Boolean,
        val time: Long,
        var id: String,
        val senderId: String?,
        val nickName: String?,
        val icon: String?,
    )

    /**
     * senderId is read from the current user when the row is built, not when it is bound.
     */
    class SelfText(
        val text: String = "",
        time: Long,
        isShowTime: Boolean,
        id: String,
        icon: String?,
    ) : ShowData(
        type = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT,
        isShowTime = isShowTime,
        time = time,
        id = id,
        senderId = AppHolder.currentUser?.identifier,
        nickName = "您",
        icon = icon
    )

    class FromText(
        val sender: String?=null,
        senderId: String?=null,
        icon: String?=null,
        val text: String = "",
        time: Long,
        isShowTime: Boolean,
        id: String,
    ) : ShowData(
        type = 7,
        isShowTime = isShowTime,
        time = time,
        id = id,
        senderId = senderId,
        nickName = sender,
        icon = icon
    )

    class Revoked(
        val sender: String?=null,
        icon: String?=null,
        time: Long,
        isShowTime: Boolean,
        id: String,
    ) : ShowData(
        type = 13,
        isShowTime = isShowTime,
        time = time,
        id = id,
        senderId = null,
        nickName = sender,
        icon = icon
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {

        return when (viewType) {

            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                VH(
                    LayoutInflater.from(context).inflate(R.layout.msg_self_text, parent, false)
                )
            }

            7 -> {
                VH(
                    LayoutInflater.from(context).inflate(R.layout.msg_from_text, parent, false)
                )
            }

            // Type 13 and the notice type -1 both use single_text, because their binding writes
            // into R.id.text_revoked.
            13 -> {
                VH(
                    LayoutInflater.from(context).inflate(R.layout.single_text, parent, false)
                )
            }

            else -> {
                VH(
                    LayoutInflater.from(context).inflate(R.layout.single_text, parent, false)
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    val prepareMsg = ConcurrentHashMap<String, Int>()
    val preparing: ArrayList<Int> = arrayListOf()
    val errorList: ArrayList<Int> = arrayListOf()

    /**
     * items.size is read before insertMessage, so it is the index the new text row will take. A
     * second call with the same key replaces the stored position, and only the latest one is
     * resolved later.
     */
    fun prepare(msg: V2TIMMessage, trim: String) {
        prepareMsg[trim] = items.size
        preparing.add(items.size)
        insertMessage(msg)
    }

    fun finishSend(msg: V2TIMMessage, trim: String) {
        // An unknown key does nothing.
        prepareMsg[trim]?.let {
            // On an ArrayList<Int> this removes the value, not the element at that index.
            preparing.remove(it)
            items[it].id = msg.msgID
            notifyItemChanged(it)
            prepareMsg.remove(trim)
        }
    }

    /**
     * The position moves from preparing to errorList, so the bound row shows the error icon
     * instead of the loading icon.
     */
    fun errorSend(trim: String) {
        LogerUtils.e("trim = $trim")
        prepareMsg[trim]?.let {
            LogerUtils.e("position = $it")
            preparing.remove(it)
            errorList.add(it)
            notifyItemChanged(it)
            prepareMsg.remove(trim)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {

            -1 -> {
                val string = SpannableStringBuilder("公告")
                    .append(": 欢迎来到直播间。直播间内禁止未成年人打赏礼物或进行直播，" +
                            "禁止出现违法违规、色情低俗、诱导欺诈、抽烟酗酒等内容。")
                // Span 0..2 colors only the two-character "公告" prefix.
                string.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.doodle_red)),
                    0,
                    2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                holder.itemView.findViewById<AppCompatTextView>(R.id.text_revoked).movementMethod =
                    LinkMovementMethod.getInstance()
                holder.itemView.findViewById<AppCompatTextView>(R.id.text_revoked).text = string
            }

            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                val de = items[position] as SelfText
                holder.itemView.findViewById<AppCompatTextView>(R.id.self_text_time).text =
                    DateTimeUtil.getTimeFormatText(Date(de.time * 1000))
                holder.itemView.findViewById<AppCompatTextView>(R.id.self_text_time).isVisible =
                    de.isShowTime
                Glide.with(context).load(de.icon)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.text_self_icon))

                LogerUtils.e("managerList = ${GsonBuilder().create().toJson(managerList)}")
                LogerUtils.e("broadcasterList = ${GsonBuilder().create().toJson(broadcasterList)}")

                // errorList is checked first, so a failed send shows the error icon even if its
                // position is still in preparing.
                if (errorList.contains(position)) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.self_status).visibility =
                        View.VISIBLE
                    Glide.with(context).load(R.drawable.error)
                        .into(holder.itemView.findViewById<AppCompatImageView>(R.id.self_status))
                } else {
                    if (preparing.contains(position)) {
                        holder.itemView.findViewById<AppCompatImageView>(R.id.self_status).visibility =
                            View.VISIBLE
                        Glide.with(context).load(R.drawable.loading)
                            .into(holder.itemView.findViewById<AppCompatImageView>(R.id.self_status))
                    } else {
                        // Holders are recycled, so the status icon has to be hidden explicitly
                        // when the row is neither pending nor failed.
                        holder.itemView.findViewById<AppCompatImageView>(R.id.self_status).visibility =
                            View.GONE
                    }
                }

                // Manager takes precedence over broadcaster. A null senderId falls through to
                // "观众".
                if (de.senderId?.let { managerList.contains(it) } == true) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.self_text_role).text = "管理员"
                } else if (de.senderId?.let { broadcasterList.contains(it) } == true) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.self_text_role).text = "主播"
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.self_text_role).text = "观众"
                }

                // Set on every bind because recycled holders keep the visibility from their
                // previous row.
                holder.itemView.findViewById<AppCompatTextView>(R.id.self_text_nick_name).isVisible =
                    false
                FaceManager.handlerEmojiText(
                    holder.itemView.findViewById(R.id.self_text), de.text, false
                )

            }

            7 -> {
                val da = items[position] as FromText

                holder.itemView.findViewById<AppCompatTextView>(R.id.from_text_time).text =
                    DateTimeUtil.getTimeFormatText(Date(da.time * 1000))
                holder.itemView.findViewById<AppCompatTextView>(R.id.from_text_time).isVisible =
                    da.isShowTime
                Glide.with(context).load(da.icon)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.text_from_icon))

                LogerUtils.e("managerList = ${GsonBuilder().create().toJson(managerList)}")
                LogerUtils.e("broadcasterList = ${GsonBuilder().create().toJson(broadcasterList)}")
                LogerUtils.e("da.senderId = ${da.senderId}")
                val senderId = da.senderId
                // `in` on a nullable id: a null senderId matches no list entry, so it gets "观众".
                if (senderId in managerList) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.from_text_role).text =
                        "管理员"
                } else if (senderId in broadcasterList) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.from_text_role).text =
                        "主播"
                } else {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.from_text_role).text =
                        "观众"
                }

                holder.itemView.findViewById<AppCompatTextView>(R.id.from_text_nick_name).isVisible =
                    true
                holder.itemView.findViewById<AppCompatTextView>(R.id.from_text_nick_name).text =
                    da.nickName
                FaceManager.handlerEmojiText(
                    holder.itemView.findViewById(R.id.from_text), da.text, false
                )

                // The listener is replaced on each bind, so it always captures the row currently
                // shown. It forwards the click only when the current user is a manager or
                // broadcaster. Null fields are passed as empty strings.
                holder.itemView.findViewById<AppCompatImageView>(R.id.text_from_icon)
                    .setOnClickListener {
                        if (AppHolder.currentUser?.identifier in managerList ||
                            AppHolder.currentUser?.identifier in broadcasterList
                        ) {
                            onClick.onManagerIconClicked(
                                da.senderId ?: "", da.sender ?: "", da.icon ?: "",
                                it
                            )
                        }
                    }
            }

            13 -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.text_revoked).text =
                    "\"" + items[position].nickName + "\"" + "撤回了一条消息"
            }

            else -> {
                holder.itemView.findViewById<AppCompatTextView>(R.id.text_revoked).text =
                    "\"" + items[position].nickName + "\"" + "发布了一条无法解析的内容"
            }
        }
    }

    interface OnItemClicked {
        fun onManagerIconClicked(userId: String, userNickName: String, faceUrl: String, view: View)
        fun newMessageInput(isInput: Boolean)
    }
}

/**
 * True only when the difference is strictly above 120 in the caller's unit. For 1000 against 880
 * it is false, against 879 it is true.
 */
fun Long.needShow(lastTime: Long): Boolean = this - lastTime > 120
