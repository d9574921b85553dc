/*
 * Holds the login screen's state: the mode switch, the login button's enabled state, the code
 * button's countdown, and the results of code requests, login and the device check. Each request
 * method adds the model's LiveData as a source of a result LiveData and turns the response into a
 * Boolean or a payload for the activity. A successful login also saves the user, makes it current
 * and logs into the IM SDK. Values set with postValue reach .value only after the main thread runs
 * the post, which matters where checkLoginEnable and login read them.
 */
package com.renrador.luoyiwangluo.activities.login

import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.renrador.encryption.MD5Utils
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.luoyiwangluo.dataBeans.database.User
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse
import com.tencent.qcloud.tim.uikit.TUIKit

class LoginViewModel : BaseViewModel() {

    private val model = LoginModel(this)
    /**
     * Seconds the code button stays disabled after a code request.
     */
    val countMax = 60

    // 协议勾选（与布局双向绑定）
    val protocalChecked = MutableLiveData<Boolean>()
    /**
     * Starts in password mode, set in init.
     */
    val loginType = MutableLiveData<LoginType>()
    val loginEnable = SingleMutableLiveDate<Boolean>()

    // 获取验证码按钮
    val veriClickable = SingleMutableLiveDate<Boolean>()
    val veriColor = SingleMutableLiveDate<Int>()
    val veriText = SingleMutableLiveDate<String>()

    /**
     * Posts true only for response code 0; any other code first toasts the message.
     */
    val variSucc = SingleMediatorLiveData<Boolean>()
    val loginSuc = SingleMediatorLiveData<Boolean>()
    val needBindSchool = SingleMutableLiveDate<Boolean>()
    // 需要二次验证时带回整个登录结果，弹窗从中读取学校id、用户id与提示
    val needVerify = SingleMutableLiveDate<APIResponse<Entity1203>>()
    /**
     * True only when the device check returned code 0.
     */
    val doubleChecked = MediatorLiveData<Boolean>()

    init {
        loginType.postValue(LoginType.LOGIN_PSW)
        loginEnable.postValue(false)
        veriClickable.postValue(true)
        veriColor.postValue(ContextCompat.getColor(LywlApplication.appContext, R.color.colorPrimary))
        // veriText starts on the idle label that doDisCount restores when its countdown ends.
        veriText.postValue(getVeriString)
    }

    /**
     * Login is possible only with a valid phone, a valid password or code, and the agreement
     * checked.
     */
    fun checkLoginEnable(pswOk: Boolean, telOk: Boolean) {
        // A null protocalChecked counts as unchecked, so the button stays off until the box has
        // been ticked.
        loginEnable.postValue(pswOk && telOk && protocalChecked.value == true)
    }

    fun changeType() {
        // LOGIN_VERI switches to LOGIN_PSW; any other value, null included, switches to
        // LOGIN_VERI.
        loginType.postValue(
            if (loginType.value == LoginType.LOGIN_VERI) LoginType.LOGIN_PSW else LoginType.LOGIN_VERI
        )
    }

    //获取登录验证码
    fun doGetVari(tel: String) {
        variSucc.addSource(model.getVeri(tel)) {
            if (it.code != 0) showToast(it.message)
            variSucc.postValue(it.code == 0)
        }
    }

    /**
     * Counts down from countMax on a background thread; the code button is disabled and grey
     * until it ends.
     */
    fun doDisCount() {
        // Example: with countMax 60 the label shows 60s, 59s down to 1s, one per second, and the
        // idle label returns after about 60 seconds.
        var next = countMax
        veriClickable.postValue(false)
        veriColor.postValue(ContextCompat.getColor(LywlApplication.appContext, R.color.text_color_gray))
        // The countdown sleeps on its own thread, keeping the main thread free, so every update
        // goes through postValue.
        object : Thread() {
            override fun run() {
                super.run()
                while (next > 0) {
                    veriText.postValue("${next}s")
                    sleep(1000)
                    next--
                }
                veriText.postValue(getVeriString)
                veriColor.postValue(ContextCompat.getColor(LywlApplication.appContext, R.color.colorPrimary))
                // Clickable is restored last, after the text and colour are back.
                veriClickable.postValue(true)
            }
        }.start()
    }

    /**
     * Both ways log in with trade code 1203: a password goes as its MD5 under "password", an SMS
     * code (1102 type 7) under "verificationCode". Code 10001 asks for the device check
     * (needVerify).
     */
    fun login(tel: String, psw: String) {
        // A null loginType counts as password mode.
        val result = when (loginType.value) {
            // In code mode psw holds the SMS code and is sent unchanged.
            LoginType.LOGIN_VERI -> model.login(tel, "verificationCode", psw, "1203")
            else -> model.login(tel, "password", MD5Utils.encrypt(psw), "1203")
        }
        loginSuc.addSource(result) {
            val data = it.data
            when {
                // Success needs both code 0 and data; code 0 with null data falls to the last
                // branch, which toasts and posts false.
                it.code == 0 && data != null -> {
                    val user = User()
                    // setAll stores the user in its box, which gives it its id
                    user.setAll(data)
                    // The id set by setAll is written through LywlSpOperator under "USER" and
                    // "USER_ID".
                    LywlSpOperator.getInstance().write("USER", "USER_ID", user.id)
                    AppHolder.currentUser = user
                    // 登录腾讯云 IM
                    TUIKit.login(user.mobile, user.userSig, LoginCallback())
                    // With no school, loginSuc is not posted; the user is already saved and logged
                    // into IM, and needBindSchool sends the activity to bind a school.
                    if (data.school == null) {
                        dismissLoading()
                        needBindSchool.postValue(true)
                    } else {
                        loginSuc.postValue(true)
                    }
                }
                it.code == 10001 -> {
                    // loginSuc gets false before needVerify carries the whole response for the
                    // check dialog.
                    loginSuc.postValue(false)
                    needVerify.postValue(it)
                }
                else -> {
                    showToast(it.message)
                    loginSuc.postValue(false)
                }
            }
        }
    }

    //设备二次验证
    fun doubleVerify(schoolId: Int, userId: Long, code: String) {
        // schoolId and userId come from the needVerify response; only code 0 posts true.
        doubleChecked.addSource(model.doubleCheck(schoolId, userId, code)) {
            if (it.code != 0) showToast(it.message)
            doubleChecked.postValue(it.code == 0)
        }
    }

    /**
     * Read by activity_login: type is the mode's title, telString and loginHint the two hints,
     * the icons are drawable ids, showVari shows the "get code" button.
     */
    enum class LoginType(
        val type: String,
        val loginHint: String,
        val telString: String,
        val loginIcon: Int,
        val telIcon: Int,
        val showVari: DataBinding.Visible
    ) {
        /**
         * LOGIN_PSW hides the get-code button and LOGIN_VERI shows it; both share the phone hint
         * and phone icon.
         */
        LOGIN_PSW("密码登录", "请输入密码", "请输入手机号", R.drawable.login_psw, R.drawable.login_tel, DataBinding.Visible.Gone),
        LOGIN_VERI("验证码登录", "请输入验证码", "请输入手机号", R.drawable.login_veri, R.drawable.login_tel, DataBinding.Visible.Visible),
    }

    companion object {
        private const val getVeriString = "获取验证码"
    }
}
