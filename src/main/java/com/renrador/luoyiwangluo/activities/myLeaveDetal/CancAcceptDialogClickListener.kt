/*
 * Dialog button listener that only dismisses the dialog it was clicked in.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.content.DialogInterface

object CancAcceptDialogClickListener : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
