/*
 * Applies each emitted color int to the txv_time_count text view under rootView; a null emission
 * throws at the !! assertion.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R

class TimeCountColorObserver(private val rootView: View):Observer<Int>{
    override fun onChanged(integer: Int?) {
        rootView.findViewById<AppCompatTextView>(R.id.txv_time_count).setTextColor(integer!!)

    }
}
