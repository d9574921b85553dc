/*
 * Supplies the about screen's labels and two server results as LiveData. The init block posts the
 * status bar height, a version label and the app name once, at construction. qrUrl and
 * versionChecked get values only after getQrCode or checkVersion adds a model LiveData as their
 * source. On a non-zero response code both post null and toast the server message, so observers
 * must accept null.
 */
package com.renrador.luoyiwangluo.activities.aboutUs

import android.content.pm.PackageManager
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1104
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class AboutUsViewModel : BaseViewModel() {
    private val model = AboutUsModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val currentVersion = SingleMutableLiveDate<String>()
    val appName = SingleMutableLiveDate<String>()
    val qrUrl: SingleMediatorLiveData<String>
    val versionChecked: SingleMediatorLiveData<Entity1104.AppVersionBean>

    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        // versionName is read from this app's own package info and put after the label text.
        currentVersion.postValue("当前版本号:${LywlApplication.appContext.packageManager.getPackageInfo(LywlApplication.appContext.packageName, PackageManager.GET_CONFIGURATIONS).versionName}")
        appName.postValue(LywlApplication.appContext.getString(R.string.app_name))
        qrUrl = SingleMediatorLiveData()
        versionChecked = SingleMediatorLiveData()
    }

    fun getQrCode() {
        // Each call asks the model for a fresh LiveData and adds it as another source.
        qrUrl.addSource(model.getQr()) {
            // Code 0 counts as success, but url can still be null when data is absent.
            if (it.code == 0) {
                qrUrl.postValue(it.data?.url)
            } else {
                showToast(it.message)
                qrUrl.postValue(null)
            }
        }
    }

    fun checkVersion() {
        versionChecked.addSource(model.checkVersion()) {response ->
            if (response.code != 0){        // 获取版本出错
                versionChecked.postValue(null)
                showToast(response.message)
                return@addSource
            }
            val appVersionBean = response.data?.appVersion
            // A missing appVersion also posts null, so observers see the same value as on error.
            if (appVersionBean != null) versionChecked.postValue(appVersionBean)
            else versionChecked.postValue(null)
        }
    }
}
