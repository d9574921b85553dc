/*
 * Forwards upload percentage changes for one task to the pic_list adapter, at the item position
 * stored in the task Bundle under "position".
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.tools.adapter.ImageOrVideoAdapter

class UploadProgressObserver(
    private val real: Bundle,
    private val outer: UploadListObserver
) : Observer<Int> {
    override fun onChanged(value: Int) {
        //百分比改变
        outer.view.findViewById<RecyclerView>(R.id.pic_list).adapter.let {
            it as ImageOrVideoAdapter
            // getInt returns 0 when "position" is absent, so such a task updates the first item.
            it.setProgress(value, real.getInt("position"))
        }
    }
}
