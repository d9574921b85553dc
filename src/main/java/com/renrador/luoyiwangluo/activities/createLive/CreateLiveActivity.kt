/*
 * Runs the screen for creating or editing a live broadcast, where the user sets a title, cover
 * image, broadcaster, start time, an optional password and a description. The view model's
 * LiveData events drive each step. Cover taps open the image picker and then UCrop. The
 * broadcaster event opens a grid dialog, and the start-time event opens a popup with date and time
 * pickers. On submit, checkAndSubmit validates the fields. It then either uploads the local cover
 * through the bound UploadService, whose onFinish stores coverUrl and posts needSubmit, or posts
 * needSubmit directly. The needSubmit observer calls createLive and finishes on a non-null result.
 * initView reads the lateinit viewModel, so initViewModel must have run before it.
 */
package com.renrador.luoyiwangluo.activities.createLive

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity2902
import com.renrador.luoyiwangluo.dataBeans.Entity2903
import com.renrador.luoyiwangluo.databinding.ActivityCreateLiveBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.DialogBroadcasterListAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.uploader.UploadSourceType
import com.renrador.selfview.ViewTool
import com.yalantis.ucrop.UCrop
import java.io.File
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CreateLiveActivity : BaseActivity() {

    lateinit var dataBinding: ActivityCreateLiveBinding
    lateinit var viewModel: CreateLiveViewModel

    /**
     * Visible window height from the first layout pass after onResume, where 0 means not yet
     * measured. Later passes compare against it to detect the soft keyboard.
     */
    var rootVisableHeight = 0
    /**
     * Height difference between the recorded baseline and the current visible frame, e.g. 2000 -
     * 1300 = 700 while the keyboard is up.
     */
    var keyBoardHeight = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_create_live)
    }

    /**
     * Inflates through data binding and sets the binding's lifecycleOwner, so LiveData expressions
     * in the layout refresh while this activity is active.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        statusBarFormat = StatusBarFormat.IMAGE
    }

    override fun initView() {
        // BIND_AUTO_CREATE starts the service if needed. uploader stays null until
        // onServiceConnected fires, and while it is null the cover upload call in checkAndSubmit
        // does nothing.
        bindService(
            Intent(this, UploadService::class.java),
            connection,
            Context.BIND_AUTO_CREATE
        )
        findViewById<AppCompatTextView>(R.id.top_view).layoutParams.height =
            StatusBarUtils.getStatusBarHeight(context)
        // Input caps: 30 characters for the title, 200 for the description, 6 for the password.
        findViewById<AppCompatEditText>(R.id.input_title).filters =
            arrayOf(InputFilter.LengthFilter(30))
        findViewById<AppCompatEditText>(R.id.txv_description).filters =
            arrayOf(InputFilter.LengthFilter(200))
        findViewById<AppCompatEditText>(R.id.input_psw).filters =
            arrayOf(InputFilter.LengthFilter(6))
        // Turning the switch off also hides the password helper, so the helper never stays visible
        // without its input.
        findViewById<Switch>(R.id.psw_switch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.showPasswordInput.postValue(isChecked)
            if (!isChecked) viewModel.showPasswordHelper.postValue(false)
        }
        findViewById<AppCompatEditText>(R.id.input_psw).setOnFocusChangeListener { _, hasFocus ->
            viewModel.showPasswordHelper.postValue(hasFocus)
        }

        // A missing "item" key falls back to "{}", which Gson turns into an object rather than
        // null, so modifyView runs whenever extras exist. createView runs only when Gson returns
        // null, and with no extras neither method runs.
        if (intent.extras != null) {
            viewModel.item = GsonBuilder().serializeNulls().create()
                .fromJson(
                    intent.extras!!.getString("item", "{}"),
                    Entity2903.BroadCastBean::class.java
                )
            if (viewModel.item != null) {
                viewModel.modifyView()
            } else {
                viewModel.createView()
            }
        }

        // Shows the title helper only while the title field has focus. dispatchTouchEvent clears
        // that focus on every touch down.
        findViewById<AppCompatEditText>(R.id.input_title).setOnFocusChangeListener { _, hasFocus ->
            viewModel.showTitleHelper.postValue(hasFocus)
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(CreateLiveViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        // Gives the layout an event-handler object created from the view model's inner ModifyEvent
        // class.
        dataBinding.event = viewModel.ModifyEvent()

        // Both cover events open the same single-image picker without video or camera. Request
        // codes 1 and 2 lead to the same branch in onActivityResult.
        viewModel.insertCoverPressed.observe(this, {
            ImagePicker.getInstance()
                .setMaxCount(1)
                .setTitle("选择直播封面")//设置标题
                .setImageLoader(GlideLoader())//设置自定义图片加载器
                .showVideo(false)//不显示视频
                .showCamera(false)//不显示拍照
                .showImage(true)
                .setSingleType(true)
                .start(this, 1)
        })

        viewModel.coverPressed.observe(this, {
            ImagePicker.getInstance()
                .setMaxCount(1)
                .setTitle("选择直播封面")//设置标题
                .setImageLoader(GlideLoader())//设置自定义图片加载器
                .showVideo(false)//不显示视频
                .showCamera(false)//不显示拍照
                .showImage(true)
                .setSingleType(true)
                .start(this, 2)
        })

        viewModel.exchangeAnchorPressed.observe(this, {
            // A true press registers an observer on anchorList. LiveData delivers any value it
            // already holds right away, so the dialog opens at once when the list is loaded, or
            // later when it arrives.
            if (it)viewModel.anchorList.observe(this, { list -> createChooseOwnerDialog(list) })
        })

        viewModel.startTimePressed.observe(this, {
            if (it == true) showTimePickerDialog()
        })

        viewModel.cover.observe(this, {
            Glide.with(context).load(it)
                .into(findViewById(R.id.cover))
        })

        // A selected broadcaster switches the author area to "change broadcaster" mode and shows
        // the name. Glide shows the default head icon until the avatar loads.
        viewModel.userSelected.observe(this, {
            viewModel.showExchangeAuthor.postValue(true)
            viewModel.txvExchangeAuthor.postValue("更换主播")
            viewModel.authorName.postValue(it.name)
            Glide.with(context).load(it.photoUrl)
                .placeholder(R.drawable.default_head_icon)
                .into(findViewById(R.id.img_icon))
        })

        viewModel.submitIsClicked.observe(this, {
            if (it == true) checkAndSubmit()
        })

        viewModel.backSpacePressed.observe(this, {
            if (it == true) onBackPressed()
        })

        // needSubmit arrives either straight from checkAndSubmit or from the upload listener after
        // coverUrl was set, so coverUrl is non-null on both paths. The broadcaster id falls back
        // to Long.MAX_VALUE, the password is null when the switch is off, and the start time is
        // sent as the displayed text.
        viewModel.needSubmit.observe(this, { need ->
            if (need) {
                viewModel.createLive(
                    findViewById<AppCompatEditText>(R.id.input_title).text.toString().trim(),
                    viewModel.coverUrl!!,
                    viewModel.userSelected.value?.broadcasterId ?: Long.MAX_VALUE,
                    findViewById<AppCompatTextView>(R.id.start_time).text.toString(),
                    if (findViewById<Switch>(R.id.psw_switch).isChecked) findViewById<AppCompatEditText>(
                        R.id.input_psw
                    ).text.toString().trim() else null,
                    findViewById<AppCompatEditText>(R.id.txv_description).text.toString()
                        .trim()
                ).observe(this, { result ->
                    if (result != null) finish()
                })
            }
        })
    }

    /**
     * Service handle assigned in onServiceConnected. It is the only route for uploading a locally
     * chosen cover.
     */
    internal var uploader :UploadService? = null
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
        }

        // Casts the binder to UploaderBinder and installs the listener before exposing the
        // service. A finished upload stores its URL as coverUrl and triggers the submit, a failure
        // only shows the message, and progress is ignored.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as UploadService.UploaderBinder
            val mService = binder.service
            mService.setUploadListener(object :UploadService.UploadListener{
                override fun onFinish(path: String, url: String, objectKey: String) {
                    viewModel.coverUrl = url
                    viewModel.needSubmit.postValue(true)
                }
                override fun onFailed(path: String, message: String) {
                    viewModel.showToast(message)
                }
                override fun onProgress(path: String, percent: Int) {
                }
            })
            uploader = mService
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in initView, so the connection is released when the
        // activity goes away.
        unbindService(connection)
    }

    /**
     * Every touch down clears focus from the three inputs and hides the keyboard. The event is
     * still passed on, so the tapped view gets it. Clearing focus also fires the focus listeners
     * that hide the helpers.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (ev?.action == MotionEvent.ACTION_DOWN) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            findViewById<AppCompatEditText>(R.id.input_title).clearFocus()
            findViewById<AppCompatEditText>(R.id.input_psw).clearFocus()
            findViewById<AppCompatEditText>(R.id.txv_description).clearFocus()
            imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            super.dispatchTouchEvent(ev)
        } else super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        val rootView = window.decorView
        // 软键盘弹出时上移内容，避免遮挡当前输入框
        rootView.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            // The first pass records the baseline and yields diff 0. If the baseline is 2000 and
            // the keyboard shrinks the frame to 1300, diff is 700 and the content is shifted.
            val diff = if (rootVisableHeight == 0) 0 else rootVisableHeight - r.height()
            if (rootVisableHeight == 0) rootVisableHeight = r.height()
            if (diff > 0) {
                keyBoardHeight = rootVisableHeight - r.height()
                if (findViewById<AppCompatEditText>(R.id.txv_description).isFocused) {
                    // Moves the scroll container so the description's bottom plus
                    // ViewTool.dip2px(44F) lands at the visible bottom. With height 1300, bottom
                    // 1400 and a dip2px value of 132, translationY is 1300 - 1400 - 132 = -232.
                    // This branch applies positive results as well.
                    dataBinding.nest.translationY =
                        r.height() - findViewById<AppCompatEditText>(R.id
                            .txv_description).bottom - ViewTool.dip2px(
                            context,
                            44F
                        ).toFloat()
                } else if (findViewById<AppCompatEditText>(R.id.input_psw).isFocused) {
                    // For the password field, the helper text below it is measured instead, so the
                    // helper stays visible too. Only negative offsets are applied, and otherwise
                    // the translation becomes 0.
                    val b = r.height() - findViewById<AppCompatTextView>(R.id
                        .helper_psw).bottom - ViewTool.dip2px(
                        context,
                        44F
                    ).toFloat()
                    b.let {
                        dataBinding.nest.translationY =
                            if (b<0)b else 0F
                    }
                }
            } else {
                // Once the frame is no taller-shrunk than the baseline, i.e. the keyboard is gone,
                // the content returns to its resting position.
                dataBinding.nest.translationY = 0f
            }
        }
    }

    /**
     * Back always goes through the confirmation dialog. The backSpacePressed observer uses the
     * same route.
     */
    override fun onBackPressed() {
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        val dialog = AlertDialog.Builder(context).setTitle("提示")
            .setMessage("确定退出到上一个页面吗？\n若您有对当前页内容做出修改，如果退出，修改将不会生效")
            .setPositiveButton(R.string.ensure) { di, _ ->
                di.dismiss()
                this.finish()
            }
            .setCancelable(true)
            .setNegativeButton(
                R.string.cancel
            ) { di, _ -> di.dismiss() }
            .create()
        dialog.show()
    }

    /**
     * Checks run in order: title, cover, broadcaster, time, description. The first failure shows a
     * toast and stops.
     */
    private fun checkAndSubmit() {
        if (findViewById<AppCompatEditText>(R.id.input_title).text.toString().trim()
                .isEmpty()
        ) {
            viewModel.showToast("请填写直播标题")
            return
        }

        if (viewModel.coverPath.isNullOrEmpty() && viewModel.coverUrl.isNullOrEmpty()) {
            viewModel.showToast("请选择一张图片作为直播封面！")
            return
        }

        if (viewModel.userSelected.value == null) {
            viewModel.showToast("请选择一位主播")
            return
        }

        // Text that does not match "yyyy-MM-dd HH:mm" parses to null and falls back to the current
        // time. The check below then rejects it, as it does any time not strictly in the future.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            .parse(
                findViewById<AppCompatTextView>(R.id.start_time).text.toString(), ParsePosition(0)
            )?.time ?: System.currentTimeMillis()
        if (time <= System.currentTimeMillis()) {
            viewModel.showToast("直播时间不能早于当前时间")
            return
        }

        if (findViewById<AppCompatEditText>(R.id.txv_description).text.toString().trim()
                .isEmpty()
        ) {
            viewModel.showToast("请填写直播简介")
            return
        }

        // A local cover path wins over an existing URL. It is uploaded as a non-video image task,
        // and the upload listener then triggers the submit. Without a local path, the existing
        // coverUrl is submitted directly.
        if (!viewModel.coverPath.isNullOrEmpty())
            uploader?.addTask(viewModel.coverPath!!,UploadSourceType.IMAGE,false)
        else viewModel.needSubmit.postValue(true)


    }

    /**
     * Builds a non-cancelable dialog with a three-column broadcaster grid, so only the ensure and
     * cancel buttons close it.
     */
    internal fun createChooseOwnerDialog(it: List<Entity2902.Broadcaster>) {
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_choose_live_owner, null, false)
        view.findViewById<RecyclerView>(R.id.rc_dialog_list).apply {
            layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            adapter = DialogBroadcasterListAdapter(context)
        }
        val dialog = AlertDialog.Builder(context).setView(view).setCancelable(false).create()
        (view.findViewById<RecyclerView>(R.id.rc_dialog_list).adapter as DialogBroadcasterListAdapter).initData(
            it
        )
        view.findViewById<AppCompatTextView>(R.id.ensure).setOnClickListener {
            dialog.dismiss()
            // lastItem on the adapter is read only when ensure is tapped. If nothing was picked it
            // is null, and the dialog simply closes without a selection.
            val user =
                (view.findViewById<RecyclerView>(R.id.rc_dialog_list).adapter as DialogBroadcasterListAdapter).lastItem
            if (user != null)
                viewModel.onUserSelected(user)
        }
        view.findViewById<AppCompatTextView>(R.id.cancel)
            .setOnClickListener { dialog.dismiss() }
        view.findViewById<AppCompatEditText>(R.id.input_search).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val adapter =
                    view.findViewById<RecyclerView>(R.id.rc_dialog_list).adapter as DialogBroadcasterListAdapter
                // Empty search text is passed to the adapter as null rather than an empty string.
                if (s.isNullOrEmpty()) {
                    adapter.search(null)
                } else adapter.search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        dialog.show()
    }

    /**
     * Start-time popup, rebuilt by createPopupTimerSelect on each open.
     */
    private var mPopupWindow: PopupWindow? = null

    /** 选择时间**/
    private fun showTimePickerDialog() {
        // Drops the old popup and builds a new one, so every open starts at the current time. The
        // window is dimmed to 0.7 alpha, and the dismiss listener restores it.
        mPopupWindow = null
        createPopupTimerSelect()
        mPopupWindow?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        window.attributes = window.attributes.apply { alpha = 0.7f }
    }

    private fun createPopupTimerSelect() {
        val all = LayoutInflater.from(context).inflate(
            R.layout.time_container,
            null,
            false
        )
        val timeDate = LayoutInflater.from(context).inflate(
            R.layout.time_year_date,
            null, false
        )
        (((timeDate.findViewById<DatePicker>(R.id.timer)
            .getChildAt(0)) as ViewGroup)
            .getChildAt(0)).visibility = View.GONE
        val timeTime = LayoutInflater.from(context).inflate(
            R.layout.time_time,
            null, false
        )
        all.findViewById<AppCompatTextView>(R.id.ensure)
            .setOnClickListener {
                mPopupWindow?.dismiss()
            }
        timeTime.findViewById<NumberPicker>(R.id.hours).minValue = 0
        timeTime.findViewById<NumberPicker>(R.id.hours).maxValue = 23
        timeTime.findViewById<NumberPicker>(R.id.hours).setFormatter { String.format("%02d", it) }
        timeTime.findViewById<NumberPicker>(R.id.minutes).minValue = 0
        timeTime.findViewById<NumberPicker>(R.id.minutes).maxValue = 59
        val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        // A single Calendar shared by every listener below. It accumulates the chosen date and
        // time and is read when the popup is dismissed.
        val time = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        // Days before today cannot be chosen in the date picker.
        timeDate.findViewById<DatePicker>(R.id.timer).minDate = time.timeInMillis
        timeTime.findViewById<NumberPicker>(R.id.hours).value = time.get(Calendar.HOUR_OF_DAY)
        timeTime.findViewById<NumberPicker>(R.id.minutes).value = time.get(Calendar.MINUTE)
        all.findViewById<FrameLayout>(R.id.container).removeAllViews()
        all.findViewById<FrameLayout>(R.id.container).addView(timeDate)

        // Tab 0 shows the date as year-month-day plus weekday. Calendar months are 0-based, hence
        // the +1, and DAY_OF_WEEK 1 (Sunday) maps to weeks[0] "周日".
        all.findViewById<TabLayout>(R.id.tab).addTab(
            all.findViewById<TabLayout>(R.id.tab).newTab().setText(
                "${time.get(Calendar.YEAR)}-${time.get(Calendar.MONTH) + 1}-" +
                        "${time.get(Calendar.DAY_OF_MONTH)}" +
                        "(${weeks[time.get(Calendar.DAY_OF_WEEK) - 1]})"
            )
        )
        all.findViewById<TabLayout>(R.id.tab).addTab(
            all.findViewById<TabLayout>(R.id.tab).newTab()
                .setText(
                    "${time.get(Calendar.HOUR_OF_DAY)}:" +
                            String.format("%02d", time.get(Calendar.MINUTE))
                )
        )

        // Acts as the "date confirmed" flag. It is set when the time tab opens or the date
        // changes, and cleared when tab 0 is reselected. If it is null at dismissal, only the
        // "未选择时间" toast appears.
        var leaveDate: String? = null
        all.findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 1) {
                    if (leaveDate == null) {
                        leaveDate =
                            "${time.get(Calendar.YEAR)}年${time.get(Calendar.MONTH) + 1}月" +
                                    "${time.get(Calendar.DAY_OF_MONTH)}日"
                    }
                    all.findViewById<FrameLayout>(R.id.container).removeAllViews()
                    all.findViewById<FrameLayout>(R.id.container).addView(timeTime)
                } else {
                    leaveDate = null
                    all.findViewById<FrameLayout>(R.id.container).removeAllViews()
                    all.findViewById<FrameLayout>(R.id.container).addView(timeDate)
                }
            }
        })

        // setOnDateChangedListener exists only from API 26. On older versions, changing the date
        // does not update the Calendar. Picking a date refreshes tab 0 and jumps to the time tab.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            timeDate.findViewById<DatePicker>(R.id.timer)
                .setOnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
                    time.set(year, monthOfYear, dayOfMonth)
                    all.findViewById<TabLayout>(R.id.tab).getTabAt(0)?.text =
                        "$year-${monthOfYear + 1}-$dayOfMonth" + "(${weeks[time.get(Calendar.DAY_OF_WEEK) - 1]})"
                    leaveDate = "${year}年${monthOfYear + 1}月${dayOfMonth}日"
                    all.findViewById<TabLayout>(R.id.tab)
                        .selectTab(all.findViewById<TabLayout>(R.id.tab).getTabAt(1))
                }
        }

        // Seconds are zeroed before any hour or minute edits; milliseconds are left as they were.
        time.set(Calendar.SECOND, 0)
        // Writes the hour into the shared Calendar and relabels tab 1 with zero-padded minutes,
        // e.g. hour 9 and minute 5 give "9:05".
        timeTime.findViewById<NumberPicker>(R.id.hours).setOnValueChangedListener { _, _, newVal ->
            time.set(Calendar.HOUR_OF_DAY, newVal)
            all.findViewById<TabLayout>(R.id.tab).getTabAt(1)?.text =
                "${time.get(Calendar.HOUR_OF_DAY)}:" +
                        String.format(
                            "%02d",
                            timeTime.findViewById<NumberPicker>(R.id.minutes).value
                        )
        }

        timeTime.findViewById<NumberPicker>(R.id.minutes)
            .setOnValueChangedListener { _, _, newVal ->
                time.set(Calendar.MINUTE, newVal)
                all.findViewById<TabLayout>(R.id.tab).getTabAt(1)?.text =
                    "${time.get(Calendar.HOUR_OF_DAY)}:" +
                            String.format(
                                "%02d",
                                timeTime.findViewById<NumberPicker>(R.id.minutes).value
                            )
            }
        // Full-width popup whose height is ViewTool.dip2px(context, 360F). The final true makes it
        // focusable.
        mPopupWindow = PopupWindow(
            all,
            LinearLayout.LayoutParams.MATCH_PARENT,
            ViewTool.dip2px(context, 360F), true
        )
        // On dismiss the window alpha is restored. A confirmed date with a future time is posted
        // as start time in "yyyy-MM-dd HH:mm" format. A past time or a missing confirmation
        // produces a toast instead.
        mPopupWindow?.setOnDismissListener {
            window.attributes = window.attributes.apply { alpha = 1f }
            if (leaveDate != null) if (time.timeInMillis > System.currentTimeMillis()) {
                viewModel.startTime.postValue(
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                        .format(time.timeInMillis)
                )
            } else {
                viewModel.showToast("直播开始时间不能早于当前时间")
            } else {
                viewModel.showToast("未选择时间")
            }

        }
    }

    /**
     * Results arrive in order: picker (codes 1 and 2), then UCrop.REQUEST_CROP after
     * startPhotoCrop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {

            // A successful crop replaces the picker's original path in coverPath with the cropped
            // file and previews it. A cancelled crop leaves the uncropped path from the picker in
            // place.
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.showExchangeCover.postValue(true)
                    if (data != null ) {
                        val resultUri = UCrop.getOutput(data)
                        if (resultUri != null){
                            resultUri.path?.let{ viewModel.coverPath = it }
                            findViewById<AppCompatImageView>(R.id.cover).setImageURI(resultUri)
                        }
                    }
                }
            }

            // Takes the first selected path, since the picker allows one image, stores it as
            // coverPath, and hands it to the cropper.
            1,2 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val images =
                        data.getStringArrayListExtra("selectItems")
                    images?.let{
                        viewModel.coverPath = it[0]
                        startPhotoCrop(it[0])
                    }
                }
            }

            96 -> {
                // Request code 96 clears coverPath, so the submit then relies on coverUrl alone.
                viewModel.coverPath = null
            }

            else -> {
            }
        }
        // Passes the result on to the base class after local handling.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 按 16:9 裁剪所选图片，输出最大 800x800
     * @param uri 图片本地路径
     */
    private fun startPhotoCrop(uri: String) {
        // Crop output goes to a "crop" folder under the download directory, named "lc_" plus the
        // source file name, e.g. ".../IMG_1.jpg" becomes "lc_IMG_1.jpg". Cropping the same source
        // again overwrites the earlier output.
        val mDir = File(LywlApplication.getInstance().downloadDirPath + "/crop")
        if (!mDir.exists()) mDir.mkdirs()
        val file = File(mDir, "lc_" + uri.split("/").last())
        UCrop.of(
            Uri.fromFile(File(uri)), Uri.fromFile(
                file
            )
        )
            .withAspectRatio(16F, 9F)
            .withMaxResultSize(800, 800)
            .start(this)
    }


}
