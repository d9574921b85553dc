/*
 * Keeps the grade_indicator inside view in step with a ViewPager. When a page is selected, it
 * marks that position, but only while the indicator is visible. The scroll callbacks do nothing,
 * so only completed page changes move the indicator.
 */
package com.renrador.luoyiwangluo.activities.forumDetail

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.renrador.luoyiwangluo.R
import com.renrador.selfview.LinnerIndicator

class ShowScoreDialogPageListener(val view: View) :ViewPager.OnPageChangeListener{
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        if (view.findViewById<LinnerIndicator>(R.id.grade_indicator).visibility == View.VISIBLE){
            view.findViewById<com.renrador.selfview.LinnerIndicator>(R.id.grade_indicator).setSelected(position)
        }
    }

}
