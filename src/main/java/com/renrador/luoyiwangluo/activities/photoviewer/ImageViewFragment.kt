/*
 * Shows one image in a zoomable PhotoView. The image URL comes from the "url" argument and is used
 * to find that image's download-record LiveData in the view model's imagesListener map. For each
 * emitted record, a completed download whose cached file exists is loaded from disk, recorded in
 * imgState, and the download control is hidden. Otherwise the remote URL is loaded with resize
 * parameters. Every record in an emission triggers a load, so the last one decides what is shown.
 */
package com.renrador.luoyiwangluo.activities.photoviewer

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.database.DownloadUrlSource
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseFragment
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoView
import java.io.File

class ImageViewFragment : BaseFragment() {

    private lateinit var activityViewModel: PhotoViewerViewModel

    private var url: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_image_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel = getViewModel(PhotoViewerViewModel::class.java)
        // A missing argument leaves url empty, and then nothing is observed or loaded.
        arguments?.let { url = it.getString("url", "") }
        if (!TextUtils.isEmpty(url)) {
            // If no LiveData is registered for this URL, the view stays blank. Observation ends
            // when the fragment's view is destroyed.
            activityViewModel.imagesListener[url]?.observe(
                viewLifecycleOwner,
                Observer<List<DownloadUrlSource>> {
                    for (download: DownloadUrlSource in it) {
                        // state 3 with the cached file present: show the local copy
                        if (download.state == 3 && File("${download.recordUrl}/${download.id}.jk").exists()) {
                            // The same path that passed the existence check is loaded.
                            Glide.with(context!!).load("${download.recordUrl}/${download.id}.jk")
                                .into(requireView().findViewById<PhotoView>(R.id.img_view))
                            activityViewModel.imgState[download.url] = true
                            activityViewModel.showDownload.postValue(DataBinding.Visible.Invisible)
                        } else {
                            // Asks the storage service for a resized rendition (w 800, h 1024)
                            // rather than the full original.
                            Glide.with(context!!)
                                .load("$url?x-oss-process=image/resize,m_mfit,h_1024,w_800")
                                .into(requireView().findViewById<PhotoView>(R.id.img_view))
                        }
                    }
                })
        }
    }

}
