/*
 * Holds view state for the forum list as single-event LiveData fields, with startup values set in
 * init, and loads the forum type list through ForumListModel. getForumType registers the model's
 * response as a source of listTypeGet and turns each response into either a list or null plus a
 * toast. The arrays, maps and nullable vars are shared containers that other code fills and reads;
 * nothing in this class writes to them.
 */
package com.renrador.luoyiwangluo.activities.forum

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.dataBeans.Entity3206
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse
import com.renrador.selfview.LabItem
import java.util.concurrent.ConcurrentHashMap

class ForumListViewModel: BaseViewModel() {
    private val model = ForumListModel(this)
    val topHeight = SingleMutableLiveDate<Int>()
    val title = SingleMutableLiveDate<String>()
    val showSelected = SingleMutableLiveDate<DataBinding.Visible>()
    val showImages = SingleMutableLiveDate<DataBinding.Visible>()
    val showSave = SingleMutableLiveDate<DataBinding.Visible>()
    val showClear = SingleMutableLiveDate<DataBinding.Visible>()
    val showScore = SingleMutableLiveDate<DataBinding.Visible>()
    val showManager = SingleMutableLiveDate<DataBinding.Visible>()
    val scoreText = SingleMutableLiveDate<String>()
    val topArray = ArrayList<LabItem>()
    val bottomArray = ArrayList<LabItem>()
    val listTypeGet = SingleMediatorLiveData<List<Entity3206.ListItem>>()
    /**
     * ConcurrentHashMap rejects null keys and null values, so a score text must be non-null before
     * it is stored.
     */
    val scoreMap = ConcurrentHashMap<Long,String>()
    val searchText = SingleMutableLiveDate<String>()
    val showOrient = SingleMutableLiveDate<DataBinding.Visible>()

    /**
     * Both stay null until another caller assigns them.
     */
    var currentImage:Entity3201.ForumData.Content.PictureBean? = null
    var data:Entity3201.ForumData? = null

    /**
     * Every visibility flag starts as Gone and the score text starts empty, so nothing optional
     * shows until another caller posts a new value.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        title.postValue("学习圈")
        showSelected.postValue(DataBinding.Visible.Gone)
        showImages.postValue(DataBinding.Visible.Gone)
        showSave.postValue(DataBinding.Visible.Gone)
        showScore.postValue(DataBinding.Visible.Gone)
        scoreText.postValue("")
        searchText.postValue(null)
        showClear.postValue(DataBinding.Visible.Gone)
        showManager.postValue(DataBinding.Visible.Gone)
        showOrient.postValue(DataBinding.Visible.Gone)
    }

    /**
     * Each call builds a new request through the model and attaches its response LiveData to
     * listTypeGet; this method never removes the source.
     */
    fun getForumType(){
        listTypeGet.addSource(model.getForumList(),object :Observer<APIResponse<Entity3206>>{
            override fun onChanged(response: APIResponse<Entity3206>) {
                // For code 0, data?.list is posted, which is null when the response has no data.
                // For any other code, the server message is shown and null is posted, so observers
                // receive null in both cases.
                when(response.code){
                    0-> listTypeGet.postValue(response.data?.list)
                    else-> {
                        showToast(response.message)
                        listTypeGet.postValue(null)
                    }
                }
            }
        })
    }

    /**
     * Declared after the init block, so it is initialized after init runs; init does not touch it.
     */
    val orientMap = ConcurrentHashMap<Int,Boolean>()
}
