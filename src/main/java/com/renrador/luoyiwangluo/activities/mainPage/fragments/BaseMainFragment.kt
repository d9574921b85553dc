/*
 * Gives every main-page fragment the shared MainPageViewModel, fetched in onViewCreated, so
 * activityViewModel throws if read before that call.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments

import android.os.Bundle
import android.view.View

import com.renrador.luoyiwangluo.activities.mainPage.MainPageViewModel
import com.renrador.mvvm.BaseFragment

abstract class BaseMainFragment : BaseFragment() {
    lateinit var activityViewModel: MainPageViewModel
    /**
     * JvmName gives this accessor another JVM name, because the property's generated getter
     * already takes getActivityViewModel.
     */
    @JvmName("obtainActivityViewModel") fun getActivityViewModel() = activityViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel = getViewModel(MainPageViewModel::class.java)
    }
}
