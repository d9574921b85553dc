/*
 * Holds the audio player screen's state as LiveData values that background threads fill with
 * postValue, and reaches playback through one AudioServiceConnection obtained at construction.
 * downloadAndGous loads an image with Glide on a worker thread and blurs it with RenderScript for
 * the background. startThread and stopThread drive a once-a-second loop that reads the
 * connection's current item and position and posts elapsed time and progress percent. addToShelf
 * forwards the model's response into added.
 */
package com.renrador.luoyiwangluo.activities.audioPlayer

import android.content.ComponentName
import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.support.v4.media.MediaMetadataCompat
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.services.audio.AudioPlayerService
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.services.audio.common.NOTHING_PLAYING
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class AudioMainPlayerViewModel : BaseViewModel() {
    var currentPlaying = SingleMutableLiveDate<MediaMetadataCompat?>()
    private val model = AudioMainModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val bgImg = SingleMutableLiveDate<Bitmap?>()
    val audioConnection: AudioServiceConnection
    val speedText = SingleMutableLiveDate<String>()
    val added: SingleMediatorLiveData<Boolean> = SingleMediatorLiveData<Boolean>()
    val percent: SingleMutableLiveDate<Int> = SingleMutableLiveDate<Int>()
    val currentTime = SingleMutableLiveDate<String>()
    private var countThread: CountThread? = null
    /**
     * Loop flag read by CountThread; clearing it ends the loop after the current one-second sleep.
     */
    var threadOn = false

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        audioConnection = AudioServiceConnection.getInstance(
            LywlApplication.appContext,
            ComponentName(LywlApplication.appContext, AudioPlayerService::class.java)
        )
        speedText.postValue("正常播放")
    }

    fun downloadAndGous(url: String?) {
        if (null != url) {
            // Empty strings are skipped as well as null, so no worker thread is started.
            if (TextUtils.isEmpty(url)) return
            object : Thread() {
                override fun run() {
                    super.run()
                    try {
                        val futureTarget =
                            Glide.with(LywlApplication.appContext).asBitmap().load(url).submit()
                        // futureTarget.get() blocks this worker thread until Glide delivers the
                        // bitmap, which is then blurred twice because one pass is capped at radius
                        // 25.
                        val bgBitmap = rsBlur(LywlApplication.appContext,rsBlur(LywlApplication.appContext,futureTarget.get()))
                        bgImg.postValue(bgBitmap)
                    } catch (e: Exception) {
                        LogerUtils.e("background image load failed: $e")
                    }
                }
            }.start()
        }
    }


    @Suppress("DEPRECATION")
    internal fun rsBlur(context: Context, source: Bitmap): Bitmap {
        val radius = 25f
        val renderScript = RenderScript.create(context)//创建RenderScript
        val input = Allocation.createFromBitmap(renderScript, source)//创建输入的内存
        val output = Allocation.createTyped(renderScript, input.type)//创建输出的内存
        val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))//创建高斯模糊

        scriptIntrinsicBlur.setInput(input)//设置输入
        scriptIntrinsicBlur.setRadius(radius)//设置模糊范围
        scriptIntrinsicBlur.forEach(output)//执行模糊
        output.copyTo(source)//将结果copy到输出的bitmap中
        renderScript.destroy()
        return source
    }

    /**
     * A CountThread is created only when the field is null and a Thread can be started once, so
     * stopThread must run before this is called again.
     */
    fun startThread() {
        if (countThread == null)
            countThread = CountThread()
        threadOn = true
        countThread?.start()
    }

    /**
     * Dropping the reference lets the next startThread build a fresh thread while the old one
     * exits on seeing threadOn false.
     */
    fun stopThread() {
        threadOn = false
        countThread = null
    }

    fun addToShelf(id: Long, type: Int, add: Boolean) {
        // Each call adds a new response as a source; added becomes true only for code 0, otherwise
        // false and the server message is shown.
        added.addSource(model.addToShelf(id, type, add)) {
            added.postValue(it.code == 0)
            if (it.code != 0)
                showToast(it.message)
        }
    }

    inner class CountThread : Thread() {
        override fun run() {
            super.run()
            while (threadOn) {
                try {
                    sleep(1000)
                    audioConnection.nowPlaying.value?.let {
                        // Ticks with no value or with NOTHING_PLAYING post nothing.
                        if (it != NOTHING_PLAYING) {
                            val currentPosition = audioConnection.currentPosition
                            val maxDuration = it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                            // Position is in milliseconds, so 125000 becomes 125 seconds and is
                            // shown as "02:05".
                            currentTime.postValue(
                                String.format(
                                    "%02d:%02d",
                                    currentPosition / 1000 / 60,
                                    currentPosition / 1000 % 60
                                )
                            )
                            // Multiplying before dividing keeps precision, so 30000 of 120000
                            // gives 25; a zero duration throws, the empty catch swallows it, and
                            // that tick posts no percent.
                            percent.postValue((100 * currentPosition / maxDuration).toInt())
                        }
                    }

                } catch (e: Exception) {

                }
            }

        }
    }

}
