/*
 * Observes an Int LiveData and sets each value as the percent of the popup's arv_recording
 * AudioRecordingView.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.view.View
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R
import com.renrador.selfview.AudioRecordingView

class AudioRecordPercentObserver<T>(private val popupView:View): Observer<Int> {
    override fun onChanged(t: Int?) {
        // A null value throws here because of the non-null assertion.
        popupView.findViewById<AudioRecordingView>(R.id.arv_recording).percent = t!!
    }

}
