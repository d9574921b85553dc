/*
 * Base class for the class screen's tab fragments: onViewCreated fetches a ClassInViewModel
 * through getViewModel into activityViewModel, so subclasses may read it only after calling
 * super.onViewCreated.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments

import android.os.Bundle
import android.view.View

import com.renrador.luoyiwangluo.activities.classesIn.ClassInViewModel
import com.renrador.mvvm.BaseFragment

open class ClassBaseFragment : BaseFragment() {
    lateinit var activityViewModel: ClassInViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel = getViewModel(ClassInViewModel::class.java)
    }
}
