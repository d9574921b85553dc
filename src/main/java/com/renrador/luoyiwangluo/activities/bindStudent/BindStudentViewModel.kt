/*
 * Backs the student binding screen. The init block posts the starting state: status-bar height,
 * every panel hidden, and chat disabled with an empty label. Each action method adds the model's
 * response LiveData as a source of a mediator that the view observes. When the server returns a
 * non-zero code, most methods show the server message with showToast, and many post false or null.
 * bindUser, cancelBind, deleteBind and acceptBind act on item and do nothing while it is null.
 * cancelBind and deleteBind send the same request and differ only in which LiveData reports the
 * outcome.
 */
package com.renrador.luoyiwangluo.activities.bindStudent

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2309
import com.renrador.luoyiwangluo.dataBeans.Entity2314
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils

class BindStudentViewModel : BaseViewModel() {
    private val model = BindStudentModel(this)

    val topHeight: SingleMutableLiveDate<Int>
    val showTypeSelect: SingleMutableLiveDate<Visible>
    val isChecking: SingleMutableLiveDate<Visible>
    val showAlready: SingleMutableLiveDate<Visible>
    val showIsParent: SingleMutableLiveDate<Visible>
    val showIsChild: SingleMutableLiveDate<Visible>
    val isTeacher: SingleMutableLiveDate<Visible>

    val relationType: SingleMutableLiveDate<String>
    val communitText: SingleMutableLiveDate<String>

    val canCommunit: SingleMediatorLiveData<Boolean>
    val binded: SingleMediatorLiveData<Boolean>
    val userList: SingleMediatorLiveData<Entity2309.UserListItem?>
    val deleted: SingleMediatorLiveData<Boolean>
    val typeList: SingleMediatorLiveData<Entity2314?>

    /**
     * The user that the bind actions work on; search also uses its mobile when one is present.
     */
    var item: Entity2309.UserListItem? = null


    init {
        var height = StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext())
        topHeight = SingleMutableLiveDate()
        topHeight.postValue(height)
        showTypeSelect = SingleMutableLiveDate()
        showTypeSelect.postValue(Visible.Gone)
        isChecking = SingleMutableLiveDate()
        isChecking.postValue(Visible.Gone)
        showAlready = SingleMutableLiveDate()
        showAlready.postValue(Visible.Gone)
        showIsParent = SingleMutableLiveDate()
        showIsParent.postValue(Visible.Gone)
        showIsChild = SingleMutableLiveDate()
        showIsChild.postValue(Visible.Gone)
        isTeacher = SingleMutableLiveDate()
        isTeacher.postValue(Visible.Gone)

        relationType = SingleMutableLiveDate()
        communitText = SingleMutableLiveDate()

        canCommunit = SingleMediatorLiveData()
        // Chat starts disabled with an empty label until checkIsShutUp gets an answer.
        canCommunit.postValue(false)
        communitText.postValue("")
        binded = SingleMediatorLiveData()
        userList = SingleMediatorLiveData()
        deleted = SingleMediatorLiveData()
        typeList = SingleMediatorLiveData()
    }

    fun bindUser(type: Int) {
        item?.run {
            // Binds using item.userId, while the modify calls below use item.id.
            binded.addSource(model.bindUser(userId, type)) { response ->
                binded.postValue(response.code == 0)
                if (response.code != 0) {
                    showToast(response.message)
                }
            }
        }
    }

    // The current item's mobile takes precedence over the given number
    fun search(telNumber: String? = null) {
        // Precondition: when item or its mobile is null, telNumber must be non-null, or the !!
        // throws a NullPointerException.
        userList.addSource(model.search(item?.mobile ?: telNumber!!)) { response ->
            if (response.code == 0) {
                // Only the first match is posted. For example, a list of three users posts element
                // 0, and an empty or missing list posts null.
                if ((response.data?.list?.size ?: 0) > 0) {
                    userList.postValue(response.data?.list?.get(0))
                } else {
                    userList.postValue(null)
                }
            } else {
                showToast(response.message)
                userList.postValue(null)
            }
        }
    }

    fun cancelBind() {
        item?.run {
            // Sends status -1 for the record item.id.
            binded.addSource(model.modifyBind(id, -1)) { response ->
                binded.postValue(response.code == 0)
                if (response.code != 0) {
                    showToast(response.message)
                }
            }
        }
    }

    fun deleteBind() {
        item?.run {
            // Sends the same request as cancelBind but reports the outcome on deleted instead of
            // binded.
            deleted.addSource(model.modifyBind(id, -1)) { response ->
                deleted.postValue(response.code == 0)
                if (response.code != 0) {
                    showToast(response.message)
                }
            }
        }
    }

    fun acceptBind() {
        item?.run {
            // Sends status 1 for the record item.id, and the outcome goes to binded like
            // cancelBind's.
            binded.addSource(model.modifyBind(id, 1)) { response ->
                binded.postValue(response.code == 0)
                if (response.code != 0) {
                    showToast(response.message)
                }
            }
        }
    }

    fun checkIsShutUp() {
        canCommunit.addSource(model.isParentShtUp()) { response ->
            canCommunit.postValue(response.data?.run { status == 0 } ?: false)
            // Picks the label with the same status test, so the label always matches canCommunit.
            communitText.postValue(if (response.data?.run { status == 0 } == true) "发消息" else "当前在上课时间，禁止聊天")
        }
    }

    fun getType() {
        typeList.addSource(model.getTypeList()) { response ->
            if (response.code == 0) {
                // A code of 0 posts the data as it arrives, even when it is null.
                typeList.postValue(response.data)
            } else {
                showToast(response.message)
                typeList.postValue(null)
            }
        }
    }


}
