/*
 * Collects picked images and typed text, uploads any pending images through a bound UploadService,
 * then passes the text and the uploaded list to ForumReviewViewModel.send. Image picker results go
 * into the view model's imageGet LiveData, and its observer feeds the grid adapter. Upload service
 * callbacks update the view model, and its needRefresh, isFinished and isError LiveData push
 * progress, result URLs and errors back into the adapter. When onCompleted becomes true, the
 * activity returns RESULT_OK and closes.
 */
package com.renrador.luoyiwangluo.activities.forumReview

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityForumReviewBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.ImageNeedUploadAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType

import kotlinx.android.synthetic.main.activity_forum_review.*

class ForumReviewActivity : BaseActivity() {

    private lateinit var viewModel: ForumReviewViewModel
    private lateinit var dataBinding: ActivityForumReviewBinding

    // This stays null until onServiceConnected runs, and while it is null checkAndSubmit queues no
    // uploads.
    var uploader: UploadService? = null
    val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The listener calls into viewModel, so initViewModel must have assigned that lateinit
            // field before the service connects, or these callbacks throw.
            uploader = (service as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object : UploadService.UploadListener {
                override fun onProgress(path: String, percent: Int) {
                    viewModel.setPercent(path, percent)
                }

                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.uploaded(path, url)
                }

                override fun onFailed(path: String, message: String) {
                    // A failure dismisses loading and flags only that path; the adapter learns of
                    // it through the isError observer.
                    viewModel.dismissLoading()
                    viewModel.setError(path)
                }

            })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the bindService call in initView and releases the connection when the
        // activity is destroyed.
        unbindService(connection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_forum_review)
    }

    override fun initView() {
        bindService(Intent(this, UploadService::class.java), connection, Context.BIND_AUTO_CREATE)
        // Bundle.getLong returns 0 when extras exist but lack "id", so Long.MAX_VALUE is used only
        // when there are no extras at all.
        viewModel.prohibitId = intent.extras?.getLong("id") ?: Long.MAX_VALUE
        rc_image.layoutManager = GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false)
        rc_image.adapter = ImageNeedUploadAdapter(getContext(), 3, object : ImageNeedUploadAdapter.OnItemClick {
            override fun onImageNeed(need: Int, v: View) {
                // The picker is capped at need images and uses request code 3228, which
                // onActivityResult must match.
                ImagePicker
                    .getInstance()
                    .setTitle("申述佐证")
                    .showImage(true)
                    .showVideo(false)
                    .showCamera(false)
                    .setMaxCount(need)
                    .setSingleType(true)
                    .setImageLoader(GlideLoader())
                    .start(this@ForumReviewActivity, 3228)
            }

            // The adapter calls this once uploads finish; it makes the same send call that
            // checkAndSubmit makes when nothing is pending.
            override fun onUploadFinish() {
                viewModel.dismissLoading()
                viewModel.send(String.format("%s", input.text),(rc_image.adapter as ImageNeedUploadAdapter).uploaded)
            }

            override fun onItemClicked(view: View, position: Int) {

            }
        })
        (rc_image.adapter as ImageNeedUploadAdapter).format()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3228 &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            //返回已选择的图片数据
            val imagePaths = data.getStringArrayListExtra("selectItems")
            if (imagePaths != null) {
                // postValue delivers the list to the imageGet observer in initViewModel, which
                // appends the paths to the adapter.
                viewModel.imageGet.postValue(imagePaths)
            }
        }
    }

    inner class ReviewEvent {

        fun onEvent(v: View) {
            when (v) {
                back -> {
                    onBackPressed()
                }
                submit -> {
                    checkAndSubmit()
                }
            }
        }
    }

    override fun initViewModel() {
        // setDataBinding must have set dataBinding before this runs, because the next lines assign
        // into it.
        viewModel = getViewModel(ForumReviewViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ReviewEvent()

        // New paths are appended rather than replacing the list, so repeated picks accumulate, and
        // format() is then called as initView does after creating the adapter.
        viewModel.imageGet.observe(this, Observer { list ->
            (rc_image.adapter as ImageNeedUploadAdapter).items.addAll(list)
            (rc_image.adapter as ImageNeedUploadAdapter).format()
        })

        viewModel.onCompleted.observe(this, Observer {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        // The latest percent for the path is read from imagePercent, with 0 used when none is
        // stored.
        viewModel.needRefresh.observe(this, Observer { path ->
            (rc_image.adapter as ImageNeedUploadAdapter).setPercent(path,viewModel.imagePercent.get(path)?:0)
        })

        // When imageUrl has no entry for the path, an empty string is passed as the URL.
        viewModel.isFinished.observe(this, Observer {
            (rc_image.adapter as ImageNeedUploadAdapter).uploaded(
                it,
                viewModel.imageUrl[it] ?: ""
            )
        })

        viewModel.isError.observe(this, Observer {
            (rc_image.adapter as ImageNeedUploadAdapter).setError(it)
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID) as ActivityForumReviewBinding
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    // There are three cases. With no images, a toast is shown and nothing is sent. If needUpload
    // has entries, each is queued on the service and the send is left to onUploadFinish. Otherwise
    // the text and the uploaded list are sent at once. For example, with 2 items of which 1 is
    // pending, one upload task is queued.
    private fun checkAndSubmit() {
        if ((rc_image.adapter as ImageNeedUploadAdapter).items.size == 0) {
            viewModel.showToast("请添加图片佐证")
            return
        } else if ((rc_image.adapter as ImageNeedUploadAdapter).needUpload.size > 0) {
            for (item in (rc_image.adapter as ImageNeedUploadAdapter).needUpload) {
                uploader?.addTask(item, UploadSourceType.IMAGE, false)
            }
        } else {
            viewModel.send(String.format("%s", input.text),(rc_image.adapter as ImageNeedUploadAdapter).uploaded)
        }
    }

    override fun onBackPressed() {
        // Both the system back key and the back view in ReviewEvent go through this confirmation
        // dialog, and only an action type of 1 finishes the activity.
        viewModel.showDialog(DialogType.TWO, "退出", "是否退出申述？",
            object : OnAction {
                override fun onAction(type: Int) {
                    if (type == 1) {
                        finish()
                    }
                }
            }, rightText = "退出")
    }
}
