/*
 * Runs the class-creation screen: it collects a name (up to 20 characters), a description (up to
 * 200), a square cover image picked with ImagePicker and cropped by UCrop, and a head teacher
 * chosen from a paged, searchable dialog list. Pressing complete validates these inputs and hands
 * the cropped image to the bound UploadService. The upload's finish callback posts the URL to
 * viewModel.uploaded, whose observer calls doComplete to send the creation request. A zero
 * response code sets RESULT_OK and closes the screen. The service must be connected before
 * complete is pressed, because the upload is only queued through the non-null uploader.
 */
package com.renrador.luoyiwangluo.activities.classesCreate

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.generalutils.ViewTool
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2701
import com.renrador.luoyiwangluo.databinding.ActivityClassCreateBinding
import com.renrador.luoyiwangluo.databinding.DialogAddTeacherPageBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.DialogTeacherListAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.yalantis.ucrop.UCrop

import java.io.File

class ClassCreateActivity : BaseActivity() {
    /**
     * Assigned only in setDataBinding; any member that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ActivityClassCreateBinding
    /**
     * Baseline visible window height from the first layout pass; 0 means it has not been recorded
     * yet.
     */
    private var rootVisibleHeight = 0
    lateinit var viewModel: ClassCreateViewModel
    /**
     * Request code for the image picker, kept distinct from UCrop.REQUEST_CROP so onActivityResult
     * can tell the two results apart.
     */
    private val requestImage = 981
    /**
     * Stays null until onServiceConnected runs, and calls made through it with ?. are skipped
     * while it is null.
     */
    var uploader: UploadService?=null
    private val connection = object : ServiceConnection{
        override fun onServiceConnected(name: ComponentName, service: IBinder) {//连接服务绑定上传进度回调
            uploader = (service as UploadService.UploaderBinder).service
            // Progress is ignored; only finish and failure matter, and both dismiss the loading
            // shown by checkAndCreate.
            uploader?.setUploadListener(object : UploadService.UploadListener{
                override fun onProgress(path: String, percent: Int) {

                }

                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.dismissLoading()
                    // Posting the URL triggers the uploaded observer in initViewModel, which sends
                    // the creation request with the current name and description.
                    viewModel.uploaded.postValue(url)
                }

                override fun onFailed(path: String, message: String) {
                    viewModel.dismissLoading()
                    viewModel.showToast("图片上传失败，请重试")
                }
            })
        }

        override fun onServiceDisconnected(name: ComponentName) {

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_class_create)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in initView.
        unbindService(connection)
    }

    override fun initView() {
        // BIND_AUTO_CREATE starts the service if it is not already running, so the connection
        // callback can fire and set uploader.
        bindService(Intent(/* packageContext = */ this,/* cls = */ UploadService::class.java),/* conn = */ connection, /* flags = */ BIND_AUTO_CREATE)
        val dataBinding = dataBinding
        // LengthFilter limits the number of characters that can be typed or pasted.
        dataBinding.inputName.filters = arrayOf<InputFilter>(LengthFilter(20))
        dataBinding.inputDescription.filters = arrayOf<InputFilter>(LengthFilter(200))
    }

    override fun initViewModel() {
        viewModel = getViewModel(ClassCreateViewModel::class.java)
        setViewModel(viewModel)
        /*设置状态并监听变化*/
        dataBinding.viewModel = viewModel
        dataBinding.event = CCreateEvent()
        // Each new teacher selection shows the head-teacher icon, loads the photo with a
        // placeholder, relabels the choose button and shows the teacher's name.
        viewModel.teacherSelected.observe(this) { teacher: Entity2701.Teacher ->
            viewModel.showMasterIcon.postValue(DataBinding.Visible.Visible)
            Glide.with(context).load(teacher.photoUrl)
                .placeholder(R.drawable.img).into(dataBinding.iconClassMaster)
            viewModel.changeClassMaster.postValue(getString(R.string.exchange_class_master))
            viewModel.showName.postValue(teacher.name)
        }
        viewModel.completed.observe(this){ b->
            if (b==true){setResult(Activity.RESULT_OK);finish()}
        }
        // Only onFinish posts to uploaded, and it always passes a String URL.
        viewModel.uploaded.observe(this){
            doComplete(it!!)
        }
    }

    /**
     * Sends the uploaded cover URL together with the text fields and observes the returned
     * response. Code 0 means success and finishes with RESULT_OK. Any other code dismisses the
     * loading, keeps the page open and shows a toast, so the user can press complete again.
     */
    private fun doComplete(url: String){
        viewModel.doComplete(url,dataBinding.inputName.text.toString(),dataBinding.inputDescription.text.toString())
            .observe(this){response->
                viewModel.dismissLoading()
                if (response.getCode()==0){
                    setResult(Activity.RESULT_OK)
                    finish()
                }else {
                    viewModel.showToast("创建班级失败，请重试")
                }
            }
    }

    override fun onResume() {
        super.onResume()
        /*监听虚拟键盘的弹出收回事件，让输入框始终位于键盘和标题栏之间，防止键盘将输入框遮挡*/
        val rootView = window.decorView//获取activity的根View
        // Any reduction of the visible height below the baseline is treated as the soft keyboard
        // being shown.
        rootView.viewTreeObserver
            .addOnGlobalLayoutListener {
                val visibleRect = Rect() //获取可见高度
                rootView.getWindowVisibleDisplayFrame(visibleRect)
                val visibleHeight = visibleRect.height()
                // The first measurement is taken as the height with no keyboard showing.
                if (rootVisibleHeight == 0) rootVisibleHeight = visibleHeight
                //通过判断根布局显示高度是否有变化，有变化则键盘弹起或收起，更新键盘高度
                if (rootVisibleHeight - visibleHeight > 0) {
                    if (dataBinding.inputName.isFocused){
                        // Example: visible height 1000px, field bottom 600px and 44dp as 132px
                        // give 600 - 1000 - 132 = -532, so the container moves up 532px.
                        dataBinding.nest.translationY = -visibleHeight.toFloat()+dataBinding.inputName.bottom-ViewTool.dip2px(context,44f)
                    }else if(dataBinding.inputDescription.isFocused){
                        dataBinding.nest.translationY = -visibleHeight.toFloat()+dataBinding.inputDescription.bottom-ViewTool.dip2px(context,44f)
                    }
                } else dataBinding.nest.translationY = 0f
            }
    }

    override fun setDataBinding(layoutResID: Int) {
        // DataBindingUtil inflates the layout and sets it as the content view; the cast assumes
        // the given layout is activity_class_create.
        dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResID) as ActivityClassCreateBinding
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        dataBinding.setLifecycleOwner(this)
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /*创建班级页面的点击事件*/
    inner class CCreateEvent {
        fun onEvent(v: View) {
            when (v) {
                dataBinding.back -> showDeleteDialog()
                dataBinding.complete -> checkAndCreate()
                dataBinding.add -> chooseAndCropImage()
                dataBinding.btnAddMaster -> createTeacherChooseDialog()
            }
        }
    }

    /*检查并创建班级*/
    private fun checkAndCreate() {
        if (TextUtils.isEmpty(dataBinding.inputName.text.toString())) {
            viewModel.showToast("请输入班级名称！！")
            return
        }
        if (TextUtils.isEmpty(dataBinding.inputDescription.text.toString())) {
            viewModel.showToast("请输入班级简介！！")
            return
        }
        // TextUtils.isEmpty is true for null too, so the later imagePath!! cannot be null here.
        if (TextUtils.isEmpty(viewModel.imagePath)) {
            viewModel.showToast("请选择一张图片作为班级封面！！")
            return
        }
        viewModel.teacherSelected.value?.let {
            viewModel.showLoading()
            uploader?.addTask(path = viewModel.imagePath!!, type = UploadSourceType.IMAGE, isDelete = false)
        } ?: viewModel.showToast("请选择一位班主任")
    }

    /*选择并裁剪图片*/
    private fun chooseAndCropImage() {
        // Without write access, both storage permissions are requested; onRequestPermissionsResult
        // then clicks add again to reopen this path.
        if (ContextCompat.checkSelfPermission(/* context = */context,/* permission = */Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),requestPermissionCode)
        } else {
            // Limited to a single still image with no camera; the chosen path comes back in
            // onActivityResult under requestImage.
            ImagePicker.getInstance()
                .setTitle("选择班级封面")
                .showImage(true)
                .showVideo(false)
                .showCamera(false)
                .setMaxCount(1)
                .setSingleType(true)
                .setImageLoader(GlideLoader())
                .start(this, requestImage)
        }
    }

    override fun onBackPressed() {
        // Routes the system back press through the back button, so leaving always goes through the
        // confirm dialog.
        dataBinding.back.performClick()
    }

    /*创建选择班主任dialog*/
    private fun createTeacherChooseDialog(){
        val viewDataBinding = DialogAddTeacherPageBinding.inflate(LayoutInflater.from(context))
        viewDataBinding.title.text = getString(R.string.choose_master)
        viewDataBinding.rcDialogTeacher.layoutManager = GridLayoutManager(context,3,RecyclerView.VERTICAL,false)
        viewDataBinding.rcDialogTeacher.adapter = DialogTeacherListAdapter(context,object : DialogTeacherListAdapter.OnSelectionChanged{
            override fun onSelectionChanged(da: Entity2701.Teacher, isSelected: Boolean) {
                if (isSelected){
                    viewDataBinding.containerSelected.visibility = View.VISIBLE
                    val mobile = try {
                        // replaceRange(3..6) replaces indices 3 to 6 inclusive, so 13812345678
                        // becomes 138****5678. A number shorter than 7 characters throws and is
                        // shown unmasked.
                        da.mobile.replaceRange(3..6,"****")
                    }catch (e:Exception){da.mobile}
                    viewDataBinding.selectedName.text = da.name+"  "+mobile
                    // Shows the first character of the name; an empty name throws, and the catch
                    // falls back to the name itself.
                    viewDataBinding.txvName.text = try { da.name.substring(0..0)}catch (e:Exception){da.name}
                    Glide.with(context).load(da.photoUrl).into(viewDataBinding.imgIcon)
                }else{
                    viewDataBinding.containerSelected.visibility = View.GONE
                }
            }
        })
        val teacherSelected = viewModel.teacherSelected.value
        if (teacherSelected!=null){
            (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).selected[teacherSelected.id] = teacherSelected
            viewDataBinding.containerSelected.visibility = View.VISIBLE
            val mobile = try {
                teacherSelected.mobile.replaceRange(3..6,"****")
            }catch (e:Exception){teacherSelected.mobile}
            viewDataBinding.selectedName.text = teacherSelected.name+"  "+mobile
            viewDataBinding.txvName.text = try { teacherSelected.name.substring(0..0)}catch (e:Exception){teacherSelected.name}
            Glide.with(context).load(teacherSelected.photoUrl).into(viewDataBinding.imgIcon)
        }else viewDataBinding.containerSelected.visibility = View.GONE
        // Clearing the selection here also hides the selected-teacher summary.
        viewDataBinding.close.setOnClickListener{
            (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).removeSelection()
            viewDataBinding.containerSelected.visibility = View.GONE
        }
        viewDataBinding.rcDialogTeacher.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as GridLayoutManager
                val lastItemPosition = manager.findLastCompletelyVisibleItemPosition()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads more only while the footer text is not the finished text and the last
                    // fully visible position is greater than itemCount - 2. With 10 items,
                    // position 9 triggers it and position 8 does not. Status 2 is set before the
                    // request goes out.
                    if ((viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).showText != "加载完成" &&
                        lastItemPosition > (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).itemCount - 2) {
                        (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).setStatus(2)
                        loadMoreList()
                    }
                }
            }
        })
        viewDataBinding.srRefresh.setOnRefreshListener{
            refreshTeacherList()
        }
        // Page 1 replaces the items and later pages append. Status is -1 when totalPage equals
        // pageNo, 1 when more pages remain, -2 when the list is null or the first page is empty,
        // and -3 when the whole response is null. A failed later page or a null response steps
        // pageNo back so the next load asks for the same page again.
        viewModel.teacherList.observe(this) { entity ->
            if (entity != null) {
                if (viewDataBinding.srRefresh.isRefreshing) viewDataBinding.srRefresh.finishRefresh(true)
                if (viewModel.pageNo == 1) {
                    val teacherList = entity.teacherList
                    if (teacherList != null) {
                        (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).items.clear()
                        (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).addDatas(teacherList)
                        if (!teacherList.isEmpty()) {
                            if (entity.totalPage == viewModel.pageNo) {
                                (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).setStatus(-1)
                            } else {
                                (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).setStatus(1)
                            }
                        } else (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).setStatus(-2)
                    } else (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).setStatus(-2)
                } else {
                    val teacherList = entity.teacherList
                    if (teacherList != null) {
                        (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).addDatas(teacherList)
                        if (entity.totalPage == viewModel.pageNo) (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).setStatus(
                            -1
                        ) else (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).setStatus(1)
                    } else {
                        viewModel.pageNo--
                        (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).setStatus(-2)
                    }
                }
            } else {
                if (viewDataBinding.srRefresh.isRefreshing) viewDataBinding.srRefresh.finishRefresh(false)
                viewModel.pageNo--
                (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).setStatus(-3)
            }
        }
        // setCancelable(false) keeps the dialog open until ensure or cancel is pressed.
        val dialog = AlertDialog.Builder(context).setView(viewDataBinding.root).setCancelable(false)
            .setOnDismissListener {
                viewModel.teacherList.removeObservers(this)
            }.create()
        // Blank input clears the nameLike filter; either way the list reloads from page 1.
        viewDataBinding.btnSearch.setOnClickListener {
            if (!TextUtils.isEmpty(viewDataBinding.inputSearch.text.toString())){
                viewModel.nameLike = viewDataBinding.inputSearch.text.toString()
            }else viewModel.nameLike = null
            refreshTeacherList()
        }
        viewDataBinding.ensure.setOnClickListener{
            dialog.dismiss()
            val selected2 = (viewDataBinding.rcDialogTeacher.adapter as DialogTeacherListAdapter).getSelected()
            // The first selected teacher becomes the class teacher. An empty selection keeps
            // whatever was chosen before.
            if (selected2.isNotEmpty())viewModel.teacherSelected.postValue(selected2[0])
        }
        viewDataBinding.cancel.setOnClickListener{
            dialog.dismiss()
        }
        dialog.show()
        // The background is replaced after show so the dialog's own layout background is what
        // appears, then the first page is requested.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        refreshTeacherList()
    }

    /*刷新班主任列表*/
    private fun refreshTeacherList(){
        // Resetting to page 1 makes the teacherList observer replace the list instead of appending
        // to it.
        viewModel.pageNo = 1
        viewModel.loadTeacherList()
    }

    /*加载更多*/
    private fun loadMoreList(){
        // The observer steps this back if the page fails to load.
        viewModel.pageNo++
        viewModel.loadTeacherList()
    }

    /*展示删除对话框*/
    private fun showDeleteDialog() {
        // Action type 1 finishes without saving anything entered; any other type leaves the page
        // as it is.
        viewModel.showDialog(DialogType.TWO, getString(R.string.cancel),"返回将清除所有操作", object : OnAction { override fun onAction(type: Int) {
                when(type) {
                    1 -> finish()
                    else -> {}
                }
            }
        },doneText = getString(R.string.exit))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestImage) {
            if (resultCode == RESULT_OK && data != null) {
                // The picker returns its paths under selectItems; only the first path is cropped,
                // which matches setMaxCount(1).
                val selectItems = data.getStringArrayListExtra("selectItems")
                if (selectItems != null) {
                    startPhotoCrop(/* sourcePath = */selectItems[0])
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK && data != null) {
                val uri = UCrop.getOutput(data)
                if (uri != null) {
                    // The cropped file's path becomes the cover that checkAndCreate validates and
                    // uploads, and the add label changes to the replace-cover text.
                    uri.path?.let { viewModel.imagePath = it }
                    viewModel.addText.postValue(getString(R.string.exchange_cover))
                    dataBinding.cover.setImageURI(uri)
                }
            }
        } else if (requestCode == UCrop.RESULT_ERROR){
            // Clearing imagePath makes checkAndCreate ask for a cover again.
            viewModel.imagePath = ""
        }
    }

    /*裁剪图片*/
    private fun startPhotoCrop(sourcePath: String) {
        // Cropped files go into a crop folder under the application's download directory, created
        // on first use.
        val file = File(LywlApplication.getInstance().downloadDirPath + "/crop")
        if (!file.exists()) file.mkdirs()
        // The output keeps the source file name with an ly_ prefix, so …/DCIM/a.jpg becomes
        // crop/ly_a.jpg and overwrites any earlier crop of the same name.
        val destination = File(file, "ly_" + sourcePath.split("/").last())
        // The crop is fixed to a 1:1 ratio and capped at 800×800 pixels, and its result returns
        // with UCrop.REQUEST_CROP.
        UCrop.of(
            Uri.fromFile(File(sourcePath)),
            Uri.fromFile(destination)
        )
            .withAspectRatio(1f,1f)
            .withMaxResultSize(800, 800)
            .start(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result, for write storage, is checked; when it is granted, clicking
        // add restarts the picker flow.
        if (requestCode == requestPermissionCode && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dataBinding.add.performClick()
        }
    }
}
