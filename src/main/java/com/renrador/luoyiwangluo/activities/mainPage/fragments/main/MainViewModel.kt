/*
 * Backs the home page. One page-content request feeds the banner, icon and featured lists, and a
 * Timer drives the banner carousel. Separate requests fetch the unread count, the site data, and
 * the permissions or details that icon and featured taps need. Each request method adds the
 * model's LiveData as a source of its result LiveData, then posts either the payload or, on
 * failure, the message to errorFound. bannerData and iconData receive content only after
 * loadBannerData and loadIconData link them to pageContent. The carousel moves only while threadOn
 * is true, and onCleared stops it.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.main

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1305
import com.renrador.luoyiwangluo.dataBeans.Entity1604
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.Entity1917
import com.renrador.luoyiwangluo.dataBeans.Entity3401
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import java.util.Timer
import java.util.TimerTask

/**
 * Shared by MainFragment and CarefullyChosenFragment (both fetch it from the activity). Errors
 * are not toasted here: they go to errorFound, which MainFragment hands to the activity.
 */
class MainViewModel : ViewModel() {
    private val model = MainModel()

    //顶部与背景
    val imageColor = SingleMutableLiveDate<Int>()
    val topAlpha = SingleMutableLiveDate<Float>()
    val showBackImage = SingleMutableLiveDate<Visible>()
    val showNetworkLost = MutableLiveData<Visible>()
    val showBanner = SingleMutableLiveDate<Visible>()
    val showIcon = SingleMutableLiveDate<Visible>()
    val showClose = SingleMutableLiveDate<Visible>()
    val showFindAll = SingleMutableLiveDate<Visible>()
    val showSendAndSearch = SingleMutableLiveDate<Visible>()
    val showManager = SingleMutableLiveDate<Visible>()
    val managerText = SingleMutableLiveDate<String>()
    val showMsgCount = SingleMutableLiveDate<Visible>()

    var showChangeColor = true
    // 1 打开管理控制台网页，2 打开论坛管理
    var managerType = 1

    //首页内容
    private val pageContent = MutableLiveData<Entity1305>()
    /**
     * True or false for each page-content response, with code 0 and non-null data counting as
     * true.
     */
    val contentData = SingleMediatorLiveData<Boolean>()
    val bannerData = SingleMediatorLiveData<List<Entity1305.BannerBean>>()
    val iconData = SingleMediatorLiveData<List<Entity1305.IconBean>>()
    val chosenList = SingleMediatorLiveData<List<Entity1305.ClassifyChoiceBean>>()
    /**
     * Gathers the failure message of every request; nothing here toasts it.
     */
    val errorFound = SingleMediatorLiveData<String>()
    /**
     * The unread count as text, capped at "99+".
     */
    val msgCount = SingleMediatorLiveData<String>()

    //轮播
    val bannerPosition = SingleMutableLiveDate<Int>()
    /**
     * While false, bannerNext schedules nothing and a pending task posts nothing; onCleared sets
     * it false.
     */
    var threadOn = false
    /**
     * The single pending carousel move, cancelled and replaced by each bannerNext call.
     */
    var timmer: Timer? = null
    // 每张轮播停留的秒数（meta-data banner_stand）
    var timeCountTimes = 10

    //图标跳转
    var openClassNote: String = "在线课程"
    /**
     * The site data as a JSON string, not as an object.
     */
    val officeUrl = SingleMediatorLiveData<String?>()
    val toOpenClass = SingleMediatorLiveData<Entity3401?>()
    val canGoInto = SingleMediatorLiveData<Entity1917?>()
    val isOnLine = SingleMediatorLiveData<Boolean>()
    /**
     * Carries the course id together with the manager flag, so the observer gets both from one
     * value.
     */
    val isOnLine1 = SingleMediatorLiveData<Bundle>()
    val classInfoGet = SingleMediatorLiveData<Entity1604.SchoolClass>()
    val coursewareGet = SingleMediatorLiveData<Entity1916>()

    init {
        imageColor.postValue(ContextCompat.getColor(LywlApplication.appContext, R.color.colorPrimary))
        showBanner.postValue(Visible.Gone)
        showIcon.postValue(Visible.Gone)
        showMsgCount.postValue(Visible.Gone)
        showFindAll.postValue(Visible.Gone)
        showSendAndSearch.postValue(Visible.Gone)
        showNetworkLost.postValue(Visible.Gone)
    }

    /**
     * One 1305 call feeds the banners, the icons and the featured sections; contentData tells
     * the pull-to-refresh whether it worked.
     */
    fun getPageContent() {
        // Code 0 with null data is treated as a failure.
        contentData.addSource(model.getPageContent()) {
            if (it.code == 0 && it.data != null) {
                pageContent.postValue(it.data)
                // An absent featured list is posted as empty.
                chosenList.postValue(it.data?.classifyChoiceList ?: listOf())
                contentData.postValue(true)
            } else {
                errorFound.postValue(it.message)
                contentData.postValue(false)
            }
        }
    }

    fun loadBannerData() {
        // A recreated view asks again: the page content is followed once.
        bannerData.removeSource(pageContent)
        bannerData.addSource(pageContent) {
            val list = it.bannerList ?: listOf()
            // No banners, or a null list, hides the banner area.
            showBanner.postValue(if (list.isEmpty()) Visible.Gone else Visible.Visible)
            bannerData.postValue(list)
        }
    }

    fun loadIconData() {
        // A recreated view asks again: the page content is followed once.
        iconData.removeSource(pageContent)
        iconData.addSource(pageContent) {
            val list = it.iconList ?: listOf()
            // No icons, or a null list, hides the icon row.
            showIcon.postValue(if (list.isEmpty()) Visible.Gone else Visible.Visible)
            iconData.postValue(list)
        }
    }

    /**
     * Schedules the move to the banner after position once timeCountTimes seconds have passed.
     * A later call replaces the pending move; nothing moves while threadOn is false.
     */
    fun bannerNext(position: Int, count: Int) {
        // Cancelling first keeps at most one move pending, and even a call that returns early
        // stops the old one.
        timmer?.cancel()
        // With one banner or none there is nothing to rotate.
        if (!threadOn || count <= 1) return
        // Timer(true) runs on a daemon thread, so it does not keep the process alive.
        timmer = Timer(true).also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    // Example: position 2 with count 3 posts 0, wrapping to the first banner.
                    // threadOn is checked again because it may have turned false while waiting.
                    // The task runs once, so another move needs another bannerNext call.
                    if (threadOn) bannerPosition.postValue((position + 1) % count)
                }
            }, timeCountTimes * 1000L)
        }
    }

    //未读消息数
    fun getUnReadMessage() {
        msgCount.addSource(model.getUnReadCount()) {
            if (it.code == 0) {
                // A missing count counts as 0, which hides the badge; for example, 150 shows "99+"
                // and 7 shows "7".
                val count = it.data?.count ?: 0
                showMsgCount.postValue(if (count > 0) Visible.Visible else Visible.Gone)
                msgCount.postValue(if (count > 99) "99+" else count.toString())
            } else {
                // A failed count hides the badge and posts no message.
                showMsgCount.postValue(Visible.Gone)
            }
        }
    }

    //官网：以Entity1206的json交给NewWeb
    fun loadOfficeUrl() {
        officeUrl.addSource(model.getOfficeUrl()) {
            if (it.code == 0 && it.data != null) {
                // The payload goes on as a JSON string.
                officeUrl.postValue(GsonBuilder().create().toJson(it.data))
            } else {
                errorFound.postValue(it.message)
            }
        }
    }

    //内部授课权限
    fun getInnerPermission() {
        canGoInto.addSource(model.getInnerPermission()) {
            if (it.code == 0) {
                canGoInto.postValue(it.data)
            } else {
                errorFound.postValue(it.message)
                // On failure null follows the message, so the observer hears back either way.
                canGoInto.postValue(null)
            }
        }
    }

    //公开课权限
    fun checkIfOpenClassMember() {
        toOpenClass.addSource(model.checkPermission()) {
            if (it.code == 0) {
                toOpenClass.postValue(it.data)
            } else {
                errorFound.postValue(it.message)
                // On failure null follows the message, so the observer hears back either way.
                toOpenClass.postValue(null)
            }
        }
    }

    //在线课管理员
    fun checkIsOnlineManager() {
        isOnLine.addSource(model.checkManager(onlineType)) {
            if (it.code == 0) {
                // Only admin == 1 counts as manager, and missing data gives false; a failure posts
                // nothing here, only the message.
                isOnLine.postValue(it.data?.admin == 1)
            } else {
                errorFound.postValue(it.message)
            }
        }
    }

    //精选在线课程：带上课程id进入课程封面
    fun checkIsOnlineManager1(courseId: Long) {
        isOnLine1.addSource(model.checkManager(onlineType)) {
            if (it.code == 0) {
                // The bundle holds the course id and the manager flag, which is true only for
                // admin == 1.
                isOnLine1.postValue(Bundle().apply {
                    putLong("courseId", courseId)
                    putBoolean("isManager", it.data?.admin == 1)
                })
            } else {
                errorFound.postValue(it.message)
            }
        }
    }

    //精选班级
    fun getInfo(classId: Long) {
        classInfoGet.addSource(model.getClassInfo(classId)) {
            if (it.code == 0 && it.data != null) {
                // Code 0 with null data counts as failure and posts only the message.
                classInfoGet.postValue(it.data)
            } else {
                errorFound.postValue(it.message)
            }
        }
    }

    //精选课件与视频
    fun getCourseware(id: Long, type: Int) {
        coursewareGet.addSource(model.getCourseware(id, type)) {
            if (it.code == 0 && it.data != null) {
                // Code 0 with null data counts as failure and posts only the message.
                coursewareGet.postValue(it.data)
            } else {
                errorFound.postValue(it.message)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // threadOn goes false first, so a task already running posts nothing; then the pending one
        // is cancelled.
        threadOn = false
        timmer?.cancel()
    }

    companion object {
        // 1307 的 type：在线课程
        const val onlineType = 1
    }
}
