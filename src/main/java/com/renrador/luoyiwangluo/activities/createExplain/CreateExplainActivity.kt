/*
 * Screen for writing an appeal reason, attaching up to three images and submitting both. Images
 * come back from the picker in onActivityResult and flow through viewModel.imageGet into the grid
 * adapter. Pressing complete either sends the text alone or starts one upload per image on the
 * bound UploadService. The service listener forwards progress and results to the view model, whose
 * observers update the adapter. Once every image has a result the appeal is sent, and onCompleted
 * closes the screen with RESULT_OK.
 */
package com.renrador.luoyiwangluo.activities.createExplain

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
import com.renrador.luoyiwangluo.databinding.ActivityCreateExplainBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.ImageAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import kotlinx.android.synthetic.main.activity_create_explain.*

class CreateExplainActivity: BaseActivity(){

    private lateinit var dataBinding: ActivityCreateExplainBinding
    
    private lateinit var viewModel: CreateExplainViewModel

    // Request code passed to the picker and matched in onActivityResult to recognise its result.
    private val requestImage=1234

    private val connection=object :ServiceConnection{
        override fun onServiceDisconnected(name: ComponentName?) {
        }

        // Stores the bound service and installs the listener that feeds upload events into the
        // view model; onFailed reuses onProgress with percent -1, so failures reach the adapter
        // along the progress path.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            uploader=(service as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object:UploadService.UploadListener{
                override fun onProgress(path: String, percent: Int) {
                    viewModel.onProgress(path,percent)
                }
    
                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.onFinish(path,url)
                }
    
                override fun onFailed(path: String, message: String) {
                    viewModel.onProgress(path,-1)
                }
            })
        }

    }

    // Stays null until onServiceConnected runs, so every call on it goes through a safe call.
    var uploader:UploadService?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_create_explain)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the bindService call made in initView.
        unbindService(connection)
    }

    override fun initView() {
        // Flag value 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not already
        // running.
        bindService(Intent(this,UploadService::class.java),connection,1)

        intent.extras?.run {
            // When the extra is absent the id falls back to Long.MAX_VALUE.
            viewModel.callNameId=getLong("callNameId",java.lang.Long.MAX_VALUE)
        }

        rc_pic.layoutManager=GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false)
        rc_pic.adapter=ImageAdapter(context,3,object :ImageAdapter.OnImageNeed{
            // leftCount is passed to setMaxCount, so the picker never offers more images than the
            // adapter still has room for.
            override fun onImageNeed(leftCount: Int) {
                ImagePicker.getInstance().setSingleType(true).setTitle("选择申诉图片")//设置标题
                    .setImageLoader(GlideLoader())  //设置自定义图片加载器
                    .showImage(true)  //是否显示图片
                    .showCamera(false) //是否显示相机
                    .showVideo(false) //是否显示视频
                    .setMaxCount(leftCount)  //最大选择图片数量
                    .start(this@CreateExplainActivity, requestImage)
            }

        })
        (rc_pic.adapter as ImageAdapter).format()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==requestImage){
            if (resultCode==RESULT_OK&&data!=null){
                // A missing "selectItems" list is ignored; postValue delivers the paths to the
                // imageGet observer on the main thread.
                data.getStringArrayListExtra("selectItems")?.run {
                    viewModel.imageGet.postValue(this)
                }
            }
        }
    }

    override fun initViewModel() {
        viewModel=getViewModel(CreateExplainViewModel::class.java).apply {
            setViewModel(this)
            dataBinding.viewModel=this
            dataBinding.event=ExplainEvent()
            imageGet.observe(this@CreateExplainActivity, Observer {
                it.forEach {
                    (rc_pic.adapter as ImageAdapter).inputImage(it)
                }
            })

            // The emitted value is an image path; its percent is read from conImageMap and
            // defaults to 0 when absent.
            onProgress.observe(this@CreateExplainActivity, Observer {
                (rc_pic.adapter as ImageAdapter).updata(it,viewModel.conImageMap[it]?:0)
            })

            onFinish.observe(this@CreateExplainActivity, Observer {
                (rc_pic.adapter as ImageAdapter).setUrl(it,viewModel.conUrlMap[it]?:"")
                // Sending waits for the last image, e.g. with three images, only the third finish
                // makes both counts equal to 3.
                if ((rc_pic.adapter as ImageAdapter).getUploaded()==(rc_pic.adapter as ImageAdapter).data.size){
                    //上传完成
                    dismissLoading()
                    //发起申诉
                    doSend(
                        input_reason.text.toString(),
                        (rc_pic.adapter as ImageAdapter).upload
                    )
                }
            })

            onCompleted.observe(this@CreateExplainActivity, Observer {
                // Only a true value closes the screen; false or null leaves it open.
                if (it==true){
                    setResult(RESULT_OK)
                    finish()
                }
            })
        }
    }

    override fun setDataBinding(layoutResID: Int) {
        // initViewModel writes to dataBinding, so this must run first or the lateinit access
        // throws.
        dataBinding= DataBindingUtil.setContentView(this,layoutResID)
        dataBinding.lifecycleOwner=this

        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onBackPressed() {
        viewModel.showDialog(DialogType.TWO,"退出","退出并不保存所有操作，确认退出？",object:OnAction{
            override fun onAction(type: Int) {
                // Only action type 1, the positive "exit" button, closes the screen.
                if (type==1){
                    finish()
                }
            }
        },positiveText = getString(R.string.exit))
    }

    inner class ExplainEvent{
        fun onEvent(v: View){
            if (v==back){
                onBackPressed()
            }else if (v==complete){
                // An empty reason stops submission before any upload starts.
                if (TextUtils.isEmpty(input_reason.text.toString())){
                    viewModel.showToast("请填写申诉原因！")
                    return
                }

                // With no images attached the appeal is sent right away, with no loading dialog
                // and no uploads.
                if ((rc_pic.adapter as ImageAdapter).data.size==0){
                    viewModel.doSend(input_reason.text.toString())
                    return
                }

                // The loading dialog opened here is dismissed in the onFinish observer once all
                // images are uploaded.
                viewModel.showLoading()
                (rc_pic.adapter as ImageAdapter).data.forEach {
                    uploader?.addTask(it.uri,UploadSourceType.IMAGE,false)
                }
            }
        }
    }
}
