/*
 * Closes the given dialog when the bound view is clicked, and does nothing else.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.view.View
import androidx.appcompat.app.AlertDialog

class AskForCancDismissListener(private val dialog:AlertDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
