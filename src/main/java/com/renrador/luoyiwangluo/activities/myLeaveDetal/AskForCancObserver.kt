/*
 * Reacts to upload results posted for the image path. State 1 closes the dialog and submits the
 * request with the location, the uploaded URL and the typed reason. State -1 closes the dialog and
 * shows a failure toast.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.os.Bundle
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R

class AskForCancObserver(private val listener: AskForCancClickListener) : Observer<Bundle?> {
    override fun onChanged(t: Bundle?) {
        // A null bundle or any other state value is ignored.
        when (t?.getInt("state")) {
            1 -> {
                listener.dialog.dismiss()
                val url = t.getString("url")
                listener.activity.viewModel.askCanc(
                    listener.locations.element,
                    url ?: "",
                    listener.layoutView.findViewById<AppCompatEditText>(R.id.canc_reason).text.toString()
                )
            }
            -1 -> {
                listener.dialog.dismiss()
                listener.activity.viewModel.showToast("上传失败！！")
            }
        }
    }
}
