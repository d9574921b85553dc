/*
 * Keeps the transfer dialog's selected strip in step with the main list. Selecting a row appends a
 * ShowItem with its icon, name, position and data; deselecting asks SeletctedAdapter to remove the
 * entry for that position.
 */
package com.renrador.luoyiwangluo.activities.chats

import com.renrador.luoyiwangluo.databinding.DialogTransBinding
import com.renrador.luoyiwangluo.tools.adapter.SeletctedAdapter
import com.renrador.luoyiwangluo.tools.adapter.TransAdapter

class TransItemSelectListener(private val transViewDataBinding: DialogTransBinding): TransAdapter.OnItemSelect {
    override fun onItemSelect(
        position: Int,
        icon: String,
        name: String,
        data: Any?,
        isSelected: Boolean
    ) {
        // Adding redraws the whole strip with notifyDataSetChanged; removal is left to
        // SeletctedAdapter.remove, which gets the list position that ShowItem.position stores.
        if (isSelected)
        {
            (transViewDataBinding.rcSelected.adapter as SeletctedAdapter).data.add(
                SeletctedAdapter.ShowItem(
                    icon = icon,
                    name = name,
                    position = position,
                    data = data
                )
            )
            (transViewDataBinding.rcSelected.adapter as SeletctedAdapter).notifyDataSetChanged()
        }
        else{
            (transViewDataBinding.rcSelected.adapter as SeletctedAdapter).remove(position)
        }
    }

}
