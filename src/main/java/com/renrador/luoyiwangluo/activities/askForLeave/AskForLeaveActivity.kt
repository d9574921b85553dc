/*
 * Runs the screen for composing a leave request: a reason, a start and end time picked in a popup,
 * and optional images. initView reads the class and teacher ids from the extras, binds
 * UploadService and sets up the image grid. initViewModel wires the LiveData observers. On send,
 * checkAndUpload either creates the request at once or queues every image with the bound uploader.
 * The uploader's callbacks feed the view model, whose onFinish result then triggers doCreateAsk.
 * The service bound in initView is unbound in onDestroy.
 */
package com.renrador.luoyiwangluo.activities.askForLeave

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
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
import com.google.android.material.tabs.TabLayout
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityAskForLeaveBinding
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
import java.util.Calendar

class AskForLeaveActivity : BaseActivity() {
    /**
     * Request code passed to the image picker; onActivityResult ignores any result that does not
     * carry this code.
     */
    private val requestImage = 123

    /**
     * Chooses which view-model fields a confirmed pick writes to and which toast a too-early pick
     * shows.
     */
    enum class SetType { START, END }

    /**
     * Bound to the layout through dataBinding.event; it dispatches on which bound view was
     * clicked.
     */
    inner class AskForLeaveEvent {
        fun onEvent(v: View) {
            when (v) {
                dataBinding.back -> {
                    onBackPressed()
                }
                dataBinding.send -> { //发送 首先判断所有标准结果
                    checkAndUpload()
                }
                dataBinding.btnSetAskTime -> { //设置请假时间 当前时间减去当前15分钟余数 得到 当前时间的最近15分钟整点值 作为最小值
                    val now = System.currentTimeMillis()
                    // Floors now to a 900000 ms boundary, for example 10:07:30 becomes 10:00:00;
                    // the picker then adds 15 minutes, so 10:15 is both the default and the
                    // earliest date.
                    showTimePickerDialog(SetType.START, now - now % (15 * 60 * 1000))
                }
                dataBinding.btnSetEndTime -> {
                    // The start time is the baseline, so the end picker defaults to start plus 15
                    // minutes and rejects any end not later than the start.
                    showTimePickerDialog(SetType.END, viewModel.startTimeMills)
                }
            }
        }
    }

    private lateinit var viewModel: AskForLeaveViewModel
    private lateinit var dataBinding: ActivityAskForLeaveBinding
    /**
     * Recreated on every picker open; its dismiss listener commits the chosen time.
     */
    var mPopupWindow: PopupWindow? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_ask_for_leave)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in initView.
        unbindService(connection)
    }

    override fun initView() {
        val bundle = intent.extras
        bundle?.let {
            // Long.MAX_VALUE is used when a key is missing; with no extras at all, the view-model
            // ids are left as they are.
            viewModel.classId = it.getLong("id", Long.MAX_VALUE)
            viewModel.teacherId = it.getLong("teacher", Long.MAX_VALUE)
        }
        // BIND_AUTO_CREATE creates the service if needed; uploader stays null until
        // onServiceConnected runs.
        bindService(Intent(this, UploadService::class.java), connection, Context.BIND_AUTO_CREATE)
        dataBinding.rcPic.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        // The adapter asks for needCount more images; the picker is capped at that count and its
        // result comes back through onActivityResult.
        dataBinding.rcPic.adapter = ImageAdapter(context, 3, object : ImageAdapter.OnImageNeed {
            override fun onImageNeed(needCount: Int) {
                val imagePicker = ImagePicker.getInstance()
                    .setTitle("请假原因") //设置标题
                    .showImage(true) //是否展示图片
                    .showVideo(false) //是否展示视频
                    .showCamera(false) //是否展示相机
                    .setMaxCount(needCount) //最大选择图片数量
                    .setSingleType(true) //图片视频是否单一类型选择
                    .setImageLoader(GlideLoader()) //设置自定义图片加载器
                imagePicker.start(this@AskForLeaveActivity, requestImage)
            }

        }).apply { format() }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder) {
            // Keeps the service so that checkAndUpload can queue tasks on it; the listener routes
            // every callback into the view model.
            uploader = (service as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object : UploadService.UploadListener {
                override fun onProgress(path: String, percent: Int) {
                    viewModel.onUploadProgress(path, percent)
                }

                override fun onFinish(path: String, url: String, objectKey: String) {
                    // The adapter's image count is read when each upload finishes and is passed
                    // along with the URL.
                    viewModel.onUploadFinish(path, url, (dataBinding.rcPic.adapter as ImageAdapter).data.size)
                }

                override fun onFailed(path: String, message: String) {
                    // A failure is reported as progress -1 rather than through a separate
                    // view-model call.
                    viewModel.onUploadProgress(path, -1)
                }
            })
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }

    }
    var uploader: UploadService? = null

    override fun initViewModel() {
        viewModel = getViewModel(AskForLeaveViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = AskForLeaveEvent()
        // Each non-empty path from the picker is appended to the grid adapter.
        viewModel.imageGet.observe(this, Observer {
            it.forEach { uri ->
                if (!TextUtils.isEmpty(uri)) {
                    (dataBinding.rcPic.adapter as ImageAdapter).inputImage(uri)
                }
            }
        })
        viewModel.sendSuc.observe(this, Observer {
            // Comparing with true also ignores a null value; on success the caller gets RESULT_OK.
            if (it == true) {
                setResult(RESULT_OK)
                finish()
            }
        })
        // Refreshes the grid item for the emitted path, using the percent stored in imageMap or 0
        // if there is none.
        viewModel.onProgress.observe(this, Observer {
            (dataBinding.rcPic.adapter as ImageAdapter).updata(it, viewModel.imageMap[it] ?: 0)
        })
        // The reason text is read at the moment uploads complete, not when send was pressed.
        viewModel.onFinish.observe(this, Observer { success ->
            if (success == true) {
                viewModel.doCreateAsk(dataBinding.inputReason.text.toString())
            } else {
                viewModel.showToast("图片上传失败，请检查")
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // The lifecycle owner lets the LiveData bound in the layout, such as askTime and endTime,
        // update the view.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    private fun showTimePickerDialog(type: SetType, time: Long) {
        mPopupWindow = null //先置空再创建
        createPopupTimerSelect(type, time)
        mPopupWindow?.showAtLocation(this.window.decorView, Gravity.BOTTOM, 0, 0)
        // Dims the activity behind the popup; the dismiss listener restores alpha to 1.0.
        window.attributes = window.attributes.apply { alpha = 0.7f }
    }

    /**
     * Builds a two-tab popup, with a date page and a time page, that edits one Calendar. Nothing
     * reaches the view model until dismissal, and only if a date was confirmed and the result is
     * later than startTime.
     */
    private fun createPopupTimerSelect(timeType: SetType, startTime: Long) {
        val view = TimeContainerBinding.inflate(LayoutInflater.from(context))
        val viewYear = TimeYearDateBinding.inflate(LayoutInflater.from(context)).apply {
            // Hides the first child of the date picker's first inner group, which depends on the
            // picker's internal view layout.
            val p = timer.getChildAt(0)
            (p as ViewGroup).getChildAt(0).apply { visibility = View.GONE }
        }
        val viewTime = TimeTimeBinding.inflate(LayoutInflater.from(context))
        // Acts as the "date confirmed" flag: if it is still null on dismiss, only the "no time
        // chosen" toast is shown.
        var leaveDate: String? = null
        // Only dismisses; all checks live in the dismiss listener, so closing the focusable popup
        // any other way takes the same path.
        view.ensure.setOnClickListener {
            mPopupWindow?.dismiss()
        }
        viewTime.hours.apply {
            minValue = 0
            maxValue = 23
            setFormatter {
                String.format("%02d", it)
            }
        }
        viewTime.minutes.apply {
            // Indexes 0 to 3 stand for minutes 00, 15, 30 and 45; the minute listener multiplies
            // by 15.
            displayedValues = arrayOf("00", "15", "30", "45")
            minValue = 0
            maxValue = 3
        }
        val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val calendar = Calendar.getInstance().apply {
            // With startTime at 10:00, the calendar starts at 10:15: hours shows 10 and the
            // minutes index is 15 / 15 = 1.
            timeInMillis = startTime + 15 * 60 * 1000
        }
        viewYear.timer.minDate = calendar.timeInMillis
        viewTime.hours.value = calendar.get(Calendar.HOUR_OF_DAY)
        viewTime.minutes.value = calendar.get(Calendar.MINUTE) / 15
        view.container.removeAllViews()
        view.container.addView(viewYear.root)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weeks, which starts at
        // Sunday.
        view.tab.addTab(view.tab.newTab().setText(
            "${calendar.get(Calendar.YEAR)}-" +
                    "${calendar.get(Calendar.MONTH) + 1}-" +
                    "${calendar.get(Calendar.DAY_OF_MONTH)}" +
                    "(${weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1]})"))
        view.tab.addTab(view.tab.newTab().setText(
            "${calendar.get(Calendar.HOUR_OF_DAY)}:" +
                    "${String.format("%02d",
                        (calendar.get(Calendar.MINUTE) / 15) * 15)}"))
        view.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Opening the time tab confirms the calendar's current date if none was picked.
                // Going back to the date tab clears it, so the popup must be closed from the time
                // tab or after a date pick.
                if (tab.position == 1) {
                    if (leaveDate == null) {
                        leaveDate = "${calendar.get(Calendar.YEAR)}年" +
                                "${calendar.get(Calendar.MONTH) + 1}月" +
                                "${calendar.get(Calendar.DAY_OF_MONTH)}日"
                    }
                    view.container.removeAllViews()
                    view.container.addView(viewTime.root)
                } else {
                    leaveDate = null
                    view.container.removeAllViews()
                    view.container.addView(viewYear.root)
                }
            }
        })
        // The listener is passed through init, which is available on every API level.
        viewYear.timer.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)) { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            view.tab.getTabAt(0)?.apply {
                text = "$year-${month + 1}-$dayOfMonth" +
                        "(${weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1]})"
            }
            leaveDate = "${year}年" +
                    "${month + 1}月" +
                    "${dayOfMonth}日"
            // Moves to the time page; onTabSelected finds leaveDate already set and keeps the
            // picked date.
            view.tab.selectTab(view.tab.getTabAt(1))
        }

        viewTime.hours.setOnValueChangedListener { picker, oldVal, newVal ->
            calendar.set(Calendar.HOUR_OF_DAY, newVal)
            view.tab.getTabAt(1)?.apply {
                text = "${calendar.get(Calendar.HOUR_OF_DAY)}" +
                        ":${viewTime.minutes.displayedValues[calendar.get(Calendar.MINUTE) / 15]}"
            }
        }

        viewTime.minutes.setOnValueChangedListener { picker, oldVal, newVal ->
            calendar.set(Calendar.MINUTE, newVal * 15)
            view.tab.getTabAt(1)?.apply {
                text = "${calendar.get(Calendar.HOUR_OF_DAY)}" +
                        ":${viewTime.minutes.displayedValues[calendar.get(Calendar.MINUTE) / 15]}"
            }
        }
        // Height is 360 dp converted to pixels; true makes the popup focusable, so a tap outside
        // it dismisses it.
        mPopupWindow = PopupWindow(view.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewTool.dip2px(context, 360f),
            true)
        mPopupWindow?.setOnDismissListener {
            window.attributes = window.attributes.apply {
                alpha = 1.0f
            }
            leaveDate?.let {
                // Compares against the baseline passed in and not the picker's minDate: with a
                // 10:00 baseline, 10:00 is rejected and 10:15 is accepted.
                if (calendar.timeInMillis <= startTime) {
                    viewModel.showToast(when (timeType) {
                        SetType.START -> "请假时间不能早于当前时间"
                        SetType.END -> "销假时间不能早于请假时间"
                    })
                } else {
                    // Zero-pads every field except the year, so month 3 at 9:05 gives "03月" and
                    // "09点05分".
                    val timeString =
                        "${calendar.get(Calendar.YEAR)}年" +
                                "${"%02d".format(calendar.get(Calendar.MONTH) + 1)}月" +
                                "${"%02d".format(calendar.get(Calendar.DAY_OF_MONTH))}日 " +
                                "${"%02d".format(calendar.get(Calendar.HOUR_OF_DAY))}点" +
                                "${"%02d".format(calendar.get(Calendar.MINUTE))}分"
                    when (timeType) {
                        SetType.START -> {
                            viewModel.askTime.postValue(timeString)
                            viewModel.startTimeMills = calendar.timeInMillis
                            // Keeps start no later than end; for example, a new start at 14:00
                            // clears an end of 12:00, which must then be picked again.
                            if (viewModel.startTimeMills > viewModel.endTimeMills) {
                                viewModel.endTimeMills = 0
                                viewModel.endTime.postValue(null)
                            }
                        }
                        SetType.END -> {
                            viewModel.endTime.postValue(timeString)
                            // No start check is needed here because the baseline was
                            // startTimeMills, and the check above already required a later time.
                            viewModel.endTimeMills = calendar.timeInMillis
                        }
                    }
                }
            } ?: viewModel.showToast("未选择时间")
        }
    }

    override fun onBackPressed() {
        viewModel.showDialog(DialogType.TWO, "退出", "退出并不保存所有操作，确认退出？", object : OnAction {
            override fun onAction(type: Int) {
                // Only action type 1 closes the screen; any other type leaves it open.
                if (type == 1) finish()
            }
        }, going = getString(R.string.exit))
    }

    private fun checkAndUpload() {
        // Checks run in order and stop at the first failure, which shows its own toast.
        if (TextUtils.isEmpty(dataBinding.inputReason.text.toString())) {
            viewModel.showToast("请假原因是必填项")
        } else if (TextUtils.isEmpty(dataBinding.askTime.text)) {
            viewModel.showToast("请准确选择请假时间")
        } else if (TextUtils.isEmpty(dataBinding.endTime.text)) {
            viewModel.showToast("请准确选择销假时间")
        } else if (viewModel.endTimeMills - viewModel.startTimeMills <= 0) {
            viewModel.showToast("销假时间不应早于请假时间")
        } else if ((dataBinding.rcPic.adapter as ImageAdapter).data.size == 0) {
            viewModel.doCreateAsk(dataBinding.inputReason.text.toString())
        } else {
            // Resets the view model's upload counters and collected images before every image is
            // queued on the service.
            viewModel.showLoading()
            viewModel.uploaded = 0
            viewModel.error = 0
            viewModel.images.clear()
            for (v in (dataBinding.rcPic.adapter as ImageAdapter).data) {
                uploader?.addTask(v.uri, UploadSourceType.IMAGE, false)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, cancelled picks and missing data.
        if (requestCode != requestImage || resultCode != Activity.RESULT_OK || data == null) return
        // The selected paths are read from the "selectItems" extra and posted to imageGet, whose
        // observer adds them to the grid.
        val path: ArrayList<String>? = data.getStringArrayListExtra("selectItems")
        path?.let {
            viewModel.imageGet.postValue(path)
        }
    }
}
