/*
 * Edits the current user's photo, name, sex and mobile through UserSettingViewModel, then shows
 * the values read back from AppHolder.currentUser. A new photo goes from the image picker to a
 * square UCrop crop, then to UploadService, then through uploaded to exchangeIcon. Name, sex and
 * mobile go straight to view-model calls from dialogs. Each needRefresh observer sets isModified
 * when its change succeeds, and onBackPressed turns that flag into RESULT_OK. UploadService is
 * bound in initView and unbound in onDestroy, and uploader stays null until the connection comes
 * up.
 */
package com.renrador.luoyiwangluo.activities.userSetting

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.databinding.ActivityUserSettingBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnInput
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator
import com.rengwuxian.materialedittext.validation.RegexpValidator
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * 个人信息：头像、姓名、性别、手机号码
 * 有修改时以 RESULT_OK 返回，个人页据此刷新
 */
class UserSettingActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityUserSettingBinding

    private lateinit var viewModel: UserSettingViewModel

    /**
     * 选择头像的请求码
     */
    private val requestImage = 982

    /**
     * Set by connection once the service connects. onActivityResult uses it to queue the cropped
     * file.
     */
    var uploader: UploadService? = null
    /**
     * On connect, the binder's service is kept and the upload listener registered. A disconnect
     * leaves uploader as it was.
     */
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The binder is cast to UploadService.UploaderBinder, so any other binder type would
            // throw ClassCastException here.
            uploader = (service as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object : UploadService.UploadListener {
                override fun onProgress(path: String, percent: Int) {
                }

                // The uploaded url goes to the view model, which sends 1106.
                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.uploaded.postValue(url)
                }

                // Closes the loading shown before addTask and asks the user to retry. Nothing else
                // on the page changes.
                override fun onFailed(path: String, message: String) {
                    viewModel.dismissLoading()
                    viewModel.showToast("头像上传失败，请重试")
                }
            })
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_user_setting)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in initView.
        unbindService(connection)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun initViewModel() {
        viewModel = getViewModel(UserSettingViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = UserEvent()

        // Second step of a photo change. Each url the upload listener posts is handed to
        // exchangeIcon.
        viewModel.uploaded.observe(this, Observer {
            viewModel.exchangeIcon(it)
        })
        // True marks the page modified and reloads the photo from AppHolder.currentUser. False or
        // null does nothing.
        viewModel.needRefresh.observe(this, Observer {
            if (it == true) {
                viewModel.isModified = true
                loadIcon()
            }
        })
        viewModel.needRefreshName.observe(this, Observer {
            if (it == true) {
                viewModel.isModified = true
                // The name shown is read back from AppHolder.currentUser, not taken from the typed
                // text.
                viewModel.name.postValue(AppHolder.currentUser?.name)
            }
        })
        viewModel.needRefreshSex.observe(this, Observer {
            if (it == true) {
                viewModel.isModified = true
                viewModel.sex.postValue(
                    when (AppHolder.currentUser?.sex) {
                        1 -> "男"
                        2 -> "女"
                        else -> "未设置"
                    }
                )
            }
        })
        viewModel.veriGet.observe(this, Observer {
            if (it == true) viewModel.showToast("获取验证码成功，请耐心等待")
        })
        viewModel.needRefreshMobile.observe(this, Observer {
            if (it == true) {
                viewModel.isModified = true
                // If there is no current user, the old realMobile is kept.
                viewModel.realMobile = AppHolder.currentUser?.mobile ?: viewModel.realMobile
                viewModel.showToast("修改手机号码成功")
            }
        })
    }

    override fun initView() {
        // BIND_AUTO_CREATE creates the service if it is not running. The upload listener exists
        // only after onServiceConnected.
        bindService(Intent(this, UploadService::class.java), connection, BIND_AUTO_CREATE)
        loadIcon()
    }

    private fun loadIcon() {
        // With no user, photoUrl is null and only the placeholder is shown.
        Glide.with(context).load(AppHolder.currentUser?.photoUrl)
            .placeholder(R.drawable.default_head_icon).into(dataBinding.imgIcon)
    }

    override fun onBackPressed() {
        // Without a change, the default RESULT_CANCELED stays, so the caller does not refresh.
        if (viewModel.isModified) setResult(Activity.RESULT_OK)
        super.onBackPressed()
    }

    inner class UserEvent {
        fun onEvent(v: View) {
            when (v) {
                dataBinding.back -> onBackPressed()
                dataBinding.groupIcon -> chooseIcon()
                // Opens an input dialog prefilled with the current name. Only action type 1 is
                // handled: a non-empty input goes to changeName, and an empty one only shows a
                // toast.
                dataBinding.groupName -> viewModel.showDialog(
                    DialogType.TWO, "修改姓名", AppHolder.currentUser?.name ?: "",
                    input = object : OnInput {
                        override fun onAction(type: Int, input: String?) {
                            if (type == 1) {
                                if (TextUtils.isEmpty(input)) viewModel.showToast("请输入姓名")
                                else viewModel.changeName(input!!)
                            }
                        }
                    }, userInput = true
                )
                dataBinding.groupSex -> {
                    val sexes = arrayOf("男", "女")
                    AlertDialog.Builder(context).setTitle("修改性别")
                        .setSingleChoiceItems(sexes, (AppHolder.currentUser?.sex ?: 0) - 1) { di, which ->
                            di.dismiss()
                            // 1 男，2 女
                            viewModel.changeSex(which + 1)
                        }
                        .setNegativeButton(R.string.cancel) { di, _ -> di.dismiss() }
                        .show()
                }
                // Builds the change-phone dialog each time the row is tapped.
                dataBinding.groupMobile -> createChangePhoneDialog()
            }
        }
    }

    /*选择头像*/
    private fun chooseIcon() {
        // Without write-storage permission, both storage permissions are requested, and
        // onRequestPermissionsResult calls this method again once the first is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), requestPermissionCode)
        } else {
            // Picks one image only, without video or camera. The answer returns to
            // onActivityResult under requestImage.
            ImagePicker.getInstance()
                .setTitle("选择头像")
                .showImage(true)
                .showVideo(false)
                .showCamera(false)
                .setMaxCount(1)
                .setSingleType(true)
                .setImageLoader(GlideLoader())
                .start(this, requestImage)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestImage) {
            if (resultCode == RESULT_OK && data != null) {
                // The first selected path from selectItems goes on to cropping. A missing list
                // does nothing.
                data.getStringArrayListExtra("selectItems")?.let { startPhotoCrop(it[0]) }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK && data != null) {
                // The cropped file's path is queued as an image upload under the loading
                // indicator. While uploader is still null, no upload is queued.
                UCrop.getOutput(data)?.path?.let {
                    viewModel.showLoading()
                    uploader?.addTask(path = it, type = UploadSourceType.IMAGE, isDelete = false)
                }
            }
        }
    }

    /*裁剪头像*/
    private fun startPhotoCrop(sourcePath: String) {
        // Crops are written to a crop folder under the application's download directory, which is
        // created on first use.
        val file = File(LywlApplication.getInstance().downloadDirPath + "/crop")
        if (!file.exists()) file.mkdirs()
        // The destination is the source file name with ly_ in front, so /x/y/a.jpg becomes
        // crop/ly_a.jpg. Cropping the same source again reuses that destination.
        val destination = File(file, "ly_" + sourcePath.split("/").last())
        // Square crop of at most 800 by 800. UCrop answers in onActivityResult with
        // UCrop.REQUEST_CROP.
        UCrop.of(Uri.fromFile(File(sourcePath)), Uri.fromFile(destination))
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(800, 800)
            .start(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, which is WRITE_EXTERNAL_STORAGE in the order
        // chooseIcon requests them. On denial nothing happens.
        if (requestCode == requestPermissionCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            chooseIcon()
        }
    }

    /*更换手机号码：新号码获取验证码（类型 3）后提交*/
    private fun createChangePhoneDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_change_tel, null, false)
        // The new number is limited to 11 characters and must match a 1 followed by ten digits, so
        // 11 digits starting with 2 fail validate().
        view.findViewById<MaterialEditText>(R.id.input_new_tel).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        view.findViewById<MaterialEditText>(R.id.input_new_tel).addValidator(
            RegexpValidator("请输入正确的电话号码！", "^1\\d{10}$") as METValidator
        )
        // The verification code is capped at 6 characters.
        view.findViewById<AppCompatEditText>(R.id.input_t_veri).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
        view.findViewById<AppCompatTextView>(R.id.txv_a).text = viewModel.mobile.value
        val btnGet = view.findViewById<AppCompatTextView>(R.id.btn_t_get)
        // This observer is added for each dialog. The dismiss listener calls
        // removeObservers(this), which drops every disCount observer this activity owns, so
        // reopening the dialog does not stack observers.
        viewModel.disCount.observe(this, Observer {
            // A count of 0 re-enables the button. Any other count is shown as (n)s with the button
            // disabled, for example 59 shows (59)s.
            if (it == 0) {
                btnGet.text = "获取验证码"
                btnGet.isEnabled = true
            } else {
                btnGet.text = "(${it})s"
                btnGet.isEnabled = false
            }
        })
        btnGet.setOnClickListener {
            // The countdown starts and the code is requested only for a number that passes the
            // validator.
            if (view.findViewById<MaterialEditText>(R.id.input_new_tel).validate()) {
                viewModel.startDisCount()
                viewModel.getVeri(view.findViewById<MaterialEditText>(R.id.input_new_tel).text.toString())
            } else {
                viewModel.showToast("请填写正确手机号码，再获取验证码")
            }
        }
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setTitle("更改手机号码")
            .setCancelable(false)
            .setOnDismissListener { viewModel.disCount.removeObservers(this) }
            .setNegativeButton(R.string.cancel) { di: DialogInterface, _: Int -> di.dismiss() }
            .setPositiveButton(R.string.ensure) { di: DialogInterface, _: Int ->
                di.dismiss()
                // The dialog closes before checking. An empty code or an invalid number only shows
                // a toast; otherwise changeMobile gets the new number and the code.
                val veri = view.findViewById<AppCompatEditText>(R.id.input_t_veri).text.toString()
                if (!TextUtils.isEmpty(veri) && view.findViewById<MaterialEditText>(R.id.input_new_tel).validate()) {
                    viewModel.changeMobile(view.findViewById<MaterialEditText>(R.id.input_new_tel).text.toString(), veri)
                } else {
                    viewModel.showToast("请认真填写内容")
                }
            }
            .create()
        dialog.show()
        // The positive button exists only after show(), so it is coloured here and not on the
        // builder.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}
