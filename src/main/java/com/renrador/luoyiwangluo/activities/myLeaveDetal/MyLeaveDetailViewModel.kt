package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.dataBeans.Entity2029
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.OnInput
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap

class MyLeaveDetailViewModel : BaseViewModel() {
    private val model = MyLeaveDetailModel(this)
    //顶部空白区高度 int
    val topHeight = SingleMutableLiveDate<Int>()
    //请假人简短提要 string
    val shortInfo = SingleMutableLiveDate<String>()
    //请假人姓名 string
    val studentName = SingleMutableLiveDate<String>()
    //请假人班级 string
    val className = SingleMutableLiveDate<String>()
    //请假人手机号 string
    val studentMobile = SingleMutableLiveDate<String>()
    //是否展示家长信息 Visible
    val showParent = SingleMutableLiveDate<DataBinding.Visible>()
    //是否展示别人的信息 Visible
    val showOthers = SingleMutableLiveDate<DataBinding.Visible>()
    //是否展示当前进度 Visible
    val showProgress = SingleMutableLiveDate<DataBinding.Visible>()
    //是否展示底部Bottom区域 Visible
    val showBottom = SingleMutableLiveDate<DataBinding.Visible>()
    //是否展示右侧按钮 Visible
    val showRight = SingleMutableLiveDate<DataBinding.Visible>()
    //是否展示左侧按钮 Visible
    val showLeft = SingleMutableLiveDate<DataBinding.Visible>()
    //请假类型 string
    val leaveType = SingleMutableLiveDate<String>()
    //请假具体时间 string
    val leaveTime = SingleMutableLiveDate<String>()
    //请假原因
    val leaveReason = SingleMutableLiveDate<String>()
    //审核老师
    val leaveChecker = SingleMutableLiveDate<String>()
    //沟通内容
    val leaveCancelled = SingleMutableLiveDate<String>()
    //我的假条申请进度入口
    val checkProgress = SingleMutableLiveDate<String>()
    //当前请假状态
    var currentState = 0
    //销假时间上限
    var maxTime = 0
    //右侧按钮的文本
    val btnRight = SingleMutableLiveDate<String>()
    //左侧按钮显示的文本
    val btnLeft = SingleMutableLiveDate<String>()
    //复印文本
    val leaveCopy = SingleMutableLiveDate<String>()
    //是否需要刷新列表
    val canRefresh = SingleMutableLiveDate<Boolean>()

    //当前请假id
    var id = 0L

    //假条类型列表
    var types = ConcurrentHashMap<Int, Entity2026.TypeItem>()
    //常量字段
    val btnRightCancel = "撤销申请"
    val btnRightRePost = "编辑假条"
    val btnRightAccept = "同意请假"
    val btnLeftRefuse = "拒绝请假"
    val btnRightCanc = "销假"
    val btnRightWantCanc = "申请销假"
    val btnRightWantCancCancel = "撤销销假申请"

    //需要删除的id集合
    val needDelete = ArrayList<String>()

    /**
     * Posts defaults so bindings start with empty text, hidden areas and no pending refresh.
     */
    init {
        // Status bar height, used as the height of the top blank area.
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext()))
        shortInfo.postValue("")
        studentName.postValue("")
        className.postValue("")
        studentMobile.postValue("")
        leaveType.postValue("")
        leaveTime.postValue("")
        leaveReason.postValue("")
        leaveChecker.postValue("")
        leaveCancelled.postValue("")
        checkProgress.postValue("")
        btnRight.postValue("")
        leaveCopy.postValue("")
        showParent.postValue(DataBinding.Visible.Gone)
        showOthers.postValue(DataBinding.Visible.Gone)
        showProgress.postValue(DataBinding.Visible.Gone)
        showBottom.postValue(DataBinding.Visible.Gone)
        showRight.postValue(DataBinding.Visible.Gone)
        showLeft.postValue(DataBinding.Visible.Gone)
        canRefresh.postValue(false)
    }
    //请假假条详细信息
    val detail = SingleMediatorLiveData<Entity2029>()
    fun getDetailInfo() {
        detail.addSource(model.getLeaveDetailInfo(id)) {
            // A code of 0 means success. On failure null is posted, so observers still get a
            // result and must handle null.
            if (it.code == 0) {
                detail.postValue(it.data)
            } else {
                showToast(it.message)
                detail.postValue(null)
            }
        }
    }
    //假条类型集合
    val typeList = SingleMediatorLiveData<Entity2026>()
    fun loadTypeList() {
        // Same contract as the detail request: the data on code 0, otherwise a toast and null.
        typeList.addSource(model.getTypeList()) {
            if (it.code == 0) {
                typeList.postValue(it.data)
            } else {
                showToast(it.message)
                typeList.postValue(null)
            }
        }
    }
    //撤销当前申请
    val needRefresh = SingleMediatorLiveData<Boolean>()
    fun cancelCurrent() {
        needRefresh.addSource(model.cancelLeave(id)) {
            if (it.code != 0) {
                showToast(it.message)
            }
            needRefresh.postValue(it.code == 0)
        }
    }
    //上传请假图片视频的结果集合  url    bundle
    val uploadMap = ConcurrentHashMap<String, SingleMutableLiveDate<Bundle>>()
    //上传图片视频的百分比    url   percent
    val percent = ConcurrentHashMap<String, SingleMutableLiveDate<Int>>()
    //可选时间段集合
    val startOb = SingleMutableLiveDate<List<Bundle>>()
    //当前选中的时间间断
    var startTime = 0L
    var endTime = 0L
    //选中的一个视频  并上传
    val videoGet = SingleMutableLiveDate<String>()
    //选中了images
    val imagesGet = SingleMutableLiveDate<ArrayList<String>>()
    //start的描述
    var startTimeStr = SingleMutableLiveDate<String>()
    var endTimeStr = SingleMutableLiveDate<String>()
    //是否修改成功
    val modifySuc = SingleMediatorLiveData<Boolean>()
    /**
     * Joins the selected paths into one comma-separated string. A video uses only the first path.
     * Images get a comma before each path, and the leading comma is then dropped, so ["a","b"]
     * becomes ",a,b" and then "a,b".
     */
    fun doModify(isVideo: Boolean, list: ArrayList<String>, reason: String, type: Int) {
        var images = ""
        if (list.isNotEmpty()) {
            if (isVideo) {
                images = list[0]
            } else {
                list.forEach {
                    images += ",$it"
                }
                if (images.length > 1) {
                    images = images.removeRange(0, 1)
                }
            }
        }
        // Builds the delete list the same way, but skips empty ids, so ["x","","y"] gives "x,y".
        // An empty needDelete leaves this blank.
        var toDel = ""
        needDelete.forEach {
            if (!TextUtils.isEmpty(it)) {
                toDel += ",$it"
            }
        }
        if (toDel.length > 1) {
            toDel = toDel.removeRange(0, 1)
        }
        // The joined string goes into the video slot when isVideo is set and the image slot
        // otherwise. The other slot is sent blank, so the server never gets both.
        modifySuc.addSource(model.modify(toDel, endTime, startTime, id, if (isVideo) "" else images, reason, if (isVideo) images else "", type)) {
            // Posts false as well as true, so observers hear about every attempt, and the server
            // message is shown on failure.
            modifySuc.postValue(it.code == 0)
            if (it.code != 0) {
                showToast(it.message)
            }
        }
    }
    fun accept() {
        showDialog(DialogType.TWO, "提示", "同意请假，该假条就将进入下一个流程，同级的审核人员可以不再审核，该操作不可撤回。您同意该同学请假吗?", OnAction {
            if (it == 1) {
                // Status 1 approves. auditType falls back to 0 when the detail has not loaded yet.
                operate(1, type = detail.value?.auditType ?: 0)
            }
        }, positive = "同意")
    }
    fun refuse() {
        showDialog(DialogType.TWO, "提示", "拒绝请假，该假条就将结束流程，同级的审核人员不需要再审核，该操作不可撤回。", onInput = object : OnInput { override fun onAction(type: Int, input: String?) {
            if (type == 1) {
                // Status -1 refuses, and the text typed in the dialog goes along as the reason.
                // The request runs only when the positive button (1) is pressed.
                operate(-1, input, type = detail.value?.auditType ?: 0)
            }
        } }, hasInput = true, positive = "拒绝")
    }
    val operateResult = SingleMediatorLiveData<Boolean>()
    fun acceptCancelled(reason : String) {
        // Approving a cancellation always sends type 0 with the given reason, without reading
        // auditType.
        operate(1, reason, 0)
    }
    val concMediator = SingleMediatorLiveData<Boolean>()
    fun askCanc(address: String, photo: String, text: String) {
        concMediator.addSource(model.askCanc(id, address, photo, text)) {
            if (it.code != 0) {
                showToast(it.message)
            }
            concMediator.postValue(it.code == 0)
        }
    }
    private fun operate(status: Int, input : String? = null, type: Int) {
        operateResult.addSource(model.operate(id, status, input, type)) {
            operateResult.postValue(it.code == 0)
            if (it.code != 0) {
                showToast(it.message)
            }
        }
    }

    val permissionGet = SingleMediatorLiveData<Boolean>()
    fun checkPermissions() {
        permissionGet.postValue(model.checkPermission())
    }
    val captureGet = SingleMediatorLiveData<String>()
    /**
     * Runs on the calling thread and overwrites the same capture.jpg every time, at JPEG quality
     * 100. The path is posted only after the stream is closed, so the file is complete when
     * observers read it. If opening or writing throws, nothing is posted.
     */
    fun compressBitmap(bitmap: Bitmap) {
        val path = LywlApplication.getInstance().downloadDir + "/capture.jpg"
        val fos = FileOutputStream(path)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.flush()
        fos.close()
        captureGet.postValue(path)
    }
    //是否为视频
    var isVideo = false
    //销假、销假申请以及撤销销假的实体类
    var cancInfo: CancInfo? = null

    //撤销销假申请
    fun cancCancel() {
        showDialog(DialogType.TWO, "提示", "撤销销假申请，销假老师仍可以正常销假。您确定要撤销销假申请吗？", OnAction {
            if (it == 1) {
                // Sends the withdrawal only after the user confirms in the dialog.
                canc()
            }
        }, positive = "撤销")
    }
    private fun canc() {
        // Shares concMediator with askCanc, so one observer handles both the request and its
        // withdrawal.
        concMediator.addSource(model.cancCancel(id)) {
            if (it.code != 0) {
                showToast(it.message)
            }
            concMediator.postValue(it.code == 0)
        }
    }
}
