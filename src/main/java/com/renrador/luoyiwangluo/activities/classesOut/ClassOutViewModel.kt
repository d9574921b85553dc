/*
 * Holds the screen state the layout binds to and runs the join request. init posts placeholder
 * texts and the status bar height, and ClassOutActivity overwrites the texts after parsing the
 * class. doEnterIntoClass maps the server reply onto entered, which the activity observes.
 */
package com.renrador.luoyiwangluo.activities.classesOut

import androidx.lifecycle.Observer

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class ClassOutViewModel: BaseViewModel() {
    private val model = ClassOutModel(this)
    val className = SingleMutableLiveDate<String>()//班级名称
    val requiredText = SingleMutableLiveDate<String>()
    val popu = SingleMutableLiveDate<String>()//人气
    val description = SingleMutableLiveDate<String>()
    val height = SingleMutableLiveDate<Int>()

    /**
     * Stays Long.MAX_VALUE until the activity sets it from the parsed class.
     */
    var classId = Long.MAX_VALUE

    val entered = SingleMediatorLiveData<Boolean>()

    init {
        className.postValue("")
        requiredText.postValue(LywlApplication.getAppContext().getString(R.string.ask_for_enter_class))
        popu.postValue("人气：")
        description.postValue("")
        height.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext()))
    }

    fun doEnterIntoClass(content: String){
        // schoolCode falls back to 0 when there is no current user.
        entered.addSource(model.require(classId,content,AppHolder.getCurrentUser()?.schoolCode
                ?: 0), Observer {
            // Codes 0 and -1 both post true, with -1 first showing the server message; any other
            // code posts false, which makes the activity re-enable the button.
            if (it.code == 0){
                entered.postValue(true)
            }else{
                if (it.code == -1){
                    showToast(it.message)
                    entered.postValue(true)
                }else{
                    entered.postValue(false)
                }
            }
        })
    }
}
