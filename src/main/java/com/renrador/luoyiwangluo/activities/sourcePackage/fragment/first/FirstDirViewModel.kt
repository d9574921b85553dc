/*
 * Holds the state of the resource directory fragments in maps keyed by a Long, and turns
 * FirstDirModel's LiveData replies into posted values. None of the keyed maps are filled here, so
 * a caller must put a SingleMediatorLiveData or SingleMutableLiveDate under the key first;
 * otherwise the matching method does nothing. Each request adds the model's LiveData as a source
 * of a mediator and posts data, null or a flag. getDetail, loadCourseList, addToShelf and
 * addToCourse also post failure messages to the shared error stream.
 */
package com.renrador.luoyiwangluo.activities.sourcePackage.fragment.first

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1308
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceCategoryListItem
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceListItem
import com.renrador.luoyiwangluo.dataBeans.Entity2520
import com.renrador.luoyiwangluo.dataBeans.Entity2520.CourseListItem
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse
import java.util.concurrent.ConcurrentHashMap

class FirstDirViewModel : ViewModel(){

    private val model = FirstDirModel()

    /**
     * Per root id, holds the parent node whose children getSource requests; a missing entry or a
     * null value falls back to 0.
     */
    val fatherNodeId= ConcurrentHashMap<Long,SingleMutableLiveDate<Long>>()
    /**
     * Holds the page number per root id, defaulting to 1 when absent; getSource reads it but never
     * advances it.
     */
    var pageNo = ConcurrentHashMap<Long,Int>()
    var pageSize=10
    val sourceList = ConcurrentHashMap<Long,SingleMediatorLiveData<Entity1921>>()
    val dirs= ConcurrentHashMap<Long,SingleMediatorLiveData<AppResourceCategoryListItem>>()
    val isCardUser= ConcurrentHashMap<Long,SingleMediatorLiveData<Entity1921.AppResourceListItem>>()
    val detail= ConcurrentHashMap<Long,SingleMediatorLiveData<Entity1916>>()

    val error = SingleMediatorLiveData<String>()
    val courseList = SingleMediatorLiveData<ArrayList<CourseListItem>>()
    val added = SingleMediatorLiveData<Boolean>()
    val addToCourse = SingleMediatorLiveData<Boolean>()
    val needDownload = ConcurrentHashMap<Long,SingleMediatorLiveData<CacheSource>>()

    /**
     * Does nothing unless sourceList holds an entry for rootId. On code 0 it posts the page data,
     * otherwise null. For example, with no entries for rootId it asks for page 1, 10 items, under
     * node 0.
     */
    fun getSource(rootId:Long,searchKey:String){
        sourceList[rootId]?.let {
            // Each call adds a further source to the same mediator, and the observer stays
            // attached, so later emissions of that source still post.
            it.addSource(model.getSource(fatherNodeId[rootId]?.value?:0,pageNo[rootId]?:1,pageSize,searchKey),object :Observer<APIResponse<Entity1921>>{
                override fun onChanged(t: APIResponse<Entity1921>) {
                    if (t.code==0){
                        sourceList[rootId]?.postValue(t.data)
                    }else{
                        sourceList[rootId]?.postValue(null)
                        LogerUtils.e("error: "+t.getMessage())
                    }
                }
            })
        }
    }

    /**
     * Posts the passed resource only when the reply has code 0 and card equals 1. Any other
     * outcome, including null data, posts null and logs the message.
     */
    fun checkUser(id:Long,resource:Entity1921.AppResourceListItem){
        isCardUser[id]?.let {
            it.addSource(model.checkIsCardUser(),object :Observer<APIResponse<Entity1308>>{
                override fun onChanged(t: APIResponse<Entity1308>) {
                    if (t.code==0&&(t.data?.card==1)){
                        isCardUser[id]?.postValue(resource)
                    }else{
                        isCardUser[id]?.postValue(null)
                        LogerUtils.e("error: "+t.getMessage())
                    }
                }
            })
        }
    }

    /**
     * Keys the result by resourceId but fetches the detail of id, with type fixed at 1. A failure
     * posts null to the entry and the message to error.
     */
    fun getDetail(resourceId:Long,id:Long){
        detail[resourceId]?.let {
            it.addSource(model.getDetail(id,1),object :Observer<APIResponse<Entity1916>>{
                override fun onChanged(t: APIResponse<Entity1916>) {
                    if (t.code==0){
                        detail[resourceId]?.postValue(t.data)
                    }else{
                        detail[resourceId]?.postValue(null)
                        error.postValue(t.getMessage())
                        LogerUtils.e("error: "+t.getMessage())
                    }
                }
            })
        }
    }

    fun loadCourseList(){
        courseList.addSource(model.getCourseList(),object :Observer<APIResponse<Entity2520>>{
            override fun onChanged(t: APIResponse<Entity2520>) {
                if (t.code==0){
                    // On success copies courseList into a new ArrayList. A null list posts a fixed
                    // message to error instead of an empty list.
                    t.data?.courseList?.let { courseList.postValue(ArrayList<CourseListItem>().also {list->list.addAll(it)}) }?:kotlin.run { error.postValue("您没有管理课程") }
                }else{
                    error.postValue(t.getMessage())
                    LogerUtils.e("error: "+t.getMessage())
                }
            }
        })
    }

    /**
     * added receives true or false for every reply, and a failure also posts and logs its message.
     */
    fun addToShelf(id:Long){
        added.addSource(model.addToShelf(id,1),object :Observer<APIResponse<EntitySimple>>{
            override fun onChanged(t: APIResponse<EntitySimple>) {
                added.postValue(t.code==0)
                if (t.code!=0){
                    error.postValue(t.getMessage())
                    LogerUtils.e("error: "+t.getMessage())
                }
            }
        })
    }

    /**
     * Joins the selected course ids with commas: ids 3 and 7 build ",3,7", and dropping the first
     * character gives "3,7". With nothing selected the string stays empty and is still sent.
     */
    fun addToCourse(selected:ArrayList<CourseListItem>,id:Long){
        var str = ""
        selected.forEach {
            str += ","+it.id
        }
        if (str.length>1)
            str = str.removeRange(0,1)
        addToCourse.addSource(model.addToSource(str,id,1),object :Observer<APIResponse<EntitySimple>>{
            override fun onChanged(t: APIResponse<EntitySimple>) {
                // Unlike addToShelf, a failure here posts to error without logging.
                addToCourse.postValue(t.code==0)
                if (t.code!=0){
                    error.postValue(t.getMessage())
                }
            }
        })
    }

    /**
     * Queues the cache source with the application's downloadService and skips silently when that
     * service is null.
     */
    fun startDownload(initCacheSource: CacheSource) {
        LywlApplication.getInstance().downloadService?.let { it.addDownload(initCacheSource, true) }
    }

    /**
     * Fetches the detail of resource.id and posts CacheSource.initCacheSource(1, data) to the
     * entry under id. A reply without data posts nothing and reports no error.
     */
    fun needDownload(id:Long,resource: AppResourceListItem){
        needDownload[id]?.let {
            it.addSource(model.getDetail(resource.id,1),object :Observer<APIResponse<Entity1916>>{
                override fun onChanged(t: APIResponse<Entity1916>) {
                    t.data?.let { data->
                        needDownload[id]?.postValue(CacheSource.initCacheSource(1,data))
                    }
                }
            })
        }
    }

}
