/*
 * Shows a list of chosen teachers as rows with a round photo, a name and a role label, and lets a
 * tap drop a teacher from the list. insertData turns each EntityBroadcaster.Teacher into a
 * ShowData row and records its id in selectedId. The click handler checks that id list and
 * canModify before it removes the row and reports the removal through OnClicked. The context field
 * must be assigned before the RecyclerView creates any view holders, because both inflation and
 * Glide loading read it.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcaster
import com.tencent.qcloud.tim.uikit.component.CircleImageView

class SelectedBroadcasterAdapter(private val onClick: OnClicked) :
    RecyclerView.Adapter<SelectedBroadcasterAdapter.VH>() {
    /**
     * Set by the owner before the adapter is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    val items = ArrayList<ShowData>()
    /**
     * When false, taps still refresh the list, but no row is removed or reported.
     */
    var canModify: Boolean = true

    /**
     * Ids of the rows a tap may remove; insertData adds to it and each removal shrinks it.
     */
    var selectedId = ArrayList<Long>()

    /**
     * Replaces the rows but appends to selectedId without clearing it, so ids from earlier calls
     * stay there. Each row gets view type 1; for example, a teacher with id 7 and roleIds "3"
     * becomes ShowData(1, ..., role = label for "3", id = 7).
     */
    fun insertData(data: MutableList<EntityBroadcaster.Teacher>) {
        items.clear()
        data.forEach {
            selectedId.add(it.id)
            items.add(
                ShowData(
                    1,
                    photoUrl = it.photoUrl,
                    name = it.name,
                    role = getRoleText(it.roleIds),
                    id = it.id,
                    data = it
                )
            )
        }
        notifyDataSetChanged()
    }

    /**
     * Maps one role id string to a fixed label. A combined or unknown value, or null, yields null,
     * so the role text view shows nothing.
     */
    private fun getRoleText(roleIds: String?): String? {
        return when (roleIds) {
            "13" -> "专业老师"
            "3" -> "超级管理员"
            "10" -> "校长"
            "18" -> "行政老师"
            "11" -> "教学主管"
            "12" -> "招生主管"
            "15" -> "后勤主管"
            "17" -> "文化课老师"
            "14" -> "行政主管"
            "16" -> "后勤老师"
            else -> null
        }
    }

    /**
     * Type 1 inflates the teacher row. Any other type gets the bottom loading layout, which
     * onBindViewHolder leaves untouched.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return if (viewType == 1)
            VH(LayoutInflater.from(context).inflate(R.layout.item_selected_broadcaster, parent, false))
        else
            VH(LayoutInflater.from(context).inflate(R.layout.bottom_loading, parent, false))
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == 1) {
            val item = items[position]
            Glide.with(context)
                .load(item.photoUrl)
                .into(holder.itemView.findViewById<CircleImageView>(R.id.icon_cover))
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_name).text = item.name
            holder.itemView.findViewById<AppCompatTextView>(R.id.txv_role).text = item.role
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A row is removed only when its id is still selected and editing is allowed.
                    // The listener uses the position captured at bind time, and the full refresh
                    // afterwards rebinds every row with its current position.
                    if (selectedId.contains(item.id)&& canModify) {
                        selectedId.remove(item.id)
                        onClick.onSelected(false, item.data as EntityBroadcaster.Teacher)
                        items.removeAt(position)

                    }
                    notifyDataSetChanged()
                }
            })
            // Hides the divider under the last row only.
            holder.itemView.findViewById<View>(R.id.divider).visibility =
                if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

  /**
   * Reads the type stored in ShowData, so a row built with any type other than 1 is shown as the
   * loading footer.
   */
  override fun getItemViewType(position: Int): Int {
        return items[position].type

    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnClicked {
        fun onSelected(isSelected: Boolean, data: EntityBroadcaster.Teacher)
    }

    /**
     * data keeps the source Teacher so that the click handler can hand it back through OnClicked.
     */
    data class ShowData(
        val type: Int,
        val photoUrl: String? = null,
        val name: String? = null,
        val role: String? = null,
        val id: Long,
        var data: Any? = null
    )


}
