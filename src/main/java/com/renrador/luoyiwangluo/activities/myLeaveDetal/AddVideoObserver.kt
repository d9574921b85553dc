/*
 * Wraps a single video URI in a Bundle under "uri" and hands it to the pic_list
 * ImageOrVideoAdapter whenever the observed string changes.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.tools.adapter.ImageOrVideoAdapter

class AddVideoObserver(
    private val view: View
) : Observer<String?> {
    override fun onChanged(value: String?) {
        // TextUtils.isEmpty is true for both null and "", so neither of them reaches the adapter.
        if (!TextUtils.isEmpty(value)) {
            view.findViewById<RecyclerView>(R.id.pic_list).adapter.let {
                it as ImageOrVideoAdapter
                it.addVideo(Bundle().apply {
                    putString("uri", value)
                })
            }
        }
    }
}
