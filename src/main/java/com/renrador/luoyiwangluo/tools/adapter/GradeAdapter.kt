/*
 * Pages through dataList in a ViewPager, building a new ScoreImageView for each page and sending
 * score events to one shared listener. The page view is also the key object returned to the pager,
 * so isViewFromObject compares the two directly and destroyItem removes that same view.
 */
package com.renrador.luoyiwangluo.tools.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.renrador.selfview.ScoreImageView
import com.renrador.selfview.ScoreLayoutType

class GradeAdapter(private val context: Context, private val onScoreClicked: ScoreImageView.OnScoreClicked) :
    PagerAdapter() {

    var dataList = arrayListOf<GradeAdapterBean>()

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }

    override fun getCount(): Int {
        return dataList.size
    }

    /**
     * A level of 5 gives page 0 with the CHAR layout. Any other level, for example 3, is used
     * directly as the page (page 3) with the NUMBER layout.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ScoreImageView(context)
        if (dataList[position].level == 5) {
            imageView.page = 0
            imageView.type = ScoreLayoutType.CHAR
        } else {
            imageView.page = dataList[position].level
            imageView.type = ScoreLayoutType.NUMBER
        }
        imageView.mOnScoreClicked = onScoreClicked
        container.addView(imageView)
        return imageView
    }

    /**
     * Tells the listener a score view is going away before detaching it. The cast holds because
     * instantiateItem only returns ScoreImageView instances.
     */
    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        onScoreClicked.onScoreRemoved()
        container.removeView(o as ScoreImageView)
    }


}
