/*
 * When the upload for one key completes, hands the result string to the adapter and removes that
 * key's tracking.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import androidx.lifecycle.Observer

class TencentLiveCreateActivityInitViewModel84(
        private val outer: TencentLiveCreateActivityInitViewModel8,
        private val key: String
) : Observer<String> {

    override fun onChanged(it: String) {
        outer.activity.viewModel.adapter.setImageFinish(key, it)
        // Clearing both map entries lets a later upload with the same key start fresh.
        outer.activity.viewModel.percent[key]?.removeObservers(outer.activity)
        outer.activity.viewModel.percent.remove(key)
        outer.activity.viewModel.uploadFinished[key]?.removeObservers(outer.activity)
        outer.activity.viewModel.uploadFinished.remove(key)
    }
}
