/*
 * Keeps the score dialog's grade indicator in step with its ViewPager: each page selection moves
 * the indicator to the selected index while it is visible, and scroll callbacks are ignored.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.renrador.luoyiwangluo.R
import com.renrador.selfview.LinnerIndicator

internal class MainPageActivityScoreDialogPageListener(private val view:View):ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {



    }

    override fun onPageSelected(position: Int) {
        if(view.findViewById<LinnerIndicator>(R.id.grade_indicator).visibility == View.VISIBLE)
            view.findViewById<LinnerIndicator>(R.id.grade_indicator).setSelected(position)
    }
}
