/*
 * Holds album paging state and the single-shot LiveData streams the album screen observes.
 * getAlbums attaches the model's request LiveData as a source of albumGet and sends a zero code to
 * albumGet and any other code to error. doDelete returns the deletion LiveData directly, so the
 * caller must observe it itself.
 */
package com.renrador.luoyiwangluo.activities.course.fragments.album

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2708
import com.renrador.luoyiwangluo.dataBeans.Entity2708Item
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.network.commonRetrofit.APIResponse

class CourseAlbumViewModel:ViewModel() {
    private val model = CourseAlbumModel()
    /**
     * Sent as pageNo and starts at 1. Nothing in this class advances it, so callers change it
     * before asking for later pages.
     */
    var currentPager = 1
    var pageSize = 15

    val noneText = SingleMediatorLiveData<String>()
    val showNone = SingleMediatorLiveData<DataBinding.Visible>()
    val albumGet = SingleMediatorLiveData<List<Entity2708Item>>()
    val error = SingleMediatorLiveData<String>()

    /**
     * Until a reply arrives, the empty-state view shows the loading text.
     */
    init {
        showNone.postValue(DataBinding.Visible.Visible)
        noneText.postValue(LywlApplication.appContext.getString(R.string.loading))
    }

    fun getAlbums(courseId:Long){
        albumGet.addSource(model.getAlbums(courseId,pageSize,currentPager),
            object :Observer<APIResponse<Entity2708>>{
                override fun onChanged(response: APIResponse<Entity2708>) {
                    if(response.code==0){
                       // If data is null, a null list is posted.
                       albumGet.postValue(response.data?.appResourceCatrgoryList)
                    }else{
                        // Puts the Chinese "load failed" label in front of the server's message.
                        error.postValue("加载失败:${response.message}")
                    }
                }
            })
    }

    //删除照片
    fun doDelete(s:Entity2708Item): LiveData<APIResponse<EntitySimple>> {
        return model.doDelete(s.id)
    }

}
