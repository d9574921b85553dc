/*
 * When SectionEditAdapter asks to reveal the end of its list, smoothly scrolls the section-edit
 * RecyclerView to the position it reports as last.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.tools.adapter.SectionEditAdapter

class TencentLiveCreateActivityShowSectionEditDialogAdapterSectionEdit1(
        private val view: View
) : SectionEditAdapter.OnClicked {

    override fun needScrollToEnd(last: Int) {
        view.findViewById<RecyclerView>(R.id.rc_section_edit).smoothScrollToPosition(last)
    }
}
