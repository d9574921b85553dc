/*
 * Holds the paging state and the LiveData that the news screen observes. It turns each page
 * response into list updates, empty-state text, toasts and a success flag for the refresh layout.
 */
package com.renrador.luoyiwangluo.activities.newsList

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2301
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate

class NewsListViewModel : BaseViewModel() {
    private val model = NewListModel(this)
    val showData = SingleMutableLiveDate<DataBinding.Visible>()
    val contentText = SingleMutableLiveDate<String>()
    /**
     * The activity sets this before each getNews call. This class only lowers it after an empty or
     * failed page.
     */
    var pageNo = 1
    private val pageSize = 10
    val newsUrlList: SingleMediatorLiveData<List<Entity2301.NewsBean>> = SingleMediatorLiveData()
    val loadingOrRefresh = SingleMediatorLiveData<Boolean>()

    init {
        contentText.postValue(LywlApplication.appContext.getString(R.string.loading))
        showData.postValue(DataBinding.Visible.Visible)
    }

    fun getNews(){
        newsUrlList.addSource(model.getNews(pageNo,pageSize)){
            // A code of 0 counts as success, even when the message list is null or empty.
            if(it.code == 0){
                val messageList = it.data?.messageList
                if(messageList == null){
                    // No list in the response: page number is left as it is
                    if(pageNo == 1){
                        showData.postValue(DataBinding.Visible.Visible)
                        contentText.postValue("没有更多内容了！！")
                    }
                    loadingOrRefresh.postValue(true)
                    showToast("没有更多内容了。。。")
                }else if(messageList.isEmpty()){
                    if(pageNo == 1){
                        showData.postValue(DataBinding.Visible.Visible)
                        contentText.postValue("没有更多内容了！！")
                    }
                    // Stepping back means the next load-more asks for the same page again. For
                    // example, if page 3 is empty, pageNo becomes 2, and the next load-more asks
                    // for 3 once more.
                    pageNo--
                    showToast("没有更多内容了。。。")
                    loadingOrRefresh.postValue(true)
                }else{
                    newsUrlList.postValue(messageList)
                    // Once items arrive, the empty-state view is hidden.
                    showData.postValue(DataBinding.Visible.Gone)
                    loadingOrRefresh.postValue(true)
                }
            }else {
                // A failure on page 1 keeps pageNo at 1. A failed page 2 falls back to 1, so the
                // next load-more retries page 2.
                if(pageNo > 1){
                    pageNo--
                }
                // False makes finishRefresh or finishLoadMore report a failed load.
                loadingOrRefresh.postValue(false)
                showToast("加载失败。。。")
            }
        }
    }
}
