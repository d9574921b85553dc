/*
 * Shows one page image of the courseware being built, at the index given by the "position"
 * argument. In onCreateView it gets CourseWareCreateViewModel through getViewModel and makes sure
 * a LiveData exists for its position in imageChangeObserver. onViewCreated watches that LiveData
 * and reloads the PhotoView whenever a new path is posted. It also loads the first image straight
 * away from the courseware list, using localFile before url.
 */
package com.renrador.luoyiwangluo.activities.courseWareCreate.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateViewModel
import com.renrador.luoyiwangluo.dataBeans.CourseWareLocal
import com.renrador.luoyiwangluo.databinding.FragmentCourseWareItemBinding
import com.renrador.mvvm.BaseFragment
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoView

class CourseWareItemFragment : BaseFragment() {


    private lateinit var viewModel: CourseWareItemViewModel
    private lateinit var dataBinding: FragmentCourseWareItemBinding
    var courseItem: CourseWareLocal.CourseItem? = null
    var position  = 0
    private lateinit var activityViewModel: CourseWareCreateViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentCourseWareItemBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        viewModel = getViewModel(CourseWareItemViewModel::class.java)
        activityViewModel = getViewModel(CourseWareCreateViewModel::class.java)

        dataBinding.viewModel = viewModel
        dataBinding.event = ItemEvent()

        // Without arguments, the fragment falls back to position 0.
        position = arguments?.getInt("position") ?: 0
        // A new entry is created only when none exists, so a recreated fragment reuses the
        // LiveData already stored for its position.
        if(activityViewModel.imageChangeObserver[position] == null){
            activityViewModel.imageChangeObserver[position] = SingleMutableLiveDate()
        }


        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it stops when this view is destroyed and
        // is added again with the next view.
        activityViewModel.imageChangeObserver[position]?.observe(viewLifecycleOwner, Observer {
            // context!! throws if the fragment is no longer attached when a value arrives.
            Glide.with(context!!).load(it)
                .into(view.findViewById<PhotoView>(R.id.image))
        })
        // If courseWare or its list is null, this gives null. A position past the end of the list
        // makes get throw.
        var destUrl = activityViewModel.courseWare?.list?.get(position)?.localFile
        if(destUrl == null)
            // Example: if localFile is null and url is set, the url is loaded.
            destUrl = activityViewModel.courseWare?.list?.get(position)?.url
        if(destUrl == null)
            destUrl = ""

        LogerUtils.e("destUrl === $destUrl")
        Glide.with(context!!).load(destUrl)
            .into(view.findViewById<PhotoView>(R.id.image))
    }






    /**
     * Set on the binding as the layout's event handler.
     */
    inner class ItemEvent{

        fun onEvent(v: View){

        }
    }

}
