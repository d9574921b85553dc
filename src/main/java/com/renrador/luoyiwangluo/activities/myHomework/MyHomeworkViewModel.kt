/*
 * Holds the paging state and screen LiveData for the homework list and its image viewer.
 * getHomeworkList feeds the model's response into refresh, updates the empty-state placeholder,
 * and posts either the page's items or null on error. The activity reacts to null by rolling back
 * currentPage. showImages fills vpPager with one photo fragment per url and posts the start
 * position. Each fragment's exit hides the viewer again. If vpPager is null, showImages only makes
 * the viewer visible.
 */
package com.renrador.luoyiwangluo.activities.myHomework

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.TeacherCourseJobListItem
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class MyHomeworkViewModel : BaseViewModel() {
    private val model = MyHomeworkModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    var currentPage = 1
    val pageSize = 10
    val showNone = SingleMutableLiveDate<DataBinding.Visible>()
    val noneText = SingleMutableLiveDate<String>()
    val showImages = SingleMutableLiveDate<DataBinding.Visible>()
    var vpPager: PagerAdapter? = null
    val showAllImage = SingleMutableLiveDate<Int>()
    val refresh = SingleMediatorLiveData<List<TeacherCourseJobListItem>>()


    /**
     * The placeholder starts visible with loading text and the image viewer starts hidden, until
     * the first response arrives.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showNone.postValue(DataBinding.Visible.Visible)
        noneText.postValue(LywlApplication.appContext.getString(R.string.loading))
        showImages.postValue(DataBinding.Visible.Gone)
    }

    fun getHomeworkList() {
        // The trade code depends on the current user's roleType: 1 selects the first code, and any
        // other value, including no user, selects the second.
        refresh.addSource(
            model.getHomeworkList(
                if (AppHolder.currentUser?.roleType == 1) "2014" else "2511",
                currentPage,
                pageSize
            ),
            Observer {
                // The "none more" placeholder appears only when page 1 is empty or missing. An
                // empty later page hides it and keeps the loaded list. `and` evaluates both sides.
                if ((it.data?.teacherCourseJobList.isNullOrEmpty()) and (currentPage == 1)) {
                    showNone.postValue(DataBinding.Visible.Visible)
                    noneText.postValue(LywlApplication.appContext.getString(R.string.none_more))
                } else {
                    showNone.postValue(DataBinding.Visible.Gone)
                }
                // Only code 0 posts the list. Any other code shows the message and posts null,
                // which the activity treats like an empty page.
                if (it.code == 0) {
                    refresh.postValue(it.data?.teacherCourseJobList)
                } else {
                    showToast(it.message)
                    refresh.postValue(null)
                }
            })
    }

    fun showImages(view: View, position: Int, urls: ArrayList<String>) {
        showImages.postValue(DataBinding.Visible.Visible)
        vpPager?.apply {
            data.clear()
            titles.clear()
            // Each url gets its own fragment, carrying the tapped view's geometry so every
            // fragment animates from the same spot.
            urls.forEach { url ->
                data.add(
                    PhotoViewFragments().apply {
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        val location = IntArray(2)
                        // location[0] is the view's horizontal centre and location[1] is its
                        // bottom plus half its height. For example, left 100, width 200, bottom
                        // 400 and height 200 give (200, 500).
                        location[0] = view.left + view.width / 2
                        location[1] = view.bottom + view.height / 2
                        val size = IntArray(2)
                        size[0] = view.width
                        size[1] = view.height
                        bundle.putIntArray("location", location)
                        bundle.putIntArray("size", size)

                        arguments = bundle
                        // Closing any photo hides the whole viewer.
                        setOnExitListener(object : OnImageExit {
                            override fun onExit() {
                                showImages.postValue(DataBinding.Visible.Gone)
                            }
                        })
                    }
                )
            }
            // The post sits inside apply, so when vpPager is null the pager is never moved.
            showAllImage.postValue(position)
        }
    }
}
