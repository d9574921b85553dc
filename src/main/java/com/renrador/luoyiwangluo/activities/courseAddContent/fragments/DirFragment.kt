/*
 * Base fragment for one directory page of the add-content screen. onCreateView inflates
 * FragmentDirBinding. onViewCreated then fetches the screen's CourseAddContentViewModel and this
 * page's own view model from viewModelClass, which subclasses may override. Errors posted by that
 * view model close the loading indicator and appear as toasts through the activity view model, and
 * the rc_primary list is given a vertical layout.
 */
package com.renrador.luoyiwangluo.activities.courseAddContent.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.courseAddContent.CourseAddContentViewModel
import com.renrador.luoyiwangluo.databinding.FragmentDirBinding
import com.renrador.mvvm.BaseFragment

open class DirFragment : BaseFragment() {
    private lateinit var viewModel: DirViewModel
    lateinit var activityViewModel: CourseAddContentViewModel
    lateinit var dataBinding: FragmentDirBinding
    // Each page's own view model class, so the errors observed below are the ones its loads post.
    open val viewModelClass: Class<out DirViewModel> = DirViewModel::class.java
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = FragmentDirBinding.inflate(inflater)
        // Binding to the view's lifecycle stops bound updates once the view is destroyed.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is set before the error observer is registered, because that observer calls into
        // it.
        activityViewModel = getViewModel(CourseAddContentViewModel::class.java)
        viewModel = getViewModel(viewModelClass)
        viewModel.error.observe(viewLifecycleOwner, Observer {
            dismissLoading()
            // A null message becomes an empty toast text.
            activityViewModel.showToast(it ?: "")
        })

        // requireView is valid here because onCreateView has already returned the root view.
        requireView().findViewById<RecyclerView>(R.id.rc_primary).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

    }
}
