/*
 * Shared dialog button listener that only dismisses the dialog; it throws if it is handed a null
 * dialog.
 */
package com.renrador.luoyiwangluo.activities.chats

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }

}
