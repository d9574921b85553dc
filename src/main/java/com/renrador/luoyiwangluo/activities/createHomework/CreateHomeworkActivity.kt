/*
 * Lets the user write a homework description, pick start and end dates in a popup, attach images,
 * and submit it all through CreateHomeworkViewModel. On submit, the fields are checked first. The
 * activity then either sends at once or queues each pending image on a bound UploadService. The
 * service's progress, finish and failure callbacks go to the view model, whose LiveData this
 * activity observes to update ImageNeedUploadAdapter. When the adapter calls onUploadFinish, the
 * description is sent with the uploaded list, and the screen closes with RESULT_OK once
 * onCompleted turns true.
 */
package com.renrador.luoyiwangluo.activities.createHomework

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityCreateHomeworkBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.ImageNeedUploadAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.renrador.selfview.ViewTool
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CreateHomeworkActivity : BaseActivity() {

    lateinit var dataBinding: ActivityCreateHomeworkBinding
    /**
     * Null until onServiceConnected runs; checkAndUpload queues tasks through it with ?., so
     * nothing is queued before the service connects.
     */
    var uploader: UploadService? = null
    /**
     * Request code passed to ImagePicker; onActivityResult only accepts results carrying it
     * together with RESULT_OK.
     */
    val requestImage = 1234
    lateinit var viewModel: CreateHomeworkViewModel
    /**
     * Rebuilt on every showTimePickerDialog call; the dismiss listener of the current popup
     * commits the picked date.
     */
    private var mPopupWindow: PopupWindow? = null

    /**
     * Chooses which LiveData the popup writes on dismiss and whether the picker gets a minimum
     * date.
     */
    enum class TimeType { START, END }

//--------------------------------------------------------------------------------------------分界线            生

    inner class CreateEvent {

        /**
         * Compares the clicked view by reference against views looked up by id; a view matching
         * none of them is ignored.
         */
        fun onEvent(v: View) {
            when (v) {
                findViewById<AppCompatImageView>(R.id.back) -> {
                    onBackPressed()
                }

                findViewById<AppCompatTextView>(R.id.btn_end) -> {
                    showTimePickerDialog(TimeType.END)
                }

                findViewById<AppCompatTextView>(R.id.btn_start) -> {
                    showTimePickerDialog(TimeType.START)
                }

                findViewById<AppCompatTextView>(R.id.submit) -> {
                    checkAndUpload()
                }
            }
        }
    }

//--------------------------------------------------------------------------------------------分界线            活

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in initView.
        unbindService(connection);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_create_homework)
    }

    override fun initView() {
        // Bundle.getLong returns 0 for a missing key, so Long.MAX_VALUE is used only when the
        // intent has no extras at all. This method reads viewModel, so initViewModel must have run
        // before it or the lateinit access throws.
        viewModel.courseId = intent.extras?.getLong("courseId") ?: Long.MAX_VALUE
        // The upload listener is attached only once the connection reports the service, in
        // onServiceConnected.
        bindService(Intent(this, UploadService::class.java), connection, BIND_AUTO_CREATE)
        findViewById<RecyclerView>(R.id.rc_pics).layoutManager = GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rc_pics).adapter = ImageNeedUploadAdapter(getContext(), 9, object : ImageNeedUploadAdapter.OnItemClick {
            // Sends the description with the adapter's uploaded list, the same call checkAndUpload
            // makes when no image needs uploading.
            override fun onUploadFinish() {
                viewModel.dismissLoading()
                viewModel.send(findViewById<AppCompatEditText>(R.id.input_description).text.toString(), (findViewById<RecyclerView>(R.id.rc_pics).adapter as ImageNeedUploadAdapter).uploaded)
            }

            // need becomes the picker's maximum selection, so the adapter decides how many more
            // images may be chosen; the choice comes back through onActivityResult.
            override fun onImageNeed(need: Int, v: View) {
                ImagePicker.getInstance()
                        .setTitle("选择图片")
                        .showImage(true)
                        .showVideo(false)
                        .showCamera(false)
                        .setMaxCount(need)
                        .setSingleType(true)
                        .setImageLoader(GlideLoader())
                        .start(this@CreateHomeworkActivity, requestImage)
            }

            override fun onItemClicked(view: View, position: Int) {

            }
        }).apply { format() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestImage && resultCode == Activity.RESULT_OK && data != null) {
            // The list goes through imageGet rather than straight to the adapter; the observer in
            // initViewModel appends it to the adapter items and reformats.
            val selectItems = data.getStringArrayListExtra("selectItems")
            if (selectItems != null) {
                viewModel.imageGet.postValue(selectItems)
            }
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(CreateHomeworkViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = CreateEvent()
        viewModel.imageGet.observe(this, Observer { selectItems ->
            findViewById<RecyclerView>(R.id.rc_pics).adapter.let {
                (it as ImageNeedUploadAdapter).items.addAll(selectItems)
                (findViewById<RecyclerView>(R.id.rc_pics).adapter as ImageNeedUploadAdapter).format()
            }
        })
        // Only a true value closes the screen, returning RESULT_OK to the caller.
        viewModel.onCompleted.observe(this, Observer {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })
        // needRefresh carries the key whose progress changed; the percent is read from
        // imagePercent and defaults to 0 when absent.
        viewModel.needRefresh.observe(this, Observer {
            (findViewById<RecyclerView>(R.id.rc_pics).adapter as ImageNeedUploadAdapter)
                    .setPercent(it, viewModel.imagePercent[it] ?: 0)
        })
        // isFinished carries the finished key; a missing URL is passed on as an empty string.
        viewModel.isFinished.observe(this, Observer {
            (findViewById<RecyclerView>(R.id.rc_pics).adapter as ImageNeedUploadAdapter)
                    .uploaded(it, viewModel.imageUrl[it] ?: "")
        })
        viewModel.isError.observe(this, Observer {
            (findViewById<RecyclerView>(R.id.rc_pics).adapter as ImageNeedUploadAdapter)
                    .setError(it)
        })
    }

//--------------------------------------------------------------------------------------------分界线            杂

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Lets LiveData expressions bound in the layout update with this activity's lifecycle.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Checks run in order and the first failing one shows its toast and stops. Loading is shown
     * before sending or uploading and is dismissed by onUploadFinish or by an upload failure.
     */
    private fun checkAndUpload() {
        if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.input_description).text.toString())) {
            viewModel.showToast("请认真填写作业简介")
        } else if (TextUtils.isEmpty(viewModel.startTime.value)) {
            viewModel.showToast("请设置作业提交起始时间")
        } else if (TextUtils.isEmpty(viewModel.endTime.value)) {
            viewModel.showToast("请设置作业截止时间")
        } else {
            viewModel.showLoading()
            if ((findViewById<RecyclerView>(R.id.rc_pics).adapter as ImageNeedUploadAdapter).needUpload.size == 0) {
                viewModel.send(findViewById<AppCompatEditText>(R.id.input_description).text.toString(), (findViewById<RecyclerView>(R.id.rc_pics).adapter as ImageNeedUploadAdapter).uploaded)
            } else {
                (findViewById<RecyclerView>(R.id.rc_pics).adapter as ImageNeedUploadAdapter).needUpload.forEach {
                    // Each pending image is queued as its own task; results arrive per path
                    // through the connection's listener.
                    uploader?.addTask(it, UploadSourceType.IMAGE, false)
                }
            }
        }
    }

    private fun showTimePickerDialog(type: TimeType) {
        // Clearing first drops the previous popup instead of reusing it; createPopupTimerSelect
        // assigns a fresh one.
        mPopupWindow = null
        createPopupTimerSelect(type)
        mPopupWindow?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val lp = window.attributes
        // Dims the activity while the popup shows; the popup's dismiss listener sets alpha back to
        // 1.
        lp.alpha = 0.7f
        window.attributes = lp
    }

    private fun createPopupTimerSelect(timeType: TimeType) {
        val divider = LayoutInflater.from(getContext()).inflate(R.layout.time_container, null, false)
        val content = LayoutInflater.from(getContext()).inflate(R.layout.time_year_date, null, false)
        // Hides the first child inside the picker's first child, which relies on DatePicker's
        // internal view tree; the cast assumes that child is a ViewGroup.
        content.findViewById<DatePicker>(R.id.timer).getChildAt(0).let {
            (it as ViewGroup).getChildAt(0).let { div ->
                div.visibility = View.GONE
            }
        }

        // The confirm button only dismisses; the date is saved in the dismiss listener, so any way
        // of dismissing commits leaveDate.
        divider.findViewById<AppCompatTextView>(R.id.ensure).setOnClickListener {
            mPopupWindow?.dismiss()
        }

        // Indexed by DAY_OF_WEEK - 1: Calendar numbers Sunday as 1, so Sunday maps to index 0.
        val WEEK_STAGE = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val calendar = Calendar.getInstance()
        when (timeType) {
            TimeType.START -> {
                calendar.timeInMillis = System.currentTimeMillis()
            }

            TimeType.END -> {
                // startTime holds yyyy-MM-dd text written by the dismiss listener, so it parses
                // with the same pattern. With no start set, the end picker opens on the current
                // time.
                viewModel.startTime.value?.let {
                    calendar.timeInMillis = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(it).time
                } ?: let {
                    calendar.timeInMillis = System.currentTimeMillis()
                }
            }
        }
        divider.findViewById<FrameLayout>(R.id.container).removeAllViews()
        divider.findViewById<FrameLayout>(R.id.container).addView(content)
        // Tab text uses Calendar's zero-based month plus one, with no zero padding.
        divider.findViewById<TabLayout>(R.id.tab)
                .addTab(divider.findViewById<TabLayout>(R.id.tab)
                        .newTab().setText("${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DATE)}(${WEEK_STAGE[calendar.get(Calendar.DAY_OF_WEEK) - 1]})"))
        when (timeType) {
            TimeType.START -> {

            }

            TimeType.END -> {
                // The end cannot be picked before the start date, or before now when no start is
                // set.
                content.findViewById<DatePicker>(R.id.timer).minDate = calendar.timeInMillis
            }
        }

        // Defaults to the date the picker opens on, so closing the popup without touching the picker posts that date.
        // Below API 26 no listener is set and the value always stays that date.
        var leaveDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
        // SDK API 小于 26 " + "对应的方法找不到, 需要加注解Call requires API level 26 "+ " (current min is " + NewApi") 就是说要需要 26 版本以上的安卓手机
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            content.findViewById<DatePicker>(R.id.timer).setOnDateChangedListener { _, year, month, day ->
                calendar.set(year, month, day);
                divider.findViewById<TabLayout>(R.id.tab).getTabAt(0)?.text = "${year}-${month + 1}-${day}(${WEEK_STAGE[calendar.get(Calendar.DAY_OF_WEEK) - 1]})"
                // Padded, unlike the tab: month 2 and day 5 give "-03-05" here but "-3-5" on the
                // tab. DatePicker months are zero-based like Calendar's.
                leaveDate = "$year-${String.format("%02d", month + 1)}-${String.format("%02d", day)}"
            }
        }

        calendar.set(Calendar.SECOND, 0)
        // Height is 360 dp converted to pixels; the final true makes the popup focusable.
        mPopupWindow = PopupWindow(divider, ViewGroup.LayoutParams.MATCH_PARENT, ViewTool.dip2px(getContext(), 360f), true)
        mPopupWindow?.setOnDismissListener {
            val lp = window.attributes
            lp.alpha = 1f
            window.attributes = lp
            when (timeType) {
                TimeType.START -> {
                    // postValue delivers asynchronously, so the comparison below uses leaveDate
                    // instead of reading startTime back.
                    viewModel.startTime.postValue(leaveDate)
                    val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    viewModel.endTime.value?.let {
                        // An end date earlier than the new start is cleared; an equal date is kept
                        // because the difference is 0.
                        if (format.parse(it).time - format.parse(leaveDate).time < 0) {
                            viewModel.endTime.postValue(null)
                        }
                    }
                }

                TimeType.END -> {
                    viewModel.endTime.postValue(leaveDate)
                }
            }
        }
    }

    val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The binder is cast to UploadService.UploaderBinder to reach the service instance.
            uploader = (service as UploadService.UploaderBinder).service
            uploader?.setUploadListener(object : UploadService.UploadListener {
                override fun onProgress(path: String, percent: Int) {
                    viewModel.setPercent(path, percent)
                }

                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.uploaded(path, url)
                }

                override fun onFailed(path: String, message: String) {
                    // A failure stops the loading indicator and marks that path's item as failed
                    // through the view model.
                    viewModel.dismissLoading()
                    viewModel.setError(path)
                }
            })
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    override fun onBackPressed() {
        // Asks before leaving; only an action of type 1 finishes, and any other type keeps the
        // screen open.
        viewModel.showDialog(DialogType.TWO, "退出", "退出将不保存修改，是否确认退出？", object : OnAction {
            override fun onAction(type: Int) {
                if (type == 1) {
                    finish()
                }
            }
        }, left = getString(R.string.exit))
    }
}
