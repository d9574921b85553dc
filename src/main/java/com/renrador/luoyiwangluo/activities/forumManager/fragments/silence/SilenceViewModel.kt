/*
 * Loads a paged list of Entity3224 items through SilenceModel, lifts a silence by id, and fetches
 * the appeal entries for one item, exposing each outcome as LiveData for a screen to observe. Each
 * request method registers the model's LiveData as a source of one output (listGet, needRefresh or
 * showReview) and posts a result when the response arrives, while failure messages go to the
 * shared error stream. The caller sets pageNo before calling getList, and totalPage is refreshed
 * from each successful response so the caller can tell whether more pages remain.
 */
package com.renrador.luoyiwangluo.activities.forumManager.fragments.silence

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.dataBeans.Entity3224
import com.renrador.luoyiwangluo.dataBeans.Entity3226
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.network.commonRetrofit.APIResponse

class SilenceViewModel : ViewModel(){
    private val model = SilenceModel()
    var pageNo = 1
    var totalPage = 0
    val pageSize = 10
    val listGet = SingleMediatorLiveData<ArrayList<Entity3224.ListItem>>()
    val error = SingleMediatorLiveData<String>()
    val needRefresh = SingleMediatorLiveData<Boolean>()
    val showReview = SingleMediatorLiveData<Bundle>()
    fun getList() {
        listGet.addSource(model.getList(pageNo,pageSize), object : Observer<APIResponse<Entity3224>>{
            override fun onChanged(t: APIResponse<Entity3224>?) {
                t!!.let {it->
                    if(it.code == 0){
                        // When data or pageTotal is null, totalPage falls back to 1, so a response
                        // without paging info counts as a single page.
                        totalPage = it.data?.pageTotal?:1
                        val list = arrayListOf<Entity3224.ListItem>()
                        it.data?.list?.let {
                            list.addAll(it)
                        }

                        listGet.postValue(list)
                    }else{
                        error.postValue(it.message)
                        // Null, rather than an empty list, tells the observer that the request
                        // failed.
                        listGet.postValue(null)
                    }
                }
            }

        })
    }
    /**
     * Convenience overload that relieves by the item's id.
     */
    fun relieve(da: Entity3224.ListItem) = relieve(da.id)

    fun relieve(prohibitId: Long) {
        needRefresh.addSource(model.releive(prohibitId), object : Observer<APIResponse<EntitySimple>>{
            override fun onChanged(t: APIResponse<EntitySimple>?) {
                // needRefresh receives true only for response code 0; any other code posts false.
                t!!.let {it->
                    needRefresh.postValue(it.code == 0)
                }
            }

        })
    }

    fun getReview(da: Entity3224.ListItem) {
        showReview.addSource(model.getReview(da.id),object :Observer<APIResponse<Entity3226>>{
            override fun onChanged(t: APIResponse<Entity3226>?) {
                t!!.let {it->
                    if(it.code == 0){
                        // A null or empty appeal list counts as "the user has not appealed":
                        // showReview gets null and the error stream gets a message saying so.
                        if(it.data?.list.isNullOrEmpty()){
                            showReview.postValue(null)
                            error.postValue("当前用户未申诉")
                        }else{
                            val list = arrayListOf<String>()
                            it.data?.list?.let {
                                it.forEach {
                                    // Each appeal entry is serialized to a JSON string so the
                                    // whole list fits in a Bundle string list.
                                    list.add(GsonBuilder().create().toJson(it))
                                }
                                val bundel = Bundle()
                                // The receiver must read the silenced item as JSON under "silence"
                                // and the appeal entries under "list".
                                bundel.putString("silence",GsonBuilder().create().toJson(da))
                                bundel.putStringArrayList("list",list)
                                showReview.postValue(bundel)
                            }
                        }
                    }else{
                        showReview.postValue(null)
                        error.postValue(it.message)
                    }
                }
            }

        })
    }

}
