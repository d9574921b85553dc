/*
 * Empty view model that lets the APK download screen use BaseViewModel dialogs.
 */
package com.renrador.luoyiwangluo.activities.apkDownloading

import com.renrador.mvvm.BaseViewModel

class ApkDownloadViewModel:BaseViewModel() {



}
