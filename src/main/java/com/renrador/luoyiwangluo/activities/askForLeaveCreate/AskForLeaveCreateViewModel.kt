/*
 * Holds the state of the leave-creation screen and sends its requests through
 * `AskForLeaveCreateModel`. `loadTypeList`, `loadDetailInfo` and `submit` each attach the model's
 * LiveData as a source of a `SingleMediatorLiveData`. On code 0 they post the data or true;
 * otherwise they show the message and post null or false. `startTime`, `endTime`, `leaveModelId`
 * and `classId` are read when a request is built, so they must be set before `loadDetailInfo` or
 * `submit` is called. `uploadMap` and `percent` are keyed by file uri and filled by
 * `UploadListObserver`.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveCreate

import android.os.Bundle
import androidx.lifecycle.Observer
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2024
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse
import java.util.concurrent.ConcurrentHashMap

class AskForLeaveCreateViewModel : BaseViewModel() {

	private val model = AskForLeaveCreateModel(this)

	val enableAll = SingleMutableLiveDate<Boolean>().apply { postValue(false) }

	val needDelete = ArrayList<String>()

	/**
	 * Posted once, when the ViewModel is created, from the status bar height of the application
	 * context.
	 */
	val topHeight = SingleMutableLiveDate<Int>().apply {
		postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
	}
	//用户选择的开始时间结束时间
	var startTime = 0L
	var endTime = 0L
	var leaveModelId = 0L
	var classId = 0L

    //最长假期时间
    var maxTime = 0

	var startTimeStr = SingleMutableLiveDate<String?>().apply { postValue(null) }
	var endTimeStr = SingleMutableLiveDate<String?>().apply { postValue(null) }

	/**
	 * Upload result bundles for each file uri. `UploadListObserver` reads "state" and "url" from
	 * them.
	 */
	val uploadMap = ConcurrentHashMap<String, SingleMutableLiveDate<Bundle>>()
	/**
	 * Upload progress for each file uri. An entry is removed once its file succeeds or fails.
	 */
	val percent = ConcurrentHashMap<String, SingleMutableLiveDate<Int>>()
	val startOb = SingleMutableLiveDate<List<Bundle>?>()
	val videoGet = SingleMutableLiveDate<String?>()
	val imagesGet = SingleMutableLiveDate<ArrayList<String>?>()

	fun loadTypeList() {
		typeList.addSource(model.getTypeList(), object : Observer<APIResponse<Entity2026>> {
			override fun onChanged(t: APIResponse<Entity2026>?) {
				// A response code of 0 is the only success case. Any other code posts null, so
				// observers must handle a null type list.
				if (t!!.code == 0) {
					typeList.postValue(t.data)
				} else {
					showToast(t.message)
					typeList.postValue(null)
				}
			}
		})
	}

	fun loadDetailInfo() {
		val begin = System.currentTimeMillis()
		LogerUtils.e("这里开始要详情 $begin")
		detailInfo.addSource(model.getDetailInfo(leaveModelId,classId), object : Observer<APIResponse<Entity2024>> {
			override fun onChanged(t: APIResponse<Entity2024>?) {
				// Logs the elapsed milliseconds between the request being built and the first
				// response.
				LogerUtils.e("这里耗时了： ${System.currentTimeMillis() - begin}")
				if (t!!.code == 0) {
					detailInfo.postValue(t.data)
				} else {
					showToast(t.message)
					detailInfo.postValue(null)
				}
			}
		})
	}

	val submitSuc = SingleMediatorLiveData<Boolean>()

	fun submit(
		isVideo: Boolean,
		picOrVideoList: ArrayList<String>,
		reason: String,
		type:Int
		){
		// For a video only the first list entry is used. For pictures every entry is joined with
		// commas: ["a","b"] builds ",a,b", and the leading comma is then dropped to give "a,b". An
		// empty list gives "".
		val url = if (picOrVideoList.isNotEmpty()){
			var photo = ""
			if (isVideo)
				picOrVideoList[0]
			else {
				picOrVideoList.forEach {
					photo += ",$it"
				}
				// The length check skips the trim when nothing was appended.
				if (photo.length > 1) photo = photo.removeRange(0,1)
				photo
			}
		}else ""

		// The same `url` goes into the photo slot or the video slot depending on `isVideo`, and
		// the other slot gets "".
		submitSuc.addSource(model.submit(classId,
			endTime,
			startTime,
			leaveModelId,
			if (isVideo) "" else url,
			reason,
			if (!isVideo) "" else url,
			type),object : Observer<APIResponse<EntitySimple>>{
			override fun onChanged(t: APIResponse<EntitySimple>?) {
				if (t!!.code != 0) {
					LogerUtils.e("运行到这里了！！")
					showToast(t.message)
				}
				// Posted on every response, so observers get false as well as true.
				submitSuc.postValue(t.code == 0)
			}
		})
	}

	val typeList = SingleMediatorLiveData<Entity2026>()
	val detailInfo = SingleMediatorLiveData<Entity2024>()


}
