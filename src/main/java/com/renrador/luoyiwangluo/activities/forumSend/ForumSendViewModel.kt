/*
 * Holds the state of the post-composing screen. getLabs loads the board list through
 * ForumSendModel into typesGet, and the three upload methods record per-path progress and result
 * URLs. send builds the post from the chosen board and media and reports the outcome through
 * onCompleted. Callers set type, blockId, blockName and isScore before send, because send reads
 * them as fields. Each result is posted to a single-event LiveData observed by the screen.
 */
package com.renrador.luoyiwangluo.activities.forumSend

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3206
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.selfview.LabItem
import java.util.concurrent.ConcurrentHashMap
import kotlin.text.removeRange

class ForumSendViewModel : BaseViewModel() {

	val needUpload = 1277
	private val model = ForumSendModel(this)

//---------LiveData--------
	val topHeight = SingleMutableLiveDate<Int>()
	val showAcquire = SingleMutableLiveDate<DataBinding.Visible>()
	val typesGet = SingleMediatorLiveData<MutableList<Entity3206.ListItem>>()
	val imageGet = SingleMutableLiveDate<ArrayList<String>>()

//----------Members-----------
	val bottomArray: ArrayList<LabItem> = arrayListOf()
	var type: Int = 0  //1图片,  2视频
	var blockId: Long = Long.MAX_VALUE
	var blockName: String = ""
	var isScore: Int = 0

	init {
		topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
		showAcquire.postValue(DataBinding.Visible.Gone)
	}

	fun getLabs() {
		// Each call adds a new source to typesGet. A nonzero code toasts the message and posts
		// null, so observers also hear of the failure.
		typesGet.addSource(model.getForumList()) { response ->
			if (response.code == 0) {
				typesGet.postValue(response.data?.list?.toMutableList())
			} else {
				showToast(response.message)
				typesGet.postValue(null)
			}
		}
	}

//----------Uploading------------
	val needRefresh = SingleMutableLiveDate<String>()
	val isFinished = SingleMutableLiveDate<String>()
	val isError = SingleMutableLiveDate<String>()
	/**
	 * Keyed by local file path; needRefresh and isFinished post only the path, and observers read
	 * the percent or URL from these maps.
	 */
	val imagePercent = ConcurrentHashMap<String, Int>()
	val imageUrl = ConcurrentHashMap<String, String>()
	fun setPercent(path:String, percent: Int) {
		imagePercent[path] = percent
		needRefresh.postValue(path)
	}
	fun uploaded(path: String, url:String) {
		imageUrl[path] = url
		isFinished.postValue(path)
	}
	fun setError(path: String) {
		isError.postValue(path)
	}

//----------Send--------------
	val onCompleted = SingleMediatorLiveData<Boolean>()
	inner class Files{
		var type = 1
		var url = ""
		var seqNum = 0
	}

	fun send(text:String, uploaded: ArrayList<String>) {

		var picture = ""
		var video = ""

		when (type) {
			// Each image URL is added with a leading comma, so [a, b] becomes ",a,b"; the step
			// after the when strips the first character, giving "a,b".
			1 -> if (uploaded.size > 0) for (s in uploaded) picture += ","+s
			 	else picture = ""
			// Only the first uploaded URL is sent as the video.
			2 -> if (uploaded.size > 0) video = uploaded[0]
				else video = ""
		}

		// removeRange(0, 1) drops exactly the leading comma, and the isNotEmpty check keeps an
		// empty string from being cut.
		if (picture.isNotEmpty()) picture = picture.removeRange(0, 1)

		// A type other than 1 or 2 sends both picture and video as empty strings. Success posts
		// true; a nonzero code toasts the message and posts false.
		onCompleted.addSource(model.sendForum(blockId, blockName, isScore, picture, video, text))
		{response ->
			if (response.code == 0) onCompleted.postValue(true)
			else {
				showToast(response.message)
				onCompleted.postValue(false)
			}
		}
	}

}
