/*
 * Cuts a time range out of a video with FFmpeg, re-encodes the result when it is over 50 MiB, then
 * grabs a cover frame, and reports each stage through single-fire LiveData. The flow is clip, then
 * compress, then getImage, which posts the final Bundle on videoGet. clipStart, clipEnd,
 * defaultPath and clipFile are shared across these steps, so they must be set before clip is
 * called. A separate timer thread reads isPlaying to post elapsed play time while the video plays.
 */
package com.renrador.luoyiwangluo.activities.videoClip

import android.os.Bundle
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke
import io.microshow.rxffmpeg.RxFFmpegSubscriber
import java.io.File

class VideoClipViewModel : BaseViewModel() {

    var playCountThread: PlayCount? = null
    /**
     * Selection bounds in milliseconds; getTime formats them for FFmpeg, and their difference
     * becomes the Bundle duration.
     */
    var clipStart = 0L
    var clipEnd = 1000L
    var state = 1
    var defaultPath = ""
    /**
     * Read by the PlayCount thread on every loop pass, so setting it false is what ends that
     * thread.
     */
    var isPlaying:Boolean = false//是否正在播放

    var startPosition = SingleMutableLiveDate<Long>()//开始播放在哪里
    var canClip = SingleMutableLiveDate<Boolean>()//是否可以截取视频

    val durationText = SingleMutableLiveDate<String>()

    val topHeight = SingleMutableLiveDate<Int>()

    val totalDuration = SingleMutableLiveDate<Long>()

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext()))
        durationText.postValue("0:00/0:00")
        canClip.postValue(true)
    }

    /**
     * Each value is only the milliseconds since the previous tick, not a running total, so
     * observers must add them up.
     */
    val played = SingleMutableLiveDate<Long>()

    //启动或停止播放计时
    fun startCount(canClip: Boolean) {
        // The flag is set before the thread starts so its loop condition is already true; clearing
        // the reference in the else branch does not stop the thread, only the false flag does.
        this.isPlaying = canClip
        if (canClip) {
            playCountThread = null
            playCountThread = PlayCount()
            playCountThread?.start()
        } else {
            playCountThread = null
        }
    }

    //播放计时线程
    inner class PlayCount : Thread() {

        /**
         * Taken when the thread is built, so the first delta covers the time from construction
         * onward.
         */
        var oldTime: Long = System.currentTimeMillis()
        override fun run() {
            super.run()
            while (isPlaying) {
                Thread.sleep(100L)
                // Checked again after the sleep so a stop during the 100 ms wait posts nothing
                // more.
                if (isPlaying) {
                    var newTime = System.currentTimeMillis()
                    played.postValue(newTime - oldTime)
                    oldTime = newTime
                }
            }
        }
    }

    /**
     * Output path of the cut; compress compares its input to this to decide whether the input may
     * be deleted.
     */
    var clipFile = ""

    /**
     * Posts 1 on finish, 2 on cancel and 3 on error; getImage reuses 2 and 3.
     */
    var clipEvent = SingleMutableLiveDate<Int>()//视频剪切事件
    //开始裁剪
    fun clip(time: Long) {
        showLoading()
        // If the requested length equals the current span, cutting is skipped and the source is
        // compressed directly, e.g. clipStart 0, clipEnd 1000, time 1000.
        if (time == clipEnd - clipStart) {  //时间没变
            compress(defaultPath)
        } else {
            var command = RxFFmpegCommandList()
            clipFile =
                LywlApplication.getInstance().downloadDir + "/clip_" + System.currentTimeMillis() + ".mp4"
            // Stream copy with -ss/-to after -i trims without re-encoding; FFmpeg stream copy can
            // only start cleanly on keyframes, so the cut may not start exactly at clipStart.
            command.append("-i").append(defaultPath).append("-vcodec").append("copy")
                .append("-acodec").append("copy").append("-ss").append(getTime(clipStart))
                .append("-to").append(getTime(clipEnd)).append("-f").append("mp4")
                .append(clipFile)
            RxFFmpegInvoke.getInstance().runCommandRxJava(command.build())
                .subscribe(object : RxFFmpegSubscriber() {
                    override fun onFinish() {
                        // compress runs before clipEvent 1 is posted, and it starts its own FFmpeg
                        // job or the cover grab.
                        compress(clipFile)
                        clipEvent.postValue(1)
                    }

                    override fun onCancel() {
                        LogerUtils.e("clip cancel")
                        // The partial output is removed so a failed cut leaves no file behind.
                        if (File(clipFile).exists()) {
                            File(clipFile).delete()
                        }
                        clipEvent.postValue(2)
                    }

                    override fun onProgress(progress: Int, progressTime: Long) {
                        LogerUtils.e("clip progress : $progress , progressTime = $progressTime")
                    }

                    override fun onError(message: String?) {
                        LogerUtils.e("clip error")
                        if (File(clipFile).exists()) {
                            File(clipFile).delete()
                        }
                        clipEvent.postValue(3)
                    }
                })
        }
    }

    //输出格式如：00:00:00.000
    fun getTime(duration: Long): String {
        // Example with 3725042 ms: hour 1, dm 125042 gives minute 2, dms 5042 gives second 05,
        // remainder 042, so "01:02:05.042".
        val hour = String.format("%02d", duration / (60 * 60 * 1000))
        val dm = duration % (60 * 60 * 1000)
        val minute = String.format("%02d", dm / (60 * 1000))
        // Taken from duration rather than dm; this gives the same seconds because an hour is a
        // whole number of minutes.
        val dms = duration % (60 * 1000)
        val second = String.format("%02d", dms / 1000)
        val ss = String.format("%03d", duration % 1000)
        return "$hour:$minute:$second.$ss"
    }

    val compressEvent = SingleMutableLiveDate<Int>()//视频压缩事件
    val compressPercent = SingleMutableLiveDate<Int>()//视频压缩进度
    val startDialog = SingleMutableLiveDate<Boolean>()//是否显示压缩弹窗

    /**
     * 压缩视频
     */
    fun compress(path: String) {
        // File.length returns 0 for a missing file, which sends it down the no-compression branch.
        var fileSize = File(path).length()
        var finalPath = path
        // The threshold is 50 * 1024 * 1024 = 52428800 bytes.
        if (fileSize > 50 * 1024 * 1024) { // 50M压缩
            startDialog.postValue(true)
            //获取视频信息，用于计算输出尺寸
            var videoInfo = RxFFmpegInvoke.getInstance().getMediaInfo(path)
            LogerUtils.e("info == $videoInfo")
            finalPath =
                LywlApplication.getInstance().downloadDirPath + "/result_" + System.currentTimeMillis() + ".mp4"
            var height = 1920
            var width = 1080
            // Media info is read as ";"-separated key=value parts; width and height stay at 1080
            // and 1920 if no part names them, and a non-numeric value throws NumberFormatException
            // out of compress.
            var infos = videoInfo.split(";")
            infos.forEach {
                if (it.contains("width", ignoreCase = true)) {
                    width = it.split("=").last().toInt()
                    LogerUtils.e("width = $width")
                } else if (it.contains("height", ignoreCase = true)) {
                    height = it.split("=").last().toInt()
                    LogerUtils.e("height = $height")
                }
            }
            var scale = ""
            if (height > width) {
                // The long side is scaled so the short side becomes 720, then rounded down to
                // even, since libx264 needs even frame sizes. -s takes width first, so 1080 wide
                // by 1920 high gives 1920*720/1080 = 1280, so "720*1280".
                scale = "720*${height * 720 / width / 2 * 2}"
            } else {
                // Landscape or square input: 1920 wide by 1080 high gives 1920*720/1080 = 1280, so
                // "1280*720"; 1000 by 1000 gives "720*720".
                scale = "${width * 720 / height / 2 * 2}*720"
            }
            var command = RxFFmpegCommandList()
            // -y overwrites the output, -b 1200k sets the video bitrate and -r 24 the frame rate.
            command.append("-y").append("-i").append(path).append("-b").append("1200k")
                .append("-r").append("24").append("-vcodec").append("libx264").append("-preset")
                .append("superfast").append("-s").append(scale).append(finalPath)
            RxFFmpegInvoke.getInstance().runCommandRxJava(command.build())
                .subscribe(object : RxFFmpegSubscriber() {
                    override fun onFinish() {
                        // The input is deleted on every outcome only when it is the cut that clip
                        // made; the user's own video is kept.
                        if (path == clipFile && File(path).exists()) {
                            File(path).delete()
                        }
                        // The cover is taken from the compressed file, so the Bundle path points
                        // to it.
                        getImage(finalPath)
                        compressEvent.postValue(1)
                        startDialog.postValue(false)
                    }

                    override fun onCancel() {
                        if (File(finalPath).exists()) {
                            File(finalPath).delete()
                        }
                        if (path == clipFile && File(path).exists()) {
                            File(path).delete()
                        }
                        compressEvent.postValue(2)
                        startDialog.postValue(false)
                    }

                    override fun onProgress(progress: Int, progressTime: Long) {
                        compressPercent.postValue(progress)
                    }

                    override fun onError(message: String?) {
                        if (File(finalPath).exists()) {
                            File(finalPath).delete()
                        }
                        if (path == clipFile && File(path).exists()) {
                            File(path).delete()
                        }
                        LogerUtils.e("视频压缩出错了: $message")

                        compressEvent.postValue(3)
                        startDialog.postValue(false)
                    }
                })
        } else {
            // Small files go straight to the cover step; finalPath is still the input path, so a
            // cut file is kept and used as is.
            getImage(finalPath)
        }

    }

    /**
     * 获取封面信息
     */
    val videoGet = SingleMutableLiveDate<Bundle>()//视频获取情况
    /**
     * Probes the size the same way compress does, extracts one JPEG frame three seconds in, and on
     * success posts a Bundle with path, imgPath, duration, width and height.
     */
    fun getImage(path: String) {
        LogerUtils.e("这里被调用了！！！path = $path")
        var videoInfo = RxFFmpegInvoke.getInstance().getMediaInfo(path)
        LogerUtils.e("info == $videoInfo")
        // Filled only in onFinish; width and height are captured from this synchronous probe.
        val bundle = Bundle()
        var height = 1920
        var width = 1080
        var infos = videoInfo.split(";")
        infos.forEach {
            if (it.contains("width", ignoreCase = true)) {
                width = it.split("=").last().toInt()
                LogerUtils.e("width = $width")
            } else if (it.contains("height", ignoreCase = true)) {
                height = it.split("=").last().toInt()
                LogerUtils.e("height = $height")
            }
        }
        var command = RxFFmpegCommandList()
        var resultPath =
            LywlApplication.getInstance().downloadDir + "/" + System.currentTimeMillis() + ".jpg"
        command.append("-y").append("-i").append(path).append("-f").append("image2")
            .append("-ss").append("00:00:03").append("-vframes").append("1")
            .append("-preset").append("superfast").append(resultPath)
        RxFFmpegInvoke.getInstance().runCommandRxJava(command.build())
            .subscribe(object : RxFFmpegSubscriber() {
                // videoGet is posted only on success. Cancel and error post clipEvent 2 and 3, as a
                // failed cut does.
                override fun onFinish() {
                    bundle.putString("path", path)
                    bundle.putString("imgPath", resultPath)
                    // The duration is the selected span, not a value read from the file.
                    bundle.putLong("duration", clipEnd - clipStart)
                    bundle.putInt("width", width)
                    bundle.putInt("height", height)
                    LogerUtils.e("fileSize = ${SizeUtils.getSize(File(path).length())}")
                    LogerUtils.e("duration = ${(clipEnd - clipStart)}")
                    videoGet.postValue(bundle)
                }

                override fun onCancel() {
                    clipEvent.postValue(2)
                }

                override fun onProgress(progress: Int, progressTime: Long) {

                }

                override fun onError(message: String?) {
                    clipEvent.postValue(3)
                }
            })
    }
}

/**
 * Joins every Bundle entry as "key : [value];" with no separator between entries, e.g. a single
 * path "a" gives "path : [a];" and an empty Bundle gives "".
 */
fun Bundle.getMessage(): String {
    val lines = StringBuilder()
    val keys = keySet()
    keys.forEach {
        lines.append("$it : [${get(it)}];")
    }
    return lines.toString()
}
