/*
 * Removing an item from the transfer dialog's selected strip clears isSelected on the matching row
 * of the main list and redraws only that row.
 */
package com.renrador.luoyiwangluo.activities.chats

import com.renrador.luoyiwangluo.databinding.DialogTransBinding
import com.renrador.luoyiwangluo.tools.adapter.SeletctedAdapter
import com.renrador.luoyiwangluo.tools.adapter.TransAdapter

class SelectedItemRemoveListener(private val transViewDataBinding: DialogTransBinding) : SeletctedAdapter.OnItemClick{
    /**
     * data.position must still be that row's index in TransAdapter's data, or a different row is
     * cleared.
     */
    override fun onItemRemove(data: SeletctedAdapter.ShowItem) {
        (transViewDataBinding.rcList.adapter as TransAdapter).data[data.position]
            .isSelected = false
        (transViewDataBinding.rcList.adapter as TransAdapter)
            .notifyItemChanged(data.position)
    }

}
