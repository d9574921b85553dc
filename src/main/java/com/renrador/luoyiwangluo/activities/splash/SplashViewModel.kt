/*
 * Drives a splash screen through four stages, each reported on step as a label and a percentage.
 * initEnvironment makes sure a device id is stored and tries to restore the saved user, then posts
 * needCheckUpdata. doCheckUpdata stores or clears update details and posts needCheckAd. doCheckAd
 * stores or clears an ad url and posts needChangeActivity, and doChange opens the next activity.
 * No stage calls the next one; each only posts its event, so the caller must invoke them in that
 * order, with state passed through AppHolder.currentUser and the shared preference store.
 */
package com.renrador.luoyiwangluo.activities.splash

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.renrador.generalutils.LogerUtils
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1104
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.luoyiwangluo.dataBeans.Entity1205
import com.renrador.luoyiwangluo.dataBeans.database.User
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse
import java.util.UUID

class SplashViewModel() : BaseViewModel() {

    val model = SplashModel(this)

    /**
     * Progress rises 0, 25, 50, 75, 100 as the stages run.
     */
    val step = SingleMutableLiveDate<Step>()
    val needCheckUpdata = SingleMediatorLiveData<Boolean>()
    val needCheckAd = SingleMediatorLiveData<Boolean>()
    val needChangeActivity = SingleMediatorLiveData<Boolean>()


    /**
     * Passed unchanged to model.checkAd, so it must be set before doCheckAd runs.
     */
    var screenType = -1
    /**
     * Forwarded as is, possibly null, to the next activity in doChange.
     */
    var intentReceived:Bundle? = null

    init {
        step.postValue(Step("未开始", 0))
    }

    /**
     * Requests no permissions itself and only starts the stage chain.
     */
    fun requestPermission() {
        initEnvironment()
    }

    fun initEnvironment() {
        // Generate and store a device id on first launch
        var str = LywlSpOperator.getInstance().getData(String::class.java, "DEVICE", "DEVICE_IMSI")
        // Written only when nothing is stored, so the id stays the same across launches; a UUID's
        // 36 characters minus 4 hyphens leave 32 hex characters.
        if (TextUtils.isEmpty(str)) {
            str = UUID.randomUUID().toString()
            str = str.replace("-", "")
            LywlSpOperator.getInstance().write("DEVICE", "DEVICE_IMSI", str)
        }

        step.postValue(Step("加载当前用户信息", 25))
        val data = LywlSpOperator.getInstance().getData(Long::class.java, "USER", "USER_ID")
        // A missing or zero id means no saved user; every branch below still posts true, so the
        // chain moves on whatever happens with login.
        if (data != null && data != 0L) {
            val currentUser = User.box.get(data)
            if (currentUser != null) {
                AppHolder.currentUser = currentUser

                // Code 0 with data refreshes the cached user, and code 0 without data clears it.
                // Code 404 keeps the locally loaded user, and any other code clears the user and
                // shows the server message.
                needCheckUpdata.addSource(model.doLoginToken(), Observer<APIResponse<Entity1203>> { result ->
                    if (result.code == 0) {
                        val loginDataBean = result.data
                        if (loginDataBean != null) {
                            AppHolder.currentUser?.setAll(loginDataBean)
                            needCheckUpdata.postValue(true)
                        } else {
                            AppHolder.currentUser = null
                            needCheckUpdata.postValue(true)
                        }
                    } else if (result.code == 404) {
                        needCheckUpdata.postValue(true)
                    } else {
                        AppHolder.currentUser = null
                        showToast(result.message)
                        needCheckUpdata.postValue(true)
                    }
                })
            } else {
                AppHolder.currentUser = null
                needCheckUpdata.postValue(true)
            }
        } else {
            AppHolder.currentUser = null
            needCheckUpdata.postValue(true)
        }
    }

    fun doCheckUpdata() {
        step.postValue(Step("检查更新", 50))

        // Code 0 with a version writes the url, version and force flag. Missing data or any code
        // other than 0 and 404 clears only APK_URL, leaving APK_VERSION and APK_IS_FORCE in place.
        // Code 404 leaves all three untouched.
        needCheckAd.addSource(model.checkUpdata(), Observer<APIResponse<Entity1104>> { result ->
            when (result.code) {
                0 -> {
                    val checkUpdateDataBean = result.data
                    if (checkUpdateDataBean != null) {
                        val appVersion = checkUpdateDataBean.appVersion
                        if (appVersion != null) {
                            LywlSpOperator.getInstance()
                                    .write("APK", "APK_URL", appVersion.apkUrl ?: "")
                            LywlSpOperator.getInstance()
                                    .write("APK", "APK_VERSION", appVersion.version ?: "")
                            LywlSpOperator.getInstance()
                                    .write("APK", "APK_IS_FORCE", appVersion.isForce)
                        } else {
                            LywlSpOperator.getInstance().clear("APK", "APK_URL")
                        }
                    } else {
                        LywlSpOperator.getInstance().clear("APK", "APK_URL")
                    }
                }
                404 -> {
                }
                else -> LywlSpOperator.getInstance().clear("APK", "APK_URL")
            }
            // Posted for every result, so a failed check never stalls the splash.
            needCheckAd.postValue(true)
        })
    }

    fun doCheckAd() {
        step.postValue(Step("检查其他信息", 75))

        // Only code 0 changes AD_ID: a non-empty url is written, while null data or a null or
        // empty url clears it. Any other code keeps the previous AD_ID.
        needChangeActivity.addSource(model.checkAd(screenType), Observer<APIResponse<Entity1205>> { result ->
            when (result.code) {
                0 -> {
                    val adUrlDataBean = result.data
                    if (adUrlDataBean != null) {
                        val url = adUrlDataBean.url
                        if (url != null) {
                            if (!TextUtils.isEmpty(url))
                                LywlSpOperator.getInstance().write("AD", "AD_ID", url)
                            else
                                LywlSpOperator.getInstance().clear("AD", "AD_ID")

                        } else
                            LywlSpOperator.getInstance().clear("AD", "AD_ID")
                    } else
                        LywlSpOperator.getInstance().clear("AD", "AD_ID")
                }
            }
            needChangeActivity.postValue(true)
        })
    }

    fun doChange() {
        step.postValue(Step("加载完成", 100))

        // Logs the bundle's "jiguang" extra at error level; a null bundle logs null.
        LogerUtils.e("intent.extras = ${intentReceived?.getString("jiguang")} splash2")
        changeActivity(ACTIVITIES.AD.activity, intentReceived, true)
    }

    /**
     * Inner, so every Step holds a reference to its view model.
     */
    inner class Step(val step: String, val percent: Int)
}
