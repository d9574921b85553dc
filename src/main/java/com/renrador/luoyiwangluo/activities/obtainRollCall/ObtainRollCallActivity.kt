/*
 * Runs a roll-call screen for one class. It loads the leave list and then the member list into a
 * UserCallAdapter, lets the user set member statuses one at a time or all at once, takes up to
 * three camera photos, uploads any photos still pending through a bound UploadService, and submits
 * the statuses with the photo URLs. Upload callbacks reach the screen through per-path LiveData
 * entries in viewModel.percent and viewModel.uploadMap, and the submit handler creates and
 * observes those entries. initViewModel reads dataBinding, so setDataBinding must run before it,
 * and initView uses viewModel, so initViewModel must run before initView.
 */
package com.renrador.luoyiwangluo.activities.obtainRollCall

import android.Manifest
import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.simpleImageViewer.Images
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.databinding.ActivityObtainRollCallBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.SimpleImageNeedUpload
import com.renrador.luoyiwangluo.tools.adapter.UserCallAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import kotlinx.android.synthetic.main.activity_obtain_roll_call.*

class ObtainRollCallActivity : BaseActivity() {

    // Assigned in setDataBinding. initViewModel then attaches the view model and the event handler
    // to it.
    private lateinit var dataBinding: ActivityObtainRollCallBinding
    // Stays null until onServiceConnected runs. Every call through it uses ?., so such calls do
    // nothing before the service connects.
    var uploader: UploadService? = null
    private lateinit var viewModel: ObtainRollCallViewModel

    // Bound in initView and unbound in onDestroy. On connect it casts the binder to UploaderBinder
    // and registers a listener that turns service callbacks into LiveData posts keyed by local
    // file path. A callback for a path with no entry in percent or uploadMap is dropped.
    val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            uploader = (service as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object : UploadService.UploadListener{
                // postValue may be called from any thread, and the value is delivered to the
                // observer on the main thread.
                override fun onProgress(path: String, percent: Int) {
                    val d = viewModel.percent[path]
                    d?.postValue(percent)
                }

                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.uploadMap[path]?.let {
                        val b = Bundle()
                        b.putString("url", url)
                        b.putString("objectKey", objectKey)
                        // State 1 marks success and -1 marks failure. The submit observer submits
                        // on state 1 and shows an error on state -1.
                        b.putInt("state", 1)
                        it.postValue(b)
                    }
                }

                // A failure Bundle has an empty url, state -1 and no objectKey.
                override fun onFailed(path: String, message: String) {
                    viewModel.uploadMap[path]?.let {
                        val b = Bundle()
                        b.putString("url", "")
                        b.putInt("state", -1)
                        it.postValue(b)
                    }
                }
            })
        }
    }

    // Requested all together when the camera button is pressed. The camera opens only if every one
    // of these seven permissions is granted.
    private val permissionList = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.ACCESS_WIFI_STATE,
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_obtain_roll_call)
    }

    // Releases the binding made in initView.
    override fun onDestroy() {
        super.onDestroy()
        unbindService(connection)
    }

    override fun initView() {
        bindService(Intent(this, UploadService::class.java), connection, Context.BIND_AUTO_CREATE)

        // If the extras or the key are missing, classId falls back to Long.MAX_VALUE.
        viewModel.classId = intent.extras?.getLong("classId", Long.MAX_VALUE)?: Long.MAX_VALUE
        viewModel.className.postValue(intent.extras?.getString("className")?: "")
        // The adapter calls checkOutSame after status changes. When every member shares one
        // status, the matching button is highlighted. Otherwise setStatus(0) greys out all five
        // buttons, because no branch handles 0.
        rc_user_call.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rc_user_call.adapter = UserCallAdapter(context, object : UserCallAdapter.OnClick{
            override fun checkOutSame(status: Int, isSame: Boolean) {
                if (isSame){
                    setStatus(status)
                }
                else
                    setStatus(0)
            }
        })

        // This list shows photos waiting to be uploaded. On removal the count goes down, and the
        // camera is enabled again below three. For example, removing one of three photos gives a
        // count of 2, sets cansubImage to true, and updates the label to show 2/3.
        pic_local.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        pic_local.adapter = SimpleImageNeedUpload(context, object : SimpleImageNeedUpload.OnItemClick{
            override fun onImagesClicked(image: Images) {
                val intent = ACTIVITIES.SimplePhotoViewer.getActivity()
                val bundle = Bundle()
                // serializeNulls keeps null fields as explicit JSON nulls in the payload sent to
                // the viewer.
                bundle.putString("images", GsonBuilder().serializeNulls().create().toJson(image))
                viewModel.changeActivity(intent, bundle)
            }

            override fun onRemoved() {
                viewModel.imagesCount--
                if (viewModel.imagesCount >= 0)
                    viewModel.showPics.postValue(DataBinding.Visible.Visible)
                else
                    viewModel.showPics.postValue(DataBinding.Visible.Gone)
                if (viewModel.imagesCount >= 3)
                    viewModel.cansubImage.postValue(false)
                else
                    viewModel.cansubImage.postValue(true)
                viewModel.cameraText.postValue("拍现场照片${viewModel.imagesCount}/3")
            }
        }, true)
        // Starts the load chain. The leaveUsers observer then requests the member list.
        viewModel.getLeaveList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(ObtainRollCallViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ObtainEvent()
        // Leave users are passed to the adapter before getUserList is called, so they are already
        // known when refresh delivers the members. A null result closes the screen.
        viewModel.leaveUsers.observe(this, Observer {
            if (it != null) {
                (rc_user_call.adapter as UserCallAdapter).setLeaveUser(it.list)
                viewModel.getUserList()
            }
            else
                finish()

        })
        // Replaces the adapter's data in place. A null list clears it. init() runs on the new data
        // before the redraw.
        viewModel.refresh.observe(this, Observer {
            (rc_user_call.adapter as UserCallAdapter).getData().clear()
            (rc_user_call.adapter as UserCallAdapter).getData().addAll(it ?: listOf())
            (rc_user_call.adapter as UserCallAdapter).init()
            (rc_user_call.adapter as UserCallAdapter).notifyDataSetChanged()
        })
        // A true value means the server accepted the roll call, so the caller gets RESULT_OK.
        viewModel.submit.observe(this, Observer {
            if (it == true) {
                setResult(RESULT_OK)
                finish()
            }
        })
        // Receives the path of each processed photo. An empty path is ignored. For example, a
        // count of 2 becomes 3, which disables the camera and shows 3/3, and the path is then
        // added to the upload list.
        viewModel.captureGet.observe(this, Observer {
            if (!TextUtils.isEmpty(it)){
                if (viewModel.imagesCount >= 0){
                    viewModel.showPics.postValue(DataBinding.Visible.Visible)
                }
                viewModel.imagesCount++
                if (viewModel.imagesCount >= 3)
                    viewModel.cansubImage.postValue(false)
                else
                    viewModel.cansubImage.postValue(true)
                viewModel.cameraText.postValue("拍现场照片${viewModel.imagesCount}/3")
                (pic_local.adapter as SimpleImageNeedUpload).insert(it)
            }
        })
        // true is posted only once all permissions are granted. The photo is returned to
        // onActivityResult under request code 733. The extra asks the camera app to use the front
        // camera.
        viewModel.permissionGet.observe(this, Observer {
            if (it == true) { //获得了拍照权限
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra("android.intent.extras.CAMERA_FACING_FRONT", 1)
                startActivityForResult(intent, 733)
            }
            else
                viewModel.showToast("未获取相机权限！")
        })
    }

    // Setting the lifecycle owner lets LiveData bound in the layout update the views.
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        statusBarFormat = StatusBarFormat.IMAGE
    }

    fun getPermissionList(): Array<String> {
        return permissionList
    }

    // Any result not granted clears allow. If the denied permission no longer shows a rationale,
    // the user has chosen not to be asked again, so always is set. A permanent denial takes
    // priority over an ordinary one. For example, camera blocked for good plus location denied
    // once leads to the settings dialog, not the retry dialog.
    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestPermissionCode){
            var allow = true
            var always = false
            for (i in grantResults.indices){
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED){
                    allow = false
                    if (!shouldShowRequestPermissionRationale(permissions[i])) { //请求被禁止
                        always = true
                    }
                }
            }
            if (always){
                showPermissionDeniedAlways()
                return
            }
            else if (!allow){
                showPermissionRetry()
                return
            }
            viewModel.permissionGet.postValue(true)
        }
    }

    // Action type 1 opens this app's system details page, where blocked permissions can only be
    // granted by hand.
    private fun showPermissionDeniedAlways(){
        viewModel.showDialog(DialogType.TWO, "权限", "必要权限被禁止,请前往“设置”进行权限分配", object : OnAction{
            override fun onAction(type: Int) {
                if (type == 1){ //跳转设置界面
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.parse("package:" + LywlApplication.appContext.packageName)
                    intent.data = uri
                    this@ObtainRollCallActivity.startActivity(intent)
                }
            }
        }, null, false, false, false, "前往设置", "退出", null)
    }

    // Action type 1 repeats the full request with the same code, so the answer comes back through
    // onRequestPermissionsResult.
    private fun showPermissionRetry(){
        viewModel.showDialog(DialogType.TWO, "权限", "必要权限被禁止，是否重新申请？", object : OnAction {
            override fun onAction(type: Int) {
                if (type == 1){
                    requestPermissions(permissionList, requestPermissionCode)
                }
            }
        }, null, false, false, false, "重试", "退出", null)
    }

    // Code 733 matches the camera launch in the permissionGet observer. Without an output URI, the
    // camera app returns a small Bitmap in the "data" extra. A cancelled capture or a missing
    // Bitmap does nothing.
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 733 && resultCode == RESULT_OK){
            val bitmap = data?.extras?.get("data") as? Bitmap ?: return
            viewModel.compressBitmap(bitmap)
        }
    }

    // First resets all five buttons to the grey outline, then highlights at most one. The mapping
    // is 1 arrive, 2 late, 3 escape, 4 early and 5 leave, so leave is the last code even though it
    // is reset second.
    fun setStatus(status: Int){
        arrive.setBackgroundResource(R.drawable.button_board_black)
        arrive.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
        leave.setBackgroundResource(R.drawable.button_board_black)
        leave.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
        late.setBackgroundResource(R.drawable.button_board_black)
        late.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
        escape.setBackgroundResource(R.drawable.button_board_black)
        escape.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
        early.setBackgroundResource(R.drawable.button_board_black)
        early.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray))
        when(status){
            1 -> {
                arrive.setBackgroundResource(R.drawable.button_round_color_primary)
                arrive.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            2 -> {
                late.setBackgroundResource(R.drawable.button_round_color_primary)
                late.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            3 -> {
                escape.setBackgroundResource(R.drawable.button_round_color_primary)
                escape.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            4 ->{
                early.setBackgroundResource(R.drawable.button_round_color_primary)
                early.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            5 ->{
                leave.setBackgroundResource(R.drawable.button_round_color_primary)
                leave.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            else -> {

            }
        }
    }

    // Bound to the layout through dataBinding.event. onEvent picks the action by comparing the
    // clicked view against the synthetic view references.
    inner class ObtainEvent {
        fun onEvent(v: View) {
            when (v) {
                back -> {
                    this@ObtainRollCallActivity.onBackPressed()
                }
                // Each status button sets the same code on every member in the adapter and
                // highlights itself.
                arrive -> {
                    setStatus(1)
                    (rc_user_call.adapter as UserCallAdapter).setAllStatus(1)
                }
                late -> {
                    setStatus(2)
                    (rc_user_call.adapter as UserCallAdapter).setAllStatus(2)
                }
                escape -> {
                    setStatus(3)
                    (rc_user_call.adapter as UserCallAdapter).setAllStatus(3)
                }
                early -> {
                    setStatus(4)
                    (rc_user_call.adapter as UserCallAdapter).setAllStatus(4)
                }
                leave -> {
                    setStatus(5)
                    (rc_user_call.adapter as UserCallAdapter).setAllStatus(5)
                }
                // A status of 0 means the member has no status yet, and any 0 blocks submission.
                // If every photo is already uploaded, including the case of no photos, the screen
                // submits at once. Otherwise it shows loading and starts one upload per pending
                // path. Submission then happens only from inside the result observers.
                submit -> {
                    var allUp = true
                    for (x in (rc_user_call.adapter as UserCallAdapter).getStatusMap()){
                        if (x.value == 0){
                            allUp = false
                            viewModel.showDialog(
                                DialogType.ONE, "提示",
                                "部分成员的点名状态未选中，请确认所有成员状态都选中后再提交", object :
                                    OnAction {
                                    override fun onAction(type: Int) {

                                    }
                                }, null, false, false, false, "确定", null, null)
                        }
                    }
                    if (allUp) {
                        if ((pic_local.adapter as SimpleImageNeedUpload).checkIfAllUploaded()){
                            viewModel.doSubmit((rc_user_call.adapter as UserCallAdapter).getStatusMap(),
                                (pic_local.adapter as SimpleImageNeedUpload).getAllUrl())
                        }
                        else {
                            viewModel.showLoading()
                            for (x in (pic_local.adapter as SimpleImageNeedUpload).getNeedUpload()) {
                                // removeObservers returns a non-null Unit, so put runs only when
                                // no entry exists for the path. An existing entry has its earlier
                                // observers removed, so a second submit attempt does not stack
                                // them.
                                viewModel.percent[x]?.removeObservers(this@ObtainRollCallActivity)?: viewModel.percent.put(x, SingleMutableLiveDate())
                                viewModel.percent[x]?.observe(this@ObtainRollCallActivity, Observer {
                                    (pic_local.adapter as SimpleImageNeedUpload).setPercent(x, it)
                                })
                                viewModel.uploadMap[x]?.removeObservers(this@ObtainRollCallActivity)?: viewModel.uploadMap.put(x, SingleMutableLiveDate())
                                viewModel.uploadMap[x]?.observe(this@ObtainRollCallActivity, Observer {
                                    // State 1 marks the photo done with its URL. When it is the
                                    // last pending one, loading is dismissed and doSubmit runs
                                    // with the statuses and all URLs.
                                    if (it != null){
                                        if (it.getInt("state") == 1){
                                            (pic_local.adapter as SimpleImageNeedUpload).setPercent(x, 100)
                                            (pic_local.adapter as SimpleImageNeedUpload).setUploaded(x, it.getString("url")?:"")
                                            if ((pic_local.adapter as SimpleImageNeedUpload).checkIfAllUploaded()){
                                                viewModel.dismissLoading()
                                                viewModel.doSubmit((rc_user_call.adapter as UserCallAdapter).getStatusMap(),
                                                    (pic_local.adapter as SimpleImageNeedUpload).getAllUrl())
                                            }
                                        }
                                        else if (it.getInt("state") == -1){
                                            // On a failure, loading is dismissed and a toast
                                            // shows. Nothing is submitted until the user taps
                                            // submit again.
                                            viewModel.dismissLoading()
                                            viewModel.showToast("图片上传失败，请重试")
                                        }
                                    }
                                })
                                // The observers above are attached before the task is queued, so
                                // the first progress or result posted for this path has an
                                // observer to receive it.
                                uploader?.addTask(x, UploadSourceType.IMAGE, false)
                            }
                        }
                    }
                }
                // Only asks for permissions here. The camera itself is started by the
                // permissionGet observer after every permission is granted.
                btn_camera -> {
                    this@ObtainRollCallActivity.requestPermissions(permissionList, requestPermissionCode)
                }
                else -> {

                }
            }
        }
    }

    // Statuses are kept only in memory, so leaving needs confirmation, and action type 1 is the
    // only one that closes the screen.
    override fun onBackPressed() {
        viewModel.showDialog(DialogType.TWO, "退出", "退出将不保存点名状态！\n是否确认退出？", object : OnAction{
            override fun onAction(type: Int) {
                if (type == 1)
                    finish()
            }
        })
    }
}
