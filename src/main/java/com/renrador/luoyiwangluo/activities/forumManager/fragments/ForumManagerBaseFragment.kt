/*
 * Base fragment for the forum manager screens that gets a ForumManagerViewModel through
 * getViewModel in onViewCreated. Until then, reading activityViewModel throws.
 */
package com.renrador.luoyiwangluo.activities.forumManager.fragments

import android.os.Bundle
import android.view.View
import com.renrador.luoyiwangluo.activities.forumManager.ForumManagerViewModel
import com.renrador.mvvm.BaseFragment

open class ForumManagerBaseFragment : BaseFragment() {
    lateinit var activityViewModel: ForumManagerViewModel
    /**
     * JvmName keeps this method from clashing with the property's own generated getter.
     */
    @JvmName("obtainActivityViewModel") fun getActivityViewModel() = activityViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel = getViewModel(ForumManagerViewModel::class.java)
    }
}
