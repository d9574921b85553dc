/*
 * Loads paged video lists per module ID, plus one courseware detail, and passes network results
 * into LiveData that the UI observes. getList reads the module's page from pageNos (1 when
 * absent), asks VideoModel for pageSize items and posts the unwrapped list into that module's
 * entry in fragmentMap. Failures go to error instead. getCourseWare feeds courseGet the same way.
 */
package com.renrador.luoyiwangluo.activities.videoList.videoListFragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.luoyiwangluo.dataBeans.Entity1901
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.network.commonRetrofit.APIResponse
import java.util.concurrent.ConcurrentHashMap

class VideoViewModel :ViewModel() {

    private val model = VideoModel()
    //分页大小
    val pageSize = 10
    //模块ID对应的页码
    val pageNos:ConcurrentHashMap<Long,Int> = ConcurrentHashMap()
    /**
     * 模块ID对应的列表请求
     */
    val fragmentMap:ConcurrentHashMap<Long,SingleMediatorLiveData<List<Entity1901.PlatformResourceListItem>>> = ConcurrentHashMap()
    /**
     * 异常监听
     */
    val error =  SingleMediatorLiveData<String?>()
    /**
     * 获取模块列表
     */

    fun getList(type: Long,searchKey :String= "") {
        // Nothing is requested unless a SingleMediatorLiveData was already stored in fragmentMap
        // under this type. The page number is read here but never advanced, and the literal 2 is
        // passed alongside the page size and search key.
        fragmentMap[type]?.addSource(model.getList(pageSize,pageNos[type]?:1,2,searchKey),
                object :Observer<APIResponse<Entity1901>>{
                    override fun onChanged(t: APIResponse<Entity1901>) {
                        if (t.code==0){
                            val videoList = arrayListOf<Entity1901.PlatformResourceListItem>()
                            // A successful response without platformResourceList still posts an
                            // empty list, not null.
                            t.data?.platformResourceList?.let {
                                videoList.addAll(it)
                            }
                            fragmentMap[type]?.postValue(videoList)
                        }else{
                            // On a nonzero code, observers of the module's list receive null, so
                            // they must handle it.
                            error.postValue(t.message)
                            fragmentMap[type]?.postValue(null)
                        }
                    }

                })
    }

    /**
     * 获取课件详情数据对象
     */
    val courseGet = SingleMediatorLiveData<Entity1916?>()
    fun getCourseWare(id:Long){
        courseGet.addSource(model.getCourse(id),object:Observer<APIResponse<Entity1916>>{
            override fun onChanged(t: APIResponse<Entity1916>) {
                courseGet.postValue(t.data)
            }

        })
    }
}
