/*
 * Shows one course page image in a zoomable PhotoView and keeps its color filter and reported
 * bounds in step with the shared CourseReaderViewModel. The page index and isLocal come from the
 * arguments, and the url is looked up in the view model's courseware. Every Glide load clears
 * isLoaded until the drawable is set, then posts needRefresh. PhotoView matrix changes go to the
 * activity as ImageChange, and taps go to contentClicked. needRefresh reapplies the combined
 * color, saturation and black-and-white matrices.
 */
package com.renrador.luoyiwangluo.activities.courseReader.fragment

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.courseReader.CourseReaderViewModel
import com.renrador.mvvm.BaseFragment
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoView

class CourseReaderFragment : BaseFragment() {
    private lateinit var viewModel: CourseReaderViewModel
    /**
     * The activity reads this to save, add or explain the current page. It is null when the
     * course, its courseware or the entry's url is null; an out-of-range position throws instead.
     */
    var url: String? = null
    private var position: Int = 0
    /**
     * False while a load is in progress. needRefresh applies the filter only when this is true,
     * and each finished load posts needRefresh so the filter is applied at that point.
     */
    var isLoaded = false
    var isLocal = false
    /**
     * Identity until this page's black-and-white LiveData emits a value.
     */
    var blackMatrix = ColorMatrix()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_course_reader, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(CourseReaderViewModel::class.java)

        position = arguments?.getInt("position") ?: 0
        isLocal = arguments?.getBoolean("isLocal") ?: false
        val height = resources.displayMetrics.heightPixels

        val width = resources.displayMetrics.widthPixels

        url = viewModel.courseItem?.courseware?.get(position)?.url

        LogerUtils.e("当前的url = $url")
        // The activity posts true here when the showOrient control is pressed, and the page then
        // reloads its plain url without the resize query. If the map has no LiveData for this
        // position, no observer is added.
        viewModel.viewOrientClicked[position]?.observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean?) {

                    if(t == true) {
                        isLoaded = false
                        Glide.with(requireContext()).load(url)
                            .into(object : DrawableImageViewTarget(requireView().findViewById<PhotoView>(R.id.img)) {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                                ) {
                                    super.onResourceReady(resource, transition)
                                    isLoaded = true
                                    viewModel.needRefresh.postValue(true)
                                }
                            })
                    }

                }

            })
        // A remote page whose viewOrientStatus entry is false gets a resize query sized to the
        // screen, such as h_1920,w_1080 on a 1080×1920 display. A page with no entry, one already
        // switched to the plain image, and any local page load the plain url.
        if(viewModel.viewOrientStatus[position] == false && !isLocal) {
            LogerUtils.e("跑这里来了？")


            isLoaded = false
            Glide.with(requireContext())
                .load("$url?x-oss-process=image/resize,m_lfit,h_${height},w_${width}")
                .into(object : DrawableImageViewTarget(requireView().findViewById<PhotoView>(R.id.img)) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                    ) {
                        super.onResourceReady(resource, transition)
                        isLoaded = true
                        viewModel.needRefresh.postValue(true)
                    }
                })

        } else {

            isLoaded = false
            Glide.with(requireContext()).load(url)
                .into(object : DrawableImageViewTarget(requireView().findViewById<PhotoView>(R.id.img)) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: com.bumptech.glide.request.transition.Transition<in Drawable>?
                    ) {
                        super.onResourceReady(resource, transition)
                        isLoaded = true
                        viewModel.needRefresh.postValue(true)
                    }
                })

        }
        // Every zoom or pan reports the new display rectangle together with this page's index; the
        // activity uses it only when this page is the current one.
        requireView().findViewById<PhotoView>(R.id.img).setOnMatrixChangeListener { rect ->
            /**
             * 这个函数会返回一个矩形，将这个矩形的位置和大小都同步起来
             */

            val imgMatrixChange = viewModel.imgMatrixChange
            imgMatrixChange.postValue(CourseReaderViewModel.ImageChange(position, rect))

        }
        requireView().findViewById<PhotoView>(R.id.img).setOnViewTapListener(object :
            com.tencent.qcloud.tim.uikit.component.photoview.OnViewTapListener {
            override fun onViewTap(view: View?, x: Float, y: Float) {
                viewModel.contentClicked()
            }
        })
        viewModel.blackWhiteClicked[position]?.observe(
            viewLifecycleOwner,
            object : Observer<Float> {
                override fun onChanged(t: Float?) {


                    // Only exactly 0 turns the page grayscale; any other value, or null, restores
                    // saturation 1.
                    if(t == 0f) {
                        blackMatrix.setSaturation(0f)
                    } else {
                        blackMatrix.setSaturation(1f)
                    }
                    viewModel.needRefresh.postValue(true)
                }
            })
        // Combines the matrices on each refresh: colorMatrix first, then saturationMatrix, then
        // blackMatrix, each applied after the one before through postConcat. When blackMatrix has
        // saturation 0, the output is gray no matter what the others do.
        viewModel.needRefresh.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {

                if(isLoaded) {
                    val matrix = ColorMatrix()
                    matrix.postConcat(viewModel.colorMatrix)
                    matrix.postConcat(viewModel.saturationMatrix)
                    matrix.postConcat(blackMatrix)
                    requireView().findViewById<PhotoView>(R.id.img).setColorFilter(ColorMatrixColorFilter(matrix))
                }
            }
        })

    }

    /**
     * Returns the PhotoView's current image rectangle in view coordinates, or an empty RectF when
     * displayRect is null. requireView throws if the fragment has no view.
     */
    fun getCurrentRectF(): RectF {
        val img = requireView().findViewById<PhotoView>(R.id.img)
        return img?.displayRect ?: RectF()
    }

}
