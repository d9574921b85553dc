package com.renrador.luoyiwangluo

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
}
