/*
 * Lets a user write a homework description, pick images and submit them for the job id passed in
 * the launching intent. Picked image paths go from onActivityResult into the view model's imageGet
 * LiveData, then into the ImageNeedUploadAdapter grid. On submit, pending paths are queued on the
 * bound UploadService, whose progress, finish and failure callbacks update view-model state that
 * observers push back into the grid. When the adapter reports its uploads finished, the text and
 * uploaded list go to send, and a true onCompleted closes the screen with RESULT_OK.
 */
package com.renrador.luoyiwangluo.activities.submitHomework

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivitySubmitHomeworkBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.ImageNeedUploadAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType

import kotlinx.android.synthetic.main.activity_submit_homework.*

class SubmitHomeworkActivity : BaseActivity() {
    private lateinit var dataBinidng: ActivitySubmitHomeworkBinding
    private lateinit var viewModel: SubmitHomeworkViewModel
    // Request code that ties the ImagePicker launch in onImageNeed to the check in
    // onActivityResult.
    val requestImage = 1234
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_submit_homework)
    }

    // Reads viewModel, so initViewModel must already have run; without extras the job id is left
    // as the view model holds it.
    override fun initView() {
        val extras = intent.extras
        if (extras != null) {
            viewModel.teacherCourseJobId = extras.getLong("teacherCourseJobId")
        }
        // Undone by unbindService in onDestroy; uploader stays null until onServiceConnected
        // fires.
        bindService(Intent(this, UploadService::class.java), connection, BIND_AUTO_CREATE)
        rc_pics.layoutManager =
            GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)

        rc_pics.adapter = ImageNeedUploadAdapter(
            context,
            32,
            object : ImageNeedUploadAdapter.OnItemClick {
                override fun onItemClicked(view: View, position: Int) {

                }

                // Hides the loading shown in checkAndUpload, then submits the description with the
                // adapter's uploaded list.
                override fun onUploadFinish() {
                    viewModel.dismissLoading()
                    viewModel.send(
                        input_description.text.toString(),
                        (rc_pics.adapter as ImageNeedUploadAdapter).uploaded
                    )
                }

                // need caps how many images the picker allows; the picks come back through
                // onActivityResult.
                override fun onImageNeed(need: Int, v: View) {
                    ImagePicker.getInstance()
                        .setTitle("选择图片")
                        .showImage(true)
                        .showVideo(false)
                        .showCamera(true)
                        .setMaxCount(need)
                        .setSingleType(true)
                        .setImageLoader(GlideLoader())
                        .start(this@SubmitHomeworkActivity, requestImage)
                }
            }).apply { format() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and a null intent are ignored; the list is posted so the imageGet
        // observer updates the adapter.
        if (requestCode == requestImage && resultCode == Activity.RESULT_OK && data != null) {
            val items = data.getStringArrayListExtra("selectItems")
            items?.let {
                viewModel.imageGet.postValue(items)
            }
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(SubmitHomeworkViewModel::class.java)
        setViewModel(viewModel)
        dataBinidng.viewModel = viewModel
        dataBinidng.event = SubmitEvent()
        // Appends to the existing items, so repeated picks accumulate, then format redraws the
        // grid.
        viewModel.imageGet.observe(this, Observer<java.util.ArrayList<String>> {
            (rc_pics.adapter as ImageNeedUploadAdapter).items.addAll(it)
            (rc_pics.adapter as ImageNeedUploadAdapter).format()
        })
        viewModel.onCompleted.observe(this, Observer<Boolean> {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        // Each emission is an image path; its percent comes from imagePercent, or 0 when there is
        // no entry.
        viewModel.needRefresh.observe(this, Observer<String> {
            (rc_pics.adapter as ImageNeedUploadAdapter).setPercent(
                it,
                viewModel.imagePercent[it] ?: 0
            )
        })
        // Marks the path uploaded with its URL from imageUrl, or an empty string when there is no
        // entry.
        viewModel.isFinished.observe(this, Observer<String> {
            (rc_pics.adapter as ImageNeedUploadAdapter).uploaded(
                it,
                viewModel.imageUrl[it] ?: ""
            )
        })
        viewModel.isError.observe(this, Observer<String> {
            (rc_pics.adapter as ImageNeedUploadAdapter).setError(it)
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        // Must run before initViewModel, which writes viewModel and event into this binding.
        dataBinidng = DataBindingUtil.setContentView(this, layoutResID)
        dataBinidng.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    inner class SubmitEvent {
        fun onEvent(v: View) {
            // Matches by view identity against the synthetic back and submit views; any other view
            // does nothing.
            when (v) {
                back -> {
                    onBackPressed()
                }
                submit -> {
                    checkAndUpload()
                }
            }
        }
    }

    private fun checkAndUpload() {
        //获取提交描述，没有描述且没有附件就直接让显示信息，不允许上传
        if (TextUtils.isEmpty(input_description.text.toString()) && (rc_pics.adapter as ImageNeedUploadAdapter).items.size == 0) {
            viewModel.showToast("作业不能为空！！")
            return
        }
        //如果是任务已经完成就直接上传内容，不再走服务
        if ((rc_pics.adapter as ImageNeedUploadAdapter).needUpload.size == 0) {
            viewModel.send(
                input_description.text.toString(),
                (rc_pics.adapter as ImageNeedUploadAdapter).uploaded
            )
        } else {
            // Loading is hidden again in onUploadFinish or on a failure; each pending path becomes
            // an image task.
            viewModel.showLoading()
            (rc_pics.adapter as ImageNeedUploadAdapter).needUpload.forEach {
                uploader?.let { uploader ->
                    uploader.addTask(it, UploadSourceType.IMAGE, false)
                }
            }
        }
    }

    var uploader: UploadService? = null
    override fun onDestroy() {
        super.onDestroy()
        unbindService(connection)
    }

    val connection = object : ServiceConnection {
        override fun onServiceDisconnected(p0: ComponentName?) {

        }

        override fun onServiceConnected(p0: ComponentName?, p1: IBinder?) {
            // A binder of any other type would throw ClassCastException on this cast.
            uploader = (p1 as UploadService.UploaderBinder).service
            uploader?.let {
                // Callbacks only forward path data to the view model; the observers set up in
                // initViewModel then update the adapter.
                it.setUploadListener(object : UploadService.UploadListener {
                    override fun onProgress(path: String, percent: Int) {
                        viewModel.setPercent(path, percent)
                    }

                    override fun onFinish(path: String, url: String, objectKey: String) {
                        viewModel.uploaded(path, url)
                    }

                    override fun onFailed(path: String, message: String) {
                        // Hides loading and flags only this path; other queued uploads are not
                        // stopped here.
                        viewModel.dismissLoading()
                        viewModel.setError(path)
                    }
                })
            }
        }

    }
}
