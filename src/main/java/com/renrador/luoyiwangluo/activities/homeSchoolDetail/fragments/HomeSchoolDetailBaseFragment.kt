/*
 * Base for the child-detail fragments. In onCreate it looks up HomeSchoolDetailViewModel through
 * BaseFragment.getViewModel and keeps it, so subclasses can read shared state such as sonId from
 * onViewCreated onward.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments

import android.os.Bundle

import com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailViewModel
import com.renrador.mvvm.BaseFragment

open class HomeSchoolDetailBaseFragment : BaseFragment() {
    lateinit var activityViewModel: HomeSchoolDetailViewModel
    /**
     * The explicit JVM name keeps this function from clashing with the getActivityViewModel
     * accessor that the lateinit property already generates.
     */
    @JvmName("obtainActivityViewModel") fun getActivityViewModel() = activityViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityViewModel = this.getViewModel(HomeSchoolDetailViewModel::class.java)
    }
}
