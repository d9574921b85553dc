/*
 * Grid option click handler that sets the reader's selection to 16, calls setSelection with anchor
 * and the tapped view, then enables the dialog's positive button.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.renrador.luoyiwangluo.R

class GridSelect16Listener(
    private val anchor: View,
    private val courseReader: CourseReaderActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Assigned before setSelection runs, so that call already sees 16; the ?. steps below are
        // skipped when dialog is null.
        courseReader.selection = 16
        courseReader.setSelection(anchor, view)
        courseReader.dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isClickable = true
        courseReader.dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(
            ContextCompat.getColor(
                anchor.context,
                R.color.colorPrimary
            )
        )
    }
}
