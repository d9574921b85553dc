/*
 * Holds the bound display state for a courseware cover screen and forwards detail and shelf
 * requests to CoursewareCoverModel. The init block posts starting values: empty texts, hidden
 * sections, default shelf and cache labels, and the status bar height. getInfo routes the model's
 * response into newView, which carries the entity on success or null on failure. Nothing here
 * assigns item, so it must be set before addToShelf or removeShelf, or the lateinit access throws.
 */
package com.renrador.luoyiwangluo.activities.coursewareCover

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse

class CoursewareCoverViewModel : BaseViewModel() {

    private val model = CoursewareCoverModel(this)

    val topHeight = SingleMutableLiveDate<Int>()

    val name = SingleMutableLiveDate<String>()
    val popuse = SingleMutableLiveDate<String>()
    val authorNmae = SingleMutableLiveDate<String>()
    val labName = SingleMutableLiveDate<String>()
    val showLabs = SingleMutableLiveDate<DataBinding.Visible>()
    val showDescrition = SingleMutableLiveDate<DataBinding.Visible>()
    val descrition = SingleMutableLiveDate<String>()
    val showSuggest = SingleMutableLiveDate<DataBinding.Visible>()
    val addState = SingleMutableLiveDate<String>()
    val textTint = SingleMutableLiveDate<Int>()
    val textDownload = SingleMutableLiveDate<String>()
    /**
     * Unlike the other fields, downloadClickable gets no starting value in init, so observers
     * receive nothing until other code posts one.
     */
    val downloadClickable = SingleMutableLiveDate<Boolean>()

    lateinit var item: Entity1916

    init {
        // postValue delivers on the main thread later, so reading value right after construction
        // may still return null.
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
        // Holds a color resource id, not a resolved color value.
        textTint.postValue(R.color.color_normal_text)
        textDownload.postValue("缓存")
    }

    val newView = SingleMediatorLiveData<Entity1916>()

    fun getInfo(id: Long, type: Int) {
        showLoading()
        // Each call adds a fresh LiveData from the model as a new source. The observer ends
        // loading in both branches, and failure posts null so observers can react to a failed
        // load.
        newView.addSource(model.getInfo(id, type), object : Observer<APIResponse<Entity1916>> {
            override fun onChanged(it: APIResponse<Entity1916>) {
                if (it.code == 0) {
                    dismissLoading()
                    newView.postValue(it.data)
                } else {
                    dismissLoading()
                    newView.postValue(null)
                    showToast(it.message)
                }
            }
        })
    }

    fun addToShelf(): LiveData<APIResponse<EntitySimple>> {
        // The type is fixed at 2 here, whereas getInfo takes it as an argument.
        return model.addToShelf(item.id, 2)
    }

    fun removeShelf(): LiveData<APIResponse<EntitySimple>> {
        return model.removeShelf(item.id, 2)
    }
}
