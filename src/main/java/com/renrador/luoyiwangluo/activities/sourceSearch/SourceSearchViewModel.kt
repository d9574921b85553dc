/*
 * Holds the search screen's state: showClear starts as Gone and searchType starts with a default
 * title. Each call to search feeds the model's response into the searched mediator. Results arrive
 * only while some observer, such as the activity's, is attached to searched.
 */
package com.renrador.luoyiwangluo.activities.sourceSearch

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.network.commonRetrofit.APIResponse

class SourceSearchViewModel: BaseViewModel() {
    private val model = SourceSearchModel(this)
    
    val showClear = SingleMutableLiveDate<DataBinding.Visible>()
    val searchType = SingleMutableLiveDate<String>()

    init {
        showClear.postValue(DataBinding.Visible.Gone)
        searchType.postValue("搜索资料")
    }
    
    var currentPage:Int = 1
    val pageSize = 10
    
    //搜索结果
    val searched = SingleMediatorLiveData<Entity1921>()
    fun search(searchKey:String){
        // Each call adds a new source for page currentPage with pageSize 10. A response with code
        // 0 posts its data, and any other code posts null.
        searched.addSource(model.getSource(0L, currentPage, pageSize, searchKey),object :Observer<APIResponse<Entity1921>>{
            override fun onChanged(it: APIResponse<Entity1921>) {
                if (it.code == 0)
                    searched.postValue(it.data)
                else
                    searched.postValue(null)
            }
        })
    }

}
