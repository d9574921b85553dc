/*
 * Keeps the reward list's page number and passes it, with a fixed page size, to RewardModel
 * whenever rewardList is read.
 */
package com.renrador.luoyiwangluo.activities.live.fragments.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity2903
import com.renrador.network.commonRetrofit.APIResponse

class RewardViewModel : ViewModel() {
    private val model = RewardModel()
    /**
     * Starts at 1 and is read on each rewardList access, so setting it first makes the next read
     * load that page.
     */
    var rewardPageNumber = 1
    val pageSize = 12
    /** Each read requests the current page of ended broadcasts (status 2). */
    val rewardList: LiveData<APIResponse<Entity2903>>
        get() = model.getLivingList(rewardPageNumber, pageSize, 2)
}
