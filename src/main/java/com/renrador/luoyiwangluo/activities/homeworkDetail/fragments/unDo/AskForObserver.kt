package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.unDo

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.network.commonRetrofit.APIResponse

/**
 * Result of reminding a student who has not handed in the homework (2529).
 */
class AskForObserver(private val fragment: UndoFragment) : Observer<APIResponse<EntitySimple>> {
    override fun onChanged(t: APIResponse<EntitySimple>?) {
        if (t?.code == 0) fragment.activityViewModel.showToast("已提醒")
        else fragment.activityViewModel.showToast(t?.message ?: "提醒失败")
    }
}
