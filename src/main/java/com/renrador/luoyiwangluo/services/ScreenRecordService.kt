/*
 * Records the screen with microphone audio into an MP4 file while running as a foreground service,
 * and reports each stage to one registered IScreenRecord listener. A caller binds, calls
 * setupNewTask with a screen-capture grant and the capture size, then startRecord, and later
 * stopRecord (optionally after finishRecord) and discardRecord. The service stores itself in the
 * companion instance in onCreate, and the binder hands out that instance. The recorder,
 * projection, virtual display and current ScreenRecordTask are shared fields that these calls
 * create and release in turn.
 */
package com.renrador.luoyiwangluo.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.BitmapFactory
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.IBinder

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication

import java.io.File

/**
 * The recorder and projection fields are public and nullable; each stop path sets them back to
 * null, so later calls on them are skipped through the safe calls.
 */
class ScreenRecordService : Service() {
    var mediaProjection: MediaProjection? = null
    private var iScreenRecord: IScreenRecord? = null
    private var currentScReTa: ScreenRecordTask? = null
    var mMediaRecorder: MediaRecorder? = null
    var isStarted = false
    var mWidth = 0
    var mHeight = 0
    var dpi = 0
    var virtualDisplay: VirtualDisplay? = null

    /**
     * Each bind gets a new binder, and every binder returns the same companion instance.
     */
    override fun onBind(intent: Intent): IBinder = ScreenRecordBinder()

    override fun onCreate() {
        super.onCreate()
        // Binders read this lateinit field, so reading it before onCreate has run throws.
        instance = this
    }

    @SuppressLint("NewApi")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder(LywlApplication.appContext, AppHolder.ChannelType.RECORDING.id);
            } else {
                Notification.Builder(LywlApplication.appContext);
            }).setContentIntent(
                    PendingIntent.getActivity(
                        this,
                        0,
                        Intent(
                            this,
                            ACTIVITIES.WHITEBORAD.activity
                        ),
                        0
                    )
                )
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.icon))
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("正在录屏！")
                .setWhen(System.currentTimeMillis())
                .build()
        notification.defaults = Notification.DEFAULT_SOUND
        // The service must be in the foreground with this notification before media projection
        // capture is allowed on newer Android versions.
        startForeground(190, notification)
        return super.onStartCommand(intent, flags, startId)
    }

    fun addIScreenRecord(iScreenRecord: IScreenRecord) {
        this.iScreenRecord = iScreenRecord
    }

    fun removeIScreenRecord() {
        iScreenRecord = null
    }

    fun setupNewTask(
        iScreenRecord: IScreenRecord,
        mediaProjectionManager: MediaProjectionManager,
        resultCode: Int,
        data: Intent,
        width: Int,
        height: Int,
        dpi: Int
    ) {
        // A new task is made when there is no task or no listener; stopRecord clears the listener,
        // so after a stop the next call starts a fresh task with a new file name.
        if (currentScReTa == null || this.iScreenRecord == null) {
            currentScReTa = ScreenRecordTask().apply {
                recordDir = (LywlApplication.instance.getExternalFilesDir(
                    Environment.DIRECTORY_MOVIES
                )?.absolutePath ?: "${LywlApplication.instance.downloadDirPath}/screen_record")
                duration = 0
            }
            this.iScreenRecord = iScreenRecord
            mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data)
        } else {
            // In this branch the existing task and projection are kept, but the size and density
            // below are still stored and onPrepared still fires.
            this.iScreenRecord?.onError("已存在录屏任务，请确认是否已经停止所有录屏任务！！")
        }
        mWidth = width
        mHeight = height
        this.dpi = dpi
        this.iScreenRecord?.onPrepared()
    }

    @SuppressLint("NewApi")
    fun startRecord() {
        // The order matters: the recorder's input surface only exists after prepare, the virtual
        // display draws into that surface, and only then can recording start.
        setUpMediaRecorder()
        // A failed prepare nulls the recorder and has already reported onError, so nothing more is
        // done.
        if (mMediaRecorder == null) return
        createVirtualDisplay()
        mMediaRecorder?.start()
        iScreenRecord?.onStart()
    }

    fun setUpMediaRecorder() {
        // Without a task there is no output path, so no recorder is made.
        if (currentScReTa == null) return
        if (mMediaRecorder == null) {
            mMediaRecorder = MediaRecorder()
        }
        mMediaRecorder?.apply {
            // MediaRecorder needs sources before the output format, and the format before the
            // file, size and encoders; reset lets a reused recorder be set up again.
            reset()
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(currentScReTa?.finalRecordPath)
            setVideoSize(mWidth, mHeight)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            // The bit rate is one bit per pixel per second, for example 720 × 1280 gives 921600
            // bits per second.
            setVideoEncodingBitRate((1.0 * mWidth * mHeight).toInt())
            setVideoFrameRate(24)
            try {
                prepare()
            } catch (e: Exception) {
                release()
                mMediaRecorder = null
                iScreenRecord?.onError(e.message.toString())
            }
        }
    }

    fun createVirtualDisplay() {
        // With no projection the display stays null and nothing is captured.
        virtualDisplay = mediaProjection?.createVirtualDisplay(
            "comment",
            mWidth,
            mHeight,
            dpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
            mMediaRecorder?.surface,
            null,
            null
        )
    }

    fun stopRecord() {
        // If stop fails, the recorder is released here; either way it is set to null below, so it
        // is never used again.
        try {
            mMediaRecorder?.apply {
                stop()
                reset()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mMediaRecorder?.release()
        }
        virtualDisplay?.release()
        mediaProjection?.stop()
        mMediaRecorder = null
        mediaProjection = null
        // The listener is told the task's file path even if stop failed; it is then dropped, so no
        // later pause or error reaches it.
        iScreenRecord?.onFinish(currentScReTa?.finalRecordPath.toString())
        iScreenRecord = null
    }

    /**
     * Ends the recorder so the file is complete. The display and the listener stay until
     * stopRecord, which then reports the file.
     */
    fun finishRecord() {
        // When stop throws, the exception is only printed, and the recorder is still released and
        // nulled so stopRecord skips it.
        try {
            mMediaRecorder?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mMediaRecorder?.release()
        mMediaRecorder = null
    }

    /**
     * Drops the current task; with deleteFile its file is deleted as well.
     */
    fun discardRecord(deleteFile: Boolean) {
        currentScReTa?.let { if (deleteFile) File(it.finalRecordPath).delete() }
        currentScReTa = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping releases the display and projection and reports the file before the task is
        // dropped.
        stopRecord()
        currentScReTa = null
    }

    @SuppressLint("NewApi")
    fun pauseRecord() {
        // Pause and resume need API 24; on older versions these calls do nothing and send no
        // callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mMediaRecorder?.apply {
                pause()
                iScreenRecord?.onPause()
            }
        }
    }

    @SuppressLint("NewApi")
    fun reStartRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mMediaRecorder?.apply {
                resume()
                iScreenRecord?.onRestart()
            }
        }
    }

    interface IScreenRecord {
        fun onPrepared()
        fun onStart()
        fun onFinish(uri: String);
        fun onPause();
        fun onRestart();
        fun onError(msg: String);
    }

    class ScreenRecordBinder : Binder() {
        val service: ScreenRecordService
            get() = instance

    }

    /**
     * Holds one recording's output location, where the file name is fixed when the task object is
     * made.
     */
    class ScreenRecordTask {
        var recordDir: String = ""
            set(value) {
                field = value
                // Setting the directory creates it with any missing parents; the initial empty
                // value does not go through the setter.
                if (!File(value).exists()) {
                    File(value).mkdirs()
                }
            }
            get() = field
        /**
         * The name has the form lywl<millis>.mp4, so each task gets its own file.
         */
        val name: String = "lywl${System.currentTimeMillis()}.mp4"
        val finalRecordPath: String
            get() = "$recordDir/$name"

        var updateTime: Long=0

        val size: Long
            get() = File(finalRecordPath).let { if (it.exists()) it.length() else 0 }
        var duration: Long = 0

    }

    companion object {
        lateinit var instance: ScreenRecordService
    }
}
