/*
 * Copies each emitted string into the txv_time_count text view found under rootView, replacing
 * whatever text it showed before.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R

class TimeCountTextObserver(private val rootView: View):Observer<String>{
    override fun onChanged(s: String?) {
        rootView.findViewById<AppCompatTextView>(R.id.txv_time_count).text = s
    }

}
