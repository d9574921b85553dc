/*
 * initViewModel registers the observers first. initView then binds UploadService, copies
 * leaveModelId and classId from the extras and starts the type and detail loads, whose results
 * fill the type labels and the picture grid. Picks come back through onActivityResult into
 * imagesGet or videoGet, and the grid's ImageOrVideoAdapter keeps which files are already uploaded
 * and which still need an upload. onSubmit checks the form and calls checkIfNeedUpload, which
 * either queues uploads watched through startOb or sends the request, after which submitSuc closes
 * the screen; the time popup writes startTime, endTime and their display strings into the view
 * model.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveCreate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.simpleImageViewer.Images
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.databinding.ActivityAskForLeaveCreateBinding
import com.renrador.luoyiwangluo.databinding.TimeContainerBinding
import com.renrador.luoyiwangluo.databinding.TimeTimeBinding
import com.renrador.luoyiwangluo.databinding.TimeYearDateBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.ImageOrVideoAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.renrador.selfview.LabItem
import com.renrador.selfview.ViewTool
import com.google.gson.GsonBuilder
import java.net.URLConnection
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * A student asks for leave with a template (leaveModelId) in a class (classId): the template's
 * reviewers, leave types, start and end time, reason and photos or one video. Picked files are
 * uploaded first, then the request is sent; RESULT_OK tells the caller it was sent.
 */
class AskForLeaveCreateActivity : BaseActivity() {
    lateinit var viewModel: AskForLeaveCreateViewModel
    lateinit var dataBinding: ActivityAskForLeaveCreateBinding
    /**
     * Used only through safe calls, so no upload is queued while it is null.
     */
    var uploader: UploadService? = null
    /**
     * The same instance is bound in initView and unbound in onDestroy.
     */
    private val connection = AskForLeaveConnection(this)
    /**
     * Request code of the image picker, matched in onActivityResult.
     */
    private val requestImage = 1021

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_ask_for_leave_create)
    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService(connection)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * This reads dataBinding, so setDataBinding must have run first, and initView needs the
     * viewModel set here.
     */
    override fun initViewModel() {
        viewModel = getViewModel(AskForLeaveCreateViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = LeaveEvent()

        // Each leave type becomes a label showing its showValue, or empty text when that is null;
        // a null entity or list clears the labels.
        viewModel.typeList.observe(this, Observer { entity ->
            dataBinding.labs.setValue(entity?.list?.map { LabItem(it, it.showValue ?: "") } ?: listOf())
        })
        viewModel.detailInfo.observe(this, DetailObserver(this, Ref.IntRef()))
        viewModel.startOb.observe(this, UploadListObserver(this))
        // Each picked path is wrapped in a Bundle under "uri" and appended to the grid; a null
        // list adds nothing.
        viewModel.imagesGet.observe(this, Observer { list ->
            list?.let { paths ->
                (dataBinding.rcPic.adapter as ImageOrVideoAdapter).addImages(paths.mapTo(ArrayList()) { bundleOf("uri" to it) })
            }
        })
        viewModel.videoGet.observe(this, Observer { path ->
            if (!TextUtils.isEmpty(path)) {
                (dataBinding.rcPic.adapter as ImageOrVideoAdapter).addVideo(bundleOf("uri" to path))
            }
        })
        // Loading is hidden on any answer, but only true sets RESULT_OK and closes the screen;
        // false or null leaves the form open to try again.
        viewModel.submitSuc.observe(this, Observer {
            viewModel.dismissLoading()
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
    }

    override fun initView() {
        // BIND_AUTO_CREATE creates the service if it is not running, and the binding lasts until
        // onDestroy.
        bindService(Intent(this, UploadService::class.java), connection, Context.BIND_AUTO_CREATE)
        // A missing id reads as 0, the default of Bundle.getLong.
        intent.extras?.apply {
            viewModel.leaveModelId = getLong("leaveModelId")
            viewModel.classId = getLong("classId")
        }
        with(dataBinding.rcPic) {
            layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            // The grid holds at most 9 items, the same count that onBoth lets the picker return.
            adapter = ImageOrVideoAdapter(context, 9, object : ImageOrVideoAdapter.OnImageOrVideoNeed {
                override fun onBoth(view: View) {
                    pick(9, true)
                }

                override fun onMoreImage(view: View, last: Int) {
                    // Only images are offered here, at most last of them.
                    pick(last, false)
                }

                override fun onVideoClicked(uri: String, url: String) {
                }

                // serializeNulls keeps null fields in the JSON the viewer gets under "images".
                override fun onImagesClicked(images: Images) {
                    viewModel.changeActivity(ACTIVITIES.SimplePhotoViewer.activity, Bundle().apply {
                        putString("images", GsonBuilder().serializeNulls().create().toJson(images))
                    })
                }

                override fun onReupload(position: Int, uri: String) {
                    // A failed file is queued again with the type the adapter currently holds.
                    uploader?.addTask(uri, if ((adapter as ImageOrVideoAdapter).isVideo) UploadSourceType.VIDEO else UploadSourceType.IMAGE, false)
                }

                override fun onNeedDelete(url: String) {
                    viewModel.needDelete.add(url)
                }
            })
            (adapter as ImageOrVideoAdapter).initAdapter()
        }
        // Both loads start only after initViewModel has registered the observers for their
        // results.
        viewModel.loadTypeList()
        viewModel.loadDetailInfo()
    }

    /**
     * setSingleType limits one pick to only images or only videos, which onActivityResult relies
     * on when it checks just the first path.
     */
    private fun pick(max: Int, withVideo: Boolean) {
        ImagePicker.getInstance()
            .setTitle("请假原因")
            .showImage(true)
            .showVideo(withVideo)
            .showCamera(false)
            .setMaxCount(max)
            .setSingleType(true)
            .setImageLoader(GlideLoader())
            .start(this, requestImage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestImage && resultCode == Activity.RESULT_OK && data != null) {
            // A missing or empty list changes nothing.
            val paths = data.getStringArrayListExtra("selectItems") ?: return
            if (paths.isEmpty()) return
            // A single-type pick holds either images or one video.
            if (URLConnection.guessContentTypeFromName(paths[0])?.startsWith("video") == true) {
                // guessContentTypeFromName goes by the extension of the first path only; an
                // unknown extension gives null, so those picks go to imagesGet.
                viewModel.videoGet.postValue(paths[0])
            } else {
                viewModel.imagesGet.postValue(paths)
            }
        }
    }

    /**
     * Uploads every picked file without a url yet; UploadListObserver calls back here when the
     * last one is done, and then the request is sent with the uploaded urls.
     */
    fun checkIfNeedUpload() {
        val adapter = dataBinding.rcPic.adapter as ImageOrVideoAdapter
        // needUpload is a map from grid position to local uri, and the map call below destructures
        // it that way.
        val need = adapter.needUpload
        // Loading stays up through the uploads and the submit, and the submitSuc observer hides
        // it.
        viewModel.showLoading()
        if (need.isNotEmpty()) {
            // Set at once, so the result observers exist before any upload reports.
            viewModel.startOb.value = need.map { (position, uri) -> bundleOf("uri" to uri, "position" to position) }
            need.values.forEach { uri ->
                uploader?.addTask(uri, if (adapter.isVideo) UploadSourceType.VIDEO else UploadSourceType.IMAGE, false)
            }
        } else {
            // With nothing left to upload, the request carries the uploaded urls, the trimmed
            // reason and the selected type's value. onSubmit has already checked that the selected
            // label is a TypeItem before this path starts.
            viewModel.submit(
                adapter.isVideo,
                adapter.uploaded,
                dataBinding.inputReason.text.toString().trim(),
                (dataBinding.labs.seletedItem as Entity2026.TypeItem).value
            )
        }
    }

    /**
     * Shows a bottom popup with a date tab and a time tab, whose earliest choice is 15 minutes
     * after time. When the popup is dismissed, the chosen moment is checked against time and
     * stored as the start or the end.
     */
    private fun showTimePickerDialog(isStart: Boolean, time: Long) {
        val timerBinding = TimeContainerBinding.inflate(layoutInflater)
        val datePickerBinding = TimeYearDateBinding.inflate(layoutInflater)
        (datePickerBinding.timer.getChildAt(0) as ViewGroup).getChildAt(0).visibility = View.GONE
        val timePickerBinding = TimeTimeBinding.inflate(layoutInflater)
        with(timePickerBinding.hours) {
            minValue = 0
            maxValue = 23
            setFormatter(TwoDigitFormatter)
        }
        // Minutes move in quarter hours: index 0 to 3 shows 00 to 45, and the index times 15 is
        // the minute.
        with(timePickerBinding.minutes) {
            displayedValues = arrayOf("00", "15", "30", "45")
            minValue = 0
            maxValue = 3
        }
        val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        // The picker starts 15 minutes after time, so 10:00 gives 10:15, and minDate keeps the
        // date picker from earlier days.
        val selectCalendar = Calendar.getInstance().also { it.timeInMillis = time + 1000 * 60 * 15 }
        datePickerBinding.timer.minDate = selectCalendar.timeInMillis
        timePickerBinding.hours.value = selectCalendar.get(Calendar.HOUR_OF_DAY)
        // Minute / 15 picks the quarter index, so minute 15 and minute 22 both give index 1.
        timePickerBinding.minutes.value = selectCalendar.get(Calendar.MINUTE) / 15
        timerBinding.container.removeAllViews()
        timerBinding.container.addView(datePickerBinding.root)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, hence the -1 into weeks; a
        // Monday's 2 gives 周一.
        timerBinding.tab.addTab(timerBinding.tab.newTab().setText(
            "${selectCalendar.get(Calendar.YEAR)}-${selectCalendar.get(Calendar.MONTH) + 1}-${selectCalendar.get(Calendar.DAY_OF_MONTH)}(${weeks[selectCalendar.get(Calendar.DAY_OF_WEEK) - 1]})"))
        // The time tab shows the minute rounded down to a quarter, so 10:22 shows as 10:15.
        timerBinding.tab.addTab(timerBinding.tab.newTab().setText(
            "${selectCalendar.get(Calendar.HOUR_OF_DAY)}:${String.format("%02d", selectCalendar.get(Calendar.MINUTE) / 15 * 15)}"))
        // Every listener gets the same selectCalendar and timerBinding that the dismiss handler
        // reads.
        timerBinding.tab.addOnTabSelectedListener(TimerTabSelectedListener(timerBinding, timePickerBinding, datePickerBinding))
        datePickerBinding.timer.setOnDateChangedListener(CalendarDateChangedListener(selectCalendar, timerBinding, weeks))
        timePickerBinding.hours.setOnValueChangedListener(HourChangeListener(selectCalendar, timerBinding, timePickerBinding))
        timePickerBinding.minutes.setOnValueChangedListener(MinuteChangeListener(selectCalendar, timerBinding, timePickerBinding))

        val popup = PopupWindow(timerBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewTool.dip2px(context, 360f), true)
        // Confirming only dismisses the popup; the checks and the saving happen in the dismiss
        // listener, which runs on every dismissal.
        timerBinding.ensure.setOnClickListener { popup.dismiss() }
        popup.setOnDismissListener {
            // Undoes the 0.7 dim that is set after showAtLocation.
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
            // Seconds and milliseconds are zeroed so the saved time falls on a whole minute.
            selectCalendar.set(Calendar.SECOND, 0)
            selectCalendar.set(Calendar.MILLISECOND, 0)
            // A choice equal to time is refused too, so a start must be after the rounded current
            // time and an end must be after the start.
            if (selectCalendar.timeInMillis <= time) {
                viewModel.showToast(if (isStart) "请假时间不能早于当前时间" else "销假时间不能早于请假时间")
                return@setOnDismissListener
            }
            // Month, day, hour and minute are padded to two digits, so 9:05 shows as 09点05分.
            val text = String.format("%d年%02d月%02d日 %02d点%02d分",
                selectCalendar.get(Calendar.YEAR), selectCalendar.get(Calendar.MONTH) + 1,
                selectCalendar.get(Calendar.DATE), selectCalendar.get(Calendar.HOUR_OF_DAY),
                selectCalendar.get(Calendar.MINUTE))
            if (isStart) {
                // startTime is set at once for the checks here and in onSubmit, while the text
                // reaches the view through postValue.
                viewModel.startTime = selectCalendar.timeInMillis
                viewModel.startTimeStr.postValue(text)
                // A start after the chosen end clears the end.
                if (viewModel.startTime >= viewModel.endTime) {
                    viewModel.endTime = 0
                    viewModel.endTimeStr.postValue(null)
                }
            } else {
                viewModel.endTime = selectCalendar.timeInMillis
                viewModel.endTimeStr.postValue(text)
            }
        }
        popup.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        // Dims the window while the popup shows.
        val lp = window.attributes
        lp.alpha = 0.7f
        window.attributes = lp
    }

    inner class LeaveEvent {
        fun onBack(v: View) {
            onBackPressed()
        }

        fun onStartClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // Floors the current epoch time to a multiple of 15 minutes, for example 10:07 to
            // 10:00 in a zone with a whole-hour offset, so the picker opens at 10:15.
            showTimePickerDialog(true, currentTime - currentTime % (1000 * 60 * 15))
        }

        fun onEndClick(v: View) {
            // An end can only be chosen after a start, because the end picker opens from
            // startTime.
            if (viewModel.startTime <= 0) {
                viewModel.showToast("请先选择请假时间")
                return
            }
            showTimePickerDialog(false, viewModel.startTime)
        }

        fun onSubmit(v: View) {
            // The checks run in this order and only the first failing one shows a toast; while
            // enableAll is not true, the tap does nothing.
            when {
                viewModel.enableAll.value != true -> return
                dataBinding.labs.seletedItem !is Entity2026.TypeItem -> viewModel.showToast("请选择请假类型")
                viewModel.startTime <= 0 -> viewModel.showToast("请准确选择请假时间")
                viewModel.endTime <= viewModel.startTime -> viewModel.showToast("请准确选择销假时间")
                TextUtils.isEmpty(dataBinding.inputReason.text.toString().trim()) -> viewModel.showToast("请假原因是必填项")
                else -> checkIfNeedUpload()
            }
        }
    }
}
