/*
 * Backs a screen for creating or editing a live broadcast. It holds the form's text, switches and
 * visibility flags as LiveData, and turns the request LiveData returned by TencentLiveCreateModel
 * into one-shot result streams. Each request method adds the model's LiveData as a source of a
 * MediatorLiveData, shows a toast or dialog when the code is not 0, and posts the outcome for the
 * view. Adapter callbacks are forwarded the same way as one-shot events that the view must observe
 * and act on. Because a MediatorLiveData pulls from its sources only while it has an active
 * observer, the view must observe the result fields before any request result can arrive.
 */
package com.renrador.luoyiwangluo.activities.liveTencentCreate

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastInfo
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcaster
import com.renrador.luoyiwangluo.dataBeans.EntityContent
import com.renrador.luoyiwangluo.dataBeans.EntitySections
import com.renrador.luoyiwangluo.dataBeans.EntitySimple
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.DescriptionAdapter
import com.renrador.luoyiwangluo.tools.adapter.SectionAdapter
import com.renrador.luoyiwangluo.tools.adapter.SelectedBroadcasterAdapter
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.network.commonRetrofit.APIResponse
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The showToast, showDialog and finishThis calls below come from BaseViewModel and are the only
 * feedback this class gives besides its LiveData.
 */
class TencentLiveCreateViewModel : BaseViewModel() {

    /**
     * The model is built with a reference to this ViewModel, so the two are created and released
     * together.
     */
    private val model: TencentLiveCreateModel = TencentLiveCreateModel(this)

    /**
     * Set once in init from StatusBarUtils, using the application context rather than an activity.
     */
    val topHeight = MutableLiveData<Int>()
    val coverProgress = MutableLiveData<Int>()
    val title = MutableLiveData<String?>()
    val broadcastTitle = MutableLiveData<String>()
    val newBoradcasterText = MutableLiveData<String>()
    val startTimeText = MutableLiveData<String>()
    val durationText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val price = MutableLiveData<String>()
    val editClickable = MutableLiveData<Boolean>()
    val canModifyBroadcaster = MutableLiveData<Boolean>()
    val canModifyStartTime = MutableLiveData<Boolean>()
    val canChangeFree = MutableLiveData<Boolean>()
    val free = MutableLiveData<Boolean>()

    val showPicWant = MutableLiveData<DataBinding.Visible>()//设置封面（添加）
    val showImageLoading = MutableLiveData<DataBinding.Visible>()//设置封面（转圈）
    val showExchange = MutableLiveData<DataBinding.Visible>()//兑换码
    val showCharge = MutableLiveData<DataBinding.Visible>()//价格
    val showModifyStartTime = MutableLiveData<DataBinding.Visible>()//修改直播时间
    val showSave = MutableLiveData<DataBinding.Visible>()//保存

    /**
     * The description list reports user actions here, and each one is reposted as a one-shot event
     * instead of being handled in the ViewModel.
     */
    val adapter = DescriptionAdapter(object : DescriptionAdapter.OnClicked {
        override fun onAddImageNeed() {
            needAddImage.postValue(true)
        }

        override fun onDelete(position: Int) {
            // Deletion needs confirmation: needRemoved receives the position only when the dialog
            // reports action type 1, and any other type leaves the list unchanged.
            showDialog(DialogType.TWO, "删除", "是否确认删除该元素？", object : OnAction {
                override fun onAction(type: Int) {
                    if (type == 1) {
                        needRemoved.postValue(position)
                    }
                }
            }, rightText = "删除")
        }

        override fun needMoveTo(position: Int) {
            needMoveTo.postValue(position)
        }

        override fun needChangeImage(position: Int, url: String?) {
            needChangeImage.postValue(position)
        }

        override fun needReupload(uri: String) {
            needReUpload.postValue(uri)
        }

        // Rewrites the heading with the number of elements still allowed; for example, lasted = 3
        // gives "直播简介(还可添加3 个元素)：". It starts at 50 in init.
        override fun onLastedChanged(lasted: Int) {
            this@TencentLiveCreateViewModel.descriptionText.postValue("直播简介(还可添加$lasted 个元素)：")
        }
    })

    /**
     * The cover fields are plain vars, not LiveData, so changing them does not notify the view.
     */
    var coverRecordUrl: String? = null
    var coverPath: String? = null
    var coverUrl: String? = null
    // Each posted value reaches the observers only once
    val needAddImage=object :MediatorLiveData<Boolean>(){
        // Armed by postValue and cleared by the first wrapped observer that sees it through
        // compareAndSet. A value re-dispatched to a new observer, such as after a configuration
        // change, is therefore dropped, and when several observers are registered only one of them
        // receives each value.
        val mPending = AtomicBoolean(false)

        @MainThread
        override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
            super.observe(
                owner,
                Observer<Boolean> {
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(it)
                    }
                }
            )
        }
        // The flag is set before super.postValue, so it is already true when the main thread
        // dispatches. Two posts before that dispatch merge into one delivery carrying the later
        // value.
        @MainThread
        override fun postValue(value: Boolean?) {
            mPending.set(true)
            super.postValue(value)
        }
    }
    /**
     * Result of modifySection: true when the server code is 0, otherwise false after a toast.
     */
    val isModified =object :MediatorLiveData<Boolean>(){
        val mPending = AtomicBoolean(false)

        @MainThread
        override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
            super.observe(
                owner,
                Observer<Boolean> {
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(it)
                    }
                }
            )
        }
        @MainThread
        override fun postValue(value: Boolean?) {
            mPending.set(true)
            super.postValue(value)
        }
    }
    /**
     * Position the user confirmed for deletion in the description list.
     */
    val needRemoved=object :MediatorLiveData<Int>(){
        val mPending = AtomicBoolean(false)

        @MainThread
        override fun observe(owner: LifecycleOwner, observer: Observer<in Int>) {
            super.observe(
                owner,
                Observer<Int> {
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(it)
                    }
                }
            )
        }
        @MainThread
        override fun postValue(value: Int?) {
            mPending.set(true)
            super.postValue(value)
        }
    }
    /**
     * Position passed on from the adapter's needMoveTo callback.
     */
    val needMoveTo=object :MediatorLiveData<Int>(){
        val mPending = AtomicBoolean(false)

        @MainThread
        override fun observe(owner: LifecycleOwner, observer: Observer<in Int>) {
            super.observe(
                owner,
                Observer<Int> {
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(it)
                    }
                }
            )
        }
        @MainThread
        override fun postValue(value: Int?) {
            mPending.set(true)
            super.postValue(value)
        }
    }
    /**
     * Only the position is forwarded; the view decides how to replace the image there.
     */
    val needChangeImage=object :MediatorLiveData<Int>(){
        val mPending = AtomicBoolean(false)

        @MainThread
        override fun observe(owner: LifecycleOwner, observer: Observer<in Int>) {
            super.observe(
                owner,
                Observer<Int> {
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(it)
                    }
                }
            )
        }
        @MainThread
        override fun postValue(value: Int?) {
            mPending.set(true)
            super.postValue(value)
        }
    }
    /**
     * Uri string of an item the adapter asks to upload again.
     */
    val needReUpload =object :MediatorLiveData<String>(){
        val mPending = AtomicBoolean(false)

        @MainThread
        override fun observe(owner: LifecycleOwner, observer: Observer<in String>) {
            super.observe(
                owner,
                Observer<String> {
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(it)
                    }
                }
            )
        }
        @MainThread
        override fun postValue(value: String?) {
            mPending.set(true)
            super.postValue(value)
        }
    }
    /**
     * Both maps are keyed by String. ConcurrentHashMap rejects null values with a
     * NullPointerException, so the nullable type argument still allows only non-null entries to be
     * stored.
     */
    val percent = ConcurrentHashMap<String, MutableLiveData<Int>?>()
    val uploadFinished = ConcurrentHashMap<String, MutableLiveData<String>?>()
    var broadcastId: Long = 0
    var duration: Long = 0
    var startTime: Long = 0
    /**
     * Currently selected teachers, wrapped in the same one-shot pattern but as a plain
     * MutableLiveData because it has no sources.
     */
    var teacher =object :MutableLiveData<ArrayList<EntityBroadcaster.Teacher>>(){
        val mPending = AtomicBoolean(false)

        @MainThread
        override fun observe(owner: LifecycleOwner, observer: Observer<in ArrayList<EntityBroadcaster.Teacher>>) {
            super.observe(
                owner,
                Observer<ArrayList<EntityBroadcaster.Teacher>> {
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(it)
                    }
                }
            )
        }
        @MainThread
        override fun postValue(value: ArrayList<EntityBroadcaster.Teacher>?) {
            mPending.set(true)
            super.postValue(value)
        }
    }
    /**
     * One-shot result of loadSections. It is null when the request failed.
     */
    var sections =object :MediatorLiveData<EntitySections>(){
        val mPending = AtomicBoolean(false)

        @MainThread
        override fun observe(owner: LifecycleOwner, observer: Observer<in EntitySections>) {
            super.observe(
                owner,
                Observer<EntitySections> {
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(it)
                    }
                }
            )
        }
        @MainThread
        override fun postValue(value: EntitySections?) {
            mPending.set(true)
            super.postValue(value)
        }
    }
    var created =object :MediatorLiveData<Boolean>(){
        val mPending = AtomicBoolean(false)

        @MainThread
        override fun observe(owner: LifecycleOwner, observer: Observer<in Boolean>) {
            super.observe(
                owner,
                Observer<Boolean> {
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(it)
                    }
                }
            )
        }
        @MainThread
        override fun postValue(value: Boolean?) {
            mPending.set(true)
            super.postValue(value)
        }
    }
    val needRemoveImage = ArrayList<String>()
    val sectionAdapter = SectionAdapter()
    val broadcasterAdapter =
        SelectedBroadcasterAdapter(object : SelectedBroadcasterAdapter.OnClicked {
            // Only deselection is handled here; selecting (isSelected true) does nothing. The
            // current list is edited in place and then a fresh copy is posted, so teacher.value
            // already reflects the removal before the post is dispatched. For example, [A, B] with
            // B deselected becomes [A] at once, and a new [A] list follows.
            override fun onSelected(isSelected: Boolean, data: EntityBroadcaster.Teacher) {
                val value = teacher.value
                if (value != null && !isSelected) {
                    value.remove(data)
                    teacher.postValue(ArrayList<EntityBroadcaster.Teacher>().apply { addAll(value) })
                }
            }

        })
    /**
     * Broadcast details loaded by getInfo; null is posted on any failure, so observers must handle
     * null.
     */
    val infoGet = object :MediatorLiveData<EntityBroadcastInfo>() {
        val mPending = AtomicBoolean(false)

        @MainThread
        override fun observe(owner: LifecycleOwner, observer: Observer<in EntityBroadcastInfo>) {
            super.observe(
                owner,
                Observer<EntityBroadcastInfo> {
                    if (mPending.compareAndSet(true, false)) {
                        observer.onChanged(it)
                    }
                }
            )
        }
        @MainThread
        override fun postValue(value: EntityBroadcastInfo?) {
            mPending.set(true)
            super.postValue(value)
        }
    }

    /**
     * The school code comes from the current user through toLong, and 0 is used when there is no
     * user or code. A code of 0 posts true; any other code shows the server message and posts
     * false.
     */
    fun modifySection(deleteId: String, list: ArrayList<EntitySections.Section>) {
        isModified.addSource(model.modifySection(deleteId, list,
            AppHolder.currentUser?.schoolCode?.toLong()?:0),
            object :Observer<APIResponse<EntitySimple>> {
            override fun onChanged(response: APIResponse<EntitySimple>){
                if (response.code != 0) {
                    showToast(response.message)
                }
                isModified.postValue(response.code == 0)
            }
        })
    }

    /**
     * All arguments are forwarded to the model in the same order, with the school code inserted
     * before title.
     */
    fun submit(broadcastId: Long,
        broadcastTime: Long,
        broadcasterId: String,
        categoryId: Long,
        closedTime: Long,
        coverUrl: String,
        display: Int,
        list: ArrayList<EntityContent>,
        type: Int,
        price: Int,
        student: Int,
        vip: Int,
        retail: Int,
        title: String){
        // Each call adds the model's newly returned LiveData as another source of created, and its
        // result is posted as a one-shot Boolean.
        created.addSource(model.submit(broadcastId,broadcastTime,broadcasterId,categoryId,
            closedTime,coverUrl,display,list,type,price,student,vip,retail,
            AppHolder.currentUser?.schoolCode?.toLong()?:0L,title),object :Observer<APIResponse<EntitySimple>> {
            override fun onChanged(response: APIResponse<EntitySimple>) {
                if (response.code != 0) {
                    showToast(response.message)
                }
                created.postValue(response.code == 0)
            }
        })
    }

    fun getInfo(broadcastId: Long) {
        // Codes are split three ways: 0 publishes the data, 404 offers retry or exit, and anything
        // else shows the server message.
        infoGet.addSource(model.getInfo(broadcastId),object :Observer<APIResponse<EntityBroadcastInfo>> {
            override fun onChanged(response: APIResponse<EntityBroadcastInfo>) {
                when (response.code) {
                    0 -> {
                        infoGet.postValue(response.data)
                    }
                    404 -> {
                        // In this dialog, action 0 (退出) closes the screen and action 1 (确定) calls
                        // getInfo again, which registers one more source. Null is posted at once,
                        // so the view learns of the failure before the user chooses.
                        showDialog(
                            DialogType.TWO, "警告", "当前网络不可用，请检查网络后重试", object : OnAction {
                                override fun onAction(type: Int) {
                                    when (type) {
                                        0 -> finishThis()
                                        1 -> getInfo(broadcastId)
                                    }
                                }
                            }, rightText = "确定", leftText = "退出"
                        )
                        infoGet.postValue(null)
                    }
                    else -> {
                        showToast(response.message)
                        infoGet.postValue(null)
                    }
                }
            }
        })
    }

    fun loadSections() {
        // Unlike modifySection and submit, schoolCode is passed here with an Elvis default of 0
        // and no toLong conversion.
        sections.addSource(model.getSections(AppHolder.currentUser?.schoolCode?:0), object : Observer<APIResponse<EntitySections>> {
            override fun onChanged(response: APIResponse<EntitySections>) {
                // Editing is enabled on any response, whether the request succeeded or failed, so
                // a failed load does not leave the form locked.
                editClickable.postValue(true)
                if (response.code == 0) {
                    sections.postValue(response.data)
                } else {
                    showToast(response.message)
                    sections.postValue(null)
                }
            }

        })
    }

    /**
     * These are postValue calls, so they are applied later on the main thread; reading any field's
     * value right after construction still returns null.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.getAppContext()))
        coverProgress.postValue(0)
        title.postValue("创建直播")
        free.postValue(true)
        // Null leaves the fields empty until the view or getInfo data fills them.
        broadcastTitle.postValue(null)
        newBoradcasterText.postValue("选择主播")
        startTimeText.postValue(null)
        durationText.postValue(null)
        price.postValue(null)
        // Stays false until loadSections gets a response.
        editClickable.postValue(false)
        canModifyBroadcaster.postValue(true)
        canModifyStartTime.postValue(true)
        canChangeFree.postValue(true)
        // Matches the 50-element cap that onLastedChanged later counts down from.
        descriptionText.postValue("直播简介(还可添加50个元素)：")
        showPicWant.postValue(DataBinding.Visible.Visible)//设置封面（添加）
        showImageLoading.postValue(DataBinding.Visible.Gone)//设置封面（转圈）
        showExchange.postValue(DataBinding.Visible.Gone)//兑换码
        showCharge.postValue(DataBinding.Visible.Gone)//价格
        showModifyStartTime.postValue(DataBinding.Visible.Visible)//修改直播时间
        showSave.postValue(DataBinding.Visible.Visible)//保存
    }
}
