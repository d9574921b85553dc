/*
 * Runs file copying and media-library registration each on a new background thread and reports
 * back through the OnFileInter and OnSave callbacks. copy streams one file into another in 1 KB
 * chunks. saveToPic decodes an image file, inserts a MediaStore image row and writes the bitmap as
 * JPEG into the returned uri. saveToVideo opens the file with a MediaPlayer and inserts a
 * MediaStore video row from its prepared listener. copy and saveToPic call their callbacks on the
 * worker thread, and each call starts its own thread with no queue, so concurrent calls run in
 * parallel.
 */
package com.renrador.generalutils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object FileUtils {
    fun copy(source: File, target: File, onFile: OnFileInter) {
        object : Thread() {
            override fun run() {
                super.run()
                val fi: FileInputStream = source.inputStream()
                // target.parent is asserted non-null, so target must have a parent path; missing
                // parent directories are created.
                if (!File(target.parent!!).exists()) File(target.parent!!).mkdirs()
                val fo: FileOutputStream
                try {
                    fo = target.outputStream()
                } catch (e: Exception) {
                    e.printStackTrace()
                    try {
                        // The input stream is closed here because the finally block below is never
                        // reached on this path.
                        fi.close()
                    } catch (ce: IOException) {
                        ce.printStackTrace()
                    }
                    onFile.onFileFail()
                    return
                }
                try {
                    val buffer = ByteArray(1024)
                    var len: Int = fi.read(buffer)
                    // read returns -1 at end of stream, which ends the loop; each pass writes only
                    // the len bytes just read.
                    while (len > 0) {
                        fo.write(buffer, 0, len)
                        len = fi.read(buffer)
                    }
                    onFile.onFileSuc(target.absolutePath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFile.onFileFail()
                } finally {
                    try {
                        fi.close()
                        fo.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }.start()
    }

    fun saveToPic(context: Context, bmPath: String, onSave: OnSave? = null) {
        object : Thread() {
            override fun run() {
                super.run()
                val bmp = BitmapFactory.decodeFile(bmPath)
                // A path BitmapFactory cannot decode yields null, reported as onSaveSuc(false)
                // without touching MediaStore.
                if (bmp == null) {
                    onSave?.onSaveSuc(false)
                    return
                }
                val time = System.currentTimeMillis()
                val value = ContentValues()
                val cr: ContentResolver = context.contentResolver
                // DATA points at the source path; title and display name take the text after the
                // last '/', so "/sdcard/a/b.jpg" gives "b.jpg".
                value.put(MediaStore.Images.ImageColumns.DATA, bmPath)
                value.put(MediaStore.Images.ImageColumns.TITLE, bmPath.split("/").last())
                value.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, bmPath.split("/").last())
                value.put(MediaStore.Images.ImageColumns.DATE_TAKEN, time)
                // DATE_TAKEN is in milliseconds while DATE_ADDED and DATE_MODIFIED are in seconds,
                // hence the division by 1000.
                value.put(MediaStore.Images.ImageColumns.DATE_ADDED, time / 1000)
                value.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, time / 1000)
                value.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
                value.put(MediaStore.Images.ImageColumns.WIDTH, bmp.width)
                value.put(MediaStore.Images.ImageColumns.HEIGHT, bmp.height)
                val uri: Uri? = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value)
                if (uri != null) {
                    val outputStream: OutputStream? = cr.openOutputStream(uri)
                    // Quality 100 is the highest JPEG setting; the stream is flushed and closed
                    // only when openOutputStream returned non-null.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    if (outputStream != null) {
                        outputStream.flush()
                    }
                    if (outputStream != null) {
                        outputStream.close()
                    }

                    // Cleared so that the update below changes only SIZE, taken from the source
                    // file's length on disk.
                    value.clear()

                    value.put(MediaStore.Images.ImageColumns.SIZE, File(bmPath).length())
                    cr.update(uri, value, null, null)

                }
                if (onSave != null) {
                    onSave.onSaveSuc(true)
                }
            }
        }.start()
    }

    fun saveToVideo(context: Context, videoPath: String, onSave: OnSave? = null) {
        object : Thread() {
            override fun run() {
                super.run()
                // The row is built only inside the prepared listener, so a file MediaPlayer cannot
                // open is never inserted.
                val file: File = File(videoPath)
                LogerUtils.e("video.name = ${file.name}")
                val player: MediaPlayer = MediaPlayer()
                try {
                    player.setDataSource(videoPath)
                    // The insert outcome is only logged; this listener reports true to onSave
                    // either way.
                    player.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                        val value = ContentValues()
                        val cr: ContentResolver = context.contentResolver
                        value.put(MediaStore.Video.VideoColumns.TITLE, file.name)
                        value.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, file.name)
                        value.put(MediaStore.Video.VideoColumns.DATA, file.absolutePath)
                        value.put(MediaStore.Video.VideoColumns.DATE_TAKEN, System.currentTimeMillis())
                        // As for images, DATE_TAKEN is in milliseconds and the other two dates in
                        // seconds.
                        value.put(MediaStore.Video.VideoColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                        value.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                        value.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/3gp")
                        value.put(MediaStore.Video.VideoColumns.SIZE, file.length())


                        LogerUtils.e("duration: " + it.duration)

                        if (cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, value) != null) {
                            LogerUtils.e("insert:  inserted")
                        } else {
                            LogerUtils.e("insert:  failed")
                        }

                        if (onSave != null) {
                            onSave.onSaveSuc(true)
                        }
                    })
                    // prepare blocks until the file is parsed; if it or setDataSource throws, the
                    // catch releases the player and reports false.
                    player.prepare()
                } catch (e: Exception) {
                    e.printStackTrace()
                    player.release()
                    onSave?.onSaveSuc(false)
                }


            }
        }.start()
    }

    /**
     * onFileSuc receives the target's absolute file path.
     */
    interface OnFileInter {
        fun onFileSuc(uri: String)
        fun onFileFail()
    }

    /**
     * isSuc is false only when the image cannot be decoded or the video cannot be opened or
     * prepared.
     */
    interface OnSave {
        fun onSaveSuc(isSuc: Boolean)
    }
}
