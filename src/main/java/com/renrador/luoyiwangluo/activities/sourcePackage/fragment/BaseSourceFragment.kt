/*
 * Sets activityViewModel to a SourcePackageViewModel obtained through the base class's
 * getViewModel once the view is created; being lateinit, reading it before onViewCreated throws.
 */
package com.renrador.luoyiwangluo.activities.sourcePackage.fragment

import android.os.Bundle
import android.view.View
import com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageViewModel
import com.renrador.mvvm.BaseFragment

open class BaseSourceFragment : BaseFragment() {

    lateinit var activityViewModel:SourcePackageViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel = getViewModel(SourcePackageViewModel::class.java)
    }

}
