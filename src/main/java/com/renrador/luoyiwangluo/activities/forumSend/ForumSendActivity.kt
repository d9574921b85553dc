/*
 * Runs the screen for composing a forum post, where the user types text, picks a tag from the labs
 * view, and optionally attaches up to nine images or one video before sending. The activity binds
 * UploadService and forwards its upload callbacks to the view model. The view model's LiveData
 * observers then push progress, finished URLs and errors into the ImageNeedUploadAdapter.
 * viewModel.type holds the attachment mode: 0 for none, 1 for images, 2 for video. Sending first
 * queues any pending uploads, and the adapter's onUploadFinish callback then calls viewModel.send.
 * A true onCompleted closes the screen with RESULT_OK.
 */
package com.renrador.luoyiwangluo.activities.forumSend

import android.app.Activity
import android.content.ComponentName
import android.content.ServiceConnection
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity3206
import com.renrador.luoyiwangluo.databinding.ActivityForumSendBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.ImageNeedUploadAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.renrador.selfview.LabItem
import com.renrador.selfview.LabsView
import com.renrador.selfview.ViewTool
import com.xujiaji.happybubble.BubbleDialog
import kotlinx.android.synthetic.main.activity_forum_send.*

class ForumSendActivity : BaseActivity() {
    // Stays null until onServiceConnected runs, so every uploader?. call before the connection
    // arrives does nothing.
    private var uploader: UploadService? = null
    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {

        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Assumes the binder returned for UploadService is an UploadService.UploaderBinder;
            // any other binder type throws here.
            uploader = (service as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object : UploadService.UploadListener {
                // Only the local path and its remote URL are forwarded; objectKey is not passed
                // on.
                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.uploaded(path, url)
                }

                override fun onProgress(path: String, percent: Int) {
                    viewModel.setPercent(path, percent)
                }

                // Hides the loading dialog and marks the failing path, which reaches the adapter
                // through the isError observer.
                override fun onFailed(path: String, message: String) {
                    viewModel.dismissLoading()
                    viewModel.setError(path)
                }

            })
        }
    }

    // Assigned in initViewModel and read by the service callbacks and the adapter callbacks, so it
    // must be set before any of them fire.
    lateinit var viewModel: ForumSendViewModel
    // Assigned in setDataBinding, which must run before initViewModel writes viewModel and event
    // into it.
    lateinit var dataBinding: ActivityForumSendBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_forum_send)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in initView, so the connection is released when the
        // screen closes.
        unbindService(connection)
    }

    override fun initView() {
        // BIND_AUTO_CREATE starts the service if needed, and the binder arrives later,
        // asynchronously, in onServiceConnected.
        bindService(Intent(this, UploadService::class.java), connection, BIND_AUTO_CREATE)

        val recyclerView = rc_more
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        // The adapter holds at most 9 items, shown in a three-column grid.
        val imageAdapter = ImageNeedUploadAdapter(context, 9, object : ImageNeedUploadAdapter.OnItemClick {
            override fun onImageNeed(need: Int, v: View) {
                val adapter = rc_more.adapter as ImageNeedUploadAdapter
                // With nothing attached yet, a bubble asks whether to add images or a video.
                // Otherwise more images are picked, using the adapter's need as the picker's max
                // count.
                if (adapter.items.size == 0) {
                    showBubbleChoseDialog(v)
                } else {
                    pickImage(need)
                }
            }

            override fun onUploadFinish() {
                viewModel.dismissLoading()
                viewModel.send(input_content.text.toString(), (rc_more.adapter as ImageNeedUploadAdapter).getUploaded())
            }

            override fun onItemClicked(view: View, position: Int) {
            }
        })
        imageAdapter.inputText = "请选择图片或视频"
        // Removing an attachment drops back to text-only mode, so the empty-content check in
        // SendEvent applies again.
        imageAdapter.removedListener = ImageNeedUploadAdapter.Removed { viewModel.type = 0 }
        recyclerView.adapter = imageAdapter
        (rc_more.adapter as ImageNeedUploadAdapter).format()
        // The score flag is stored as 1 or 0. The showAcquire observer may overwrite it with 0
        // while the switch is hidden.
        sw_acquire_score.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isScore = if (isChecked) 1 else 0
        }
        labs.setOnItem(object : LabsView.OnItemClick {
            override fun onItemClicked(data: Any?) {
                // Relies on every LabItem carrying an Entity3206.ListItem, as built in the
                // typesGet observer.
                val item = data as Entity3206.ListItem
                viewModel.blockId = item.blockId.toLong()
                viewModel.blockName = item.blockName
            }
        })
        // The result arrives through typesGet, which fills the labs and preselects the first tag.
        viewModel.getLabs()
    }

    // Uses viewModel.needUpload as the request code, which onActivityResult matches to accept the
    // returned paths.
    private fun pickImage(need: Int) {
        ImagePicker.getInstance()
                .setTitle("选择图片")
                .showImage(true)
                .showCamera(true)
                .setMaxCount(need)
                .showVideo(false)
                .setSingleType(true)
                .setImageLoader(GlideLoader())
                .start(this, viewModel.needUpload)
    }

    // Limits the pick to one video, matching the adapter max of 1 set in the video option of the
    // bubble.
    private fun pickVideo() {
        ImagePicker.getInstance()
                .setTitle("选择视频")
                .showImage(false)
                .showCamera(true)
                .setMaxCount(1)
                .showVideo(true)
                .setSingleType(true)
                .setImageLoader(GlideLoader())
                .start(this, viewModel.needUpload)
    }

    // Bound to the layout as dataBinding.event. onEvent branches on which view was clicked.
    inner class SendEvent {
        fun onEvent(v: View) {
            when (v) {
                back -> onBackPressed()
                send -> {
                    // Empty text is rejected only in mode 0. A post with images or a video may
                    // have no text.
                    if (viewModel.type == 0 && TextUtils.isEmpty(input_content.text.toString())) {
                        viewModel.showToast("帖子内容不可以为空")
                        return
                    }
                    // A blockId of Long.MAX_VALUE or any negative value counts as no tag chosen.
                    if (viewModel.blockId != Long.MAX_VALUE && viewModel.blockId >= 0L) {
                        if (viewModel.type == 1) {
                            // In image mode only the items still pending are queued. If none are
                            // pending, the already uploaded URLs are sent at once.
                            if ((rc_more.adapter as ImageNeedUploadAdapter).getNeedUpload().size > 0) {
                                viewModel.showLoading()
                                (rc_more.adapter as ImageNeedUploadAdapter).getNeedUpload().forEach {
                                    uploader?.addTask(it, UploadSourceType.IMAGE, false)
                                }
                            } else {
                                viewModel.send(input_content.text.toString(), (rc_more.adapter as ImageNeedUploadAdapter).getUploaded())
                            }
                        } else if (viewModel.type == 2) {
                            if ((rc_more.adapter as ImageNeedUploadAdapter).getNeedUpload().size > 0) {
                                // The video branch checks for pending items but then queues every
                                // item in the adapter.
                                viewModel.showLoading()
                                (rc_more.adapter as ImageNeedUploadAdapter).items.forEach {
                                    uploader?.addTask(it, UploadSourceType.IMAGE, false)
                                }
                            } else {
                                viewModel.send(input_content.text.toString(), (rc_more.adapter as ImageNeedUploadAdapter).getUploaded())
                            }
                        } else {
                            // In mode 0 the post is sent with an empty attachment list.
                            viewModel.send(input_content.text.toString(), ArrayList())
                        }
                    } else {
                        viewModel.showToast("请选择帖子标签")
                    }
                }
            }
        }

    }

    // The bubble opens below the clicked view, shifted up by 16dp, and offers two choices.
    private fun showBubbleChoseDialog(v: View) {
        val view = LayoutInflater.from(context).inflate(R.layout.choose_two, null, false)
        val dialog = BubbleDialog(this)
                .addContentView(view)
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setClickedView(v)
                .setOffsetY(-ViewTool.dip2px(context, 16F))
                .softShowUp()
                .setTransParentBackground()

        view.findViewById<AppCompatTextView>(R.id.txv_first).setOnClickListener {
            (rc_more.adapter as ImageNeedUploadAdapter).max = 9
            // Image mode: up to 9 items, and the picker starts with all 9 slots.
            viewModel.type = 1
            dialog.dismiss()
            pickImage(9)
        }

        view.findViewById<AppCompatTextView>(R.id.txv_second).setOnClickListener {
            (rc_more.adapter as ImageNeedUploadAdapter).max = 1
            // Video mode: the adapter is capped at one item.
            viewModel.type = 2
            dialog.dismiss()
            pickVideo()
        }
        dialog.show()
    }

    override fun initViewModel() {
        viewModel = getViewModel(ForumSendViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = SendEvent()

        // Rebuilds the tag list on each emission and preselects the first tag, so a valid blockId
        // is set whenever the list is non-empty.
        viewModel.typesGet.observe(this, Observer {
            it?.let {
                viewModel.bottomArray.clear()
                it.forEach { item ->
                    viewModel.bottomArray.add(LabItem(item, item.blockName))
                }
                labs.setValue(viewModel.bottomArray)
                if (it.isNotEmpty()) {
                    viewModel.blockId = it[0].blockId.toLong()
                    viewModel.blockName = it[0].blockName
                    labs.setSelected(0)
                }
            }
        })

        // Appends the picked paths to the adapter and reveals the score switch. In image mode the
        // prompt text is changed as well.
        viewModel.imageGet.observe(this, Observer {
            if (viewModel.type == 1) {
                (rc_more.adapter as ImageNeedUploadAdapter).inputText = "请选择图片"
            }
            (rc_more.adapter as ImageNeedUploadAdapter).items.addAll(it)
            (rc_more.adapter as ImageNeedUploadAdapter).format()
            viewModel.showAcquire.postValue(DataBinding.Visible.Visible)
        })

        // While the score switch is hidden, isScore is forced to 0; when it is visible, it follows
        // the switch state.
        viewModel.showAcquire.observe(this, Observer {
            if (it == DataBinding.Visible.Gone) {
                viewModel.isScore = 0
            } else {
                viewModel.isScore = if (sw_acquire_score.isChecked) 1 else 0
            }
        })

        // Each emission is a path. Its percent is read from imagePercent and defaults to 0 when
        // missing.
        viewModel.needRefresh.observe(this, Observer { it1 ->
            (rc_more.adapter as ImageNeedUploadAdapter).setPercent(it1, viewModel.imagePercent[it1] ?: 0)
        })

        // Each emission is a finished path. Its URL comes from imageUrl and defaults to an empty
        // string.
        viewModel.isFinished.observe(this, Observer {
            (rc_more.adapter as ImageNeedUploadAdapter).uploaded(it, viewModel.imageUrl[it] ?: "")
        })

        viewModel.isError.observe(this, Observer {
            (rc_more.adapter as ImageNeedUploadAdapter).setError(it)
        })

        // Only a true value closes the screen. Null or false leaves the user editing.
        viewModel.onCompleted.observe(this, Observer {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    // Inflates the layout through data binding and sets this activity as lifecycle owner, so
    // LiveData-bound views update.
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        statusBarFormat = StatusBarFormat.IMAGE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this screen's request code, carrying data, is accepted. The
        // selectItems extra holds the chosen paths.
        if (requestCode == viewModel.needUpload && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringArrayListExtra("selectItems")?.let {
                viewModel.imageGet.postValue(it)
            }
        }
    }

    override fun onBackPressed() {
        // Back never exits directly. Only action type 1 from the confirmation dialog finishes with
        // RESULT_CANCELED, and any other type keeps the editor open.
        viewModel.showDialog(type = DialogType.TWO, title = "退出", message = "退出编辑将不保存所有修改\n是否确认退出？", onAction = object : OnAction {
            override fun onAction(type: Int) {
                if (type == 1) {
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
        }, positiveText = getString(R.string.exit))
    }
}
