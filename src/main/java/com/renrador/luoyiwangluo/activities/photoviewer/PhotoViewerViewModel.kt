/*
 * Tracks, for each image URL, whether a finished download file is present, and keeps a live
 * database query per URL, next to overlay visibility flags that all start hidden. Call
 * inputListener for a URL before reading imgState or imagesListener for it. It checks the stored
 * record and its file, creates a record when none exists, then registers the query.
 */
package com.renrador.luoyiwangluo.activities.photoviewer

import com.renrador.luoyiwangluo.dataBeans.database.DownloadUrlSource
import com.renrador.luoyiwangluo.dataBeans.database.DownloadUrlSource_
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.DataBinding.Visible.Gone
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate
import io.objectbox.android.ObjectBoxLiveData
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class PhotoViewerViewModel:BaseViewModel(){
    val showTitle=SingleMutableLiveDate<Visible>()
    val showDianping=SingleMutableLiveDate<Visible>()
    val showScore=SingleMutableLiveDate<Visible>()
    val showIndicator=SingleMutableLiveDate<Visible>()
    val showDownload=SingleMutableLiveDate<Visible>()
    var type=0
    var position=0
    var datas=arrayListOf<String>()
    var imgState=ConcurrentHashMap<String,Boolean>()
    val imagesListener=ConcurrentHashMap<String,ObjectBoxLiveData<DownloadUrlSource>>()

    init {
        showTitle.postValue(Gone)
        showDianping.postValue(Gone)
        showScore.postValue(Gone)
        showIndicator.postValue(Gone)
        showDownload.postValue(Gone)
    }

    fun inputListener(url:String){
        imgState[url]=false
        // findUnique gives null only when no record has this url, and only then does the elvis
        // branch build a new record; a found record makes the run block return Unit, which is
        // non-null.
        DownloadUrlSource
            .box
            .query()
            .equal(DownloadUrlSource_.url,url)
            .build()
            .findUnique()?.run {
                // Readiness needs both state 3 and an existing file at recordUrl/id.jk. If either
                // check fails, the URL stays false.
                if(this.state==3){
                    val f= File("${recordUrl}/${id}.jk")
                    if (f.exists()) imgState[url]=true
                }
            }?:run{DownloadUrlSource().apply { this.url=url }.refresh()}
        // This overwrites any earlier query for the same URL, and its observers are told whenever
        // the matching record changes.
        imagesListener[url]=ObjectBoxLiveData(
                DownloadUrlSource.box
                        .query()
                        .equal(DownloadUrlSource_.url,url)
                        .build()
        )
    }
}
