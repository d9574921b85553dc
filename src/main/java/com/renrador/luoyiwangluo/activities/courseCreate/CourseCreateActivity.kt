/*
 * Collects a course name, a square-cropped cover image and, when allowed, a set of teachers, then
 * creates the course. The cover is uploaded through a bound UploadService, and course creation is
 * submitted only after that upload reports its URL. Tapping complete validates the form and queues
 * the upload, and the upload listener posts the URL into the view model. An observer on that value
 * calls doComplete, which submits the course and closes the screen with RESULT_OK on success.
 * Picking a cover goes through ImagePicker, then UCrop, then onActivityResult, which leaves the
 * cropped path in viewModel.imagePath; teacher choices travel through the teacherList and
 * teacherSelected LiveData.
 */
package com.renrador.luoyiwangluo.activities.courseCreate

import android.Manifest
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
import com.bumptech.glide.Glide
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2701
import com.renrador.luoyiwangluo.databinding.ActivityCourseCreateBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.ChosenItem
import com.renrador.luoyiwangluo.tools.adapter.DialogUserListAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.renrador.selfview.ViewTool
import com.yalantis.ucrop.UCrop
import kotlinx.android.synthetic.main.activity_course_create.*
import kotlinx.android.synthetic.main.dialog_add_teacher.view.*
import kotlinx.android.synthetic.main.item_user_card.view.*
import java.io.File

class CourseCreateActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityCourseCreateBinding
    /**
     * Request code for the image picker, so onActivityResult can tell its result apart from the
     * UCrop result.
     */
    private val requestImage: Int = 1722
    /**
     * Once bound, this keeps the service and installs the listener that drives submission. A
     * finished upload posts the URL that triggers doComplete; a failed one only hides loading and
     * shows a toast, so the user can tap complete again. Progress is ignored.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Assumes the binder is an UploaderBinder; any other binder type throws
            // ClassCastException here.
            uploader = (service as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object : UploadService.UploadListener {
                override fun onProgress(path: String, percent: Int) {

                }

                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.dismissLoading()
                    // postValue hands the URL to the uploaded observer on the main thread,
                    // whatever thread the upload callback runs on.
                    viewModel.uploaded.postValue(url)
                }

                override fun onFailed(path: String, message: String) {
                    viewModel.dismissLoading()
                    viewModel.showToast("图片上传失败，请重试")
                }
            })
        }
    }

    /**
     * Stays null until onServiceConnected runs, so a complete tap before binding finishes queues
     * nothing and gives no feedback.
     */
    var uploader: UploadService? = null
    internal lateinit var viewModel: CourseCreateViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_course_create)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in initView.
        unbindService(connection)
    }

    override fun initView() {
        val intent = Intent(this, UploadService::class.java)
        bindService(intent, connection, Context.BIND_AUTO_CREATE)
        // Defaults apply only when the intent has no extras bundle. With a bundle that lacks the
        // key, getBoolean returns false, so isManager ends up false rather than true.
        viewModel.isOpen = this.intent.extras?.getBoolean("isOpen") ?: false
        viewModel.isOnline = this.intent.extras?.getBoolean("isOnline") ?: false
        viewModel.type = this.intent.extras?.getInt("type") ?: 0
        viewModel.isManager = this.intent.extras?.getBoolean("isManager") ?: true
        viewModel.classId = this.intent.extras?.getLong("classId") ?: 0L
        // The add-teacher section shows if any flag is set; for example, isManager false, isOpen
        // false and isOnline true gives Visible.
        if (viewModel.isManager || viewModel.isOpen || viewModel.isOnline) {
            viewModel.showAddTeacher.postValue(DataBinding.Visible.Visible)
        } else {
            viewModel.showAddTeacher.postValue(DataBinding.Visible.Gone)
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(CourseCreateViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = CreateEvent()
        // Loading is hidden even for a null or empty list, but the chooser dialog opens only when
        // there are teachers.
        viewModel.teacherList.observe(this, Observer {
            viewModel.dismissLoading()
            if (!it.isNullOrEmpty()) {
                createTeacherChooseDialog(it)
            }
        })
        // Every emission clears and rebuilds all the cards. Working on a copy means a removal
        // posts a new list, which then triggers another full rebuild.
        viewModel.teacherSelected.observe(this, Observer {
            gc_teacher.removeAllViews()
            val selectedList = ArrayList<ChosenItem>(it)
            for (u in selectedList) {
                val view = LayoutInflater.from(context).inflate(R.layout.item_user_card, gc_teacher, false)
                // Fits three cards per row: (container width − 24dp) / 3 − 16dp. For example, at
                // density 1 with a 360px container, (360 − 24) / 3 − 16 = 96px.
                val w = (layout_teacher.measuredWidth - ViewTool.dip2px(context, 24f)) / 3 - ViewTool.dip2px(context, 16f)
                val layoutParams = view.layoutParams
                layoutParams.width = w
                view.layoutParams = layoutParams
                view.check!!.setImageResource(R.drawable.video_small_close)
                val whiteColor = ContextCompat.getColor(context, R.color.white)
                view.check!!.setColorFilter(whiteColor)
                // Removes this teacher from the selection
                view.check!!.setOnClickListener {
                    // selectedList is the copy shared by every card from this emission, so
                    // successive removals accumulate before the next rebuild.
                    selectedList.remove(u)
                    viewModel.teacherSelected.postValue(selectedList)
                }
                // Shows the first character of the name as a placeholder. It stays visible only
                // when the teacher has no photo URL.
                view.icon_name!!.text = u.name.substring(0, 1)
                if (!TextUtils.isEmpty(u.url)) {
                    view.icon_name!!.visibility = View.GONE
                    Glide.with(context).load(u.url)
                        .into(view.img_icon!!)
                } else {
                    view.icon_name!!.visibility = View.VISIBLE
                    view.img_icon!!.setImageDrawable(null)
                    val color = ContextCompat.getColor(context, R.color.colorPrimary)
                    view.img_icon!!.setBackgroundColor(color)
                }
                view.txv_name!!.text = u.name
                gc_teacher.addView(view)
            }
        })
        viewModel.uploaded.observe(this, Observer {
            doComplete(it)
        })
    }

    /**
     * The argument is the uploaded cover URL. The course name is read when the upload finishes,
     * not when complete was tapped, and each call observes a fresh LiveData returned by the view
     * model.
     */
    private fun doComplete(it: String) {
        viewModel.doComplete(it, input_name.text.toString()).observe(this, Observer {
            viewModel.dismissLoading()
            // A code of 0 counts as success and returns RESULT_OK to the caller; any other code
            // shows the server message and keeps the screen open.
            if (it.code == 0) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                viewModel.showToast("创建失败:" + it.message)
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout update while
        // the activity is active.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Checks run in order: name, cover path, then teachers (for managers only). The first failure
     * shows a toast and stops. Passing all checks only starts the upload; the course is created
     * later, from the upload listener.
     */
    private fun checkAndroidComplete() {
        if (TextUtils.isEmpty(input_name.text.toString())) {
            viewModel.showToast("请填写课程名称")
            return
        }
        if (TextUtils.isEmpty(viewModel.imagePath)) {
            viewModel.showToast("请选择一张图片作为封面")
            return
        }
        // Non-managers may finish with no teacher selected.
        if (viewModel.isManager && viewModel.teacherSelected.value.isNullOrEmpty()) {
            viewModel.showToast("请至少选择一位任课老师")
            return
        }
        uploader?.addTask(viewModel.imagePath, UploadSourceType.IMAGE, false)
    }

    inner class CreateEvent {
        /**
         * Dispatches by comparing the clicked view with the layout's views.
         */
        fun onEvent(v: View) {
            if (v == back) {
                onBackPressed()
            } else if (v == img_cover) {
                // Only the write permission is checked. If it is missing, permissions are
                // requested and the picker is not opened in this tap, so a later tap is needed
                // once they are granted.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // Allows one still image from the gallery, with no camera or video. The result
                    // returns under requestImage.
                    ImagePicker.getInstance()
                        .setTitle("选择课程封面")
                        .showImage(true)
                        .showVideo(false)
                        .showCamera(false)
                        .setMaxCount(1)
                        .setSingleType(true)
                        .setImageLoader(GlideLoader())
                        .start(this@CourseCreateActivity, requestImage)
                } else {
                    ActivityCompat.requestPermissions(
                        this@CourseCreateActivity,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        requestPermissionCode
                    )
                }
            } else if (v == btn_complete) {
                checkAndroidComplete()
            } else if (v == btn_add_teacher) {
                viewModel.loadTeacherList()
            }
        }
    }

    /**
     * Builds the chooser from the loaded teachers, pre-checking any whose id matches a current
     * selection, so reopening it keeps earlier choices. The dialog is not cancelable, so only the
     * ensure and cancel buttons close it.
     */
    private fun createTeacherChooseDialog(it: List<Entity2701.Teacher>) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_add_teacher, null, false)
        view.title.text = getString(R.string.add_course_teacher)
        view.rc_dialog_teacher.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        view.rc_dialog_teacher.adapter = DialogUserListAdapter(context)
        val dialog = AlertDialog.Builder(context).setView(view).setCancelable(false)
            .create()
        dialog.show()
        (view.rc_dialog_teacher.adapter as DialogUserListAdapter).data.clear()
        (view.rc_dialog_teacher.adapter as DialogUserListAdapter).maxChosen = -1
        val list = ArrayList<ChosenItem>()
        for (item in it) {
            val id = item.id
            var selected = false
            if (!viewModel.teacherSelected.value.isNullOrEmpty()) {
                for (u in viewModel.teacherSelected.value!!) {
                    // The cast holds because every ChosenItem posted to teacherSelected comes from
                    // this dialog, where its data is a Teacher.
                    if ((u.data as Entity2701.Teacher).id == id)
                        selected = true
                }
            }
            // A missing photo URL becomes an empty string, which the card code treats as no image
            // and shows the initial instead.
            list.add(ChosenItem(item, selected, item.name, item.photoUrl ?: ""))
        }
        (view.rc_dialog_teacher.adapter as DialogUserListAdapter).data.addAll(list)
        (view.rc_dialog_teacher.adapter as DialogUserListAdapter).search("")
        view.ensure.setOnClickListener {
            val imm = this@CourseCreateActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (dialog.window != null) {
                if (dialog.window!!.decorView != null) {
                    imm.hideSoftInputFromWindow(dialog.window!!.decorView.windowToken, 0)
                }
            }
            // Replaces the whole selection with the adapter's chosen items; cancel leaves the
            // previous selection untouched.
            viewModel.teacherSelected.postValue((view.rc_dialog_teacher.adapter as DialogUserListAdapter).getChosenItem())
            dialog.dismiss()
        }
        view.cancel.setOnClickListener {
            val imm = this@CourseCreateActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (dialog.window != null) {
                if (dialog.window!!.decorView != null) {
                    imm.hideSoftInputFromWindow(dialog.window!!.decorView.windowToken, 0)
                }
            }
            dialog.dismiss()
        }
        view.input_search.addTextChangedListener(object : TextWatcher {
            // An empty query restores the full list. A non-empty query with zero matches shows the
            // empty view, and makes the list INVISIBLE rather than GONE so it keeps its space.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    view.rc_dialog_teacher.visibility = View.VISIBLE
                    view.none.visibility = View.GONE
                    (view.rc_dialog_teacher.adapter as DialogUserListAdapter).search("")
                } else {
                    (view.rc_dialog_teacher.adapter as DialogUserListAdapter).search(s.toString())

                    if ((view.rc_dialog_teacher.adapter as DialogUserListAdapter).showData.size == 0) {
                        view.none.visibility = View.VISIBLE
                        view.rc_dialog_teacher.visibility = View.INVISIBLE
                    } else {
                        view.rc_dialog_teacher.visibility = View.VISIBLE
                        view.none.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected path is cropped; a cancelled picker leaves the cover unchanged.
        if (requestCode == requestImage) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val selectedList = data.getStringArrayListExtra("selectItems")
                if (selectedList != null) {
                    startPhotoCrop(selectedList[0])
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null) {
                    // The path saved here is the one checkAndroidComplete requires and later
                    // uploads.
                    resultUri.path?.let { viewModel.imagePath = it }
                    viewModel.exChangeCover.postValue(getString(R.string.exchange_cover))
                    img_cover.setImageURI(resultUri)
                }
            }
        } else if (requestCode == UCrop.RESULT_ERROR) {
            viewModel.imagePath = ""
        }
    }


    private fun startPhotoCrop(uri: String) {
        // The crop is written to downloadDirPath/crop as "ly_" plus the source file name; for
        // example, /x/IMG_1.jpg becomes ly_IMG_1.jpg, overwriting any earlier crop of a file with
        // the same name.
        val cropDir = File(LywlApplication.instance.downloadDirPath + "/crop")
        if (!cropDir.exists())
            cropDir.mkdirs()
        val cropFile = File(cropDir, "ly_" + uri.split("/").last())
        // Forces a 1:1 crop of at most 800×800 pixels; the result comes back under
        // UCrop.REQUEST_CROP.
        UCrop.of(Uri.fromFile(File(uri)), Uri.fromFile(cropFile))
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(800, 800)
            .start(this)
    }

    override fun onBackPressed() {
        // Asks for confirmation before leaving, because unsaved input is lost. Only action type 1
        // finishes the activity; any other response keeps the screen, and the dialog cannot be
        // dismissed by tapping outside it.
        viewModel.showDialog(DialogType.TWO, getString(R.string.cancel), "退出将不保存所有修改，是否确认退出？",
            object : OnAction {
                override fun onAction(type: Int) {
                    if (type == 1) {
                        finish()
                    }
                }
            }, cancelable = false, confirmText = getString(R.string.exit))
    }
}
