/*
 * Runs a screen for creating a course: the user enters a name, picks and crops a square cover
 * image, and chooses one or more teachers, then the cover is uploaded and the course is submitted.
 * Control goes from the complete button through local checks to UploadService, whose finish
 * callback posts the image URL into viewModel.uploaded. The observer on that LiveData calls
 * viewModel.doComplete with the URL and the typed name, and a result code of 0 closes the screen
 * with RESULT_OK. Cover selection chains ImagePicker into UCrop through onActivityResult, and
 * teacher selection goes through a dialog into the teacherSelected LiveData, from which the card
 * grid is rebuilt.
 */
package com.renrador.luoyiwangluo.activities.openClassCreateCourse

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2701
import com.renrador.luoyiwangluo.databinding.ActivityOpenClassCreateCourseBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.ChosenItem
import com.renrador.luoyiwangluo.tools.adapter.DialogUserListAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.renrador.selfview.ViewTool
import com.yalantis.ucrop.UCrop

import kotlinx.android.synthetic.main.activity_open_class_create_course.*
import kotlinx.android.synthetic.main.dialog_add_teacher.view.*
import kotlinx.android.synthetic.main.item_user_card.view.*

import java.io.File

class OpenClassCreateCourseActivity : BaseActivity() {

    lateinit var dataBinding: ActivityOpenClassCreateCourseBinding
    /**
     * Stays null until the service connection delivers its binder, so calls on it use safe calls
     * and do nothing before that.
     */
    private var uploader:UploadService? = null
    lateinit var viewModel: OpenClassCreateCourseViewModel
    /**
     * Request code that lets onActivityResult tell the image picker's result apart from the crop
     * result.
     */
    private val requestImage = 1722
    private val connection = object :ServiceConnection{
        override fun onServiceDisconnected(name: ComponentName?) {

        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Takes the service from the binder and registers the listener that turns upload
            // outcomes into view model updates.
            this@OpenClassCreateCourseActivity.uploader = (service as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object :UploadService.UploadListener{
                override fun onProgress(path: String, percent: Int) {

                }

                // Posting the URL triggers the uploaded observer, which submits the course, so
                // upload and submission run as one chain.
                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.dismissLoading()
                    viewModel.uploaded.postValue(url)
                }

                // On failure nothing is posted to uploaded, so no submission happens and the user
                // can tap complete again.
                override fun onFailed(path: String, message: String) {
                    viewModel.dismissLoading()
                    viewModel.showToast("图片上传失败，请重试")
                }

            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_open_class_create_course)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in initView.
        unbindService(connection)
    }

    override fun initView() {
        bindService(Intent(this,UploadService::class.java),connection, Context.BIND_AUTO_CREATE)
        viewModel.laber = intent.extras?.getString("laber")?:""
        viewModel.type = intent.extras?.getInt("type")?:0
        // Both extras are required: an empty laber or a type of 0 (also the fallback when the
        // extra is absent) closes the screen at once.
        if (TextUtils.isEmpty(viewModel.laber) || viewModel.type == 0){
            finish()
        }
    }

    /**
     * Dereferences dataBinding, so setDataBinding must already have run or the lateinit access
     * throws.
     */
    override fun initViewModel() {
        viewModel = getViewModel(OpenClassCreateCourseViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.setViewModel(viewModel)
        dataBinding.setEvent(CreateEvent())

        // Dialog only opens for a non-empty list; an empty or null list just clears the loading
        // state.
        viewModel.teacherList.observe(this, androidx.lifecycle.Observer {
            viewModel.dismissLoading()
            if (it != null && it.isNotEmpty()){
                createTeacherChooseDialog(it)
            }
        })
        viewModel.teacherSelected.observe(this, androidx.lifecycle.Observer {
            gc_teacher.removeAllViews()
            // Works on a copy, so each card's close handler edits and reposts that copy rather
            // than the LiveData's current list.
            var items = ArrayList(it)
            items.forEach { item ->
                var card = LayoutInflater.from(context).inflate(R.layout.item_user_card,gc_teacher,false)
                // Fits three cards per row: with a measured width of 1080 and dip2px returning 72
                // for 24 and 48 for 16, x = (1080 - 72) / 3 - 48 = 288.
                var x = (layout_teacher.measuredWidth - ViewTool.dip2px(context,24f))/3 - ViewTool.dip2px(context,16f)
                val layoutParams = card.layoutParams
                layoutParams.width = x
                card.layoutParams = layoutParams
                card.check.setImageResource(R.drawable.video_small_close)
                card.check.setColorFilter(ContextCompat.getColor(context, R.color.white))
                // removes this teacher from the selection
                card.check.setOnClickListener {
                    // Reposting the shortened list rebuilds the whole grid through this same
                    // observer.
                    items.remove(item)
                    viewModel.teacherSelected.postValue(items)
                }
                // First character of the name is shown as a placeholder when no photo URL exists.
                card.icon_name.text = item.name.substring(0,1)
                // The dialog builds each item's url from photoUrl or an empty string, so teachers
                // without a photo take the else branch.
                if(!TextUtils.isEmpty(item.url)){
                    card.icon_name.visibility = View.GONE
                    Glide.with(context).load(item.url).into(card.img_icon)
                }else{
                    card.icon_name.visibility = View.VISIBLE
                    card.img_icon.setImageDrawable(null)
                    card.img_icon.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
                }
                card.txv_name.text = item.name

                gc_teacher.addView(card)
            }
        })
        viewModel.uploaded.observe(this, androidx.lifecycle.Observer {
            doComplete(it)
        })
    }

    /**
     * Observes the LiveData returned for this one submission; loading is cleared whatever the
     * outcome.
     */
    private fun doComplete(it: String) {
        viewModel.doComplete(it, input_name.text.toString()).observe(this, Observer {
            viewModel.dismissLoading()
            // Only code 0 counts as success; any other code keeps the screen open and shows the
            // server message in a toast.
            if (it.code == 0){
                setResult(Activity.RESULT_OK)
                finish()
            }else{
                viewModel.showToast("创建失败:${it.message}")
            }
        })
    }

    /**
     * Assigns dataBinding and ties it to this activity's lifecycle so bound LiveData values update
     * the layout.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this,layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Checks run in order (name, cover path, at least one teacher) and only the first failing one
     * is reported.
     */
    private fun checkAndroidComplete(){
        if (TextUtils.isEmpty(input_name.text.toString())){
            viewModel.showToast("请填写课程名称")
        }else if (TextUtils.isEmpty(viewModel.imagePath)){
            viewModel.showToast("请选择一张图片作为封面")
        }else if (viewModel.teacherSelected.value.isNullOrEmpty()){
            viewModel.showToast("请至少选择一位任课老师")
        } else{
            // Uploading the cropped cover is the first step of submission; the course itself is
            // created only after the upload finishes.
            uploader?.addTask(viewModel.imagePath,UploadSourceType.IMAGE,false)
        }
    }

    /**
     * Single click handler for the layout, dispatching on which view was tapped.
     */
    inner class CreateEvent{
        fun onEvent(v:View){
            when(v){
                // The back view goes through onBackPressed, so it also asks for confirmation.
                back -> onBackPressed()
                img_cover -> {
                    // Without storage permission only the request is made; the user must tap the
                    // cover again after granting it.
                    if (ContextCompat.checkSelfPermission(context,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this@OpenClassCreateCourseActivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), requestPermissionCode)
                    } else {
                        ImagePicker.getInstance()
                                .setTitle("选择课程封面")//设置标题
                                .showImage(true)//是否展示图片
                                .showVideo(false)//是否展示视频
                                .showCamera(false)//是否展示相机
                                .setMaxCount(1)//最大选择图片数量
                                .setSingleType(true)//图片视频不能同时选择
                                .setImageLoader(GlideLoader())//设置自定义图片加载器
                                .start(this@OpenClassCreateCourseActivity, requestImage)
                    }
                }
                // Runs the checks and, if they pass, starts the upload.
                btn_complete -> checkAndroidComplete()
                btn_add_teacher -> viewModel.loadTeacherList()
            }
        }
    }

    /**
     * Builds a searchable three-column teacher picker, pre-marking teachers already in
     * teacherSelected, and posts the adapter's chosen items back on confirm.
     */
    private fun createTeacherChooseDialog(lists:List<Entity2701.Teacher>){
        @SuppressLint("InflateParams") var dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_add_teacher,null,false)
        dialogView.title.text = getString(R.string.add_course_teacher)
        dialogView.rc_dialog_teacher.layoutManager = GridLayoutManager(context,3,RecyclerView.VERTICAL,false)
        dialogView.rc_dialog_teacher.adapter = DialogUserListAdapter(context)
        val dialog = AlertDialog.Builder(context).setView(dialogView).setCancelable(false).create()
        dialog.show()
        (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).data.clear()
        (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).maxChosen = -1
        var data = ArrayList<ChosenItem>()
        lists.forEach {
            val id = it.id
            var isChosen = false
            // Matches by id against the data field of each selected item, so a teacher chosen
            // earlier stays checked when the dialog reopens.
            viewModel.teacherSelected.value?.forEach { select ->
                if ((select.data as Entity2701.Teacher).id == id){
                    isChosen = true
                }
            }
            data.add(ChosenItem(it,isChosen,it.name,it.photoUrl?:""))
        }
        (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).data.addAll(data)
        (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).search("")
        dialogView.ensure.setOnClickListener {
            @Suppress("NAME_SHADOWING") val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            dialog.window?.decorView?.let { v -> manager.hideSoftInputFromWindow(v.windowToken, 0) }
            // Replaces the whole selection with the dialog's chosen items, which rebuilds the card
            // grid.
            viewModel.teacherSelected.postValue((dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).getChosenItem())
            dialog.dismiss()
        }
        // Cancel drops any changes made in the dialog; teacherSelected keeps its previous value.
        dialogView.cancel.setOnClickListener {
            @Suppress("NAME_SHADOWING") val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            dialog.window?.decorView?.let { v -> manager.hideSoftInputFromWindow(v.windowToken, 0) }
            dialog.dismiss()
        }
        // Empty text restores the full list; otherwise the adapter filters, and when its showData
        // is empty the list is hidden and the none view shown.
        dialogView.input_search.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())){
                    dialogView.rc_dialog_teacher.visibility = View.VISIBLE
                    dialogView.none.visibility = View.GONE
                    (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).search("")
                }else{
                    (dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).search(s.toString())
                    if ((dialogView.rc_dialog_teacher.adapter as DialogUserListAdapter).showData.size == 0){
                        dialogView.none.visibility = View.VISIBLE
                        dialogView.rc_dialog_teacher.visibility = View.INVISIBLE
                    }else{
                        dialogView.rc_dialog_teacher.visibility = View.VISIBLE
                        dialogView.none.visibility = View.GONE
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
     * Picker result leads to cropping; crop result stores the cropped file path, updates the cover
     * label text and shows the image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestImage){
            if (resultCode == Activity.RESULT_OK && data != null){
                // Only the first path is used, matching the picker's maximum count of 1.
                data.getStringArrayListExtra("selectItems")?.let {
                    startPhotoCrop(it[0])
                }
            }
        }else if (requestCode == UCrop.REQUEST_CROP){
            if (resultCode == Activity.RESULT_OK && data != null){
                val resultUri = UCrop.getOutput(data)
                resultUri?.let {
                    val s = it.path
                    // imagePath is set only when the URI has a path, but the label and preview
                    // update either way.
                    if (s != null) {
                        viewModel.imagePath = s
                    }
                    viewModel.exChangeCover.postValue(getString(R.string.exchange_cover))
                    img_cover.setImageURI(it)
                }
            }
        }else if (requestCode == UCrop.RESULT_ERROR){
            viewModel.imagePath = ""
        }
    }

    /**
     * Writes the crop to a crop folder under the download directory, named with a ly_ prefix on
     * the source file name, e.g. /x/y/pic.jpg becomes crop/ly_pic.jpg.
     */
    private fun startPhotoCrop(path:String){
        val saveFile = File("${LywlApplication.getInstance().downloadDirPath}/crop")
        if (!saveFile.exists()) {
            saveFile.mkdirs()
        }
        val str = path.split("/")
        val saveName = "ly_${str.last()}"
        val outputFile = File(saveFile,saveName)
        // Square aspect and an 800 by 800 cap mean covers come out 1:1 and no larger than 800
        // pixels on each side.
        UCrop.of(Uri.fromFile(File(path)), Uri.fromFile(outputFile))//第一个参数,原图地址 , 第二个参数,裁剪图输出目录
                .withAspectRatio(1f, 1f)//X,Y轴比例
                .withMaxResultSize(800,800)//裁剪输出大小
                .start(this)
    }

    /**
     * Replaces the default back behaviour with a two-button confirmation dialog warning that
     * changes will not be saved.
     */
    override fun onBackPressed() {
        viewModel.showDialog(DialogType.TWO, getString(R.string.cancel), "退出将不保存所有修改，是否确认退出？", object :OnAction{
            override fun onAction(action: Int) {
                // Only action 1 closes the screen; any other action leaves it open.
                if (action == 1) finish()
            }
        }, null, false, changeButtonTitle = getString(R.string.exit))
    }

}
