/*
 * Observes a String LiveData and shows each value as the text of the popup's txv_time_count view.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R

class AudioRecordTimeObserver<T>(private val popupView:View): Observer<String> {
    override fun onChanged(t: String?) {
        // Unlike the Int observers, a null value is assigned as it is rather than asserted.
        popupView.findViewById<AppCompatTextView>(R.id.txv_time_count).text = t
    }

}
