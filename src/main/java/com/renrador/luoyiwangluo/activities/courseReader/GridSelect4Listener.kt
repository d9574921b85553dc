/*
 * Grid option click handler that sets the reader's selection to 4, calls setSelection with anchor
 * and the tapped view, then enables the dialog's positive button.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.renrador.luoyiwangluo.R

class GridSelect4Listener(
    private val anchor: View,
    private val courseReader: CourseReaderActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        courseReader.selection = 4
        courseReader.setSelection(anchor, view)
        // Makes the button clickable and tints it with colorPrimary; when dialog is null both
        // steps are skipped.
        courseReader.dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isClickable = true
        courseReader.dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
            ContextCompat.getColor(
                anchor.context,
                R.color.colorPrimary
            )
        )
    }
}
