/*
 * Grid option click handler that sets the reader's selection to 8, calls setSelection with anchor
 * and the tapped view, then enables the dialog's positive button.
 */
package com.renrador.luoyiwangluo.activities.courseReader

import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.renrador.luoyiwangluo.R

class GridSelect8Listener(
    private val anchor: View,
    private val courseReader: CourseReaderActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Set before setSelection so that call sees 8; the button steps after it do nothing if
        // dialog is null.
        courseReader.selection = 8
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
