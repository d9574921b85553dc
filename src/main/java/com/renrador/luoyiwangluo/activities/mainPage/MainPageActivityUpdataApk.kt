/*
 * Acts on the update prompt's type 1 by looking up cached ApkNewBean rows that match both the URL
 * and the version. With no match, a new download starts, after a data-usage confirm if
 * checkNetWork() is false. With a match, a three-button dialog hands the rows to
 * MainPageActivityUpdataApkDialogAction, which can continue or restart the download.
 */
package com.renrador.luoyiwangluo.activities.mainPage

import com.renrador.luoyiwangluo.dataBeans.database.cache.ApkNewBean
import com.renrador.luoyiwangluo.dataBeans.database.cache.ApkNewBean_
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction

internal class MainPageActivityUpdataApk(internal val activity: MainPageActivity, internal val apkUrl: String?, internal val version: String?) :OnAction{
    override fun onAction(type: Int) {
        when(type){
            1->{
                // A null URL or version is queried as an empty string, so it matches only rows
                // stored with empty values. The same fallback is passed to initApkBean.
                val beans = ApkNewBean.box.query().equal(
                    ApkNewBean_.url,
                    apkUrl ?: ""
                ).and().equal(
                    ApkNewBean_.version,
                    version ?: ""
                ).build().find()
                // An empty query result takes the fresh-download path, so the dialog action below
                // always receives at least one row.
                if(beans.isNullOrEmpty()){
                    if(!activity.checkNetWork()){
                        activity.viewModel.showDialog(
                            DialogType.TWO,
                            "下载",
                            "当前不处于Wi-Fi网络下，下载将消耗流量，是否下载？",
                            MainPageActivityUpdataApkWifiAction(this)
                        )
                    }else{
                        activity.apkDownload?.initApkBean(
                            apkUrl ?: "",
                            version ?: ""
                        )
                    }
                }else{
                    activity.viewModel.showDialog(
                        DialogType.THREE,
                        "下载",
                        "当前存在已下载任务，请选择",
                        MainPageActivityUpdataApkDialogAction(beans, this),
                        ok = "继续",
                        neutral = "重新下载"
                    )
                }

            }
        }
    }
}
