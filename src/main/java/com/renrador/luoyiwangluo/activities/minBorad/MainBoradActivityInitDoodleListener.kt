/*
 * Drives MainBoradActivity from doodle events. When the doodle view is ready, it initializes the
 * activity's views and sets the default brush, hand-write shape, red colour and size 8 through the
 * view model. It then attaches any pending items and clears them. When a bitmap is saved, it
 * writes the bitmap as a JPEG into the app's external pictures directory and passes that path to
 * FileUtils.saveToPic with a DoodleSaveCallback.
 */
package com.renrador.luoyiwangluo.activities.minBorad

import android.graphics.Bitmap
import android.os.Environment
import androidx.core.content.ContextCompat
import cn.hzw.doodle.DoodlePen
import cn.hzw.doodle.DoodleShape
import cn.hzw.doodle.IDoodleListener
import cn.hzw.doodle.core.IDoodle
import com.renrador.generalutils.FileUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

internal class MainBoradActivityInitDoodleListener(val activity: MainBoradActivity) :
    IDoodleListener {
    override fun onReady(doodle: IDoodle?) {
        activity.initAllView()
        activity.viewModel.penType.postValue(DoodlePen.BRUSH)
        activity.viewModel.changeType(DoodleShape.HAND_WRITE)
        activity.viewModel.changeColor(
            ContextCompat.getColor(
                activity.context,
                R.color.doodle_red
            )
        )
        activity.viewModel.changeSize(8)
        // Pending items are bound to doodleView and then set to null, so a later onReady does not
        // add them a second time.
        val items = activity.items
        if (items != null) {
            for (doodleItem in items) {
                doodleItem.doodle = activity.doodleView
                activity.doodleView?.addItem(doodleItem)
            }
            activity.items = null
        }
    }

    override fun onSaved(
        doodle: IDoodle?,
        doodleBitmap: Bitmap?,
        callback: Runnable?
    ) {
        // A null bitmap writes nothing, and the callback is not run here.
        if (doodleBitmap != null) {
            //生成图片保存到本地
            val dir =
                LywlApplication.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // getExternalFilesDir can return null, so mkdirs runs only for a directory that exists
            // as an object but not on disk.
            if (dir == null || !dir.exists()) {
                dir?.mkdirs()
            }
            // The UUID with its dashes removed gives 32 hex characters plus ".jpg".
            val path: String =
                UUID.randomUUID().toString().replace("-", "") + ".jpg"
            val file = File(dir, path)
            try {
                val fos = FileOutputStream(file)
                doodleBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.flush()
                fos.close()
                FileUtils.saveToPic(activity.context, file.absolutePath, DoodleSaveCallback(this))
            } catch (e: Exception) {
                activity.viewModel.showToast("保存失败")
            }
        }
    }
}
