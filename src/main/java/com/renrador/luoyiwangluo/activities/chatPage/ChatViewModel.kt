/*
 * Backs the chat screen and its fragments. Each request method hands a ChatModel LiveData to a
 * mediator, turns the response code into UI state and posts it to the LiveData that views observe.
 * getPermission sets the "more" button and permissionType, getRelationship feeds refresh, getVeri
 * and startCount drive a verification countdown, and loginToken refreshes the current user and the
 * IM session. The init block posts starting values, so observers see a status bar height and
 * hidden panels before any request returns.
 */
package com.renrador.luoyiwangluo.activities.chatPage

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.renrador.generalutils.LywlSpOperator
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import org.json.JSONException

class ChatViewModel : BaseViewModel() {

    val noticeRequest = 1909
    val refreshRelationShip = SingleMediatorLiveData<Boolean>()

    /**
     * Request code the relationship fragment passes when it opens the unread list, so the returned
     * result can be told apart.
     */
    val refreshRequest = 1587
    val disCount = SingleMutableLiveDate<Int>()
    val veriGet = SingleMediatorLiveData<Boolean>()
    /**
     * Countdown start in seconds; startCount posts one value per second from here down to 0.
     */
    val countMax = 60

    /**
     * Stays ShowNone until getPermission sees a flag set to 1; a later response with neither flag
     * keeps the previous value.
     */
    var permissionType = ChatPermissionType.ShowNone

    private val model = ChatModel(this)

    val topHeight = SingleMutableLiveDate<Int>()

    val showMore = SingleMediatorLiveData<DataBinding.Visible>()

    val showNetworkError = MutableLiveData<DataBinding.Visible>()

    /**
     * Properties initialize in declaration order, so this block may only use fields declared above
     * it.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        showMore.postValue(DataBinding.Visible.Gone)
        showNetworkError.postValue(DataBinding.Visible.Gone)
    }

    val refreshNotice = SingleMediatorLiveData<Boolean>()

    val refresh = SingleMediatorLiveData<Entity2911>()

    val needReLogin = MutableLiveData<Boolean>()

    fun getPermission() {
        showMore.addSource(model.getPermission()) {
            // A non-zero code hides the button but leaves permissionType unchanged.
            if (it.code == 0) {
                val data = it.data
                showMore.postValue(
                    if ((data?.addSon == 1 || data?.addGroup == 1)) DataBinding.Visible.Visible
                    else DataBinding.Visible.Gone
                )
                // Example: addSon=1 and addGroup=0 give ShowParentOnly, while both set to 1 give
                // ShowAll.
                permissionType = when {
                    data?.addSon == 1 && data?.addGroup == 1 -> ChatPermissionType.ShowAll
                    data?.addGroup == 1 -> ChatPermissionType.ShowGroupOnly
                    data?.addSon == 1 -> ChatPermissionType.ShowParentOnly
                    else -> permissionType
                }
            } else {
                showMore.postValue(DataBinding.Visible.Gone)
            }
        }
    }

    /**
     * Posts countMax at once, then a background thread decrements it and posts each second;
     * postValue is needed because the loop runs off the main thread.
     */
    fun startCount() {
        var count = countMax
        disCount.postValue(count)
        object : Thread() {
            override fun run() {
                super.run()
                // This is a post-decrement, so from 60 the loop posts 59 down to 0. The line after
                // the loop then posts 0 again, after about 60 seconds.
                while (count-- > 0) {
                    disCount.postValue(count)
                    sleep(1000L)
                }
                disCount.postValue(0)
            }
        }.start()
    }

    @Throws(JSONException::class)
    fun getVeri(phone: String) {
        veriGet.addSource(model.getVeri(phone, 5)) {
            // Observers get true only on code 0; on failure they get false and the server message
            // is shown as a toast.
            veriGet.postValue(it.code == 0)
            if (it.code != 0) {
                showToast(it.message)
            }
        }
    }

    fun getRelationship() {
        refresh.addSource(model.getRelation()) {
            if (it.code == 0) {
                refresh.postValue(it.data)
            } else {
                showToast(it.message)
                // Null tells observers the request failed, so they can stop a pending refresh.
                refresh.postValue(null)
            }
        }
    }

    val relogined = MediatorLiveData<Boolean>()

    fun loginToken() {
        // Code 0 with data posts true. Code 0 without data, or any other code but 4, posts false.
        // Code 4 posts nothing to relogined and raises needReLogin.
        relogined.addSource(model.loginToken()) {
            when (it.code) {
                0 -> {
                    it.data?.let { data ->
                        AppHolder.currentUser?.let { user ->
                            user.setAll(data)
                            LywlSpOperator.instance.write(
                                "USER",
                                "USER_ID",
                                user.id
                            )
                            // 重新登录IM
                            TUIKit.login(user.mobile, user.userSig, object : IUIKitCallBack {
                                override fun onSuccess(data: Any?) {

                                }

                                override fun onError(module: String?, errCode: Int, errMsg: String?) {

                                }

                            })
                        }
                        // This is the last expression of the let block, so the block yields Unit
                        // and the elvis branch runs only when data is null. True is posted even
                        // with no current user and without waiting for the IM login callbacks.
                        relogined.postValue(true)
                    } ?: relogined.postValue(false)
                }
                4 -> {
                    showToast("当前账号登录信息有出错，请重新登录！")
                    needReLogin.postValue(true)
                }
                else -> relogined.postValue(false)
            }
        }
    }
}
