/*
 * Shows one homework item: it loads the job, fills a tabbed pager with child fragments and opens a
 * full-screen viewer for the attached images. The activity and HomeworkDetailViewModel talk
 * through LiveData: the view model publishes the job, the page list trigger, images and student
 * lists, and the observers registered in initViewModel turn them into views. Taps on the image
 * grid go through viewModel.showImage, come back through showImg, and each page shown then checks
 * the local image cache to decide which save and orient controls stay visible. Teachers can also
 * pick one student in a dialog, which adds or removes a third tab for that student.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.SonFragments
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.StudentFragments
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.TeacherFragments
import com.renrador.luoyiwangluo.activities.homeworkDetail.fragments.memberChosen.MemberInfoChosen
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceListItem
import com.renrador.luoyiwangluo.dataBeans.Entity2517.UserListItem
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityHomeworkDetailBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.ChosenItem
import com.renrador.luoyiwangluo.tools.adapter.DialogUserListAdapter
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.NineGridLayout

import kotlinx.android.synthetic.main.activity_homework_detail.*
import kotlinx.android.synthetic.main.dialog_add_teacher.view.*

import java.util.ArrayList
import java.util.UUID

class HomeworkDetailActivity: BaseActivity() {
    /**
     * Assigned in setDataBinding, which also sets this activity as the binding's lifecycle owner.
     */
    private lateinit var dataBinding: ActivityHomeworkDetailBinding
    /**
     * Assigned in initViewModel; initView reads it at once, so it relies on initViewModel having
     * already run.
     */
    private lateinit var viewModel: HomeworkDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_homework_detail)
    }

    override fun initView() {
        // Bundle.getLong gives 0 for a missing key, and a missing extras bundle also gives 0, so 0
        // means no child (sonId) was passed in.
        viewModel.sonId = intent.extras?.getLong("sonId") ?: 0L

        // A serialized job in the "job" extra wins; only without it is the job fetched by id. Both
        // routes end in viewModel.init with a JSON string, since the homeworkTip observer
        // re-serializes the fetched entity. With no extras at all, nothing is loaded.
        if (intent.extras?.getString("job") != null)
            viewModel.init(intent.extras?.getString("job")!!)
        else
            intent.extras?.getLong("id")?.let {
                viewModel.getHomeWorkJson(it)
            }

        others.setItemClicked(object : NineGridLayout.OnItemClicked {
            override fun onItemClicked(which: NineGridLayout.NineGridData, view: View) {
                // The grid items become a throwaway resource list that carries only the URL, both
                // as cover and resource URL. The rest are fixed values, and each gets a random
                // name built from a UUID with its dashes removed, e.g. a prefix followed by 32 hex
                // characters. The clicked item's index and view travel along so the viewer can
                // open at that page.
                viewModel.showImage(others.getItems().indexOf(which),
                    arrayListOf<AppResourceListItem>().apply {
                        others.getItems().forEach {
                            val item = AppResourceListItem().apply {
                                this.coverUrl = it.url
                                this.fileSize = 0
                                this.id = 0L
                                this.name = "作业_${UUID.randomUUID().toString().replace("-", "")}"
                                this.pageNo = 1
                                this.collection = 1
                                this.resourceUrl = it.url
                                this.type = 1
                            }
                            add(item)
                        }
                    }, view)
            }
        })
        // Starts with an empty adapter; the tab pages are only added once needRefreshPage reports
        // true.
        fragment_container.adapter = PagerAdapter(supportFragmentManager).apply {
            data.clear()
            titles.clear()
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(HomeworkDetailViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = DetailEvent()
        // A fetched entity with id 0 is treated as not found and only a toast is shown; a null
        // entity is ignored.
        viewModel.homeworkTip.observe(this, Observer { entity ->
            LogerUtils.e("entity = ${GsonBuilder().create().toJson(entity)}: ")
            LogerUtils.e("entity.id = ${entity?.id}: ")
            entity?.let {
                if (entity.id != 0L)
                    // serializeNulls keeps null fields in the JSON, so init receives every field
                    // of the entity.
                    viewModel.init(GsonBuilder().serializeNulls().create().toJson(entity))
                else
                    viewModel.showToast("未查询到该作业！")
            }
        })
        viewModel.needRefreshPage.observe(this, Observer {
            // Only an explicit true builds pages; false or null leave the pager as it is.
            if (it != true) return@Observer
            // Chooses the set of tabs: a nonzero sonId gives the SonFragments pages, which also
            // receive sonId; otherwise roleType 1 gives StudentFragments and any other value,
            // including no current user, gives TeacherFragments. Every page is a new instance of
            // the enum entry's fragment class with the job id and course id as arguments.
            if (viewModel.sonId != 0L) {
                SonFragments.values().forEach {
                    (fragment_container.adapter as PagerAdapter).data.add((it.fragment.newInstance() as Fragment).apply {
                        arguments = Bundle().apply {
                            putLong("id", viewModel.job.id)
                            putLong("courseId", viewModel.job.courseId)
                            putLong("sonId", viewModel.sonId)
                        }
                    })
                    (fragment_container.adapter as PagerAdapter).titles.add(it.title)
                }
            } else {
                if (AppHolder.currentUser?.roleType != 1){
                    TeacherFragments.values().forEach {
                        (fragment_container.adapter as PagerAdapter).data.add((it.fragment.newInstance() as Fragment).apply {
                            arguments = Bundle().apply {
                                putLong("id", viewModel.job.id)
                                putLong("courseId", viewModel.job.courseId)
                            }
                        })
                        (fragment_container.adapter as PagerAdapter).titles.add(it.title)
                    }
                }
                else{
                    StudentFragments.values().forEach {
                        (fragment_container.adapter as PagerAdapter).data.add((it.fragment.newInstance() as Fragment).apply {
                            arguments = Bundle().apply {
                                putLong("id", viewModel.job.id)
                                putLong("courseId", viewModel.job.courseId)
                            }
                        })
                        (fragment_container.adapter as PagerAdapter).titles.add(it.title)
                    }
                }
            }
            // The adapter is notified before the tabs are bound to the pager, so the tab row is
            // built from the full page list, and the first tab is then selected.
            fragment_container.adapter?.notifyDataSetChanged()
            tabs.setupWithViewPager(fragment_container)
            tabs.selectTab(tabs.getTabAt(0))
        })
        viewModel.forceOffline.observe(this, Observer {
            if (it == true) {
                appViewModel.forceOfflineInfo.postValue(true)
            }
        })
        viewModel.nineGridList.observe(this, Observer {
            // A null list clears the grid instead of leaving old images.
            others.setItemAll(it ?: listOf())
        })
        viewModel.showImg.observe(this, Observer { imageList->
            LogerUtils.e("imageList.size = ${imageList?.size}")
            // The index and the clicked view are read from the view model at the moment the list
            // arrives; without a stored view the viewer does not open.
            viewModel.clickView?.let {
                showAllImageView(viewModel.position, it, imageList ?: arrayListOf())
            }
        })
        viewModel.studentListGet.observe(this, Observer { studentList->
            viewModel.dismissLoading()
            studentList?.let {
                createStudengChosenDialog(it)
            } ?: viewModel.showToast("未查询到学生列表")
        })
        // Must be created before the studentSelected observer below can fire, because that
        // observer adds this one fragment instance as the student page.
        chosenFragment = MemberInfoChosen()
        viewModel.studentSelected.observe(this, Observer { student->
            if (student != null){
                // A pager with exactly three pages is taken to already hold an earlier student's
                // page, so that page and its title are dropped first. The new student then becomes
                // the last page.
                if ((fragment_container.adapter as PagerAdapter).data.size == 3){
                    (fragment_container.adapter as PagerAdapter).data.removeAt(2)
                    (fragment_container.adapter as PagerAdapter).titles.removeAt(2)
                }
                fragment_container.adapter?.notifyDataSetChanged()
                (fragment_container.adapter as PagerAdapter).data.add(chosenFragment)
                (fragment_container.adapter as PagerAdapter).titles.add(student.name)
                (fragment_container.adapter as PagerAdapter).notifyDataSetChanged()
                // The last tab gets a custom view with the student's name and a close icon.
                // Tapping the icon posts null, which runs the else branch and removes the page
                // again.
                val customView = LayoutInflater.from(tabs.context)
                    .inflate(R.layout.tab_user_selected, tabs, false)
                val title = customView.findViewById<AppCompatTextView>(R.id.txv_title)
                title.text = student.name
                customView.findViewById<AppCompatImageView>(R.id.close).setOnClickListener {
                    viewModel.studentSelected.postValue(null)
                }
                tabs.getTabAt(tabs.tabCount - 1)?.customView = customView
                tabs.selectTab(tabs.getTabAt(tabs.tabCount - 1))
                // The same fragment instance is reloaded with the chosen student and the current
                // job id instead of being recreated.
                chosenFragment.initData(viewModel.job.id, student)
            }
            else{
                // Clearing the selection removes the student page only when three pages exist,
                // then returns to the first tab.
                if ((fragment_container.adapter as PagerAdapter).data.size == 3){
                    (fragment_container.adapter as PagerAdapter).data.removeAt(2)
                    (fragment_container.adapter as PagerAdapter).titles.removeAt(2)
                }
                (fragment_container.adapter as PagerAdapter).notifyDataSetChanged()
                tabs.selectTab(tabs.getTabAt(0))
            }
        })
    }

    private fun showAllImageView(
        position: Int,
        view: View,
        imageList: ArrayList<AppResourceListItem>
    ) {
        // Null resource URLs become empty strings. An empty list skips everything, so the viewer
        // stays hidden.
        imageList.map { it.resourceUrl ?: ""}.takeIf { it.isNotEmpty() }?.let {
            viewModel.showImages.postValue(DataBinding.Visible.Visible)
            // Per-page orient flags belong to the previous viewer session, so they are reset
            // together with the page listeners before the new adapter is set.
            viewModel.orientMap.clear()
            vp_img.clearOnPageChangeListeners()
            vp_img.adapter = PagerAdapter(supportFragmentManager).apply {
                it.forEach {
                    data.add(PhotoViewFragments().apply {
                        arguments = Bundle().apply {
                            putString("url", it)
                            val location = intArrayOf(0, 0)
                            view.getLocationOnScreen(location)
                            // The clicked view's centre and size are passed to each page, e.g. a
                            // view at (100, 200) on screen, 300 by 150 pixels, gives location
                            // (250, 275) and size (300, 150).
                            location[0] += (view.width * 0.5).toInt()
                            location[1] += (view.height * 0.5).toInt()
                            val size = intArrayOf(view.width, view.height)
                            putIntArray("location", location)
                            putIntArray("size", size)
                        }
                        onExitListener = object : OnImageExit {
                            override fun onExit() {
                                // Any page's exit hides the whole viewer overlay.
                                viewModel.showImages.postValue(DataBinding.Visible.Gone)
                            }
                        }
                    })
                }
            }
            vp_img.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    checkIsDownloaded(position, imageList)
                }

            })
            // After jumping to the tapped index, the check is run by hand because the listener
            // does not report the page already shown when the viewer opens.
            vp_img.adapter?.notifyDataSetChanged()
            vp_img.currentItem = position
            checkIsDownloaded(position, imageList)
        }
    }

    /**
     * Marks the image at index p as current and shows save and orient by default. If the cache
     * holds an image with this URL for the current user, both are hidden. Otherwise orient is
     * hidden only when orientMap marks this page. Without a current user the query uses
     * Long.MAX_VALUE as the user id.
     */
    private fun checkIsDownloaded(p: Int, imageList: ArrayList<AppResourceListItem>) {
        viewModel.currentImage = (imageList[p])
        viewModel.showSave.postValue(DataBinding.Visible.Visible)
        viewModel.showOrient.postValue(DataBinding.Visible.Visible)
        //查询是否下载
        val entities = CacheImage.box.query().equal(
            CacheImage_.url, viewModel.currentImage?.resourceUrl ?: ""
        ).and().equal(
            CacheImage_.userId,
            AppHolder.currentUser?.userId ?: Long.MAX_VALUE
        ).build().find()
        if (entities.isNullOrEmpty().not()) {
            viewModel.showSave.postValue(DataBinding.Visible.Gone)
            viewModel.showOrient.postValue(DataBinding.Visible.Gone)
        } else {
            if (viewModel.orientMap[p] == true) {
                viewModel.showOrient.postValue(DataBinding.Visible.Gone)
            }
        }
    }

    inner class DetailEvent{
        fun onEvent(v: View){
            // Views are matched by identity against the layout's own views; any other view does
            // nothing.
            when (v){
                back -> {
                    onBackPressed()
                }
                submit_btn -> viewModel.changeActivity(ACTIVITIES.SubmitHomework.activity, Bundle().apply {
                    // The submit screen receives the current job id under "teacherCourseJobId".
                    this.putLong("teacherCourseJobId", viewModel.job.id)
                })
                chosen -> showSelectedDialog()
            }
        }
    }

    private fun showSelectedDialog() {
        // The loading indicator stays up until the studentListGet observer runs.
        viewModel.showLoading()
        viewModel.getStudentList()
    }

    /**
     * Queues the image for download through the application's download service, if one is set, and
     * hides the save and orient controls.
     */
    fun startDownload(it: AppResourceListItem) {
        val downloadService = LywlApplication.instance.downloadService
        val source = CacheSource.initCacheSource(
            2,
            it
        )
        downloadService?.addDownload(source, true)
        viewModel.showSave.postValue(DataBinding.Visible.Gone)
        viewModel.showOrient.postValue(DataBinding.Visible.Gone)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        // Binding through DataBindingUtil with this activity as lifecycle owner lets layout
        // expressions follow the view model's LiveData.
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    private fun createStudengChosenDialog(studentList: List<UserListItem>) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_add_teacher, null, false)
        dialogView.title.text = "查询学生作业"
        // Students are shown three per row.
        dialogView.rc_dialog_teacher.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        dialogView.rc_dialog_teacher.adapter = DialogUserListAdapter(context)
        // The dialog cannot be dismissed by tapping outside or pressing back; only the ensure and
        // cancel buttons close it.
        val dialogBuilder = AlertDialog.Builder(context).setView(dialogView).setCancelable(false)
        val dialog = dialogBuilder.create()
        dialog.show()
        (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).data.clear()
        (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).maxChosen = 1
        val list = arrayListOf<ChosenItem>()
        studentList.forEach {
            // The student already selected is pre-checked by comparing ids, so reopening the
            // dialog shows the current choice.
            val chosen = viewModel.studentSelected.value?.id == it.id
            list.add(
                ChosenItem(
                    it,
                    chosen,
                    it.name, it.photoUrl
                )
            )
        }
        (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).data.addAll(list)
        (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).search("")
        // Hides the soft keyboard left by the search box, then posts the choice. Exactly one
        // checked item selects that student; with none checked, null is posted, which removes any
        // student page.
        dialogView.ensure.setOnClickListener {
            val systemService = getSystemService(Context.INPUT_METHOD_SERVICE)
            val imm: InputMethodManager = systemService as InputMethodManager
            val window = dialog.window
            if (window != null) {
                val decorView = window.decorView
                if (decorView != null) {
                    imm.hideSoftInputFromWindow(decorView.windowToken, 0)
                }
            }
            (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).getChosenItem().apply {
                if (size == 1)
                    viewModel.studentSelected.postValue(get(0).data as UserListItem)
                else
                    viewModel.studentSelected.postValue(null)
            }
            dialog.dismiss()
        }
        dialogView.cancel.setOnClickListener {
            // Cancel leaves the current selection unchanged.
            dialog.dismiss()
        }
        dialogView.input_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                when {
                    // An empty query resets the filter and always shows the list.
                    TextUtils.isEmpty(s.toString()) -> {
                        dialogView.rc_dialog_teacher.visibility = View.VISIBLE
                        dialogView.none.visibility = View.GONE
                        (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).search("")
                    }
                    else -> {
                        (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).search(s.toString())
                        // When the filter leaves nothing to show, the empty-state view replaces
                        // the list, which becomes INVISIBLE rather than GONE.
                        if ((dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).showData.size == 0) {
                            dialogView.none.visibility = View.VISIBLE
                            dialogView.rc_dialog_teacher.visibility = View.INVISIBLE
                        } else {
                            dialogView.rc_dialog_teacher.visibility = View.VISIBLE
                            dialogView.none.visibility = View.GONE
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * One instance serves every selected student; the studentSelected observer re-adds it and
     * reloads it through initData each time.
     */
    private lateinit var chosenFragment: MemberInfoChosen
}
