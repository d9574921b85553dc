/*
 * Handles a finished recording path. A non-empty path is saved as a video. In every case, record
 * mode resets to 0 and the start-record control reappears. The activity finishes if recording
 * ended from exit.
 */
package com.renrador.luoyiwangluo.activities.minBorad

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.renrador.generalutils.FileUtils

internal class MainBoradActivityRecordObserver<T>(val activity: MainBoradActivity) :
    Observer<String> {
    override fun onChanged(path: String?) {
        if (!TextUtils.isEmpty(path)) {
            FileUtils.saveToVideo(activity.context, path!!, RecordSaveCallback(this))
        }
        activity.viewModel.recordMode = 0
        activity.viewModel.showStartRecord.postValue(true)
        if (activity.viewModel.fromExit) {
            activity.finish()
        }
    }

}
