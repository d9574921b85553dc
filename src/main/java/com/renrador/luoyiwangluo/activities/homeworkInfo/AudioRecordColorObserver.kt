/*
 * Observes an Int LiveData and sets each value as the text colour of the popup's txv_time_count
 * view.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R

class AudioRecordColorObserver<T>(private val popupView:View): Observer<Int> {
    override fun onChanged(t: Int?) {
        // A null value throws here because of the non-null assertion.
        popupView.findViewById<AppCompatTextView>(R.id.txv_time_count).setTextColor(t!!)
    }

}
