/*
 * Pushes each observed Int into the AudioRecordingView arv_recording under view as its percent; a
 * null value throws at the !! assertion.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.view.View

import androidx.lifecycle.Observer

import com.renrador.luoyiwangluo.R
import com.renrador.selfview.AudioRecordingView

internal class ShowAudioRecordObserver(val view: View):Observer<Int>{
    override fun onChanged(t: Int?) {
        var ar = view.findViewById<AudioRecordingView>(R.id.arv_recording)
        ar.percent = t!!
    }
}
