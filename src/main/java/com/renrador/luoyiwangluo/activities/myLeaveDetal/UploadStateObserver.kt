/*
 * Reacts to state changes of one upload task. State 1 means the upload finished: progress tracking
 * for the task's URI stops and the returned url is stored on the adapter item. If the adapter's
 * needUpload list is then empty, the code submits the change through viewModel.doModify, passing
 * the video flag, the uploaded items, the trimmed reason text and the selected label's value.
 * State -1 stops progress tracking and marks the item as failed. A null Bundle or any other state
 * is read as 0 and ignored.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.tools.adapter.ImageOrVideoAdapter
import com.renrador.selfview.LabsView

class UploadStateObserver(
    private val real: Bundle,
    private val outer: UploadListObserver
) : Observer<Bundle?> {
    override fun onChanged(value: Bundle?) {
        when (value?.getInt("state") ?: 0) {
            // Progress observers are detached before the entry is dropped, so a late progress
            // emission for this URI cannot reach the adapter. The state entry in uploadMap is left
            // in place.
            1 -> {
                outer.activity.viewModel
                    .percent[real.getString("uri") ?: ""]
                    ?.removeObservers(outer.activity)
                outer.activity.viewModel.percent.remove(
                    real.getString(
                        "uri"
                    ) ?: ""
                )
                //状态改变——上传完毕
                //服务器地址有了后就可以做点提交的工作了
                outer.view.findViewById<RecyclerView>(R.id.pic_list).adapter.let {
                    it as ImageOrVideoAdapter
                    // If the result Bundle has no "url", an empty string is stored for the item.
                    it.refreshUrl(
                        real.getInt("position"),
                        value?.getString("url") ?: ""
                    )
                }
                // Submission runs only if needUpload is empty at this point. If it is not empty,
                // nothing is sent, and a later completion that finds it empty must do the submit.
                if (outer.view.findViewById<RecyclerView>(R.id.pic_list)
                        .let {
                            it.adapter as ImageOrVideoAdapter
                        }.needUpload.isEmpty()
                ) {
                    val uploads =
                        outer.view.findViewById<RecyclerView>(R.id.pic_list)
                            .let {
                                it.adapter as ImageOrVideoAdapter
                            }.uploaded
                    val isVideo = outer.view.findViewById<RecyclerView>(R.id.pic_list)
                        .let {
                            it.adapter as ImageOrVideoAdapter
                        }.isVideo
                    // The cast on seletedItem throws if no label is selected or the item is not an
                    // Entity2026.TypeItem, so a label must be chosen before the uploads finish.
                    outer.activity.viewModel
                        .doModify(
                            isVideo, uploads,
                            outer.view.findViewById<AppCompatEditText>(R.id.reason)
                                .text.toString()
                                .trim(),
                            (outer.view.findViewById<LabsView>(R.id.labs)
                                .seletedItem as Entity2026.TypeItem).value
                        )
                }
            }

            -1 -> {
                //状态改变——上传失败
                outer.activity.viewModel
                    .percent[real.getString("uri") ?: ""]
                    ?.removeObservers(outer.activity)
                // The same cleanup as on success, so the failed task gets no further progress
                // updates before its item is flagged.
                outer.activity.viewModel.percent.remove(
                    real.getString(
                        "uri"
                    ) ?: ""
                )
                outer.view.findViewById<RecyclerView>(R.id.pic_list).adapter.let {
                    it as ImageOrVideoAdapter
                    // The state entry stays in uploadMap. If the same URI is submitted again,
                    // UploadListObserver removes the old observers and reuses the entry.
                    it.setError(real.getInt("position"))
                }
            }
        }
    }
}
