/*
 * Copies each non-null end-time string from the observed LiveData into the end_time text view; a
 * null emission leaves the previous text in place.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R

class EndTimeObserver(
    private val view: View
) : Observer<String?> {
    override fun onChanged(value: String?) {
        value?.let {
            view.findViewById<AppCompatTextView>(R.id.end_time).text = it
        }
    }
}
