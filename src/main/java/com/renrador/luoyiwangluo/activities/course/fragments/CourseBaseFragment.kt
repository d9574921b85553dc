/*
 * Gives course fragments a shared CourseViewModel, fetched through getViewModel once the view
 * exists, so subclasses can use it from onViewCreated onward.
 */
package com.renrador.luoyiwangluo.activities.course.fragments

import android.os.Bundle
import android.view.View
import com.renrador.luoyiwangluo.activities.course.CourseViewModel
import com.renrador.mvvm.BaseFragment

open class CourseBaseFragment:BaseFragment() {

    /**
     * Unset until onViewCreated runs, so reading it earlier throws.
     */
    lateinit var activityViewModel: CourseViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityViewModel = getViewModel(CourseViewModel::class.java)
    }
}
