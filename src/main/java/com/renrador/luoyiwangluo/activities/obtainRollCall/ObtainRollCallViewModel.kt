/*
 * Holds the state of the roll-call screen as LiveData fields that the view observes. The init
 * block posts the default values. getUserList, getLeaveList and doSubmit call ObtainRollCallModel
 * with classId and attach the returned LiveData as sources of mediator fields. These forward
 * results, and a non-zero response code shows a toast. compressBitmap writes a captured bitmap to
 * a JPEG file and publishes its path through captureGet.
 */
package com.renrador.luoyiwangluo.activities.obtainRollCall

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2517
import com.renrador.luoyiwangluo.dataBeans.Entity2732
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap

class ObtainRollCallViewModel : BaseViewModel() {

    /**
     * Passing this as the OnEvent links the model to this view model's event handling.
     */
    private val model: ObtainRollCallModel = ObtainRollCallModel(this)
    val topHeight: SingleMutableLiveDate<Int> = SingleMutableLiveDate()
    /**
     * Stays Long.MAX_VALUE until the caller sets it, and it is sent unchanged in every request.
     */
    var classId: Long = Long.MAX_VALUE
    val refresh: SingleMediatorLiveData<MutableList<Entity2517.UserListItem>?> = SingleMediatorLiveData()
    val submit: SingleMediatorLiveData<Boolean> = SingleMediatorLiveData()

    val className: SingleMutableLiveDate<String> = SingleMutableLiveDate()
    val cameraText: SingleMutableLiveDate<String> = SingleMutableLiveDate()
    val showPics: SingleMutableLiveDate<DataBinding.Visible> = SingleMutableLiveDate()
    val uploadMap = ConcurrentHashMap<String, SingleMutableLiveDate<Bundle>>()
    val percent = ConcurrentHashMap<String, SingleMutableLiveDate<Int>>()
    val cansubImage: SingleMutableLiveDate<Boolean> = SingleMutableLiveDate()
    val permissionGet:SingleMediatorLiveData<Boolean> = SingleMediatorLiveData()

    val leaveUsers: SingleMediatorLiveData<Entity2732> = SingleMediatorLiveData()

    val captureGet: SingleMediatorLiveData<String> = SingleMediatorLiveData()

    /**
     * postValue delivers these defaults on the main thread later, not at once.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        className.postValue("")
        showPics.postValue(DataBinding.Visible.Gone)
        cansubImage.postValue(true)
        cameraText.postValue("拍现场照片0/3")
    }

    fun getUserList() {
        // Each call adds a new source for a fresh request, and code 0 is treated as success. A
        // missing user list is posted as null.
        refresh.addSource(model.getUserList(classId), object : Observer<APIResponse<Entity2517>> {
            override fun onChanged(response: APIResponse<Entity2517>) {
                if (response.code == 0) {
                    refresh.postValue(response.data?.userList?.toMutableList())
                } else {
                    showToast("加载学生列表出错：${response.message}")
                }
            }
        })
    }

    fun getLeaveList() {
        leaveUsers.addSource(model.getLeaveUser(classId), object : Observer<APIResponse<Entity2732>> {
            override fun onChanged(t: APIResponse<Entity2732>) {
                if (t.code == 0) {
                    // On success, null data becomes Entity2732(null), so null is posted only on
                    // failure.
                    leaveUsers.postValue(t.data ?: Entity2732(null))
                } else {
                    showToast(t.message)
                    leaveUsers.postValue(null)
                }
            }
        })
    }

    fun doSubmit(statusMap: ConcurrentHashMap<Long, Int>, allUrl: ArrayList<String>) {
        val list = ArrayList<CallName>()
        // Keys are user ids and values are statuses. Each entry becomes one CallName.
        statusMap.forEach {
            list.add(CallName(it.value, it.key))
        }

        var urls = ""
        // Joins the URLs with commas. For example, ["a","b"] gives ",a,b", which is then trimmed
        // to "a,b". An empty list stays "".
        allUrl.forEach {
            urls += ",$it"
        }
        // drop the leading comma
        if (urls.length > 1) {
            urls = urls.removeRange(0, 1)
        }
        // Gson serializes the list as a JSON array such as [{"status":1,"userId":5}]. totalStatus
        // is always 1.
        submit.addSource(model.doSubmit(GsonBuilder().create().toJson(list), classId, 1, urls), object : Observer<APIResponse<EntitySimple>> {
            override fun onChanged(t: APIResponse<EntitySimple>) {
                if (t.code == 0) {
                    submit.postValue(true)
                } else {
                    showToast("提交失败：${t.message}")
                    submit.postValue(false)
                }
            }
        })

    }

    fun compressBitmap(bitmap: Bitmap) {
        // The file name comes from the current time in milliseconds, inside the application's
        // downloadDir.
        val path = "${LywlApplication.instance.downloadDir}/${System.currentTimeMillis()}.jpg"
        val fos = FileOutputStream(path)
        // Writes the whole bitmap as JPEG at quality 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
        // The path is posted only after the stream is flushed and closed, so observers get a
        // finished file.
        captureGet.postValue(path)
    }

    /**
     * Gson serializes its status and userId fields to make each entry of callNameList.
     */
    inner class CallName(val status: Int, val userId: Long)

    var imagesCount = 0
}
