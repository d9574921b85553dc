package com.renrador.luoyiwangluo.activities.gradeDetail

import android.view.View
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.popup.OnImageExit
import com.renrador.selfview.fixedPager.FixedPager

class ImageExitListener(
    private val url: String,
    private val pager: FixedPager,
    private val data: List<String>,
    private val view: View
) : OnImageExit {
    /**
     * The pager's context is cast to GradeDetailActivity, so this only works for a pager created
     * in that activity; any other context throws ClassCastException.
     */
    override fun onExit() {
        // Leaving a picture hides the pager.
        (pager.context as GradeDetailActivity).getViewModel(GradeDetailViewModel::class.java).showVp.postValue(DataBinding.Visible.Gone)
    }
}
