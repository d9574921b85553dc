package com.renrador.luoyiwangluo.activities.course.fragments.list

import com.renrador.mvvm.OnAction

/**
 * The delete confirm dialog's action: only the positive button (1) deletes the item; the fragment
 * reloads when viewModel.deleted reports success.
 */
class DeleteConfirmAction(private val fragment: ListFragments, private val id: Long) : OnAction {
    override fun onAction(type: Int) {
        if (type == 1) fragment.viewModel.delete(id)
    }
}
