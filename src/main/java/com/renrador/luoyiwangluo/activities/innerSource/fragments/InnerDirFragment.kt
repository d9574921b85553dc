/*
 * Base list page for the inner source pager: it inflates its binding, and once the view exists it
 * gets InnerSourceViewModel and the page view model named by viewModelClass. Errors from that page
 * view model close the loading indicator and are shown as a toast through InnerSourceViewModel.
 * The rc_primary list gets a vertical layout. Subclasses override viewModelClass to use their own
 * InnerDirViewModel subtype.
 */
package com.renrador.luoyiwangluo.activities.innerSource.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.innerSource.InnerSourceViewModel
import com.renrador.luoyiwangluo.databinding.FragmentInnerDirBinding
import com.renrador.mvvm.BaseFragment

open class InnerDirFragment : BaseFragment() {
    private lateinit var viewModel: InnerDirViewModel
    lateinit var activityViewModel: InnerSourceViewModel
    /**
     * The lateinit property already produces a JVM getter named getActivityViewModel, so this
     * function gets another JVM name to avoid a clash; the next line does the same for
     * dataBinding.
     */
    @JvmName("obtainActivityViewModel") fun getActivityViewModel() = activityViewModel
    @JvmName("obtainDataBinding") fun getDataBinding() = dataBinding
    lateinit var dataBinding: FragmentInnerDirBinding
    // Each page's own view model class, so the errors observed below are the ones its loads post.
    open val viewModelClass: Class<out InnerDirViewModel> = InnerDirViewModel::class.java

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentInnerDirBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel = getViewModel(InnerSourceViewModel::class.java)
        viewModel = getViewModel(viewModelClass)
        viewModel.error.observe(viewLifecycleOwner,{
            dismissLoading()
            activityViewModel.showToast(it ?: "")
        })
        requireView().findViewById<RecyclerView>(R.id.rc_primary).layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

}
