/*
 * Holds the state of the courseware reader screen as LiveData fields for data binding, seeded with
 * defaults in init. It fetches courseware detail through VideoReaderModel. getInfo shows a loading
 * indicator, then posts the response data to newView, or null plus a toast. getResource does the
 * same into isDetailGet, using itemData's id. item must be assigned before addToShelf or
 * removeShelf, whose LiveData the caller observes directly.
 */
package com.renrador.luoyiwangluo.activities.videoReader

import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity2706
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class VideoReaderViewModel : BaseViewModel() {

    /**
     * The view model passes itself to the model as its OnEvent.
     */
    private val model = VideoReaderModel(this)

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which both shelf
     * methods would hit.
     */
    lateinit var item: Entity1916
    var itemData: Entity2706.AppResourceListItem? = null



    //课件信息
    val isDetailGet = SingleMediatorLiveData<Entity1916>()

    val topHeight = SingleMutableLiveDate<Int>()//顶部内填充即为状态栏高度

    val name = SingleMutableLiveDate<String>()//课件名称

    val popuse = SingleMutableLiveDate<String>()
    val authorNmae = SingleMutableLiveDate<String>()//课件提供者

    val labName = SingleMutableLiveDate<String>()//分类名称
    val showLabs = SingleMutableLiveDate<DataBinding.Visible>()//是否显示分类名称

    val showDescrition = SingleMutableLiveDate<DataBinding.Visible>()//是否显示描述
    val descrition = SingleMutableLiveDate<String>()//内容描述

    val showSuggest = SingleMutableLiveDate<DataBinding.Visible>()//是否显示猜你喜欢

    val addState = SingleMutableLiveDate<String>()//加入书架状态
    val textTint = SingleMutableLiveDate<Int>()//加入书架文字颜色
    val textDownload = SingleMutableLiveDate<String>()//下载和后退文字
    val downloadClickable = SingleMutableLiveDate<Boolean>()//下载和后退按钮是否可点击

    //获取的服务器课件详情
    val newView = SingleMediatorLiveData<Entity1916>()
    fun getInfo(id:Long){
        showLoading()
        // Loading is dismissed on both branches. On failure null is posted, so newView observers
        // must accept null, and the server message is shown as a toast.
        newView.addSource(model.getInfo(id),object:Observer<APIResponse<Entity1916>>{
            override fun onChanged(t: APIResponse<Entity1916>) {
                if (t.code == 0) {
                    dismissLoading()
                    newView.postValue(t.data)
                } else {
                    dismissLoading()
                    newView.postValue(null)
                    showToast(t.message)
                }
            }

        })
    }

    /**
     * init runs after all the property initializers above, so every field already exists. Values
     * are posted rather than set, so observers receive them later on the main thread, not at once.
     * textTint holds a color resource ID, not a resolved color.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        name.postValue("")
        popuse.postValue("")
        authorNmae.postValue("")
        labName.postValue("")
        showLabs.postValue(DataBinding.Visible.Gone)
        showDescrition.postValue(DataBinding.Visible.Gone)
        descrition.postValue("")
        showSuggest.postValue(DataBinding.Visible.Gone)
        addState.postValue("加入书架")
        textTint.postValue(R.color.color_normal_text)
        textDownload.postValue("缓存")
    }


    /**
     * 课件加入书架
     */
    fun addToShelf() = model.addToShelf(item.id,2)

    /**
     * 课件从书架移除
     */
    fun removeShelf() = model.removeShelf(item.id,2)


    //拓展内容详情请求
    fun getResource() {
        // When itemData is null, the request is sent with Long.MAX_VALUE as the id. Unlike
        // getInfo, a failure here only shows a toast, posts nothing to isDetailGet, and shows no
        // loading indicator.
        isDetailGet.addSource(model.getResourceDetail(itemData?.id ?: Long.MAX_VALUE),object :Observer<APIResponse<Entity1916>>{
            override fun onChanged(t: APIResponse<Entity1916>) {
                if (t.code==0){
                    isDetailGet.postValue(t.data)
                }else{
                    showToast(t.message)
                }
            }

        })
    }

}
