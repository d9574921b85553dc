/*
 * Shows a class's timetable image. On view creation, and again on pull-to-refresh, it asks
 * ScheduleViewModel for the schedule of the class held by activityViewModel. The returned entity
 * ends any running refresh and, when it carries a non-empty courseCard URL, starts a bitmap
 * download. The downloaded bitmap is then sized to the screen width and shown. Tapping the image
 * passes the same URL to activityViewModel.showImage as a one-item list, and a switch of the
 * activity's button state to SCHEDULE hides the input bubble.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.schedule

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.activities.classesIn.fragments.ClassBaseFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.Fragments
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity2730
import com.renrador.luoyiwangluo.databinding.FragmentScheduleBinding
import com.renrador.luoyiwangluo.tools.DataBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ScheduleFragment : ClassBaseFragment() {
    private lateinit var viewModel: ScheduleViewModel
    private lateinit var dataBinding: FragmentScheduleBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentScheduleBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(ScheduleViewModel::class.java)
        dataBinding.viewModel = viewModel
        dataBinding.setEvent(ScheduleEvent())
        // Read once here and captured by the bitmap observer below to size the image.
        val windowWidth = resources.displayMetrics.widthPixels
        dataBinding.srRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // With no class info, the id falls back to Long.MAX_VALUE, so a request is still
                // sent.
                viewModel.getSchedule(activityViewModel.classInfo?.id ?: Long.MAX_VALUE)
            }
        })
        // Only pull-to-refresh is used, since the screen holds a single image with nothing to
        // page.
        dataBinding.srRefresh.setEnableLoadMore(false)
        viewModel.imageGet.observe(viewLifecycleOwner, object : Observer<Entity2730?> {
            override fun onChanged(entity: Entity2730?) {
                // Runs on both success and failure, because a failed load posts null. The refresh
                // spinner is closed in either case.
                viewModel.showNone.postValue(DataBinding.Visible.Visible)
                if (dataBinding.srRefresh.isRefreshing) {
                    dataBinding.srRefresh.finishRefresh(true)
                }
                if (entity != null) {
                    val url = entity.courseCard
                    if (url != null && !TextUtils.isEmpty(url)) {
                        LogerUtils.e("it ==== $url")
                        viewModel.downloadBitmap(url)
                    }
                }
            }
        })
        viewModel.bgImg.observe(viewLifecycleOwner, object : Observer<Bitmap?> {
            override fun onChanged(bitmap: Bitmap?) {
                if (bitmap != null) {
                    // Fit the image to the screen width while keeping its aspect ratio
                    val height = windowWidth * bitmap.height / bitmap.width
                    val layoutParams = dataBinding.image.layoutParams
                    layoutParams.width = windowWidth
                    layoutParams.height = height
                    dataBinding.image.setImageBitmap(bitmap)
                }
            }

        })
        // Clears a SCHEDULE value left from earlier, so the observer registered next does not hide
        // the input bubble merely by being attached and receiving the current value.
        if (activityViewModel.btnManager.value == Fragments.SCHEDULE) {
            activityViewModel.btnManager.value = null
        }
        activityViewModel.btnManager.observe(viewLifecycleOwner, object : Observer<Fragments?> {
            override fun onChanged(fragments: Fragments?) {
                if (fragments == Fragments.SCHEDULE) {
                    activityViewModel.showInputBubble.postValue(false)
                }
            }
        })
        // Initial load, using the same class-id fallback as the refresh listener.
        viewModel.getSchedule(activityViewModel.classInfo?.id ?: Long.MAX_VALUE)
    }

    /**
     * Click handler set on the binding. Only a tap on the schedule image does anything.
     */
    inner class ScheduleEvent {
        fun onEvent(v: View) {
            if (v == dataBinding.image) {
                val list = ArrayList<Entity1921.AppResourceListItem>().apply {
                    val item = Entity1921.AppResourceListItem()
                    // The current courseCard URL serves as both resource and cover, or an empty
                    // string if nothing has loaded yet.
                    item.resourceUrl = viewModel.imageGet.value?.courseCard ?: ""
                    LogerUtils.e("resourceUrl = ${item.resourceUrl}")
                    item.coverUrl = viewModel.imageGet.value?.courseCard ?: ""
                    item.name = "${activityViewModel.classInfo?.name}_课程表"
                    item.fileSize = 0L
                    item.pageNo = 1
                    item.type = 1
                    add(item)
                }
                // Opens the viewer at index 0, the only item, with the tapped image view passed
                // along.
                activityViewModel.showImage(0, list, dataBinding.image)
            }
        }
    }
}
