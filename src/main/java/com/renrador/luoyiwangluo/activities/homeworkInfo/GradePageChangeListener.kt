/*
 * Keeps the popup's grade_indicator LinnerIndicator in step with a ViewPager. Only page selection
 * matters, so the scroll-state and scroll-offset callbacks are left empty.
 */
package com.renrador.luoyiwangluo.activities.homeworkInfo

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.renrador.luoyiwangluo.R
import com.renrador.selfview.LinnerIndicator

class GradePageChangeListener(private val popupView: View):ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
        // The indicator moves only while it is VISIBLE. For example, selecting page 2 while it is
        // hidden or gone leaves its old selection in place.
        if ((popupView.findViewById<LinnerIndicator>(R.id.grade_indicator)).visibility == View.VISIBLE)
            (popupView.findViewById<LinnerIndicator>(R.id.grade_indicator)).setSelected(position)
    }

}
