/*
 * Forwards each upload percent for one image key to the adapter's progress display.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import androidx.lifecycle.Observer

class TencentLiveCreateActivityInitViewModel82(
        private val outer: TencentLiveCreateActivityInitViewModel8,
        private val key: String
) : Observer<Int> {

    override fun onChanged(it: Int) {
        outer.activity.viewModel.adapter.setImagePercent(key, it)
    }
}
