package com.renrador.luoyiwangluo

import android.Manifest
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import kotlin.math.PI
import kotlin.math.sin

/** The microphone of the voice tests: AudioRecord hears a 440 Hz tone, given at the pace of real time. */
object Microphone {

    fun tone() = ShadowAudioRecord.setSourceProvider { record ->
        val rate = record.sampleRate
        var t = 0
        object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
                for (i in 0 until sizeInBytes / 2) {
                    val s = (8000 * sin(2 * PI * 440 * t++ / rate)).toInt()
                    audioData[offsetInBytes + 2 * i] = s.toByte()
                    audioData[offsetInBytes + 2 * i + 1] = (s shr 8).toByte()
                }
                Thread.sleep(sizeInBytes * 500L / rate)
                return sizeInBytes
            }
        }
    }

    fun off() = ShadowAudioRecord.clearSource()

    /**
     * In a comment input popup (btn_select_type, record_audio) of [activity], with the record
     * permission and the tone: switches to voice, holds the record button until [level] (the
     * screen's sound level) is above 0, and releases it.
     */
    fun holdToRecord(activity: Activity, popup: View, level: () -> Int?) {
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        tone()
        popup.findViewById<View>(R.id.btn_select_type).performClick()
        val record = popup.findViewById<View>(R.id.record_audio)
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 900f, 0))
        TestSupport.waitFor(what = "sound level") { (level() ?: 0) > 0 }
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 900f, 0))
    }
}
