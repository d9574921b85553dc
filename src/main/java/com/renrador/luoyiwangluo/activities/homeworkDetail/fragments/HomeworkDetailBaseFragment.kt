/*
 * Base fragment for the homework detail pages, which fetches the shared HomeworkDetailViewModel
 * once its view exists.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail.fragments

import android.os.Bundle
import android.view.View
import com.renrador.luoyiwangluo.activities.homeworkDetail.HomeworkDetailViewModel
import com.renrador.mvvm.BaseFragment

open class HomeworkDetailBaseFragment : BaseFragment() {
    // 获得主activity的viewModel
    lateinit var activityViewModel: HomeworkDetailViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activityViewModel is assigned here, so reading it before onViewCreated has run throws
        // UninitializedPropertyAccessException.
        activityViewModel = getViewModel(HomeworkDetailViewModel::class.java)

    }
}
