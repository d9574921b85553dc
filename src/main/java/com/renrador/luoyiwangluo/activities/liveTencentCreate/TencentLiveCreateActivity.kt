/*
 * Runs the screen for creating or editing a live broadcast. It collects the title, cover,
 * broadcasters, start time, duration, section, pricing and a mixed text and image description,
 * checks them, and hands them to the view model's submit. Lasting state such as the adapters,
 * LiveData and upload maps sits in the view model. This activity observes that state, opens
 * pickers and dialogs, and routes picker, crop and selection results back into it. Description
 * images are re-encoded into the cache and queued on a bound UploadService; progress reaches the
 * list through per-path LiveData. A non-zero "id" extra switches to edit mode, where fetched info
 * fills the form and its status locks some fields.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.NumberPicker
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lcw.library.imagepicker.ImagePicker
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcaster
import com.renrador.luoyiwangluo.dataBeans.EntityContent
import com.renrador.luoyiwangluo.dataBeans.EntitySections
import com.renrador.luoyiwangluo.dataBeans.database.UploadedImages
import com.renrador.luoyiwangluo.databinding.ActivityTencentLiveCreateBinding
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.luoyiwangluo.tools.GlideLoader
import com.renrador.luoyiwangluo.tools.adapter.DescriptionAdapter
import com.renrador.luoyiwangluo.tools.adapter.SectionEditAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.network.uploader.UploadSourceType
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Form values that must outlive a configuration change live in viewModel. Checkbox, switch, radio
 * and text values are read straight from the views with findViewById when submitCheck runs.
 */
class TencentLiveCreateActivity:BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_tencent_live_create)
    }

    /**
     * Set in initViewModel. Observers, adapters and submitCheck all read and write form state here
     * rather than in the activity.
     */
    lateinit var viewModel: TencentLiveCreateViewModel
    /**
     * Assigned in setDataBinding and dereferenced in initViewModel, so setDataBinding must have
     * run before initViewModel.
     */
    private lateinit var dataBinding: ActivityTencentLiveCreateBinding
    /**
     * Request codes that separate the three ImagePicker launches in onActivityResult: description
     * images to add, a description image to replace, and the cover image to crop.
     */
    val imagePickRequest = 122
    val imageChange=128

    val imageCoverWant=138

    /**
     * Null until the service connects and again after it disconnects. Every upload call goes
     * through ?. so a request made while unbound is dropped, not queued.
     */
    var uploadService: UploadService?=null

    /**
     * Bound in initView and unbound in onDestroy. Connecting is delegated to a
     * TencentLiveCreateConnection built with this activity; disconnecting clears uploadService
     * here.
     */
    private val connection= object :ServiceConnection{
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            TencentLiveCreateConnection(this@TencentLiveCreateActivity).onServiceConnected(name, service)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            uploadService=null
        }
    }

    override fun initView() {
        // BIND_AUTO_CREATE starts UploadService if it is not running, and the binding lasts until
        // onDestroy.
        bindService(Intent(this,
            UploadService::class.java), connection, Context.BIND_AUTO_CREATE)
        val recycle= findViewById<RecyclerView>(R.id.rc_description)
        // The adapters belong to the view model, so after recreation they still hold the user's
        // items. Only their context is pointed at the new activity.
        viewModel.adapter.also {
            it.context=getContext()
            recycle.adapter=it
        }
        // Stores the first non-zero measured width of the description list in the adapter and
        // redraws once. Later layout changes keep that width because viewWith is no longer 0.
        findViewById<RecyclerView>(R.id.rc_description).addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (viewModel.adapter.viewWith==0){
                viewModel.adapter.viewWith=v.width
                viewModel.adapter.notifyDataSetChanged()
            }
        }
        // Empty items means a fresh screen, so the adapter builds its initial content. Otherwise
        // the existing items, with the user's edits kept across recreation, are just rebound.
        if (viewModel.adapter.items.isEmpty()){
            viewModel.adapter.init()
        }
        else{
            viewModel.adapter.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.rc_section).also {
            it.adapter=viewModel.sectionAdapter.also {adapterSection ->
                adapterSection.context=getContext()
            }
            // Sections are fetched only on first setup. After recreation the adapter already holds
            // them and keeps its selection.
            if (viewModel.sectionAdapter.items.isEmpty()){
                viewModel.sectionAdapter.init()
                viewModel.loadSections()
            }
            else{
                viewModel.sectionAdapter.notifyDataSetChanged()
            }
        }
        // Only toggles the visibility of the charge area. The charge values themselves are read
        // from the views in submitCheck.
        findViewById<RadioGroup>(R.id.rg_free).setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb_free->{
                    viewModel.showCharge.postValue(Visible.Gone)
                }
                R.id.rb_rechargeable->{
                    viewModel.showCharge.postValue(Visible.Visible)
                }
            }
        }
        findViewById<RecyclerView>(R.id.rc_broadcaster).also {
            it.adapter=viewModel.broadcasterAdapter.also {adapterBroadcaster ->
                adapterBroadcaster.context=getContext()

            }
            viewModel.broadcasterAdapter.notifyDataSetChanged()
        }
        // getLong returns 0 when "id" is missing, so no extra or an id of 0 means create mode. Any
        // other id switches to edit mode and loads that broadcast, whose data arrives through
        // infoGet.
        intent.extras?.also {
            val broadcastId=it.getLong("id")
            if (broadcastId!=0L){
                viewModel.broadcastId=broadcastId
                viewModel.getInfo(broadcastId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with bindService in initView. uploadService is not cleared here, because
        // onServiceDisconnected is not called for the client's own unbind.
        unbindService(connection)
    }

    /**
     * Wires the view model, the binding and every LiveData observer, and relies on dataBinding
     * already being set. Each observer uses this activity as lifecycle owner, so all of them stop
     * when it is destroyed.
     */
    override fun initViewModel() {
        viewModel=getViewModel(TencentLiveCreateViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel=viewModel
        dataBinding.event=CreateEvent()
        viewModel.needAddImage.observe(this, Observer {
            if (it==true) {
                // Multi-select picker for new description images: up to 9, images only, camera
                // allowed. Results return under imagePickRequest, and each path goes to
                // insertImage with type 1.
                ImagePicker.getInstance()
                    .setImageLoader(GlideLoader())
                    .setMaxCount(9)
                    .showCamera(true)
                    .showImage(true)
                    .setSingleType(true)
                    .showVideo(false)
                    .setTitle("选择描述图片")
                    .start(this, imagePickRequest)
            }
        })
        // Removes the description item at the posted position. Null values, negative positions and
        // positions above itemCount are ignored.
        viewModel.needRemoved.observe(this, Observer {
            it?:return@Observer
            it.also { position->
                if (position<0 || viewModel.adapter.itemCount < position){
                    return@Observer
                }
                viewModel.adapter.removeItemAtPosition(position)
            }
        })
        // Scrolls the description list to the posted position, with the same bounds check as
        // removal.
        viewModel.needMoveTo.observe(this, Observer {
            it?:return@Observer
            it.also { position->
                if (position<0 || viewModel.adapter.itemCount < position){
                    return@Observer
                }
                findViewById<RecyclerView>(R.id.rc_description).smoothScrollToPosition(position)
            }
        })
        // An empty list leaves the broadcaster adapter untouched. A non-empty list is inserted and
        // the add-broadcaster label is replaced.
        viewModel.teacher.observe(this, Observer {
            it?:return@Observer
            if (it.isNotEmpty()){
                viewModel.broadcasterAdapter.insertData(it)
                viewModel.newBoradcasterText.postValue("选择主播")
            }
        })
        // A null section list resets the section adapter to its initial state instead of inserting
        // anything.
        viewModel.sections.observe(this, Observer {
            it?.let {sections->
                viewModel.sectionAdapter.insertData(sections)
            }?:let {
                viewModel.sectionAdapter.init()
            }
        })
        // When isModified posts true, the section list is loaded again; false and null are
        // ignored.
        viewModel.isModified.observe(this, Observer {
            if (it==true){
                viewModel.loadSections()
            }
        })
        // Fires on any value, including null. The posted value is the position of the description
        // image to replace, which insertImage reads later.
        viewModel.needChangeImage.observe(this, Observer {
            ImagePicker.getInstance()
                .setImageLoader(GlideLoader())
                .setMaxCount(1)
                .showCamera(true)
                .showImage(true)
                .setSingleType(true)
                .showVideo(false)
                .setTitle("更换图片")
                .start(this@TencentLiveCreateActivity, imageChange)
        })
        // Cancels the existing task for the path before adding a new one with the flag true. First
        // uploads in insertImage and in the cover crop pass false.
        viewModel.needReUpload.observe(this, object: Observer<String>{
            override fun onChanged(t: String?) {
                t?:return
                t.also {
                    uploadService?.cancelTask(it)
                    uploadService?.addTask(it, UploadSourceType.IMAGE, true)
                }
            }
        })
        // Runs when created posts true: it clears bookkeeping for uploaded images, returns the
        // chosen section to the caller and closes the screen.
        viewModel.created.observe(this, Observer {
            if (it==true){
                viewModel.adapter.items.forEach {item->
                    if (item is DescriptionAdapter.ImageItem){
                        item.url?.also {url->
                            UploadedImages.remove(url)
                        }
                    }
                    viewModel.needRemoveImage.forEach {objectKey->
                        val path=objectKey
                        val key=objectKey.split("://").last()
                        val bucket=key.split("/").first()
                        val newKey=key.replace("$bucket/","")
                        LogerUtils.e("str = $key, objectKey = $newKey")
                        UploadedImages.getUploadFile("wied-oss",newKey,path)
                    }
                }
                // Returns RESULT_OK with the selected section id under "section". This is the same
                // value that submitCheck sent as categoryId.
                setResult(RESULT_OK, Intent().also {intent->
                    intent.putExtras(Bundle().also {bun->
                        bun.putLong("section",viewModel.sectionAdapter.selected)
                    })
                })
                finish()
            }
        })
        // Fills the form from a fetched broadcast in edit mode. The loading indicator is hidden
        // and the exchange control shown because a cover already exists. coverUrl and
        // coverRecordUrl both start as the stored cover URL.
        viewModel.infoGet.observe(this, Observer {
            it?:return@Observer
            it.also {broadcastInfo->
                viewModel.title.postValue("修改直播")
                viewModel.broadcastTitle.postValue(it.title)
                viewModel.showImageLoading.postValue(Visible.Gone)
                viewModel.showExchange.postValue(Visible.Visible)
                viewModel.showPicWant.postValue(Visible.Gone)
                viewModel.coverRecordUrl=it.coverUrl
                viewModel.coverUrl=it.coverUrl
                Glide.with(getContext())
                    .load(it.coverUrl)
                    .error(R.drawable.img_gone)
                    .into(findViewById<AppCompatImageView>(R.id.img_cover))
                // Posting to teacher triggers the teacher observer above, which fills the
                // broadcaster adapter. A null or empty userList posts an empty list, which that
                // observer ignores.
                viewModel.teacher.postValue(
                    arrayListOf<EntityBroadcaster.Teacher>().apply {
                        it.userList?.let {list->
                            if (list.isNotEmpty()){
                                addAll(list)
                            }
                        }
                    }
                )
                // A missing broadcastTime leaves startTime at 0 and its label unset. submitCheck
                // rejects that unless the status is 2 or 3.
                viewModel.startTime=it.broadcastTime?.time?:0
                if (viewModel.startTime!=0L)
                    viewModel.startTimeText.postValue(SimpleDateFormat("yyyy-MM-dd(EE) HH:mm",
                        Locale.CHINA).format(Date(viewModel.startTime)))
                // Duration is closedTime minus broadcastTime in ms. For example, 5,400,000 ms
                // gives hour 1 and minute 30, so the label shows both parts. Under one hour only
                // minutes are shown, so 0 ms shows 0 minutes.
                viewModel.duration=(it.closedTime?.time?:0)-(it.broadcastTime?.time?:0)
                var hour=viewModel.duration/(60*60*1000)
                var minute=viewModel.duration%(60*60*1000) / (60*1000)
                viewModel.durationText.postValue("${if (hour>0) "$hour 小时" else ""}$minute 分钟")
                viewModel.sectionAdapter.selected=it.categoryId
                viewModel.sectionAdapter.notifyDataSetChanged()
                // Type 3 is what submit sends for a charged broadcast, so any other type marks the
                // broadcast free and hides the charge area.
                viewModel.free.postValue(it.type!=3)
                viewModel.showCharge.postValue(if (it.type!=3) Visible.Gone else Visible.Visible)
                // A price of 0 leaves the price field as it was.
                if (it.price!=0){
                    viewModel.price.postValue(it.price.toString())
                }
                findViewById<MaterialCheckBox>(R.id.cb_free_student).isChecked=it.cardStatus==1
                findViewById<MaterialCheckBox>(R.id.cb_free_vip).isChecked=it.vipStatus==1
                findViewById<MaterialCheckBox>(R.id.cb_free_people).isChecked=it.retailStatus==1
                // A displayStatus of 0 gives a checked switch. This mirrors submit, which sends
                // display 0 when the switch is checked.
                findViewById<SwitchMaterial>(R.id.switch_save).isChecked=it.displayStatus==0
                // A null or empty content list keeps the adapter's current items.
                if (!it.list.isNullOrEmpty()){
                    viewModel.adapter.init(it.list)
                }
                //判断是否能编辑
                when(it.status){
                    2->{
                        viewModel.broadcasterAdapter.canModify=false
                        viewModel.canModifyBroadcaster.postValue(false)
                        viewModel.canModifyStartTime.postValue(false)
                        viewModel.showModifyStartTime.postValue(Visible.Visible)
                        viewModel.canChangeFree.postValue(false)
                        viewModel.showSave.postValue(Visible.Visible)
                    }
                    3->{
                        viewModel.broadcasterAdapter.canModify=false
                        viewModel.canModifyBroadcaster.postValue(false)
                        viewModel.canModifyStartTime.postValue(false)
                        viewModel.showModifyStartTime.postValue(Visible.Gone)
                        viewModel.canChangeFree.postValue(true)
                        viewModel.showSave.postValue(Visible.Gone)
                    }
                    else->{
                        viewModel.broadcasterAdapter.canModify=true
                        viewModel.canModifyBroadcaster.postValue(true)
                        viewModel.canModifyStartTime.postValue(true)
                        viewModel.showModifyStartTime.postValue(Visible.Visible)
                        viewModel.canChangeFree.postValue(true)
                        viewModel.showSave.postValue(Visible.Visible)
                    }
                }
            }
        })
    }

    /**
     * Inflating through DataBindingUtil with this activity as lifecycle owner lets the layout's
     * LiveData expressions update while the screen is active.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding=DataBindingUtil.setContentView(this,layoutResID)
        dataBinding.lifecycleOwner=this
        setStatusBarFormat(StatusBarFormat.IMAGE_DARK)
    }

    /**
     * Click handlers that the layout reaches through the binding's event variable.
     */
    inner class CreateEvent{
        fun onBack(v:View){
            onBackPressed()
        }
        fun onSubmit(v:View){
            submitCheck()
        }
        fun onPicWant(v:View){
            ImagePicker.getInstance()
                .setImageLoader(GlideLoader())
                .setMaxCount(1)
                .showCamera(true)
                .showImage(true)
                .setSingleType(true)
                .showVideo(false)
                .setTitle("选择封面图片")
                .start(this@TencentLiveCreateActivity, imageCoverWant)
        }
        /**
         * Sends the chosen teachers as JSON under "selected", with nulls serialized. It passes
         * 4008, the code that onActivityResult matches to read the returned list under "teacher".
         */
        fun onNewBroadcaster(v:View){
            viewModel.changeActivity(
                ACTIVITIES.SelectBroadcaster.getActivity(),
                Bundle().also {
                    val list=arrayListOf<EntityBroadcaster.Teacher>()
                    viewModel.teacher.value?.also { l->
                        list.addAll(l)
                    }
                    it.putString("selected",GsonBuilder().serializeNulls().create().toJson(list))
                },
                false,
                4008
            )
        }
        fun onSelectTime(v:View){
            createTimeSelectDialog()
        }
        fun onSelectDuration(v:View){
            createDurationSetDialog()
        }
        fun onEditSection(v:View){
            showSectionEditDialog()
        }
    }
    /**
     * Checks the form in a fixed order and stops at the first failure with a one-button warning
     * dialog. Only when every check passes does it build the content list and call
     * viewModel.submit.
     */
    private fun submitCheck(){
        if (TextUtils.isEmpty(
                findViewById<AppCompatEditText>(R.id.input_title).text.toString().trim())){
            viewModel.showDialog(DialogType.ONE,
                "警告",
                "请正确填写标题内容，标题内容不能为空",
                object :OnAction{
                    override fun onAction(type: Int) {

                    }
                })
            return
        }
        // coverUrl is cleared when a new crop starts uploading, so a cover still being uploaded
        // also fails here.
        if (TextUtils.isEmpty(viewModel.coverUrl)){
            viewModel.showDialog(DialogType.ONE,
                "警告",
                "直播封面未设置成功，请检查",
                object :OnAction{
                    override fun onAction(type: Int) {

                    }
                })
            return
        }
        // A null teacher value always fails. An empty list fails unless the fetched broadcast has
        // status 3.
        val teachers=viewModel.teacher.value
        if (teachers==null){
            viewModel.showDialog(DialogType.ONE,
                "警告",
                "直播老师未设置，请检查",
                object :OnAction{
                    override fun onAction(type: Int) {

                    }
                })
            return
        }
        if (teachers.isEmpty()){
            if (viewModel.infoGet.value==null || viewModel.infoGet.value?.status!=3){
                viewModel.showDialog(DialogType.ONE,
                    "警告",
                    "直播老师未设置，请检查",
                    object :OnAction{
                        override fun onAction(type: Int) {

                        }
                    })
                return
            }
        }
        // Because of the nested checks, the past-start-time warning shows only when there is no
        // fetched info or its status is neither 3 nor 2. The duration check below follows the same
        // rule.
        if (viewModel.startTime<=System.currentTimeMillis()){
            if (viewModel.infoGet.value==null || viewModel.infoGet.value?.status!=3){
                if (viewModel.infoGet.value==null || viewModel.infoGet.value?.status!=2){
                    viewModel.showDialog(DialogType.ONE,
                        "警告",
                        "直播开始时间不能早于当前时间，请重新设置",
                        object :OnAction{
                            override fun onAction(type: Int) {

                            }
                        })
                    return
                }
            }
        }
        if (viewModel.duration<=0){
            if (viewModel.infoGet.value==null || viewModel.infoGet.value?.status!=3){
                if (viewModel.infoGet.value==null || viewModel.infoGet.value?.status!=2){
                    viewModel.showDialog(DialogType.ONE,
                        "警告",
                        "请正确设置预计播放时长，请检查",
                        object :OnAction{
                            override fun onAction(type: Int) {

                            }
                        })
                    return
                }
            }
        }
        // Only the charged option needs a price: empty text or a value of 0 is rejected.
        if (findViewById<MaterialRadioButton>(R.id.rb_rechargeable).isChecked
            && (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.input_charge).text.toString())
                    || findViewById<AppCompatEditText>(R.id.input_charge).text.toString()
                .toInt()==0)){
            viewModel.showDialog(DialogType.ONE,
                "警告",
                "您选择了收费直播，但未设置收费标准，请检查",
                object :OnAction{
                    override fun onAction(type: Int) {

                    }
                })
            return
        }
        // An image item with an empty url counts as not yet uploaded and blocks submission.
        var canUpload=true
        viewModel.adapter.items.forEach {
            if (it is DescriptionAdapter.ImageItem){
                if (TextUtils.isEmpty(it.url)){
                    canUpload=false
                }
            }
        }
        if (!canUpload){
            viewModel.showDialog(DialogType.ONE,
                "警告",
                "直播描述部分内容未上传完成，请检查",
                object :OnAction{
                    override fun onAction(type: Int) {

                    }
                })
            return
        }
        // sortCode is the item's index in the adapter, and skipped empty text items still count.
        // So codes can have gaps: [text "a", text "", image] gives 0 and 2. Text entries use type
        // 1 with height 0; images use type 2 with their computed height.
        val textContent= arrayListOf<EntityContent>().also {list->
            for (index in 0 until viewModel.adapter.items.size){
                if (viewModel.adapter.items[index] is DescriptionAdapter.TextItem){
                    val item=viewModel.adapter.items[index] as DescriptionAdapter.TextItem
                    if (!TextUtils.isEmpty(item.content)){
                        list.add(
                            EntityContent(
                                content = item.content,
                                high = 0,
                                sortCode = index,
                                type = 1
                            )
                        )
                    }
                }
                else if (viewModel.adapter.items[index] is DescriptionAdapter.ImageItem){
                    val item=viewModel.adapter.items[index] as DescriptionAdapter.ImageItem
                    list.add(
                        EntityContent(
                            content = item.url,
                            high = item.height,
                            sortCode = index,
                            type = 2
                        )
                    )
                }
            }
        }
        // Joins teacher ids by prefixing each with a comma, then dropping the first character. Ids
        // 3 and 7 give ",3,7", then "3,7". No teachers leaves an empty string.
        var teacherString=""
        viewModel.teacher.value?.forEach {
            teacherString+=",${it.id}"
        }
        if (teacherString.length>1){
            teacherString=teacherString.removeRange(0,1).toString()
        }
        // closedTime is startTime plus duration. Price and the three free-for checkboxes are sent
        // only for the charged option; otherwise they are 0 and type is 1.
        viewModel.submit(
            broadcastId = viewModel.broadcastId,
            broadcastTime = viewModel.startTime,
            broadcasterId = teacherString,
            categoryId = viewModel.sectionAdapter.selected,
            closedTime = viewModel.startTime+viewModel.duration,
            coverUrl = viewModel.coverUrl?:"",
            display = if(findViewById<SwitchMaterial>(R.id.switch_save).isChecked) 0 else 1,
            type = if (findViewById<MaterialRadioButton>(R.id.rb_rechargeable).isChecked) 3 else 1,
            price = if (findViewById<MaterialRadioButton>(R.id.rb_rechargeable).isChecked) findViewById<AppCompatEditText>(R.id.input_charge).text.toString().toInt() else 0,
            student = if (findViewById<MaterialRadioButton>(R.id.rb_rechargeable).isChecked) if(findViewById<MaterialCheckBox>(R.id.cb_free_student).isChecked) 1 else 0 else 0,
            vip = if (findViewById<MaterialRadioButton>(R.id.rb_rechargeable).isChecked) if(findViewById<MaterialCheckBox>(R.id.cb_free_vip).isChecked) 1 else 0 else 0,
            retail = if (findViewById<MaterialRadioButton>(R.id.rb_rechargeable).isChecked) if(findViewById<MaterialCheckBox>(R.id.cb_free_people).isChecked) 1 else 0 else 0,
            title = findViewById<AppCompatEditText>(R.id.input_title).text.toString(),
            list = textContent
        )
    }

    /**
     * Does not call super, so back never closes the screen directly. Only confirming in the
     * two-button dialog (type 1) sets RESULT_CANCELED and finishes.
     */
    override fun onBackPressed() {
        viewModel.showDialog(DialogType.TWO,
            "退出",
            "是否确认退出直播编辑？",
            object :OnAction{
                override fun onAction(type: Int) {
                    when(type){
                        1->{
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                        else->{

                        }
                    }
                }

            },
            positiveHint = "退出"
        )
    }

    /**
     * Routes picker, crop and selection results by request code. The picker, crop and selection
     * branches act only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // Replaces the teacher list with the JSON list returned under "teacher". Posting it
            // runs the teacher observer, which refills the broadcaster adapter.
            4008->{
                if (resultCode== RESULT_OK){
                    data?.extras?.also { b->
                        b.getString("teacher")?.also {string->
                            val list=GsonBuilder().create().fromJson<List<EntityBroadcaster.Teacher>>(string,object :TypeToken<List<EntityBroadcaster.Teacher?>?>(){}.type)
                            viewModel.teacher.postValue(
                                arrayListOf<EntityBroadcaster.Teacher>().also {nl->
                                    nl.addAll(list)
                                }
                            )
                        }
                    }
                }
            }
            // Only the first selected path is cropped, since the cover picker allows one image.
            imageCoverWant->{
                if (resultCode== RESULT_OK){
                    data?.let { d->
                        d.getStringArrayListExtra("selectItems")?.also {list->
                            if (list.isNotEmpty()){
                                list.first().also {
                                    startPhotoCrop(it)
                                }
                            }
                        }
                    }
                }
            }
            // Cancels the previous cover upload, moves the old URL into coverRecordUrl and clears
            // coverUrl. submitCheck then blocks while coverUrl stays empty. The cropped file is
            // shown at once and queued for upload.
            UCrop.REQUEST_CROP->{
                if (resultCode== RESULT_OK){
                    LogerUtils.e("到这里了？？？？？")
                    data?.let {
                        UCrop.getOutput(it)?.also {uri->
                            uri.path?.also {path->
                                viewModel.coverPath?.also {url->
                                    uploadService?.cancelTask(url)
                                }
                                viewModel.coverPath=path
                                viewModel.coverRecordUrl=viewModel.coverUrl
                                viewModel.coverUrl=null
                                viewModel.coverProgress.postValue(0)
                                uploadService?.addTask(path, UploadSourceType.IMAGE, false)
                                LogerUtils.e("url = $path")
                                viewModel.showImageLoading.postValue(Visible.Visible)
                            }
                            viewModel.showPicWant.postValue(Visible.Gone)
                            viewModel.showExchange.postValue(Visible.Visible)
                            findViewById<AppCompatImageView>(R.id.img_cover).setImageURI(uri)
                        }
                    }

                }
            }
            UCrop.RESULT_ERROR->{
                viewModel.coverPath=""
            }
            // Each picked path becomes a new description image appended through insertImage.
            imagePickRequest->{
                if (resultCode== RESULT_OK){
                    data?.let { d->
                        d.getStringArrayListExtra("selectItems")?.also {list->
                            if (list.isNotEmpty()){
                                list.forEach {
                                    insertImage(it,1)
                                }
                            }
                        }
                    }
                }
            }
            // Replacement picks go to insertImage with type 2, which swaps the item at the
            // position held in needChangeImage.
            imageChange->{
                if (resultCode== RESULT_OK){
                    data?.let { d->
                        d.getStringArrayListExtra("selectItems")?.also {list->
                            if (list.isNotEmpty()){
                                list.forEach {
                                    insertImage(it,2)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Crops into downloadDirPath/crop, creating it if missing. The output is named "ly_" plus the
     * source file name, so cropping the same file again overwrites the earlier result. The crop is
     * fixed at 16:9 and capped at 800 by 800.
     */
    private fun startPhotoCrop(path:String){
        val otpimgFile=File(LywlApplication.instance.downloadDirPath+"/crop")
        if (!otpimgFile.exists()){
            otpimgFile.mkdirs()
        }
        val outFile=File(otpimgFile, "ly_" + path.split("/").last())
        UCrop.of(Uri.fromFile(File(path)), Uri.fromFile(outFile))
            .withAspectRatio(16F,9F)
            .withMaxResultSize(800,800)
            .start(this)
    }
    /**
     * Re-encodes a picked image into the cache and either adds it or swaps it into the description
     * list. It then connects per-path progress LiveData and queues the upload. Type 1 appends; any
     * other type replaces.
     */
    private fun insertImage(item:String,type:Int){
        val newOptions=BitmapFactory.Options()
        // The first pass reads only the dimensions. For 3024x4032, height is 4032*1080/3024 = 1440
        // for display at width 1080, and be is 3024/1080 = 2, so the second decode loads
        // 1512x2016. Images narrower than 1080 give be 0, which BitmapFactory treats as 1.
        newOptions.inJustDecodeBounds=true
        var bitmap=BitmapFactory.decodeFile(item,newOptions)
        val w=1080
        val height=newOptions.outHeight*w/newOptions.outWidth
        LogerUtils.e("选择图片的width = ${newOptions.outWidth}, height = ${newOptions.outHeight}")
        LogerUtils.e("需要的高度 = $height")
        val be=newOptions.outWidth/w
        newOptions.inJustDecodeBounds=false
        newOptions.inSampleSize=be
        bitmap=BitmapFactory.decodeFile(item,newOptions)
        //进行保存
        var path=LywlApplication.instance.getCacheDir().toString()
        // A dashless random UUID makes each saved copy a new file, so picking the same image twice
        // yields two separate upload paths.
        var uuid= UUID.randomUUID().toString().replace("-","")
        var picPath=path+"/$uuid.jpg"
        var file = File(picPath)
        val fos= FileOutputStream(file)
        // Saved as a quality-100 JPEG. The file's absolute path is the key for the adapter item,
        // both progress maps and the upload task.
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos)
        fos.flush()
        fos.close()
        if (type==1){
            viewModel.adapter.insertImage(file.absolutePath,null,height)
        }
        else{
            // When replacing, the old image's URL is added to needRemoveImage, which the created
            // observer processes after a successful submit. The -1 fallback applies when no
            // position was posted.
            viewModel.needChangeImage.value?.also {position->
                if (viewModel.adapter.items[position] is DescriptionAdapter.ImageItem){
                    (viewModel.adapter.items[position] as DescriptionAdapter.ImageItem).also {imageItem ->
                        imageItem.url?.also {
                            viewModel.needRemoveImage.add(it)
                        }
                    }
                }
            }
            viewModel.adapter.exchangeImage(file.absolutePath,null,height,viewModel.needChangeImage.value?:-1)
        }
        // An existing LiveData for this path loses its observers before this activity observes it
        // again, so the activity never holds two observers on it. Otherwise a new one is created.
        viewModel.percent[file.absolutePath]?.also {liveData ->
            liveData.removeObservers(this)
        }?:let {
            viewModel.percent[file.absolutePath]= SingleMutableLiveDate<Int>()
        }
        viewModel.percent[file.absolutePath]?.also {liveData ->
            liveData.observe(this, Observer {int->
                viewModel.adapter.setImagePercent(file.absolutePath,int)
            })
        }
        viewModel.uploadFinished[file.absolutePath]?.also {liveData ->
            liveData.removeObservers(this)
        }?:let {
            viewModel.uploadFinished[file.absolutePath]= SingleMutableLiveDate<String>()
        }
        // On finish the adapter receives the result string. Then both LiveData entries for the
        // path drop their observers and are removed from the maps, so a later upload of the same
        // path starts fresh.
        viewModel.uploadFinished[file.absolutePath]?.also {liveData ->
            liveData.observe(this, Observer {str->
                viewModel.adapter.setImageFinish(file.absolutePath,str)
                viewModel.percent[file.absolutePath]?.also {liveData ->
                    liveData.removeObservers(this)
                }
                viewModel.percent.remove(file.absolutePath)
                viewModel.uploadFinished[file.absolutePath]?.also {liveData ->
                    liveData.removeObservers(this)
                }
                viewModel.uploadFinished.remove(file.absolutePath)
            })
        }
        // Queued after the observers are in place. When uploadService is null nothing is queued,
        // the item keeps an empty url, and submitCheck rejects it.
        uploadService?.addTask(file.absolutePath, UploadSourceType.IMAGE, false)
    }
    /**
     * Two-tab dialog for picking a start time in 15-minute steps, no earlier than the next quarter
     * hour. tempStart holds the draft, and only the ensure button writes it to the view model.
     */
    private fun createTimeSelectDialog(){
        val container=LayoutInflater.from(getContext()).inflate(R.layout.time_container,null,false)
        val dateView=LayoutInflater.from(getContext()).inflate(R.layout.time_year_date,null,false)
        val timeView=LayoutInflater.from(getContext()).inflate(R.layout.time_time,null,false)
        val tempStart= Calendar.getInstance().also {
            val datePicker=dateView.findViewById<DatePicker>(R.id.timer)
            val yearPicker=datePicker.getChildAt(0)
            (yearPicker as ViewGroup).getChildAt(0).visibility=View.GONE
        }
        timeView.findViewById<NumberPicker>(R.id.hours).also {
            it.minValue=0
            it.maxValue=23
            it.setFormatter(NumberPicker.Formatter { value -> String.format(Locale.CHINA, "%02d", value) })
        }
        timeView.findViewById<NumberPicker>(R.id.minutes).also {
            it.minValue=0
            // The minute picker stores slot indices 0 to 3 and displays them as 00, 15, 30 and 45.
            it.maxValue=3
            it.setFormatter(NumberPicker.Formatter { value -> String.format(Locale.CHINA, "%02d", value*15) })
        }
        container.findViewById<FrameLayout>(R.id.container).also {
            it.removeAllViews()
            it.addView(dateView)
        }
        val dialog=AlertDialog.Builder(getContext()).also {
            it.setView(container)
            it.setCancelable(true)
        }.create()
        //初始化时间选择部分
        //获取最早开始时间
        val minDate=System.currentTimeMillis()+(15*60*1000-System.currentTimeMillis()%(15*60*1000))
        val cal= Calendar.getInstance().also {
            it.timeInMillis=minDate
        }
        // An existing start time later than minDate is reused; otherwise the dialog opens at
        // minDate.
        tempStart.timeInMillis=if (viewModel.startTime>minDate) viewModel.startTime else minDate
        dateView.findViewById<DatePicker>(R.id.timer).also {datePicker ->
            datePicker.minDate=minDate
            // Changing the date keeps tempStart's hour and minute and refreshes the date tab's
            // label.
            datePicker.init(tempStart.get(Calendar.YEAR), tempStart.get(Calendar.MONTH), tempStart.get(Calendar.DATE)){ _, i, i2, i3 ->
                tempStart.also { calendar->
                    calendar.set(i,i2,i3)
                }
                container.findViewById<TabLayout>(R.id.tab).also {tab ->
                    tab.getTabAt(0)?.also {tabItem ->
                        tabItem.text=SimpleDateFormat("yyyy-MM-dd(EE)",Locale.CHINA).format(Date(tempStart.timeInMillis))
                    }
                }
            }
        }
        container.findViewById<TabLayout>(R.id.tab).also {tab ->
            tab.addTab(tab.newTab().also {
                it.text=SimpleDateFormat("yyyy-MM-dd(EE)",Locale.CHINA).format(Date(tempStart.timeInMillis))
            })
            tab.addTab(tab.newTab().also {
                it.text=SimpleDateFormat("HH:mm",Locale.CHINA).format(Date(tempStart.timeInMillis))
            })
            tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tabs are told apart by their label text: the date format contains '-' and
                    // the HH:mm format does not.
                    if (tab?.text?.contains("-") == true){
                        container.findViewById<FrameLayout>(R.id.container).also {
                            it.removeAllViews()
                            it.addView(dateView)
                        }
                    }
                    else{
                        container.findViewById<FrameLayout>(R.id.container).also {
                            it.removeAllViews()
                            // On minDate's date, the hour picker starts at minDate's hour; other
                            // dates allow 0 to 23. The pickers are then set from tempStart, with
                            // minutes as the slot index MINUTE/15.
                            cal.also {calendar->
                                if (calendar.get(Calendar.YEAR)==tempStart.get(Calendar.YEAR) && calendar.get(Calendar.MONTH)==tempStart.get(Calendar.MONTH) && calendar.get(Calendar.DATE)==tempStart.get(
                                        Calendar.DATE)){
                                    timeView.findViewById<NumberPicker>(R.id.hours).minValue=calendar.get(Calendar.HOUR_OF_DAY)
                                }
                                else{
                                    timeView.findViewById<NumberPicker>(R.id.hours).minValue=0
                                }
                            }
                            timeView.findViewById<NumberPicker>(R.id.hours).also {nid ->
                                nid.value=tempStart.get(Calendar.HOUR_OF_DAY)
                            }
                            timeView.findViewById<NumberPicker>(R.id.minutes).also {nid ->
                                nid.value=tempStart.get(Calendar.MINUTE)/15
                            }
                            it.addView(timeView)
                        }
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    LogerUtils.e("unSelect = ${tab?.text}")
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    LogerUtils.e("reSelect = ${tab?.text}")
                }
            })
        }
        timeView.findViewById<NumberPicker>(R.id.hours).also {nid ->
            nid.setOnValueChangedListener { picker, oldVal, newVal ->
                tempStart.also {time ->
                    time.set(Calendar.HOUR_OF_DAY,newVal)
                    // At or before minDate's hour on the same day of month, earlier minute slots
                    // are blocked. With minDate at 10:15 and hour 10, the minute picker starts at
                    // index 1.
                    if (newVal<=cal.get(Calendar.HOUR_OF_DAY) && time.get(Calendar.DATE)==cal.get(Calendar.DATE)){
                        timeView.findViewById<NumberPicker>(R.id.minutes).also {
                            it.minValue=cal.get(Calendar.MINUTE)/15
                        }
                    }
                    else{
                        timeView.findViewById<NumberPicker>(R.id.minutes).also {
                            it.minValue=0
                        }
                    }
                }
                container.findViewById<TabLayout>(R.id.tab).also {
                    it.getTabAt(1)?.also {tab->
                        tab.text=SimpleDateFormat("HH:mm",Locale.CHINA).format(Date(tempStart.timeInMillis))
                    }
                }
            }
        }
        timeView.findViewById<NumberPicker>(R.id.minutes).also {nid ->
            nid.setOnValueChangedListener { picker, oldVal, newVal ->
                tempStart.also {time ->
                    time.set(Calendar.MINUTE,newVal*15)
                }
                container.findViewById<TabLayout>(R.id.tab).also {
                    it.getTabAt(1)?.also {tab->
                        tab.text=SimpleDateFormat("HH:mm",Locale.CHINA).format(Date(tempStart.timeInMillis))
                    }
                }
            }
        }
        // The draft is committed to startTime and its label only here; dismissing the dialog
        // discards it.
        container.findViewById<AppCompatTextView>(R.id.ensure).also {tv ->
            tv.setOnClickListener {
                viewModel.startTime=tempStart.timeInMillis
                viewModel.startTimeText.postValue(SimpleDateFormat("yyyy-MM-dd(EE) HH:mm", Locale.CHINA).format(
                    Date(tempStart.timeInMillis)))
                dialog.dismiss()
            }
        }
        dialog.show()
    }
    /**
     * Duration dialog with hours 0 to 72 and minute slots 0 to 3 of 15 minutes each. The rules
     * below keep the total above zero.
     */
    private fun createDurationSetDialog(){
        val container=LayoutInflater.from(getContext()).inflate(R.layout.time_container,null,false)
        val timeView=LayoutInflater.from(getContext()).inflate(R.layout.time_duration,null,false)
        timeView.findViewById<NumberPicker>(R.id.d_h).also {
            it.minValue=0
            it.maxValue=72
        }
        timeView.findViewById<NumberPicker>(R.id.d_m).also {
            it.minValue=0
            it.maxValue=3
            it.setFormatter(NumberPicker.Formatter { value -> (value*15).toString() })
        }
        val dialog=AlertDialog.Builder(getContext()).also {
            it.setView(container)
            it.setCancelable(true)
        }.create()
        // Splits the stored duration back into the pickers. 5,400,000 ms gives hour 1 and slot 2,
        // which is 30 minutes. With no duration yet, it defaults to 15 minutes.
        if (viewModel.duration!=0L){
            timeView.findViewById<NumberPicker>(R.id.d_h).value=(viewModel.duration/(60*60*1000)).toInt()
            timeView.findViewById<NumberPicker>(R.id.d_m).value=(viewModel.duration%(60*60*1000) / (15*60*1000)).toInt()
        }
        else{
            timeView.findViewById<NumberPicker>(R.id.d_h).value=0
            timeView.findViewById<NumberPicker>(R.id.d_m).value=1
        }
        // With zero hours the minimum minute slot is 1, so the smallest duration is 15 minutes.
        // The hour listener below keeps this rule in step as the hour changes.
        if (timeView.findViewById<NumberPicker>(R.id.d_h).value==0){
            timeView.findViewById<NumberPicker>(R.id.d_m).minValue=1
        }else{
            timeView.findViewById<NumberPicker>(R.id.d_m).minValue=0
        }
        container.findViewById<TabLayout>(R.id.tab).also {tab ->
            tab.addTab(tab.newTab().also {
                // The label leaves out zero parts. 1 hour with slot 0 shows only hours; 0 hours
                // with slot 2 shows only 30 minutes.
                it.text="预计时长：${if (timeView.findViewById<NumberPicker>(R.id.d_h).value==0) "" else "${timeView.findViewById<NumberPicker>(R.id.d_h).value} 小时"}${if (timeView.findViewById<NumberPicker>(R.id.d_m).value==0) "" else "${timeView.findViewById<NumberPicker>(R.id.d_m).value*15}分钟"}"
            })
            timeView.findViewById<NumberPicker>(R.id.d_h).setOnValueChangedListener { picker, oldVal, newVal ->
                if(newVal==0){
                    timeView.findViewById<NumberPicker>(R.id.d_m).also {
                        it.minValue=1
                    }
                }
                else{
                    timeView.findViewById<NumberPicker>(R.id.d_m).also {
                        it.minValue=0
                    }
                }
                container.findViewById<TabLayout>(R.id.tab).getTabAt(0)?.also {
                    it.text="预计时长：${if (timeView.findViewById<NumberPicker>(R.id.d_h).value==0) "" else "${timeView.findViewById<NumberPicker>(R.id.d_h).value} 小时"}${if (timeView.findViewById<NumberPicker>(R.id.d_m).value==0) "" else "${timeView.findViewById<NumberPicker>(R.id.d_m).value*15}分钟"}"
                }
            }
            // Backs up the minimum rule by forcing slot 1 when hours are 0 and slot 0 is reached.
            timeView.findViewById<NumberPicker>(R.id.d_m).setOnValueChangedListener { picker, oldVal, newVal ->
                if (timeView.findViewById<NumberPicker>(R.id.d_h).value==0 && newVal==0){
                    picker.value=1
                }
                container.findViewById<TabLayout>(R.id.tab).getTabAt(0)?.also {
                    it.text="预计时长：${if (timeView.findViewById<NumberPicker>(R.id.d_h).value==0) "" else "${timeView.findViewById<NumberPicker>(R.id.d_h).value} 小时"}${if (timeView.findViewById<NumberPicker>(R.id.d_m).value==0) "" else "${timeView.findViewById<NumberPicker>(R.id.d_m).value*15}分钟"}"
                }
            }
        }
        container.findViewById<FrameLayout>(R.id.container).also {
            it.addView(
                timeView
            )
        }
        // INVISIBLE, unlike GONE, keeps the hidden child's space in the picker's layout.
        timeView.findViewById<NumberPicker>(R.id.d_m).getChildAt(0).visibility=View.INVISIBLE
        container.findViewById<AppCompatTextView>(R.id.ensure).also {tv ->
            tv.setOnClickListener {
                viewModel.durationText.postValue("${if (timeView.findViewById<NumberPicker>(R.id.d_h).value==0) "" else "${timeView.findViewById<NumberPicker>(R.id.d_h).value} 小时"}${if (timeView.findViewById<NumberPicker>(R.id.d_m).value==0) "" else "${timeView.findViewById<NumberPicker>(R.id.d_m).value*15}分钟"}")
                // Converts the pickers to ms: 1 hour and slot 2 give 1*60*60,000 + 2*15*60,000 =
                // 5,400,000. The label posted above uses the same zero-omitting format as the tab.
                viewModel.duration=timeView.findViewById<NumberPicker>(R.id.d_h).value*60.toLong()*(60*1000)+timeView.findViewById<NumberPicker>(R.id.d_m).value.toLong()*15*(60*1000)
                LogerUtils.e("duration = ${viewModel.duration}")
                dialog.dismiss()
            }
        }
        dialog.show()
    }
    /**
     * Edits the section list in a dialog and sends the kept and deleted sections through
     * modifySection. The item callbacks are left empty, so the adapter handles its own editing.
     */
    private fun showSectionEditDialog(){
        val container=LayoutInflater.from(getContext()).inflate(R.layout.dialog_section_edit,null,false)
        val dialog=AlertDialog.Builder(getContext()).also {
            it.setView(container)
            it.setCancelable(true)
        }.create()
        val adapterSectionEdit=SectionEditAdapter(getContext(),object : SectionEditAdapter.OnClicked{
            override fun onBaseClick(item: SectionEditAdapter.Item, position: Int) {

            }

            override fun onItemClick(type: Int, item: SectionEditAdapter.Item, position: Int) {
                when(type){
                    0->{
                    }
                    1->{

                    }
                    2->{

                    }
                }
            }
        })
        // Starts from the sections already loaded, or the adapter's initial state when none are
        // loaded.
        viewModel.sections.value?.also {
            adapterSectionEdit.init(it)
        }?:let {
            adapterSectionEdit.init()
        }
        container.findViewById<RecyclerView>(R.id.rc_section_edit).also {
            it.adapter=adapterSectionEdit
        }
        container.findViewById<AppCompatTextView>(R.id.section_edit_ensure).also {tv ->
            tv.setOnClickListener {v ->
                var canSubmit=true
                val list=arrayListOf<EntitySections.Section>()
                adapterSectionEdit.items.forEach {
                    if (it.type==1 && !TextUtils.isEmpty(it.showName)){
                        list.add(
                            EntitySections.Section(
                                id = it.id,
                                showValue = it.showName,
                                sortCode = adapterSectionEdit.items.indexOf(it)
                            )
                        )
                    }
                    else if (it.type==1){
                        canSubmit=false
                    }
                }
                // Deleted ids are joined with commas the same way as teacher ids; no deletions
                // gives an empty string.
                var removeString=""
                adapterSectionEdit.deleteIds.forEach {
                    removeString+=",${it}"
                }
                if (removeString.length>1){
                    removeString=removeString.removeRange(0,1).toString()
                }
                if (canSubmit){
                    viewModel.modifySection(
                        deleteId = removeString,
                        list = list
                    )
                    dialog.dismiss()
                }
                else{
                    viewModel.showDialog(DialogType.ONE,
                        "警告",
                        "栏目名不能为空，请认真检查",
                        object :OnAction{
                            override fun onAction(type: Int) {

                            }
                        })
                }
            }
        }
        dialog.show()
        // Cleared after show so the soft keyboard can appear for text fields inside the dialog's
        // list. AlertDialog may set this flag when it finds no text editor in its content during
        // setup.
        dialog.window?.also {
            it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
    }
}
