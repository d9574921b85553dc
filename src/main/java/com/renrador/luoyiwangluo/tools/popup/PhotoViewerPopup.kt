/*
 * Builds a full-screen, focusable PopupWindow holding a ViewPager with one PhotoViewFragments page
 * per nineDatas entry, opened at position. builder must run before onExit, because popupWindow is
 * lateinit and onExit dismisses it. builder itself does not show the window. While paging, the
 * title shows the score of the page being scrolled.
 */
package com.renrador.luoyiwangluo.tools.popup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.selfview.NineGridLayout

import java.util.ArrayList

class PhotoViewerPopup(
    private val context: Context,
    private val supportFragment: FragmentManager,
    private val position: Int,
    val nineDatas: ArrayList<NineGridLayout.NineGridData>,
    val canScore: Boolean
) : OnImageExit {
    lateinit var popupWindow: PopupWindow
    fun builder() {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.activity_photo_viewer, null, false)
        popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )
        view.findViewById<AppCompatImageView>(R.id.back).visibility = View.GONE
        view.findViewById<View>(cn.hzw.doodle.R.id.top).layoutParams.height =
            StatusBarUtils.getStatusBarHeight(context)
        view.findViewById<ViewPager>(R.id.vp_img)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // During a scroll, position is the leftmost visible page, so the title shows
                    // that page's score until the scroll settles.
                    view.findViewById<AppCompatTextView>(R.id.title).text =
                        nineDatas[position].score
                }

                override fun onPageSelected(position: Int) {

                }

            })
        view.findViewById<ViewPager>(R.id.vp_img).adapter = PagerAdapter(supportFragment).apply {
            nineDatas.forEach {
                // Each page gets only the url argument, so size and location use the fragment's
                // defaults.
                data.add(PhotoViewFragments().apply {
                    arguments = Bundle().apply {
                        putString("url", it.url)
                    }
                })
            }
        }
        view.findViewById<ViewPager>(R.id.vp_img).adapter?.notifyDataSetChanged()
        // Set after the pages are added, so the pager can open on position.
        view.findViewById<ViewPager>(R.id.vp_img).currentItem = position

    }

    override fun onExit() {
        popupWindow.dismiss()
    }


}
