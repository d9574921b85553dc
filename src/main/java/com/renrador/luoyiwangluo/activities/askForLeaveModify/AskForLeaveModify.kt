/*
 * Lets the user edit an existing leave request: the record arrives as JSON in the intent extras,
 * and the screen collects a reason, reason images, and start and end times before sending the
 * change through the view model. An UploadService is bound in initView, and its callbacks are
 * forwarded to the view model. The activity observes the view model's LiveData to keep the image
 * grid adapter in step. Sending is two-pass: doCheckAndModify first queues any images not yet
 * uploaded. When the last upload finishes, the onFinish observer calls it again, and this time it
 * submits. Start and end millis live in the view model and are shared between the time picker's
 * dismiss handler and checkAndUpload.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveModify

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.askForLeave.AskForLeaveActivity
import com.renrador.luoyiwangluo.dataBeans.Entity2003
import com.renrador.luoyiwangluo.databinding.ActivityAskForLiveModifyBinding
import com.renrador.luoyiwangluo.databinding.TimeContainerBinding
import com.renrador.luoyiwangluo.databinding.TimeTimeBinding
import com.renrador.luoyiwangluo.databinding.TimeYearDateBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.ImageAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.renrador.selfview.ViewTool
import android.content.Intent
import java.util.Calendar

class AskForLeaveModify : BaseActivity() {
    lateinit var viewModel: AskForLeaveModifyViewModel
    lateinit var dataBinding: ActivityAskForLiveModifyBinding
    /**
     * Null until onServiceConnected runs. Calls go through ?., so an upload requested before
     * binding completes is skipped without error.
     */
    var uploader: UploadService? = null
    /**
     * Request code passed to ImagePicker and matched again in onActivityResult.
     */
    val requestImage = 1021

    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(componentName: ComponentName?) {
        }

        override fun onServiceConnected(componentName: ComponentName?, binder: IBinder?) {
            // Assumes the service returns an UploaderBinder; any other binder type would fail this
            // cast.
            uploader = (binder as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object :
                UploadService.UploadListener {
                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.onUploadFinish(path, url)
                }

                override fun onProgress(path: String, percent: Int) {
                    viewModel.onUploadProgress(path, percent)
                }

                override fun onFailed(path: String, message: String) {
                    // A failure reaches the view model as progress -1 rather than through a
                    // separate call, and the failure message is not passed on.
                    viewModel.onUploadProgress(path, -1)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_ask_for_live_modify)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in initView.
        unbindService(connection)
    }

    override fun initView() {
        // BIND_AUTO_CREATE creates the service if it is not already running. The uploader field is
        // filled asynchronously, once the connection callback fires.
        bindService(Intent(this, UploadService::class.java), connection, Context.BIND_AUTO_CREATE)
        with(dataBinding.rcPic) {
            // Three columns, matching the span count of 3 handed to ImageAdapter below.
            layoutManager = GridLayoutManager(this@AskForLeaveModify.context, 3, RecyclerView.VERTICAL, false)
            adapter = ImageAdapter(this@AskForLeaveModify.context, 3, object : ImageAdapter.OnImageNeed {
                override fun onImageNeed(i: Int) {
                    // The adapter supplies the count i, which becomes the picker's maximum
                    // selection. Only images are offered, without the camera, and results come
                    // back to onActivityResult under requestImage.
                    ImagePicker.getInstance()
                        .setTitle("请假原因")
                        .showImage(true)
                        .showVideo(false)
                        .showCamera(false)
                        .setMaxCount(i)
                        .setSingleType(true)
                        .setImageLoader(GlideLoader())
                        .start(this@AskForLeaveModify, requestImage)
                }
            })
        }

        // getLong yields 0 for a missing id. If "bean" is absent or empty, no record is parsed and
        // viewModel.initView is not called, so the form starts blank.
        intent.extras?.apply {
            viewModel.classId = getLong("classId")
            viewModel.teacherId = getLong("teacherId")
            val data = getString("bean", "")
            if (!TextUtils.isEmpty(data)) {
                viewModel.data = (
                    GsonBuilder().create()
                        .fromJson(data, Entity2003.LeaveListBean::class.java)
                )
                viewModel.initView()
            }
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(AskForLeaveModifyViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ModifyEvent()

        // Each non-empty path is added to the grid. Paths already listed in viewModel.images get
        // their own string as URL straight away instead of waiting for an upload callback.
        viewModel.imageGet.observe(this, Observer {
            it.forEach {
                if (!TextUtils.isEmpty(it)) {
                    (dataBinding.rcPic.adapter as ImageAdapter).inputImage(it)
                    if (viewModel.images.contains(it))
                        (dataBinding.rcPic.adapter as ImageAdapter).setUrl(it, it)
                }
            }
        })

        // The view model emits the path, and the percent is looked up in imageMap; a missing entry
        // shows as 0.
        viewModel.onProgress.observe(this, Observer {
            (dataBinding.rcPic.adapter as ImageAdapter).updata(it, viewModel.imageMap[it] ?: 0)
        })
        viewModel.onFail.observe(this, Observer {
            (dataBinding.rcPic.adapter as ImageAdapter).updata(it, -1)
        })
        // Once the adapter's uploaded count reaches its item count, the form is submitted. For
        // example, with 3 images, the third finish makes 3 == 3, and doCheckAndModify takes its
        // submit branch.
        viewModel.onFinish.observe(this, Observer {
            (dataBinding.rcPic.adapter as ImageAdapter).setUrl(it, viewModel.imageUploadMap[it] ?: "")
            if ((dataBinding.rcPic.adapter as ImageAdapter).getUploaded() == (dataBinding.rcPic.adapter as ImageAdapter).itemCount) {
                doCheckAndModify()
            }
        })
        // Loading is dismissed whatever the outcome. Only a true result returns RESULT_OK to the
        // caller and closes the screen.
        viewModel.sendSuc.observe(this, Observer {
            viewModel.dismissLoading()
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            requestImage -> {
                // A cancelled picker or a missing "selectItems" list changes nothing. postValue
                // delivers the list to the imageGet observer on the main thread.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.getStringArrayListExtra("selectItems")
                        ?.apply {
                            viewModel.imageGet.postValue(this)
                        }
                }
            }
        }
    }

    override fun setDataBinding(layoutResID: Int) {
        // Setting the lifecycle owner lets LiveData used in the layout's bindings update the
        // views.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onBackPressed() {
        // A two-button confirmation. Only action 1 closes the screen, and it closes without saving
        // anything.
        viewModel.showDialog(
            DialogType.TWO,
            "退出",
            "退出并不保存所有操作，确认退出？",
            object : OnAction {
                override fun onAction(action: Int) {
                    if (action == 1) {
                        finish()
                    }
                }
            },
            cancelText = getString(R.string.exit)
        )
    }

    /**
     * The checks run in order: reason, start text, end text, then end after start. The first one
     * that fails shows a toast and stops. For example, start 10:00 and end 10:00 give a difference
     * of 0, which is rejected.
     */
    private fun checkAndUpload() {
        when {
            TextUtils.isEmpty(dataBinding.inputReason.text.toString()) -> {
                viewModel.showToast("请假原因是必填项")
                return
            }
            TextUtils.isEmpty(dataBinding.askTime.text) -> {
                viewModel.showToast("请准确选择请假时间")
                return
            }
            TextUtils.isEmpty(dataBinding.endTime.text) -> {
                viewModel.showToast("请准确选择销假时间")
                return
            }
            viewModel.endTimeMills - viewModel.startTimeMills <= 0 -> {
                viewModel.showToast("销假时间不应早于请假时间")
                return
            }
        }
        doCheckAndModify()
    }

    /**
     * If the adapter reports fewer uploaded items than it holds, every item whose process is not
     * 100 is queued, and the method returns with loading still shown. The onFinish observer
     * re-enters it later. Otherwise the reason, the delete ids derived from the adapter's upload
     * list, and that list itself are sent.
     */
    private fun doCheckAndModify() {
        viewModel.showLoading()
        if ((dataBinding.rcPic.adapter as ImageAdapter).getUploaded() != (dataBinding.rcPic.adapter as ImageAdapter).data.size) {
            (dataBinding.rcPic.adapter as ImageAdapter).data.forEach {
                if (it.process != 100) {
                    uploader?.addTask(it.uri, UploadSourceType.IMAGE, false)
                }
            }
        } else {
            viewModel.doModify(dataBinding.inputReason.text.toString(), viewModel.getDeleteIds((dataBinding.rcPic.adapter as ImageAdapter).upload),
                (dataBinding.rcPic.adapter as ImageAdapter).upload)
        }
    }

    /**
     * The window is dimmed to 0.7 while the popup shows. The popup's dismiss listener restores it
     * to 1.
     */
    private fun showTimePickerDialog(type: AskForLeaveActivity.SetType, time: Long) {
        // Cleared first so the null check below only sees a popup built by this call.
        mPopupWindow = null
        createPopupTimerSelect(type, time)
        if (mPopupWindow != null)
            mPopupWindow!!.showAtLocation(
                window.decorView,
                Gravity.BOTTOM,
                0,
                0
            )
        val lp = window.attributes
        lp.alpha = 0.7f
        window.attributes = lp
    }

    var mPopupWindow: PopupWindow? = null
    /**
     * Builds a two-tab popup: tab 0 holds a date picker, tab 1 an hour and quarter-hour picker.
     * startTime is the exclusive lower bound for the result, and the initial selection is
     * startTime plus 15 minutes.
     */
    private fun createPopupTimerSelect(timeType: AskForLeaveActivity.SetType, startTime: Long) {
        val timerBinding =
            TimeContainerBinding.inflate(LayoutInflater.from(context))
        val datePickerBinding =
            TimeYearDateBinding.inflate(LayoutInflater.from(context))
        (datePickerBinding.timer.getChildAt(0) as ViewGroup).getChildAt(0).visibility =
            View.GONE
        val timePickerBinding =
            TimeTimeBinding.inflate(LayoutInflater.from(context))

        timerBinding.ensure.setOnClickListener {
            mPopupWindow?.dismiss()
        }

        with(timePickerBinding.hours) {
            minValue = 0
            maxValue = 23
            setFormatter { String.format("%02d", it) }
        }

        // Index 0..3 maps to minutes 00, 15, 30 and 45. The listener below stores index × 15 as
        // the minute.
        with(timePickerBinding.minutes) {
            displayedValues = arrayOf("00", "15", "30", "45")
            minValue = 0
            maxValue = 3
        }
        //星期名称，从周日开始，按DAY_OF_WEEK减1取值
        val weeks = arrayOf(
            "周日",
            "周一",
            "周二",
            "周三",
            "周四",
            "周五",
            "周六"
        )

        // Example: for a START pick at 10:07, the caller passes 10:00, so the selection begins at
        // 10:15. minDate then blocks any day before that one.
        val selectCalendar = Calendar.getInstance().also {
            it.timeInMillis = startTime + 1000 * 60 * 15
        }

        datePickerBinding.timer.minDate = selectCalendar.timeInMillis
        timePickerBinding.hours.value = selectCalendar.get(Calendar.HOUR_OF_DAY)
        // Converts the minute to a picker index, e.g. 15 / 15 = index 1.
        timePickerBinding.minutes.value = selectCalendar.get(Calendar.MINUTE) / 15
        timerBinding.container.removeAllViews()
        timerBinding.container.addView(datePickerBinding.root)
        timerBinding.tab.addTab(
            timerBinding.tab.newTab().setText(
                selectCalendar.get(Calendar.YEAR).toString() + "-" +
                        (selectCalendar.get(Calendar.MONTH) + 1) + "-" +
                        selectCalendar.get(Calendar.DAY_OF_MONTH) + "(" +
                        weeks[selectCalendar.get(Calendar.DAY_OF_WEEK) - 1] + ")"
            )
        )
        // The hour is not zero-padded, and the minute is floored to a quarter, e.g. "9:15".
        timerBinding.tab.addTab(
            timerBinding.tab.newTab().setText(
                selectCalendar.get(Calendar.HOUR_OF_DAY).toString() + ":"
                        + String.format("%02d", selectCalendar.get(Calendar.MINUTE) / 15 * 15)
            )
        )

        // Only checked for null. It becomes non-null when the user reaches the time tab or picks a
        // date, and it is reset when they return to the date tab. Dismissing while it is null
        // saves nothing.
        var leaveDate: String? = null
        timerBinding.tab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 1) {
                    if (leaveDate == null) {
                        leaveDate =
                            "${selectCalendar.get(Calendar.YEAR)}年${selectCalendar.get(Calendar.MONTH) + 1}月${selectCalendar.get(
                                Calendar.DAY_OF_MONTH
                            )}日"
                    }
                    timerBinding.container.removeAllViews()
                    timerBinding.container.addView(timePickerBinding.root)
                } else {
                    leaveDate = null
                    timerBinding.container.removeAllViews()
                    timerBinding.container.addView(datePickerBinding.root)
                }
            }
        })

        // The date listener is registered only on API 26 and above. On older devices, choosing a
        // date does not update selectCalendar, which keeps the date derived from startTime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            datePickerBinding.timer.setOnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
                selectCalendar.set(year, monthOfYear, dayOfMonth)
                timerBinding.tab.getTabAt(0)?.text =
                    year.toString() + "-" +
                            (monthOfYear + 1) + "-" +
                            dayOfMonth + "(" +
                            weeks[selectCalendar.get(Calendar.DAY_OF_WEEK) - 1] + ")"
                leaveDate =
                    "${selectCalendar.get(Calendar.YEAR)}年${selectCalendar.get(Calendar.MONTH) + 1}月${selectCalendar.get(
                        Calendar.DAY_OF_MONTH
                    )}日"
                timerBinding.tab.selectTab(timerBinding.tab.getTabAt(1))
            }
        // The tab label reads the current minute back through displayedValues, so it always shows
        // a quarter value.
        timePickerBinding.hours.setOnValueChangedListener { _, _, i1 ->
            selectCalendar.set(Calendar.HOUR_OF_DAY, i1)
            timerBinding.tab.getTabAt(1)?.text = selectCalendar.get(Calendar.HOUR_OF_DAY)
                .toString() + ":" + timePickerBinding.minutes.displayedValues[selectCalendar.get(
                Calendar.MINUTE
            ) / 15]
        }
        timePickerBinding.minutes.setOnValueChangedListener { _, _, i ->
            selectCalendar.set(Calendar.MINUTE, i * 15)
            timerBinding.tab.getTabAt(1)?.text = selectCalendar.get(Calendar.HOUR_OF_DAY)
                .toString() + ":" + timePickerBinding.minutes.displayedValues[selectCalendar.get(
                Calendar.MINUTE
            ) / 15]
        }
        // The popup is full width and 360dp tall, and it is created focusable.
        mPopupWindow = PopupWindow(
            timerBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewTool.dip2px(context, 360f),
            true
        )
        // Every dismissal first restores the window alpha. The selection must be strictly later
        // than startTime: a START equal to the floored current time, or an END equal to the start,
        // only shows a toast. An accepted time is formatted as zero-padded year, month, day, hour
        // and minute. It is posted to askTime or endTime, and its millis are stored.
        mPopupWindow?.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
            if (leaveDate != null) {
                if (selectCalendar.timeInMillis <= startTime) {
                    when (timeType) {
                        AskForLeaveActivity.SetType.START -> {
                            viewModel.showToast("请假时间不能早于当前时间")
                        }
                        AskForLeaveActivity.SetType.END -> {
                            viewModel.showToast("销假时间不能早于请假时间")
                        }
                    }

                } else {
                    val time =
                        "${selectCalendar.get(Calendar.YEAR)}年${String.format(
                            "%02d",
                            selectCalendar.get(Calendar.MONTH) + 1
                        )}月" + "${String.format(
                            "%02d",
                            selectCalendar.get(Calendar.DATE)
                        )}日 " + "${String.format(
                            "%02d",
                            selectCalendar.get(Calendar.HOUR_OF_DAY)
                        )}点" + "${String.format(
                            "%02d",
                            selectCalendar.get(Calendar.MINUTE)
                        )}分"
                    when (timeType) {
                        AskForLeaveActivity.SetType.START -> {
                            viewModel.askTime.postValue(time)
                            viewModel.startTimeMills = selectCalendar.timeInMillis
                            // Any new start later than the stored end clears the end, including an
                            // end of 0, so the end must be chosen again.
                            if (viewModel.startTimeMills > viewModel.endTimeMills) {
                                viewModel.endTimeMills = 0
                                viewModel.endTime.postValue(null)
                            }
                        }
                        AskForLeaveActivity.SetType.END -> {
                            viewModel.endTime.postValue(time)
                            viewModel.endTimeMills = selectCalendar.timeInMillis
                        }
                    }
                }
            } else {
                viewModel.showToast("未选择时间")
            }
        }
    }

    //绑定点击事件
    inner class ModifyEvent {
        /**
         * Bound into the layout as dataBinding.event. Clicks are dispatched by comparing the view
         * with the binding's views.
         */
        fun onEvent(view: View) {
            when (view) {
                dataBinding.back -> {
                    onBackPressed()
                }
                dataBinding.btnSetAskTime -> {
                    // Floors now to a quarter hour, e.g. 10:07:30 becomes 10:00:00. This value is
                    // the lower bound for the start pick.
                    val currentTime = System.currentTimeMillis()
                    showTimePickerDialog(
                        AskForLeaveActivity.SetType.START,
                        (currentTime - currentTime % (1000 * 60 * 15))
                    )
                }
                dataBinding.btnSetEndTime -> {
                    // The end picker is bounded by the stored start millis, so it starts 15
                    // minutes after the chosen start.
                    showTimePickerDialog(
                        AskForLeaveActivity.SetType.END,
                        viewModel.startTimeMills
                    )
                }
                dataBinding.send -> {
                    checkAndUpload()
                }
            }
        }
    }
}
