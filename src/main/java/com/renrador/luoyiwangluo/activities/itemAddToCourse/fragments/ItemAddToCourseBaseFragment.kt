/*
 * Base fragment that sets activityViewModel in onViewCreated from the base class's getViewModel.
 * Subclasses can read it only after that point, because reading the lateinit field earlier throws.
 */
package com.renrador.luoyiwangluo.activities.itemAddToCourse.fragments

import android.os.Bundle
import android.view.View
import com.renrador.luoyiwangluo.activities.itemAddToCourse.ItemAddToCourseViewModel
import com.renrador.mvvm.BaseFragment

open class ItemAddToCourseBaseFragment : BaseFragment() {
    lateinit var activityViewModel: ItemAddToCourseViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel = getViewModel(ItemAddToCourseViewModel::class.java)
    }
}
