/*
 * Wraps each picked media URI in a Bundle under "uri" and appends the whole batch to the
 * ImageOrVideoAdapter of the pic_list RecyclerView; a null list changes nothing.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.tools.adapter.ImageOrVideoAdapter

class AddImagesObserver(
    private val view: View
) : Observer<ArrayList<String>?> {
    override fun onChanged(value: ArrayList<String>?) {
        value?.mapTo(ArrayList()) { uri ->
            Bundle().apply {
                putString("uri", uri)
            }
        }?.let { bundles ->
            view.findViewById<RecyclerView>(R.id.pic_list).adapter.let {
                // The cast throws if pic_list has no adapter or a different adapter type, so the
                // adapter must be set before the first value arrives.
                it as ImageOrVideoAdapter
                it.addImages(bundles)
            }
        }
    }
}
