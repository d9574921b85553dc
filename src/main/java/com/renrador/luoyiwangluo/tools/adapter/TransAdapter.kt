/*
 * Builds a flat, selectable contact list from an Entity2911, with section header rows between
 * member rows for consultants, class groups, parents and other groups. formatData rebuilds the
 * data list and refreshes it. getItemViewType passes each row's type to onCreateViewHolder to pick
 * the layout. onBindViewHolder gives headers their title and gives member rows an avatar, a name
 * and a check mark. Tapping a member row flips its isSelected in place and reports it through
 * OnItemSelect.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2911

class TransAdapter(private val context: Context, private val onItemClicked: OnItemSelect) :
    RecyclerView.Adapter<TransAdapter.VH>() {

    /**
     * Sections come in a fixed order, and each appears with its header only if its list is
     * non-null and non-empty. For example, two consultants, no class groups and one parent give
     * five rows: header, two consultants, header, one parent, with headers at positions 0 and 3.
     * Every member starts unselected, so rebuilding drops any earlier selection.
     */
    fun formatData(entity2911: Entity2911) {
        data.clear()

        //老师
        if (entity2911.consultantList != null && entity2911.consultantList!!.isNotEmpty()) {
            // A header uses the ShowData defaults, so its type is 0 and it is drawn with the title
            // layout.
            data.add(ShowData(name = "咨询老师"))
            entity2911.consultantList!!.forEach {
                data.add(
                    ShowData(
                        it.photoUrl ?: "",
                        it.name ?: "",
                        it.IMID ?: "",
                        false,
                        it, false, 1, 1
                    )
                )
            }
        }
        //班级群
        if (entity2911.classGroupList != null && entity2911.classGroupList!!.isNotEmpty()) {
            data.add(ShowData(name = "班级群"))
            entity2911.classGroupList!!.forEach {
                data.add(
                    ShowData(
                        it.photoUrl ?: "",
                        it.name ?: "",
                        it.IMID ?: "",
                        false,
                        it,
                        true, 2, 1
                    )
                )
            }
        }
        //家长
        if (entity2911.parentList != null && entity2911.parentList!!.isNotEmpty()) {
            data.add(ShowData(name = "家校通"))
            entity2911.parentList!!.forEach {
                data.add(
                    ShowData(
                        it.photoUrl ?: "",
                        it.name ?: "",
                        it.IMID ?: "",
                        false,
                        it, false, 3, 1
                    )
                )
            }
        }
        //其他
        if (entity2911.otherGroupList != null && entity2911.otherGroupList!!.isNotEmpty()) {
            data.add(ShowData(name = "其他群组"))
            entity2911.otherGroupList!!.forEach {
                data.add(
                    ShowData(
                        it.photoUrl ?: "",
                        it.name ?: "",
                        it.IMID ?: "",
                        false,
                        it, true, 4, 1
                    )
                )
            }
        }

        notifyDataSetChanged()
    }

    /**
     * type picks the row kind: 1 is a selectable member and 0 is a header. memberType tells which
     * section a member came from (1 to 4), and headers keep -1.
     */
    data class ShowData(
        val icon: String = "",
        val name: String = "",
        val IMID: String = "",
        var isSelected: Boolean = false,
        val data: Any? = null,
        val isGroup: Boolean = true,
        val memberType: Int = -1,
        val type: Int = 0
    )

    interface OnItemSelect {
        fun onItemSelect(
            position: Int,
            icon: String,
            name: String,
            data: Any?,
            isSelected: Boolean
        )
    }

    val data = arrayListOf<ShowData>()

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Only type 1 gets the selectable layout. Any other value, including the header type 0,
        // gets the title layout.
        return when (viewType) {
            1 ->
                VH(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_dialog_user_selected, parent, false)
                )
            else ->
                VH(
                    LayoutInflater.from(context)
                        .inflate(R.layout.item_relation_name, parent, false)
                )
        }

    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = data[position]
        when (item.type) {
            1 -> {
                // The check icon is tinted with the primary color when selected and the divider
                // color otherwise. Both branches run because a recycled view keeps its previous
                // tint.
                if (item.isSelected) {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.check)
                        .setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorPrimary
                            )
                        )
                } else {
                    holder.itemView.findViewById<AppCompatImageView>(R.id.check)
                        .setColorFilter(
                            ContextCompat.getColor(
                                context,
                                R.color.colorDivider
                            )
                        )
                }

                // substring throws on an empty name, and the catch turns that into an empty
                // initial.
                try {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).text =
                        item.name.substring(0, 1)
                } catch (e: Exception) {
                    holder.itemView.findViewById<AppCompatTextView>(R.id.icon_name).text = ""
                }

                Glide.with(context).load(item.icon)
                    .into(holder.itemView.findViewById<AppCompatImageView>(R.id.icon))

                holder.itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name

                holder.itemView.setOnClickListener {
                    item.isSelected = !item.isSelected
                    // The data argument passed here is the ShowData row itself, not the source
                    // entity, which sits in its data field.
                    onItemClicked.onItemSelect(
                        position,
                        item.icon,
                        item.name,
                        item,
                        item.isSelected
                    )
                    // Rebinding this row updates the check tint to match the new selection state.
                    notifyItemChanged(position)
                }
            }
            else -> {
                // Header rows only get their title text.
                LogerUtils.e(item.name)
                holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = item.name
            }
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Header rows return 0 and member rows return 1, matching the layout choice in
        // onCreateViewHolder.
        return data[position].type
    }

}
