/*
 * Shows one leave request and runs every action on it through MyLeaveDetailViewModel. initView
 * binds UploadService and asks for the type list; its observer fills the type map and then asks
 * for the detail. show() copies the detail into the view model's LiveData fields and chooses the
 * bottom buttons from ownership and status. LeaveDetailEvent sends a button press to the matching
 * view model call or dialog by comparing the button's text. Picked media and camera photos come
 * back through onActivityResult into view model LiveData, which the open dialog observes.
 */
package com.renrador.luoyiwangluo.activities.myLeaveDetal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.simpleImageViewer.Images
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity2026
import com.renrador.luoyiwangluo.dataBeans.Entity2029
import com.renrador.luoyiwangluo.dataBeans.TimeBean
import com.renrador.luoyiwangluo.databinding.ActivityMyLeaveDetailBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.ImageOrVideoAdapter
import com.renrador.luoyiwangluo.tools.adapter.ParentInfoAdapter
import com.renrador.luoyiwangluo.tools.adapter.SimpleImageOrVideoAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.renrador.selfview.LabItem
import com.renrador.selfview.LabsView
import java.net.URLConnection
import java.util.Calendar
import kotlin.jvm.internal.Ref

/**
 * One leave request ("id"). Its owner withdraws or edits it while it waits, asks to return
 * (销假) once it is approved and withdraws that request; a reviewer approves or refuses it and
 * approves the return. Every change reloads the detail and sets RESULT_OK for the caller.
 */
class MyLeaveDetailActivity : BaseActivity() {
    lateinit var viewModel: MyLeaveDetailViewModel
    lateinit var dataBinding: ActivityMyLeaveDetailBinding
    /**
     * Every call goes through ?., so an addTask made while this is still null does nothing.
     */
    var uploader: UploadService? = null
    private val connection = MyLeaveDetailServiceConnection(this)
    /**
     * The picker and camera results are told apart in onActivityResult by these two request codes.
     */
    private val requestImage = 1021
    private val requestCapture = 1022
    /**
     * Kept so the modifySuc observer can close the edit dialog once the change is accepted.
     */
    private var modifyDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_my_leave_detail)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the bindService call in initView.
        unbindService(connection)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun initView() {
        bindService(Intent(this, UploadService::class.java), connection, Context.BIND_AUTO_CREATE)
        // A missing extra gives id 0.
        viewModel.id = intent.extras?.getLong("id") ?: 0L
        dataBinding.rcParentInfo.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        dataBinding.rcParentInfo.adapter = ParentInfoAdapter(context)
        dataBinding.picList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        // Tapping a file opens the photo viewer at that position, with the whole list passed as
        // JSON under "images".
        dataBinding.picList.adapter = SimpleImageOrVideoAdapter(context, object : SimpleImageOrVideoAdapter.OnImageClicked {
            override fun onImageClicked(position: Int, images: ArrayList<String>, imageView: View) {
                viewModel.changeActivity(ACTIVITIES.SimplePhotoViewer.activity, Bundle().apply {
                    putString("images", GsonBuilder().serializeNulls().create().toJson(
                        Images(list = images.map { Images.ImageItem(it) }, position = position)))
                })
            }
        })
        // This only starts the chain: the typeList observer in initViewModel asks for the detail
        // afterwards.
        viewModel.loadTypeList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(MyLeaveDetailViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = LeaveDetailEvent()

        // The type names are needed to show the detail, so the detail is asked for after them.
        viewModel.typeList.observe(this, Observer { entity ->
            entity?.list?.forEach { viewModel.types[it.value] = it }
            viewModel.getDetailInfo()
        })
        // Refresh is enabled again even when the detail is null, so a failed load can be retried.
        viewModel.detail.observe(this, Observer {
            viewModel.canRefresh.postValue(true)
            if (it != null) show(it)
        })
        // Shared by the three result streams: false only hides the loading view, true also marks
        // the caller's result and reloads the detail.
        val changed = Observer<Boolean> {
            viewModel.dismissLoading()
            if (it == true) {
                setResult(Activity.RESULT_OK)
                viewModel.getDetailInfo()
            }
        }
        viewModel.needRefresh.observe(this, changed)
        viewModel.operateResult.observe(this, changed)
        viewModel.concMediator.observe(this, changed)
        // Separate from the shared observer because a successful edit must also close the edit
        // dialog.
        viewModel.modifySuc.observe(this, Observer {
            viewModel.dismissLoading()
            if (it == true) {
                modifyDialog?.dismiss()
                setResult(Activity.RESULT_OK)
                viewModel.getDetailInfo()
            }
        })
        // checkPermissions is called from the return-request button, and this opens the dialog
        // once permission is granted.
        viewModel.permissionGet.observe(this, Observer {
            if (it == true) showAskForCanc()
        })
    }

    /**
     * Returns "" for null, otherwise the local date and time; Calendar.MONTH counts from 0, hence
     * the +1, so January prints as 01.
     */
    private fun TimeBean?.text(): String {
        if (this == null) return ""
        val c = Calendar.getInstance().also { it.timeInMillis = time }
        return String.format("%d年%02d月%02d日 %02d点%02d分", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
            c.get(Calendar.DATE), c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE))
    }

    /**
     * Fills every screen field from one detail; it runs again after each reload, so each field is
     * posted fresh each time.
     */
    private fun show(d: Entity2029) {
        val owner = d.userId == AppHolder.currentUser?.userId
        // Kept for later: isVideo decides the upload type when a file is re-uploaded in the edit
        // dialog.
        viewModel.currentState = d.status
        viewModel.maxTime = d.date
        viewModel.isVideo = !TextUtils.isEmpty(d.video)
        viewModel.shortInfo.postValue("${d.name ?: ""} ${d.title ?: ""}")
        viewModel.studentName.postValue(d.name ?: "")
        viewModel.className.postValue(d.className ?: "")
        viewModel.studentMobile.postValue(d.mobile ?: "")
        // Looks the type up in the map filled by the typeList observer; an unknown type shows as
        // "".
        viewModel.leaveType.postValue(viewModel.types[d.type]?.showValue ?: "")
        viewModel.leaveTime.postValue("${d.startDate.text()} 至 ${d.endDate.text()}")
        viewModel.leaveReason.postValue(d.text ?: "")
        // Up to five reviewer levels; missing or empty ones are dropped and the rest are joined
        // one per line.
        viewModel.leaveChecker.postValue(listOfNotNull(d.auditList?.one, d.auditList?.two, d.auditList?.three,
            d.auditList?.four, d.auditList?.five).filter { it.isNotEmpty() }.joinToString("\n"))
        viewModel.leaveCancelled.postValue(d.cance ?: "")
        viewModel.leaveCopy.postValue(d.copy ?: "")
        viewModel.checkProgress.postValue(if (TextUtils.isEmpty(d.auditUser)) "" else "审核人：${d.auditUser}")
        // The progress row is hidden when there is no reviewer name to show.
        viewModel.showProgress.postValue(if (TextUtils.isEmpty(d.auditUser)) DataBinding.Visible.Gone else DataBinding.Visible.Visible)
        (dataBinding.rcParentInfo.adapter as ParentInfoAdapter).init(d.parentList ?: listOf())
        viewModel.showParent.postValue(if (d.parentList.isNullOrEmpty()) DataBinding.Visible.Gone else DataBinding.Visible.Visible)
        // A request holds either one video or a comma-separated photo list; for example
        // "a.jpg,,b.jpg" gives two files, and an empty or null list hides the files section.
        val files = if (viewModel.isVideo) listOf(d.video!!) else (d.photo ?: "").split(",").filter { it.isNotEmpty() }
        (dataBinding.picList.adapter as SimpleImageOrVideoAdapter).init(files)
        viewModel.showOthers.postValue(if (files.isEmpty()) DataBinding.Visible.Gone else DataBinding.Visible.Visible)
        // Status -2, -1, 0 and 1 each get their own image; any other status shows the completed
        // image.
        Glide.with(this).load(when (d.status) {
            -2 -> R.drawable.leave_cancelled
            -1 -> R.drawable.leave_refused
            0 -> R.drawable.leave_to_be_reviewed
            1 -> R.drawable.leave_to_be_cancelled
            else -> R.drawable.leave_complete
        }).into(dataBinding.status)

        // A null text means the button is hidden. These texts are also what LeaveDetailEvent
        // compares against, so the label decides the action.
        var left: String? = null
        var right: String? = null
        // For the owner: status 0 gives edit and withdraw, and status 1 gives either "ask to
        // return" or, when canceStatus is 1, withdraw of that return request.
        if (owner) {
            when (d.status) {
                0 -> {
                    left = viewModel.btnRightRePost
                    right = viewModel.btnRightCancel
                }
                1 -> right = if (d.canceStatus == 1) viewModel.btnRightWantCancCancel else viewModel.btnRightWantCanc
            }
        } else {
            // For anyone else: status 0 gives refuse and approve, and status 1 with a pending
            // return request (canceStatus 1) gives the return approval.
            if (d.status == 0) {
                left = viewModel.btnLeftRefuse
                right = viewModel.btnRightAccept
            } else if (d.status == 1 && d.canceStatus == 1) {
                right = viewModel.btnRightCanc
            }
        }
        viewModel.btnLeft.postValue(left ?: "")
        viewModel.btnRight.postValue(right ?: "")
        viewModel.showLeft.postValue(if (left == null) DataBinding.Visible.Gone else DataBinding.Visible.Visible)
        viewModel.showRight.postValue(if (right == null) DataBinding.Visible.Gone else DataBinding.Visible.Visible)
        // With neither button present the whole bottom bar is hidden.
        viewModel.showBottom.postValue(if (left == null && right == null) DataBinding.Visible.Gone else DataBinding.Visible.Visible)
        // Saved for showCancInfo, which reads it without reloading.
        viewModel.cancInfo = CancInfo(d.canceReason, d.cancePhotoUrl, d.address)
    }

    /**
     * The owner edits a waiting request: type, times, reason and files. New files are uploaded
     * first; UploadStateObserver sends the change when the last one is done.
     */
    private fun showModify() {
        // Nothing opens until a detail has been loaded.
        val d = viewModel.detail.value ?: return
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_leave_modify, null, false)
        val labs = view.findViewById<LabsView>(R.id.labs)
        // Types are listed by sortCode, and the request's current type is preselected; if it is
        // not in the list, nothing is selected.
        val types = viewModel.types.values.sortedBy { it.sortCode }
        labs.setValue(types.map { LabItem(it, it.showValue ?: "") })
        types.indexOfFirst { it.value == d.type }.takeIf { it >= 0 }?.let { labs.selected = it }
        view.findViewById<AppCompatEditText>(R.id.reason).setText(d.text ?: "")
        // Null times become 0, so an end time of 0 fails the end-after-start check on submit.
        viewModel.startTime = d.startDate?.time ?: 0L
        viewModel.endTime = d.endDate?.time ?: 0L
        // Cleared so URLs marked for deletion in an earlier, abandoned edit are not carried over.
        viewModel.needDelete.clear()

        val pics = view.findViewById<RecyclerView>(R.id.pic_list)
        pics.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        // At most 9 files. An empty grid allows picking images or video, while adding to existing
        // images allows only the remaining count of images.
        pics.adapter = ImageOrVideoAdapter(context, 9, object : ImageOrVideoAdapter.OnImageOrVideoNeed {
            override fun onBoth(view: View) = pick(9, true)
            override fun onMoreImage(view: View, last: Int) = pick(last, false)
            override fun onVideoClicked(uri: String, url: String) {}
            override fun onImagesClicked(images: Images) {
                viewModel.changeActivity(ACTIVITIES.SimplePhotoViewer.activity, Bundle().apply {
                    putString("images", GsonBuilder().serializeNulls().create().toJson(images))
                })
            }
            override fun onReupload(position: Int, uri: String) {
                uploader?.addTask(uri, if (viewModel.isVideo) UploadSourceType.VIDEO else UploadSourceType.IMAGE, false)
            }
            override fun onNeedDelete(url: String) {
                viewModel.needDelete.add(url)
            }
        })
        val adapter = pics.adapter as ImageOrVideoAdapter
        adapter.initAdapter()
        // Existing files are loaded as bundles carrying "url", so the adapter can tell them apart
        // from new local files.
        if (viewModel.isVideo) adapter.addVideo(bundleOf("url" to d.video))
        else (d.photo ?: "").split(",").filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() }
            ?.let { urls -> adapter.addImages(urls.mapTo(ArrayList()) { bundleOf("url" to it) }) }

        // Each opening inflates a new view, so observers left from an earlier opening would keep
        // writing into a dialog that is no longer shown.
        listOf(viewModel.startTimeStr, viewModel.endTimeStr, viewModel.startOb, viewModel.imagesGet, viewModel.videoGet)
            .forEach { it.removeObservers(this) }
        viewModel.startTimeStr.observe(this, StartTimeObserver(view))
        viewModel.endTimeStr.observe(this, EndTimeObserver(view))
        viewModel.startOb.observe(this, UploadListObserver(this, view))
        viewModel.imagesGet.observe(this, AddImagesObserver(view))
        viewModel.videoGet.observe(this, AddVideoObserver(view))
        // Posting the current times makes the new observers fill the two time fields.
        viewModel.startTimeStr.postValue(d.startDate.text())
        viewModel.endTimeStr.postValue(d.endDate.text())

        view.findViewById<AppCompatTextView>(R.id.start_time).setOnClickListener {
            // The start base is now rounded down to a quarter hour, and showTimeSelector adds 15
            // minutes; at 10:07 the base is 10:00 and the earliest start is 10:15.
            val now = System.currentTimeMillis()
            showTimeSelector(true, now - now % (1000 * 60 * 15))
        }
        view.findViewById<AppCompatTextView>(R.id.end_time).setOnClickListener {
            // The end picker starts 15 minutes after the chosen start, and its dismiss check
            // rejects any end not later than the start.
            showTimeSelector(false, viewModel.startTime)
        }
        val dialog = AlertDialog.Builder(this).setView(view).create()
        view.findViewById<View>(R.id.cancel).setOnClickListener(DismissDialogListener(dialog))
        view.findViewById<View>(R.id.ensure).setOnClickListener {
            // Checks run in order (type chosen, end after start, reason not blank), and only the
            // first failure is shown.
            when {
                labs.seletedItem !is Entity2026.TypeItem -> viewModel.showToast("请选择请假类型")
                viewModel.endTime <= viewModel.startTime -> viewModel.showToast("销假时间不应早于请假时间")
                TextUtils.isEmpty(view.findViewById<AppCompatEditText>(R.id.reason).text.toString().trim()) ->
                    viewModel.showToast("请假原因是必填项")
                else -> {
                    viewModel.showLoading()
                    // needUpload maps grid position to local URI; all of these must finish before
                    // the change can be sent.
                    val need = adapter.needUpload
                    if (need.isNotEmpty()) {
                        // Set at once, so the result observers exist before any upload reports.
                        viewModel.startOb.value = need.map { (position, uri) -> bundleOf("uri" to uri, "position" to position) }
                        need.values.forEach { uri ->
                            uploader?.addTask(uri, if (adapter.isVideo) UploadSourceType.VIDEO else UploadSourceType.IMAGE, false)
                        }
                    } else {
                        // With nothing new to upload, the change is sent at once with the
                        // adapter's already uploaded files.
                        viewModel.doModify(adapter.isVideo, adapter.uploaded,
                            view.findViewById<AppCompatEditText>(R.id.reason).text.toString().trim(),
                            (labs.seletedItem as Entity2026.TypeItem).value)
                    }
                }
            }
        }
        modifyDialog = dialog
        dialog.show()
    }

    /**
     * Results arrive in onActivityResult under requestImage as "selectItems" paths.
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

    /**
     * The earliest selectable moment is time plus 15 minutes, which is also the initial value; the
     * minute wheel has four slots, so 10:37 shows slot 30 (37 / 15 = 2).
     */
    private fun showTimeSelector(isStart: Boolean, time: Long) {
        val view = LayoutInflater.from(context).inflate(R.layout.time_container, null, false)
        val viewDate = LayoutInflater.from(context).inflate(R.layout.time_year_date, null, false)
        val viewTime = LayoutInflater.from(context).inflate(R.layout.time_time, null, false)
        val week = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val calendars = Calendar.getInstance().also { it.timeInMillis = time + 1000 * 60 * 15 }
        val datePicker = viewDate.findViewById<DatePicker>(R.id.timer)
        (datePicker.getChildAt(0) as ViewGroup).getChildAt(0).visibility = View.GONE
        datePicker.minDate = calendars.timeInMillis
        datePicker.setOnDateChangedListener(TimerSelectorDateListener(calendars, view, week))
        with(viewTime.findViewById<NumberPicker>(R.id.hours)) {
            minValue = 0
            maxValue = 23
            setFormatter(MyLeaveDetailTimeFormatter)
            value = calendars.get(Calendar.HOUR_OF_DAY)
            setOnValueChangedListener(TimerSelectorHourListener(calendars, view, viewTime))
        }
        with(viewTime.findViewById<NumberPicker>(R.id.minutes)) {
            displayedValues = arrayOf("00", "15", "30", "45")
            minValue = 0
            maxValue = 3
            value = calendars.get(Calendar.MINUTE) / 15
            setOnValueChangedListener(TimerSelectorMinuteListener(calendars, view, viewTime))
        }
        val tab = view.findViewById<TabLayout>(R.id.tab)
        tab.addTab(tab.newTab().setText("${calendars.get(Calendar.YEAR)}-${calendars.get(Calendar.MONTH) + 1}-${calendars.get(Calendar.DAY_OF_MONTH)}(${week[calendars.get(Calendar.DAY_OF_WEEK) - 1]})"))
        // Minutes are rounded down to a quarter in the tab label, so 37 shows as 30.
        tab.addTab(tab.newTab().setText("${calendars.get(Calendar.HOUR_OF_DAY)}:${String.format("%02d", calendars.get(Calendar.MINUTE) / 15 * 15)}"))
        tab.addOnTabSelectedListener(TimerSelectorTabListener(view, viewTime, viewDate))
        view.findViewById<FrameLayout>(R.id.container).addView(viewDate)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        // The confirm button only closes the dialog; the value is checked and stored in the
        // dismiss listener, so closing the dialog in any other way stores it too.
        view.findViewById<View>(R.id.ensure).setOnClickListener(DismissDialogListener(dialog))
        dialog.setOnDismissListener {
            // Seconds and milliseconds are cleared so stored times fall on whole minutes.
            calendars.set(Calendar.SECOND, 0)
            calendars.set(Calendar.MILLISECOND, 0)
            // A time not later than the base is refused with a toast, and the previous value is
            // kept.
            if (calendars.timeInMillis <= time) {
                viewModel.showToast(if (isStart) "请假时间不能早于当前时间" else "销假时间不能早于请假时间")
                return@setOnDismissListener
            }
            val text = String.format("%d年%02d月%02d日 %02d点%02d分", calendars.get(Calendar.YEAR),
                calendars.get(Calendar.MONTH) + 1, calendars.get(Calendar.DATE),
                calendars.get(Calendar.HOUR_OF_DAY), calendars.get(Calendar.MINUTE))
            if (isStart) {
                viewModel.startTime = calendars.timeInMillis
                viewModel.startTimeStr.postValue(text)
            } else {
                viewModel.endTime = calendars.timeInMillis
                viewModel.endTimeStr.postValue(text)
            }
        }
        dialog.show()
    }

    /**
     * The owner asks to return: a reason, a photo taken now and the current place. The photo is
     * uploaded first; AskForCancObserver then sends the request.
     */
    private fun showAskForCanc() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_ask_for_canc, null, false)
        // These mutable holders are shared with the location listener and the confirm listener,
        // which fill and read them after this method returns.
        val locations = Ref.ObjectRef<String>().also { it.element = "" }
        val imagePath = Ref.ObjectRef<String>().also { it.element = "" }
        val dialog = AlertDialog.Builder(this).setView(view).create()
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = AskForCancLocationListener(this, locationManager, locations, dialog)
        // Updates are requested from every enabled provider every 1000 ms with no minimum
        // distance. Without permission a SecurityException shows a toast, but the dialog still
        // opens.
        try {
            locationManager.getProviders(true).forEach {
                locationManager.requestLocationUpdates(it, 1000L, 0f, listener)
            }
        } catch (e: SecurityException) {
            viewModel.showToast("位置信息获取失败")
        }
        // Location updates stop once the dialog closes, however it closes.
        dialog.setOnDismissListener {
            locationManager.removeUpdates(listener)
        }
        // Drops the observer from an earlier opening so only this dialog's image view and path get
        // the new photo.
        viewModel.captureGet.removeObservers(this)
        viewModel.captureGet.observe(this, Observer {
            imagePath.element = it
            Glide.with(this).load(it).into(view.findViewById(R.id.canc_photo))
        })
        view.findViewById<View>(R.id.canc_photo).setOnClickListener {
            // The camera result returns through onActivityResult under requestCapture.
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCapture)
        }
        view.setOnClickListener(AskForCancEmptyClickListener)
        view.findViewById<View>(R.id.cancel).setOnClickListener(AskForCancDismissListener(dialog))
        view.findViewById<View>(R.id.ensure).setOnClickListener(AskForCancClickListener(this, view, locations, imagePath, dialog))
        dialog.show()
    }

    /**
     * A reviewer sees the return request (reason, photo, place) and approves it.
     */
    private fun showCancInfo() {
        // Nothing opens before show() has stored cancInfo.
        val info = viewModel.cancInfo ?: return
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_canc_info, null, false)
        view.findViewById<AppCompatTextView>(R.id.address).text = info.address ?: ""
        view.findViewById<AppCompatTextView>(R.id.reason).text = info.reason ?: ""
        val photo = view.findViewById<AppCompatImageView>(R.id.canc_photo)
        if (!TextUtils.isEmpty(info.url)) Glide.with(this).load(info.url).into(photo)
        photo.setOnClickListener(CancInfoPhotoClickListener(info, this, view))
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setPositiveButton(viewModel.btnRightCanc) { _, _ -> viewModel.acceptCancelled(info.reason ?: "") }
            .setNegativeButton("取消", CancAcceptDialogClickListener)
            .create()
        view.findViewById<View>(R.id.cancel).setOnClickListener(CancInfoDialogDismissListener(dialog))
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or one without data is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            requestImage -> {
                val paths = data.getStringArrayListExtra("selectItems") ?: return
                if (paths.isEmpty()) return
                // The first path's extension decides the kind. A video sends only that first path;
                // a name with no known type is treated as an image.
                if (URLConnection.guessContentTypeFromName(paths[0])?.startsWith("video") == true) {
                    viewModel.videoGet.postValue(paths[0])
                } else {
                    viewModel.imagesGet.postValue(paths)
                }
            }
            requestCapture -> {
                (data.extras?.get("data") as? Bitmap)?.let { viewModel.compressBitmap(it) }
            }
        }
    }

    /**
     * Its methods are bound from the layout through the event variable.
     */
    inner class LeaveDetailEvent {
        val activity: MyLeaveDetailActivity
            get() = this@MyLeaveDetailActivity

        fun onBack(v: View) {
            onBackPressed()
        }

        fun onRefresh(v: View) {
            viewModel.canRefresh.postValue(false)
            viewModel.getDetailInfo()
        }

        fun onLeftClick(v: View) {
            // Matches by the current button text, which show() chose from the request's state.
            when (viewModel.btnLeft.value) {
                viewModel.btnLeftRefuse -> viewModel.refuse()
                viewModel.btnRightRePost -> showModify()
            }
        }

        fun onRightClick(v: View) {
            when (viewModel.btnRight.value) {
                // Withdrawing asks for confirmation first; the action object runs after the user
                // confirms.
                viewModel.btnRightCancel -> viewModel.showDialog(DialogType.TWO, "提示",
                    "撤销后该假条将不再审核，确定撤销请假申请吗？", LeaveDetailOnRightClickAction(this), positive = "撤销")
                viewModel.btnRightAccept -> viewModel.accept()
                viewModel.btnRightCanc -> showCancInfo()
                viewModel.btnRightWantCanc -> viewModel.checkPermissions()
                viewModel.btnRightWantCancCancel -> viewModel.cancCancel()
            }
        }
    }
}
