/*
 * Shows one course: it reads a JSON course bean and a manager flag from the launching intent,
 * fills the collapsing header, builds a tab pager from the Fragments entries, and opens a
 * full-screen image pager when the view model asks for one. It binds to UploadService and feeds
 * that service's per-path progress, finish and failure callbacks into the view model's LiveData,
 * so uploads started from a picker result report back to the views. CourseViewModel holds the
 * shared state: header text, visibility flags, the current image and fragment, and the upload
 * LiveData keyed by path. initView reads viewModel, so initViewModel must have assigned it first;
 * the service is bound in initView and unbound in onDestroy.
 */
package com.renrador.luoyiwangluo.activities.course

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.course.fragments.Fragments
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1605
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceListItem
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityCourseBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.renrador.selfview.fixedPager.FixedPager
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import kotlin.math.abs

class CourseActivity:BaseActivity() {
    private lateinit var dataBinding:ActivityCourseBinding
    private lateinit var viewModel: CourseViewModel
    /**
     * Stays null until onServiceConnected runs, so cancelTask and addTask calls made before
     * binding completes are skipped by the safe calls.
     */
    var uploader:UploadService? = null
    private val connection = object :ServiceConnection{
        override fun onServiceDisconnected(name: ComponentName) {}

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast holds only for the binder UploadService returns; the listener is set again
            // on each new connection.
            uploader = (service as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object :UploadService.UploadListener{
                override fun onFinish(path: String, url: String, objectKey: String) {
                    // Upload callbacks come on the main thread, and each finished upload is set
                    // at once. Only paths registered in doUpload have an entry; others are
                    // dropped by the safe call. 100 marks finished and -1 marks failure on the
                    // same channel as progress.
                    viewModel.imageUpdata[path]?.postValue(100)
                    // The array order is url first, then objectKey.
                    viewModel.uploaded.setValue(arrayOf(
                        url,
                        objectKey
                    ))
                }

                // The percent from the service is forwarded unchanged on the same LiveData that
                // carries 100 and -1.
                override fun onProgress(path: String, percent: Int) {
                    viewModel.imageUpdata[path]?.postValue(percent)
                }

                override fun onFailed(path: String, message: String) {
                    viewModel.imageUpdata[path]?.postValue(-1)
                }
            })
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_course)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding made in initView; the same connection object is used for both
        // calls.
        unbindService(connection)
    }

    override fun initView() {
        // Binding is asynchronous, so uploader is still null when the rest of initView runs.
        bindService(Intent(this@CourseActivity,UploadService::class.java),connection,Context.BIND_AUTO_CREATE)
        // Without extras none of this block runs, and the header keeps the view model's defaults.
        intent.extras?.apply {
            // Gson returns null for a null string, so a missing "bean" key leaves courseBean null,
            // and the safe calls below tolerate that.
            viewModel.courseBean = GsonBuilder().create().fromJson(getString("bean"), Entity1605.CourseListBean::class.java)
            viewModel.isManager = getBoolean("isManager",false)
            Glide.with(context)
                .load(viewModel.courseBean?.photoUrl)
                .into(findViewById<AppCompatImageView>(R.id.img_cover))
            viewModel.downloadAndGous()
            viewModel.name.postValue(viewModel.courseBean?.name?:"")
            viewModel.alpha.postValue(0f)
            // More is shown when the course has exactly one teacher and ifTeacher is true, or when
            // isManager is set; for example, two teachers with ifTeacher true and no manager flag
            // gives Gone.
            if(viewModel.courseBean?.teacherList?.size == 1 && viewModel.courseBean?.ifTeacher == true ){
                viewModel.showMore.postValue(DataBinding.Visible.Visible)
            }else{
                if(viewModel.isManager){
                    viewModel.showMore.postValue(DataBinding.Visible.Visible)
                }else{
                    viewModel.showMore.postValue(DataBinding.Visible.Gone)
                }
            }
            // Builds the teacher names joined by commas: teachers A and B give ",A,B", and the
            // leading comma is removed to give "A,B"; an empty list posts "".
            viewModel.courseBean?.teacherList?.let { teacherList ->
                var str = ""
                teacherList.forEach {
                    str += ",${it.name}"
                }
                if(str.length>1){str=str.removeRange(0,1)}
                viewModel.teachers.postValue(str)
            }
        }
        findViewById<AppBarLayout>(R.id.appbar)
            .addOnOffsetChangedListener(object :AppBarLayout.OnOffsetChangedListener{
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // verticalOffset runs from 0 when expanded to -totalScrollRange when
                    // collapsed, so alpha works out to offset/range; with a range of 300 and an
                    // offset of -150 it is 0.5.
                    val offset = abs(verticalOffset)
                    val scrollRange = appBarLayout.totalScrollRange
                    // Background and shadow are moved by the same negative offset, so they travel
                    // up together with the bar.
                    findViewById<AppCompatImageView>(R.id.img_bg).translationY = verticalOffset.toFloat()
                    findViewById<AppCompatImageView>(R.id.shadow).translationY = verticalOffset.toFloat()
                    viewModel.alpha.postValue(1-(scrollRange-offset).toFloat()/scrollRange.toFloat())
                }
            })
        findViewById<ViewPager>(R.id.pager).apply {
            var vpAdapter = PagerAdapter(supportFragmentManager)
            // Adds one page per Fragments entry in declaration order; data and titles are filled
            // in step, so title i belongs to page i.
            Fragments.values().forEach {
                vpAdapter.data.add(it.fragment.newInstance() as Fragment)
                vpAdapter.titles.add(it.title)
            }
            adapter = vpAdapter
            adapter?.notifyDataSetChanged()
        }
        findViewById<ViewPager>(R.id.pager).addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Maps the page back to its enum entry by title, which relies on the titles being
                // distinct; any other title yields null, and the current manager is left
                // unchanged.
                val selected: Fragments? = (findViewById<ViewPager>(R.id.pager).adapter as PagerAdapter).let {
                    when(it.titles[position]){
                        Fragments.List.title->Fragments.List
                        Fragments.Album.title->Fragments.Album
                        Fragments.Homework.title->Fragments.Homework
                        else->null
                    }
                }
                if(selected == Fragments.List){
                    viewModel.changeCurrentManager(Fragments.List)
                }
                if(selected == Fragments.Album){
                    viewModel.changeCurrentManager(Fragments.Album)
                }
                if(selected == Fragments.Homework){
                    viewModel.changeCurrentManager(Fragments.Homework)
                }
            }
        })
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById(R.id.pager))
        // Tab 0 is selected and List is set directly, because the page listener reports only later
        // selections.
        findViewById<TabLayout>(R.id.tab).selectTab(findViewById<TabLayout>(R.id.tab).getTabAt(0))
        viewModel.changeCurrentManager(Fragments.List)
        viewModel.vpPager = PagerAdapter(supportFragmentManager)
    }

    override fun initViewModel() {
        // Layout click handlers reach CourseEvent.onEvent through the binding set here.
        viewModel = getViewModel(CourseViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.apply {
            setViewModel(
                    this@CourseActivity.viewModel
            )
            setEvent(CourseEvent())
        }
        viewModel.apply {
            bgImg.observe(this@CourseActivity,Observer{
                findViewById<AppCompatImageView>(R.id.img_bg).setImageBitmap(it)
            })
            // The uri of each cancelled item is the same string doUpload passed to addTask, so
            // cancelTask finds the task.
            cancelImages.observe(this@CourseActivity, Observer{
                // stop the uploads of the cancelled images
                it.forEach {
                    uploader?.cancelTask(it.uri)
                }
            })
            // clickView and position are read from the view model when the list arrives; if
            // clickView is null, nothing is shown.
            showImg.observe(this@CourseActivity, Observer {
                clickView?.let{view->
                    LogerUtils.e("imageList.size = ${it.size}")
                    this@CourseActivity.showAllImageView(
                        position,
                        view,
                        it
                    )
                }
            })
        }
    }

    /**
     * A null resourceUrl becomes "", so data keeps the same size as items and page p always
     * matches items[p], which checkIsDownloaded relies on. An empty list shows nothing.
     */
    private fun showAllImageView(
        position: Int,
        view: View,
        items: ArrayList<AppResourceListItem>
    ) {
        val data = mutableListOf<String>()
        items.forEach {
            data.add(it.resourceUrl?:"")
        }
        if (data.isNotEmpty()) {
            viewModel.showImages.postValue(Visible.Visible)
            // orientMap is keyed by page index, so entries from an earlier list would point at the
            // wrong images.
            viewModel.orientMap.clear()
            // Removes the listener from the previous opening, which still holds the old items
            // list.
            findViewById<FixedPager>(R.id.vp_img).clearOnPageChangeListeners()
            findViewById<FixedPager>(R.id.vp_img)
                .apply {
                    var vpAdapter =
                        PagerAdapter(supportFragmentManager)
                    data.forEach { url ->
                        vpAdapter.data.add(PhotoViewFragments().apply {
                            val bundle = Bundle()
                            bundle.putString("url", url)
                            // center of the clicked view on screen
                            val location = IntArray(2)
                            // The same clicked view is measured for every page; for a view at
                            // (100, 200) sized 80×60 the centre is (140, 230).
                            view.getLocationOnScreen(location)
                            location[0] = (location[0] + view.width * 0.5).toInt()
                            location[1] = (location[1] + view.height * 0.5).toInt()
                            val size = intArrayOf(
                                view.width,
                                view.height
                            )
                            bundle.putIntArray("location", location)
                            bundle.putIntArray("size", size)
                            arguments = bundle
                            // The listener receives this page's url, the whole url list and the
                            // clicked view.
                            setOnExitListener(
                                ImageExitListener(
                                    url,
                                    this@CourseActivity,
                                    data,
                                    view
                                )
                            )
                        })
                    }
                    adapter = vpAdapter
                    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageSelected(p: Int) {
                            checkIsDownloaded(
                                p,
                                items
                            )
                        }

                        override fun onPageScrollStateChanged(state: Int) {}

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                        }
                    })
                    findViewById<FixedPager>(R.id.vp_img).adapter?.notifyDataSetChanged()
                    findViewById<FixedPager>(R.id.vp_img).currentItem =
                            position
                    // Sets the save and orient flags for the starting page.
                    checkIsDownloaded(
                        position,
                        items
                    )
                }
        }
    }
    /**
     * Makes items[p] the current image and shows both buttons, then hides them based on a cache
     * lookup by url and current user. When no user is logged in, Long.MAX_VALUE stands in for the
     * id.
     */
    private fun checkIsDownloaded(p:Int,items:ArrayList<AppResourceListItem>){
        viewModel.currentImage = items[p]
        viewModel.showSave.postValue(Visible.Visible)
        viewModel.showOrient.postValue(Visible.Visible)
        val cacheImage = CacheImage.box.query()
            .equal(
                CacheImage_.url,
                viewModel.currentImage?.resourceUrl?:""
            ).and()
            .equal(
                CacheImage_.userId,
                AppHolder.currentUser?.userId?:Long.MAX_VALUE
            )
            .build()
            .find()
        // When the image is not cached, orient stays visible unless it was already used on this
        // page.
        if(cacheImage.isNullOrEmpty()){
            if(viewModel.orientMap[p] == true){
                viewModel.showOrient.postValue(Visible.Gone)
            }
        }else{
            // postValue keeps only the last pending value, so these Gone values replace the
            // Visible values posted above if neither has been dispatched yet.
            viewModel.showSave.postValue(Visible.Gone)
            viewModel.showOrient.postValue(Visible.Gone)
        }
    }
    /**
     * lifecycleOwner lets LiveData bound in the layout update the views.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this,layoutResID)
        dataBinding.lifecycleOwner = this@CourseActivity
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }
    /**
     * Clicks are matched by comparing the clicked view with the views found by id, so v must be
     * one of those same instances.
     */
    inner class CourseEvent{
        fun onEvent(v: View){
            when(v){
                findViewById<AppCompatImageView>(R.id.back)->{
                    onBackPressed()
                }
                findViewById<AppCompatTextView>(R.id.manager)->{
                    // The entry is looked up under the fragment set by changeCurrentManager; a
                    // missing entry does nothing.
                    viewModel.doManager[viewModel.currentFragment]?.postValue(true)
                }
                findViewById<AppCompatTextView>(R.id.btn_download)->{
                    var item = viewModel.currentImage
                    if(item != null){
                        // On Wi-Fi the download starts at once; otherwise a two-button dialog is
                        // shown, and ImageDownloadAction carries the item.
                        if(NetWorkUtils.getCurrentNetworkType(context) == "Wi-Fi"){
                            startDownload(item)
                        }else{
                            viewModel.showDialog(
                                DialogType.TWO,
                                "\u7f51\u7edc\u72b6\u6001",
                                "\u5f53\u524d\u672a\u8fde\u63a5Wi-Fi\n\u662f\u5426\u52a0\u5165\u7f13\u5b58\u5217\u8868\u5e76\u7f13\u5b58\uff1f",
                                ImageDownloadAction(
                                    item,
                                    this@CourseActivity
                                ),positiveText = "\u4e0b\u8f7d")
                        }
                    }
                }
                findViewById<AppCompatTextView>(R.id.image_voir_orient)->{
                    // Marks the current page in orientMap, so checkIsDownloaded keeps orient
                    // hidden when the user pages back to it.
                    findViewById<FixedPager>(R.id.vp_img).let { pager ->
                        val item = pager.currentItem
                        (pager.adapter as PagerAdapter).data[item].let { fragment ->
                            fragment as PhotoViewFragments
                            viewModel.showOrient.postValue(Visible.Gone)
                            viewModel.orientMap[item] = true
                            fragment.showOrient()
                        }
                    }
                }
            }
        }
    }
    fun startDownload(it:AppResourceListItem){
        // Wraps the item in a CacheSource and hands it to the application's download service.
        val cache = CacheSource.initCacheSource(
            2,
            it
        )
        // If downloadService is null, no download is queued, but the save button is still hidden.
        LywlApplication.instance.downloadService?.addDownload(cache,true)
        viewModel.showSave.postValue(Visible.Gone)
        viewModel.showSave.postValue(Visible.Gone)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is acted on, for each of the three request codes the view model defines.
        if(requestCode == viewModel.uploadImage){
            if(resultCode == Activity.RESULT_OK){
                data?.let {
                    // The picker returns the chosen paths under "selectItems"; a missing list
                    // uploads nothing.
                    it.getStringArrayListExtra("selectItems")?.let {urls->
                        doUpload(urls)
                    }
                }
            }
        }else if(requestCode == viewModel.createRequest){
            if(resultCode == Activity.RESULT_OK){
                viewModel.homeworkCreated.postValue(true)
            }
        }else if(requestCode == viewModel.addSuc){
            if(resultCode == Activity.RESULT_OK){
                viewModel.listAdded.postValue(true)
            }
        }
    }
    /**
     * Posts the chosen paths, then gives each path a new LiveData before its task is added, so the
     * upload callbacks find an entry. A path picked again replaces its old LiveData, and observers
     * of the old one receive no further updates.
     */
    private fun doUpload(uris:ArrayList<String>){
        viewModel.images.postValue(uris)
        uris.forEach {
            viewModel.imageUpdata[it] = SingleMutableLiveDate()
            uploader?.addTask(it,UploadSourceType.IMAGE,
            false)
        }
    }
}
