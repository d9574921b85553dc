/*
 * Shows a course's photos in a three-column grid with pull-to-refresh and paged load-more, lets
 * teachers delete a photo by long press, and runs the pick-and-upload flow through the shared
 * activity view model. The fragment's own view model fetches pages into albumGet. The observer
 * here replaces the adapter's data on page 1, appends it on later pages, and steps the page
 * counter back when a page comes back empty. Uploading is a chain: a true value on the Album entry
 * of doManager opens the picker, the chosen paths arrive through images and open a progress
 * dialog, and paths from uploaded are attached to the course before the album reloads from page 1.
 */
package com.renrador.luoyiwangluo.activities.course.fragments.album

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.course.fragments.CourseBaseFragment
import com.renrador.luoyiwangluo.activities.course.fragments.Fragments
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity2708Item
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.databinding.FragmentCourseAlbumBinding
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.CourseAlbumAdapter
import com.renrador.luoyiwangluo.tools.adapter.ImageViewUploaderAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.network.commonRetrofit.APIResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_course_album.*

class CourseAlbumFragment : CourseBaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without a parent. Its lifecycle owner is the view's lifecycle,
        // not the fragment's, so LiveData used in the layout stops updating once the view is
        // destroyed.
        dataBinding = FragmentCourseAlbumBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    // Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
    private lateinit var dataBinding: FragmentCourseAlbumBinding

    // Assigned at the start of onViewCreated, before any observer or listener below can call it.
    private lateinit var viewModel: CourseAlbumViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(CourseAlbumViewModel::class.java)
        rc_album.run {
            layoutManager =
                GridLayoutManager(
                    this@CourseAlbumFragment.context,
                    3,
                    GridLayoutManager.VERTICAL,
                    false
                )
            // One callback object receives both taps and long presses from the album adapter.
            val clicked = object : CourseAlbumAdapter.AlbumClicked {
                // Builds a resource item for each album entry and passes the tapped position
                // unchanged to the activity's image viewer, so the viewer gets the whole list and
                // not just one photo.
                override fun onItemClicked(it: View, s: ArrayList<Entity2708Item>, position: Int) {
                    val list = arrayListOf<String>()
                    s.forEach {
                        list.add(it.photoUrl)
                    }
                    activityViewModel.showImage(
                        position,
                        s.mapTo(ArrayList<Entity1921.AppResourceListItem>()) {
                            // Each album photo becomes a viewer item with the photo URL as both
                            // cover and resource. fileSize is 0, and pageNo, collection and type
                            // are all 1; only id and name come from the album entry.
                            Entity1921.AppResourceListItem().also { item ->
                                item.coverUrl = it.photoUrl
                                item.fileSize = 0
                                item.id = it.id
                                item.name = it.name
                                item.pageNo = 1
                                item.collection = 1
                                item.resourceUrl = it.photoUrl
                                item.type = 1
                            }
                        },
                        it
                    )
                }

                override fun onItemLongClicked(view: View, s: Entity2708Item) {
                    // Only teachers may delete album images
                    if (activityViewModel.courseBean?.ifTeacher == true) {
                        // A two-button confirmation dialog; only an action of type 1 goes on to
                        // delete.
                        activityViewModel.showDialog(
                            DialogType.TWO,
                            "删除",
                            "确定删除图片吗？",
                            object : OnAction {
                                override fun onAction(type: Int) {
                                    if (type == 1) {
                                        // doDelete returns a new LiveData, observed for the view's
                                        // lifetime. On code 0 the entry is removed from the
                                        // adapter by equality and the list is redrawn, and
                                        // currentPager is left as it is. Any other code shows the
                                        // server message.
                                        viewModel.doDelete(s)
                                            .observe(viewLifecycleOwner, object :
                                                Observer<APIResponse<EntitySimple>> {
                                                override fun onChanged(response: APIResponse<EntitySimple>) {
                                                    if (response.code == 0) {
                                                        (rc_album.adapter as CourseAlbumAdapter).data.remove(
                                                            s
                                                        )
                                                        (rc_album.adapter as CourseAlbumAdapter).notifyDataSetChanged()
                                                    } else {
                                                        activityViewModel.showToast(response.message)
                                                    }
                                                }
                                            })
                                    }
                                }
                            }
                        )
                    }
                }
            }
            // context!! throws if the fragment has no context at this point.
            adapter = CourseAlbumAdapter(this@CourseAlbumFragment.context!!, clicked)
        }
        viewModel.albumGet.observe(viewLifecycleOwner, object : Observer<List<Entity2708Item>> {
            override fun onChanged(list: List<Entity2708Item>?) {
                // Null and empty lists are treated the same way and go to the else branch.
                if (list != null && list.isNotEmpty()) {
                    // Whichever indicator is running, refresh or load-more, is finished with a
                    // success flag.
                    if (sr_refresh.isRefreshing) {
                        sr_refresh.finishRefresh(true)
                    } else if (sr_refresh.isLoading) {
                        sr_refresh.finishLoadMore(true)
                    }
                    // Page 1 means a fresh load, so old entries are cleared before the new ones
                    // are added. If page 1 returned 12 items and page 2 returns 12 more, the
                    // adapter ends with 24.
                    if (viewModel.currentPager == 1) {
                        viewModel.showNone.postValue(DataBinding.Visible.Gone)
                        (rc_album.adapter as CourseAlbumAdapter).data.clear()
                    }
                    (rc_album.adapter as CourseAlbumAdapter).data.addAll(list)
                    (rc_album.adapter as CourseAlbumAdapter).notifyDataSetChanged()
                } else {
                    // Both indicators are finished with a failure flag here.
                    if (sr_refresh.isRefreshing) {
                        sr_refresh.finishRefresh(false)
                    } else if (sr_refresh.isLoading) {
                        sr_refresh.finishLoadMore(false)
                    }
                    // An empty first page shows the "none" text. An empty later page hides it,
                    // because earlier pages are still on screen.
                    if (viewModel.currentPager == 1) {
                        viewModel.showNone.postValue(DataBinding.Visible.Visible)
                        viewModel.noneText.postValue(getString(R.string.none_more))
                    } else {
                        viewModel.showNone.postValue(DataBinding.Visible.Gone)
                    }
                    // Nothing was loaded, so step the page counter back
                    viewModel.currentPager -= 1
                }
            }
        })
        // Replace the album trigger so the image picker opens on request from the activity
        activityViewModel.doManager.remove(Fragments.Album)
        // A new LiveData is made each time the view is created. Code that posts to this trigger
        // must look the map entry up again, not keep the old object.
        activityViewModel.doManager[Fragments.Album] =
            MutableLiveData<Boolean>()
        activityViewModel.doManager[Fragments.Album]?.observe(viewLifecycleOwner,
            object : Observer<Boolean> {
                override fun onChanged(int: Boolean?) {
                    // Only true opens the picker: up to 9 images, no camera or video, images of
                    // one type, thumbnails loaded with Glide. It is started on the host activity
                    // with activityViewModel.uploadImage.
                    if (int == true) {
                        ImagePicker.getInstance()
                            .setTitle("选择图片")
                            .showImage(true)
                            .showCamera(false)
                            .setMaxCount(9)
                            .showVideo(false)
                            .setSingleType(true)
                            .setImageLoader(GlideLoader())
                            .start(
                                activity,
                                activityViewModel.uploadImage
                            )
                    }
                }
            })
        // Each list of picked image paths opens its own upload dialog.
        activityViewModel.images.observe(viewLifecycleOwner, object : Observer<List<String>> {
            override fun onChanged(list: List<String>) {
                showUploadDialog(list)
            }
        })
        activityViewModel.uploaded.observe(viewLifecycleOwner,
            object : Observer<Array<String>> {
                override fun onChanged(strings: Array<String>) {
                    // Each uploaded batch creates a new request and a new observer. On code 0 the
                    // album reloads from page 1; otherwise the server message is shown.
                    activityViewModel.uploadImageToCourse(strings).observe(
                        viewLifecycleOwner,
                        object :
                            androidx.lifecycle.Observer<APIResponse<*>> {
                            override fun onChanged(it: APIResponse<*>) {
                                if (it.code == 0) {
                                    initAlbum()
                                } else {
                                    activityViewModel.showToast(it.message)
                                }
                            }

                        })
                }

            })
        // Pulling down restarts from page 1 through initAlbum.
        sr_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                initAlbum()
            }
        })
        sr_refresh.setEnableLoadMore(true)
        // Load-more adds one to the page counter. If that page is empty, the albumGet observer
        // subtracts it again, so going from 2 to 3 and getting nothing leaves the counter at 2.
        sr_refresh.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                loadMore()
            }
        })
        // The first page loads as soon as the view is ready.
        initAlbum()
    }

    // Shows a dialog that cannot be dismissed by tapping outside, with a five-column grid holding
    // one item per path. Each item's upload progress comes from activityViewModel.imageUpdata,
    // keyed by the same path. The dialog closes when the adapter reports it is finished, or
    // through the cancel button.
    fun showUploadDialog(uris: List<String>) {
        val view = LayoutInflater.from(context!!).inflate(R.layout.dialog_upload, null, false)
        (view.findViewById<RecyclerView>(R.id.gd_img)).run {
            layoutManager =
                GridLayoutManager(
                    this@CourseAlbumFragment.context!!,
                    5,
                    GridLayoutManager.VERTICAL,
                    false
                )
        }
        // With setCancelable(false), only the cancel button or the adapter's onFinish can close
        // the dialog.
        val create = AlertDialog.Builder(context!!)
            .setCancelable(false)
            .setView(view).create()
        (view.findViewById<RecyclerView>(R.id.gd_img)).run {
            // The adapter is created after the dialog so that its onFinish callback can refer to
            // it and dismiss it.
            this.adapter = ImageViewUploaderAdapter(this@CourseAlbumFragment.context!!, object :
                ImageViewUploaderAdapter.OnFinish {
                override fun onFinish() {
                    create.dismiss()
                }

            })
        }
        view.findViewById<AppCompatTextView>(R.id.cancel)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    create.dismiss()
                    // The adapter's current items are posted to cancelImages, so the activity can
                    // tell which uploads to stop.
                    activityViewModel.cancelImages.postValue(((view.findViewById<RecyclerView>(
                        R.id.gd_img
                    )).adapter as ImageViewUploaderAdapter).data)
                }

            })
        // The dialog is shown before any items are added; the grid is refreshed once, after the
        // loop.
        create.show()
        uris.forEach {
            val itemData = ImageViewUploaderAdapter.ItemData(it)
            // A path with no entry in imageUpdata still gets a grid item but never gets progress
            // updates.
            val process =
                activityViewModel.imageUpdata[it]
            // The progress observer is tied to the view's lifecycle, not the dialog's, so it keeps
            // running after the dialog is dismissed.
            process?.observe(viewLifecycleOwner, object : Observer<Int> {
                override fun onChanged(progress: Int) {
                    ((view.findViewById<RecyclerView>(R.id.gd_img)).adapter as ImageViewUploaderAdapter)
                        .setProgress(it, progress)
                }

            })
            ((view.findViewById<RecyclerView>(R.id.gd_img)).adapter as ImageViewUploaderAdapter).data.add(
                itemData
            )
        }
        (view.findViewById<RecyclerView>(R.id.gd_img)).let {
            (it.adapter as ImageViewUploaderAdapter).initShow()
            (it.adapter as ImageViewUploaderAdapter).notifyDataSetChanged()
        }
    }

    // Resets to page 1. When no course is set, Long.MAX_VALUE is sent as the course id.
    fun initAlbum() {
        viewModel.currentPager = 1
        viewModel.getAlbums(activityViewModel.courseBean?.id ?: Long.MAX_VALUE)
    }

    // Requests the next page with the same course id fallback as initAlbum.
    private fun loadMore() {
        viewModel.currentPager += 1
        viewModel.getAlbums(activityViewModel.courseBean?.id ?: Long.MAX_VALUE)
    }

}
