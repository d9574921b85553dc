/*
 * Holds the state of a homework detail screen as observable values that the screen reads. init
 * parses the homework JSON and fills the text fields and the image grid entries. From the end
 * date, the current user's role value and sonId, it then decides which button, status label and
 * counts are visible. sonId must be set before init, because init reads it, and job is assigned
 * only in init, so getStudentList must run after init. getStudentList and getHomeWorkJson attach
 * model LiveData to mediators and turn response codes into posted values, toasts and the
 * forceOffline flag.
 */
package com.renrador.luoyiwangluo.activities.homeworkDetail

import android.view.View

import androidx.lifecycle.MediatorLiveData

import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceListItem
import com.renrador.luoyiwangluo.dataBeans.Entity2517.UserListItem
import com.renrador.luoyiwangluo.dataBeans.EntityImage
import com.renrador.luoyiwangluo.dataBeans.TeacherCourseJobListItem
import com.renrador.luoyiwangluo.network.Apis
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.ossDownloader.RetrofitDownloadManager
import com.renrador.selfview.NineGridLayout
import com.renrador.selfview.NineGridLayout.Type

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeworkDetailViewModel : BaseViewModel() {

    private val model = HomeworkDetailModel(this)


    /**
     * Assigned only in init; getStudentList reads job.courseId, so calling it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: TeacherCourseJobListItem

    /**
     * 0 means unset. Any non-zero value makes init hide the button and counts whatever the user's
     * role is, so it must be assigned before init runs.
     */
    var sonId: Long = 0

    /**
     * Posted once at construction so the layout can pad below the status bar.
     */
    val topHeight = SingleMutableLiveDate<Int>().apply {
        postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
    }
    val startTime = SingleMutableLiveDate<String>()
    val teacherName = SingleMutableLiveDate<String>()
    val contentText = SingleMutableLiveDate<String?>()
    val showGrid = SingleMutableLiveDate<Visible?>()
    val nineGridList = SingleMutableLiveDate<List<NineGridLayout.NineGridData>?>()
    val timeLeft = SingleMutableLiveDate<String>()
    val showBtn = SingleMutableLiveDate<Visible?>()
    val showStatus = SingleMutableLiveDate<Visible?>()
    val showCount = SingleMutableLiveDate<Visible?>()
    val btnText = SingleMutableLiveDate<String>()
    val statusText = SingleMutableLiveDate<String?>()
    // submitted students / all students
    val statusMember = SingleMutableLiveDate<String?>()
    val statusCount = SingleMutableLiveDate<String?>()
    /**
     * These four flags start Gone; showImages becomes Visible only through showImage.
     */
    val showChosen = SingleMutableLiveDate<Visible?>().apply {
        postValue(Visible.Gone)
    }
    val showImages = SingleMutableLiveDate<Visible?>().apply {
        postValue(Visible.Gone)
    }
    val showSave = SingleMutableLiveDate<Visible?>().apply {
        postValue(Visible.Gone)
    }
    val showOrient = SingleMutableLiveDate<Visible?>().apply {
        postValue(Visible.Gone)
    }
    var currentImage: AppResourceListItem? = null
    val orientMap = ConcurrentHashMap<Int, Boolean>()

    /**
     * init posts true on every call.
     */
    val needRefreshPage = MediatorLiveData<Boolean?>()
    val studentListGet = SingleMediatorLiveData<List<UserListItem>?>()
    val showImg = SingleMediatorLiveData<ArrayList<AppResourceListItem>?>()
    val forceOffline = MediatorLiveData<Boolean?>()
    val homeworkTip = MediatorLiveData<TeacherCourseJobListItem?>()

    val studentSelected = SingleMutableLiveDate<UserListItem?>()
    /**
     * showImage sets position and clickView before it posts showImg, so showImg observers can read
     * both.
     */
    var position: Int = 0
    var clickView : View? = null

    fun init(json: String) {
        val gson = GsonBuilder().create()
        val data = gson.fromJson(json, TeacherCourseJobListItem::class.java)
        job = data
        startTime.postValue(data.startDate)
        teacherName.postValue(data.teacher.name)
        contentText.postValue(data.content)
        // Stays Gone only when userResourceList is null; an empty list goes to the multi-image
        // branch and shows an empty grid.
        showGrid.postValue(Visible.Gone)
        needRefreshPage.postValue(true)
        data.userResourceList?.let {
            if (it.size == 1) {
                showGrid.postValue(Visible.Visible)
                // a single image is shown at its real size, so ask OSS for its dimensions first
                RetrofitDownloadManager.getInstance().getService(Apis::class.java, it[0].photoUrl).getImageInfo(it[0].photoUrl.split("?").first() + "?x-oss-process=image/info")
                    .enqueue(object : Callback<ResponseBody> {
                        override fun onResponse(
                            call: Call<ResponseBody>,
                            response: Response<ResponseBody>
                        ) {
                            // Nothing is posted when the body is null, so the grid keeps its
                            // previous content.
                            response.body()?.string()?.let { info ->
                                val imageInfo = gson.fromJson(info, EntityImage::class.java)
                                // Width falls back from imageWidth to pixelXDimension, then to 0;
                                // height uses the same chain with the Y values.
                                val w = imageInfo.imageWidth?.value?.toInt() ?: imageInfo.pixelXDimension?.value?.toInt() ?: 0
                                val h = imageInfo.imageHeight?.value?.toInt() ?: imageInfo.pixelYDimension?.value?.toInt() ?: 0
                                // The cell loads a resized copy but carries the real dimensions,
                                // so the grid can size its single cell to the image's aspect
                                // ratio.
                                val items = arrayListOf(
                                    NineGridLayout.NineGridData(
                                        it[0].photoUrl.split("?").first() + "?x-oss-process=image/resize,m_mfit,h_400,w_400",
                                        w,
                                        h,
                                        Type.Image,
                                        it[0].score,
                                        it[0]
                                    )
                                )
                                // postValue is used because this callback may run off the main
                                // thread.
                                nineGridList.postValue(items)
                            }
                        }

                        // On failure nothing is posted, so the grid stays visible without entries.
                        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {

                        }
                    })
            } else {
                showGrid.postValue(Visible.Visible)
                // Here photoUrl is used without removing its query string, and the dimensions are
                // 0, so cells use the grid's own sizing.
                nineGridList.postValue(it.map { item ->
                    NineGridLayout.NineGridData(
                        item.photoUrl + "?x-oss-process=image/resize,m_mfit,h_400,w_400",
                        0,
                        0,
                        Type.Image,
                        item.score,
                        item
                    )
                })
            }
        }
        // A null parse result becomes 0, which makes dis negative and selects the past-deadline
        // branch.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(data.endDate)?.time ?: 0L
        // Milliseconds left until endDate; zero or less counts as closed.
        val dis = time - System.currentTimeMillis()
        if (dis > 0) {
            val leftSec = dis / 1000
            val leftMin = leftSec / 60
            val leftHour = leftMin / 60
            // Fractions are truncated. For example, dis = 93,784,000 ms gives leftSec 93784,
            // leftMin 1563 and leftHour 26, so the text shows 1 day, 02 hours and 03 minutes.
            timeLeft.postValue(String.format("剩余:%d天%02d小时%02d分", leftHour / 24, leftHour % 24, leftMin % 60))
            // With sonId set, only the status label is shown, driven by selfSubmit.
            if (sonId != 0L) {
                showBtn.postValue(Visible.Gone)
                showStatus.postValue(Visible.Visible)
                showCount.postValue(Visible.Gone)
                showChosen.postValue(Visible.Gone)
                if (data.selfSubmit) {
                    statusText.postValue("已交")
                } else {
                    statusText.postValue("未交")
                }
            } else {
                // For roleType 1, the button and status are shown, and the button text depends on
                // whether this user has already submitted.
                if (AppHolder.currentUser?.roleType == 1) {
                    showBtn.postValue(Visible.Visible)
                    showStatus.postValue(Visible.Visible)
                    showCount.postValue(Visible.Gone)
                    showChosen.postValue(Visible.Gone)
                    if (data.selfSubmit) {
                        statusText.postValue("已交")
                        btnText.postValue("继续交作业")
                    } else {
                        statusText.postValue("未交")
                        btnText.postValue("交作业")
                    }
                } else {
                    // Any other role sees submission counts and the chosen control instead of the
                    // button.
                    showBtn.postValue(Visible.Gone)
                    showStatus.postValue(Visible.Gone)
                    showCount.postValue(Visible.Visible)
                    showChosen.postValue(Visible.Visible)
                    // Shown as submitted over total, where total is submitted plus not submitted.
                    // For example, 12 submitted and 8 not submitted gives "12/20".
                    statusMember.postValue(data.submitStudentNumber.toString() + "/" + (data.submitStudentNumber + data.noSubmitCount))
                    statusCount.postValue(data.submitCount.toString())
                }
            }
        } else {
            // Once past the deadline, the button, chosen control and count are hidden first; the
            // branches below may show some of them again.
            timeLeft.postValue("已截止")
            showBtn.postValue(Visible.Gone)
            showChosen.postValue(Visible.Gone)
            showCount.postValue(Visible.Gone)
            // showStatus is not posted here, so it keeps whatever value it already held.
            if (AppHolder.currentUser?.roleType == 1 || sonId != 0L) {
                if (data.selfSubmit) {
                    statusText.postValue("已交")
                } else {
                    statusText.postValue("未交")
                }
            } else {
                // Shown again after the hide above, so it ends up visible for this branch.
                showCount.postValue(Visible.Visible)
                if (sonId == 0L) {
                    showChosen.postValue(Visible.Visible)
                } else {
                    showChosen.postValue(Visible.Gone)
                }

                statusMember.postValue(data.submitStudentNumber.toString() + "/" + (data.submitStudentNumber + data.noSubmitCount))
                statusCount.postValue(data.submitCount.toString())
            }
        }
    }

    /**
     * Each response first dismisses the loading indicator. A null list, an empty list and a
     * non-zero code all post null, so observers handle a single "no students" case. Only a
     * non-zero code also shows the server message.
     */
    fun getStudentList() {
        studentListGet.addSource(model.getStudentList(job.courseId)) { response ->
            dismissLoading()
            if (response.code == 0) {
                val userList = response.data?.userList
                if (userList == null) {
                    studentListGet.postValue(null)
                } else {
                    if (userList.isEmpty()) {
                        studentListGet.postValue(null)
                    } else {
                        studentListGet.postValue(userList)
                    }
                }
            } else {
                studentListGet.postValue(null)
                showToast(response.message)
            }
        }
    }

    /**
     * Posts the visibility flag and stores the position and view before posting the items, so
     * viewers opened from showImg see a consistent state.
     */
    fun showImage(position: Int, items: ArrayList<AppResourceListItem>, it: View?) {
        showImages.postValue(Visible.Visible)
        this.position = position
        clickView = it
        showImg.postValue(items)
    }

    /**
     * Code 0 posts teacherCourseJob, which may itself be null. Code 4 shows a fixed toast, raises
     * forceOffline and posts null. Any other code shows the server message and posts null.
     */
    fun getHomeWorkJson(id : Long) {
        homeworkTip.addSource(model.getHomeworkList(id)){
            if (it.code == 0) {
                homeworkTip.postValue(it.data?.teacherCourseJob)
            } else if (it.code == 4){
                showToast("账号验证失败！")
                forceOffline.postValue(true)
                homeworkTip.postValue(null)
            } else {
                showToast(it.message)
                homeworkTip.postValue(null)
            }
        }
    }
}
