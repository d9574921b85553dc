/*
 * Holds the state for a user settings screen: profile fields read once from AppHolder.currentUser,
 * a masked phone number, a verification-code countdown, and result flags. Each request method adds
 * the LiveData returned by UserSettingModel as a source of a mediator. On response it hides
 * loading and posts whether the code was 0. On success it copies the user into
 * AppHolder.currentUser; otherwise it shows the response message.
 */
package com.renrador.luoyiwangluo.activities.userSetting

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class UserSettingViewModel :BaseViewModel(){

    private val model = UserSettingModel(this)

    //头部高度
    val topHeight = SingleMutableLiveDate<Int>().apply { postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext)) }

    //用户名
    val name = SingleMutableLiveDate<String>().apply { postValue(AppHolder.currentUser?.name) }

    //性别
    val sex = SingleMutableLiveDate<String>().apply { postValue(
        when(AppHolder.currentUser?.sex) {
            // Codes 1 and 2 get their labels. Any other code, or a null current user, falls
            // through to the unset label.
            1 -> "男"
            2 -> "女"
            else -> "未设置"
        }
    ) }

    //显示的电话号码
    val mobile = SingleMutableLiveDate<String>()

    //真实电话号码
    var realMobile = ""
        set(value) {
            field = value
            // values shorter than 7 characters are shown as they are; otherwise characters 3 to 6 are
            // masked, so "13812345678" is shown as "138****5678".
            mobile.postValue(if (value.length >= 7) value.replaceRange(3,7,"****") else value)
        }

    /**
     * This block must stay below the mobile declaration, because properties and init blocks run in
     * source order. If it moved above mobile, the setter would post to a field that is not yet
     * initialized.
     */
    init {
        // 通过 setter 同时更新显示的电话号码
        realMobile = AppHolder.currentUser?.mobile ?: "12345678901"
    }

    //显示头像更换蒙层
    val showExchangeCover = SingleMutableLiveDate<String>()

    //是否需要刷新
    var isModified = false

    //刷新头像结果
    val needRefresh = SingleMediatorLiveData<Boolean>()

    //更换结果
    val uploaded = SingleMutableLiveDate<String>()

    //需要刷新姓名
    val needRefreshName = SingleMediatorLiveData<Boolean>()

    //需要刷新性别
    val needRefreshSex = SingleMediatorLiveData<Boolean>()

    //倒计时
    val disCount = SingleMutableLiveDate<Int>().apply { postValue(0) }

    //最大倒计时
    val countMax = 60

    //获取验证码响应值
    val veriGet = SingleMediatorLiveData<Boolean>()

    //修改手机号响应
    val needRefreshMobile = SingleMediatorLiveData<Boolean>()

    /**
     * 更换用户头像请求
     */
    fun exchangeIcon(url :String?){
        if (url != null){
            // The same mediator gets a new source on every call. Unlike changeName, this method
            // never shows loading itself; it only dismisses it, including when url is null.
            needRefresh.addSource(model.exchange(originalFileUrl = url)){
                dismissLoading()
                needRefresh.postValue(it.code == 0)
                if (it.code == 0){
                    it.data?.user?.let {user -> AppHolder.currentUser?.setAll(user) }
                }else{
                    showToast(it.message)
                }
            }
        }else{
            dismissLoading()
        }
    }

    /**
     * 修改名字请求参数
     */
    fun changeName(content :String){
        showLoading()
        needRefreshName.addSource(model.exchange(name = content)){
            dismissLoading()
            needRefreshName.postValue(it.code == 0)
            if (it.code == 0) {
                it.data?.user?.let { user -> AppHolder.currentUser?.setAll(user) }
            }else{
                showToast(it.message)
            }
        }
    }

    /**
     * 修改性别请求
     */
    fun changeSex(checkedSex :Int){
        showLoading()
        needRefreshSex.addSource(model.exchange(sex = checkedSex)){
            dismissLoading()
            needRefreshSex.postValue(it.code == 0)
            if (it.code == 0) {
                it.data?.user?.let { user -> AppHolder.currentUser?.setAll(user) }
            }else{
                showToast(it.message)
            }
        }
    }

    /**
     * 开始倒计时
     */
    fun startDisCount(){
        // A new thread posts 60 at once, then 59, and so on, one value per second, down to 0. It
        // then posts 0 again after the final sleep. postValue is needed because the updates come
        // from a background thread.
        var next = countMax
        disCount.postValue(countMax)
        object :Thread(){
            override fun run() {
                super.run()
                while (next > 0){
                    next --
                    disCount.postValue(next)
                    sleep(1000)
                }
                disCount.postValue(0)
            }
        }.start()
    }

    /**
     * 获取验证码
     */
    fun getVeri(phone :String){
        // No loading indicator is shown here. A toast appears only when the request fails.
        veriGet.addSource(model.getVeri(phone,3)){
            veriGet.postValue(it.code == 0)
            if (it.code != 0){
                showToast(it.message)
            }
        }
    }

    /**
     * 重新设置手机号码
     */
    fun changeMobile(newPhone :String ,veri :String){
        showLoading()
        needRefreshMobile.addSource(model.changeMobile(newPhone,veri,3)){
            dismissLoading()
            if (it.code != 0){
                showToast(it.message)
            }else{
                // On success only the phone number is written into the current user, taken from
                // the argument rather than from response data. realMobile is not updated by this
                // path.
                AppHolder.currentUser?.mobile = newPhone
                AppHolder.currentUser?.refresh()
            }
            needRefreshMobile.postValue(it.code == 0)
        }
    }

}
