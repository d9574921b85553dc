/*
 * Collects a report against a post, user or group: a report type picked from a list, a written
 * description and supporting images. initView binds UploadService, reads the report target from
 * the intent extras and sets up the type list and the image grid, while initViewModel wires the
 * view model's LiveData to those two adapters. initView uses viewModel, so initViewModel must have
 * assigned it first. On submit, images still waiting are queued on the bound service; its
 * callbacks go through the view model back into the grid adapter, and the adapter's onUploadFinish
 * sends the report. When onCompleted turns true, the activity returns RESULT_OK and closes.
 */
package com.renrador.luoyiwangluo.activities.forumReport

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityForumReportBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.ImageNeedUploadAdapter
import com.renrador.luoyiwangluo.tools.adapter.ReportTypeAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType

class ForumReportActivity:BaseActivity() {
    /**
     * Assigned in initViewModel; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ForumReportViewModel
    lateinit var dataBinding: ActivityForumReportBinding

    /**
     * Stays null until onServiceConnected runs, so a submit made before the service connects
     * queues nothing, because addTask is called through a safe call.
     */
    var uploader:UploadService?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_forum_report)
    }

    override fun initView() {
        // BIND_AUTO_CREATE starts the service if it is not running; the matching unbindService is
        // in onDestroy.
        bindService(Intent(this, UploadService::class.java), connection, Context.BIND_AUTO_CREATE)
        // When the intent has no extras, postId becomes Long.MAX_VALUE, which the check below
        // treats as "no post".
        viewModel.postId = intent.extras?.getLong("postId")?:Long.MAX_VALUE
        viewModel.userId = intent.extras?.getString("user_id")
        viewModel.groupId = intent.extras?.getString("group_id")
        // The dialog appears only when all three targets are missing, and its single button closes
        // the activity.
        if (viewModel.postId == Long.MAX_VALUE && viewModel.userId.isNullOrEmpty() && viewModel.groupId.isNullOrEmpty()) {
            viewModel.showDialog(DialogType.ONE, "警告", "请确认举报对象，并返回", object : OnAction {
                override fun onAction(type: Int) {
                    finish()
                }

            })
        }
        findViewById<RecyclerView>(R.id.rc_type).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rc_type).adapter = ReportTypeAdapter(context)
        // The image grid has three columns per row.
        findViewById<RecyclerView>(R.id.rc_pic).layoutManager =
            GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rc_pic).adapter =
            ImageNeedUploadAdapter(context, 3, object : ImageNeedUploadAdapter.OnItemClick {
                override fun onItemClicked(view: View, position: Int) {

                }

                // Runs once the adapter reports that uploads are done. It sends the description,
                // the selected type's id (0 if none) and showValue ("" if none), along with the
                // adapter's uploaded list.
                override fun onUploadFinish() {
                    viewModel.dismissLoading()
                    viewModel.send(
                        findViewById<AppCompatEditText>(R.id.input_content).text.toString(),
                        (findViewById<RecyclerView>(R.id.rc_type).adapter as ReportTypeAdapter).selected?.id
                            ?: 0,
                        (findViewById<RecyclerView>(R.id.rc_type).adapter as ReportTypeAdapter).selected?.showValue
                            ?: "",
                        (findViewById<RecyclerView>(R.id.rc_pic).adapter as ImageNeedUploadAdapter).uploaded
                    )
                }

                // need caps how many images the picker allows. The picked paths come back through
                // onActivityResult under request code 3228.
                override fun onImageNeed(need: Int, v: View) {
                    //实例化图片选取器
                    ImagePicker.getInstance().setTitle("举报描述")
                        .showImage(true)//显示图片
                        .showVideo(false)//显示视频
                        .showCamera(false)//显示相机
                        .setMaxCount(need)//最大选择图片数量
                        .setSingleType(true)//图片视频不能同时选择
                        .setImageLoader(GlideLoader()).start(this@ForumReportActivity, 3228)
                }

            })
        (findViewById<RecyclerView>(R.id.rc_pic).adapter as ImageNeedUploadAdapter).format()
        // The result arrives through typeGet, which initViewModel observes.
        viewModel.getTypeList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code must match the one given to ImagePicker.start. postValue hands the list
        // to imageGet asynchronously on the main thread.
        if (requestCode == 3228 && resultCode == RESULT_OK && data != null) {
            //获取选择器返回的数据
            val images: ArrayList<String>? = data.getStringArrayListExtra("selectItems")
            images?.apply {
                viewModel.imageGet.postValue(images)
            }
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(ForumReportViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ReportEvent()
        // A null list means loading failed. In the retry dialog, action type 1 reloads the list
        // and any other action closes the activity.
        viewModel.typeGet.observe(this, Observer {
            if (it != null) {
                findViewById<RecyclerView>(R.id.rc_type).adapter!!.apply {
                    (this as ReportTypeAdapter).items.clear()
                    (this).items.addAll(it)
                    (this).notifyDataSetChanged()
                }
            } else {
                viewModel.showDialog(
                    DialogType.TWO,
                    "获取失败",
                    "获取违规类型失败，是否确认重试？",
                    object : OnAction {
                        override fun onAction(type: Int) {
                            if (type == 1) {
                                viewModel.getTypeList()
                            } else {
                                finish()
                            }
                        }
                    },
                    null,
                    false,
                    false,
                    false,
                    "重试",
                    "退出"
                )
            }
        })
        // Picked images are appended, not substituted, so repeated picks add up before format()
        // refreshes the grid.
        viewModel.imageGet.observe(this, Observer{
            findViewById<RecyclerView>(R.id.rc_pic).adapter!!.apply {
                (this as ImageNeedUploadAdapter).items.addAll(it)
                this.format()
            }
        })
        viewModel.onCompleted.observe(this, Observer {
            if(it == true){
                setResult(RESULT_OK)
                finish()
            }
        })
        // The emitted value is a key into imagePercent; a missing entry shows as 0 percent.
        viewModel.needRefresh.observe(this, Observer {
            findViewById<RecyclerView>(R.id.rc_pic).adapter!!.apply {
                (this as ImageNeedUploadAdapter).setPercent(it,viewModel.imagePercent[it]?:0)
            }
        })
        // The emitted value is a key into imageUrl; a missing entry is passed as an empty string.
        viewModel.isFinished.observe(this, Observer{
            findViewById<RecyclerView>(R.id.rc_pic).adapter!!.apply {
                (this as ImageNeedUploadAdapter).uploaded(it,viewModel.imageUrl[it]?:"")
            }
        })
        // Marks the image for that key as failed in the grid.
        viewModel.isError.observe(this, Observer{
            findViewById<RecyclerView>(R.id.rc_pic).adapter!!.apply {
                (this as ImageNeedUploadAdapter).setError(it)
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        // The cast is to the binding generated for this layout. Setting lifecycleOwner lets
        // LiveData bound in the layout refresh the views.
        dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResID) as ActivityForumReportBinding
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the bindService in initView; without it the service connection would leak.
        unbindService(connection)
    }

    /**
     * The checks run in order: a type must be selected, or nothing happens and no message is
     * shown; the description must be non-empty; and at least one image must be present. If
     * needUpload has entries, each one is queued and sending waits for onUploadFinish. Otherwise
     * the report is sent at once with the uploaded list.
     */
    private fun checkAndSubmit(){
        if((findViewById<RecyclerView>(R.id.rc_type).adapter as ReportTypeAdapter).selected!=null) {
            if (findViewById<AppCompatEditText>(R.id.input_content).text.toString().isEmpty())
                viewModel.showToast("请认真填写举报描述！！")
            else{
                if((findViewById<RecyclerView>(R.id.rc_pic).adapter as ImageNeedUploadAdapter).items.size==0){
                    viewModel.showToast("请添加图片佐证")
                }else{
                    if((findViewById<RecyclerView>(R.id.rc_pic).adapter as ImageNeedUploadAdapter).needUpload.size>0){
                        for(str in (findViewById<RecyclerView>(R.id.rc_pic).adapter as ImageNeedUploadAdapter).needUpload) {
                            uploader?.addTask(str,UploadSourceType.IMAGE,false)
                        }
                    }else{
                        viewModel.send(
                            findViewById<AppCompatEditText>(R.id.input_content).text.toString(),
                            (findViewById<RecyclerView>(R.id.rc_type).adapter as ReportTypeAdapter).selected?.id
                                ?: 0,
                            (findViewById<RecyclerView>(R.id.rc_type).adapter as ReportTypeAdapter).selected?.showValue
                                ?: "",
                            (findViewById<RecyclerView>(R.id.rc_pic).adapter as ImageNeedUploadAdapter).uploaded
                        )
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Only action type 1 closes the activity; any other action keeps the report open.
        viewModel.showDialog(
            DialogType.TWO,
            "退出",
            "是否退出举报？\n退出将不保存内容！",
            object : OnAction{
                override fun onAction(type: Int) {
                   if(type == 1){
                       finish()
                   }
                }
            },
            null,
            false,
            false,
            false,
            "退出"
        )
    }

    /**
     * Set as the layout's event handler in initViewModel. It tells clicks apart by comparing the
     * clicked view with the back and submit views.
     */
    inner class ReportEvent{
        fun onEvent(v:View){
            if(v==findViewById<AppCompatImageView>(R.id.back)){
                onBackPressed()
            }else if(v == findViewById<AppCompatTextView>(R.id.submit)){
                checkAndSubmit()
            }
        }
    }

    /**
     * Casts the binder to UploadService.UploaderBinder to reach the service. It then routes
     * progress, finish and failure callbacks into the view model, which turns them into the
     * LiveData observed above.
     */
    val connection:ServiceConnection = object :ServiceConnection{
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            uploader = (service as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object : UploadService.UploadListener{
                override fun onProgress(path: String, percent: Int) {
                    viewModel.setPercent(path,percent)
                }

                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.uploaded(path,url)
                }

                override fun onFailed(path: String, message: String) {
                    // Hides the loading dialog before marking the failed image, so the user can
                    // change it and submit again.
                    viewModel.dismissLoading()
                    viewModel.setError(path)
                }

            })
        }
        // Nothing is cleared here, so uploader keeps its reference after a disconnect.
        override fun onServiceDisconnected(name: ComponentName?) {

        }
    }
}
