/*
 * Drives the sign-up form: it loads the form template, exposes header and row-visibility values as
 * live data for binding, and on submit merges the user's choices into the template before sending
 * it. submit only sends once getModel has stored the template in data. The UI's choices are read
 * at submit time from the selected fields and the courses argument.
 */
package com.renrador.luoyiwangluo.activities.signUp

import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity3001
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.BaseViewModel
import com.renrador.mvvm.tools.SingleMediatorLiveData
import com.renrador.mvvm.tools.SingleMutableLiveDate
import com.renrador.mvvm.tools.StatusBarUtils
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray

class SignUpViewModel : BaseViewModel() {
    private val model = SignUpModel(this)

    val topHeight = SingleMutableLiveDate<Int>()
    val title = SingleMutableLiveDate<String>() //标题
    val showCourse = SingleMutableLiveDate<DataBinding.Visible>() //是否显示课程选择
    val showDorm = SingleMutableLiveDate<DataBinding.Visible>() //是否显示住宿选择
    val showOther = SingleMutableLiveDate<DataBinding.Visible>() //是否显示其他选择行
    val shoFeeType = SingleMutableLiveDate<DataBinding.Visible>() //是否显示学费类别选择行
    val startTime = SingleMutableLiveDate<String>() //记录上次填写的日期（到校时间）
    val feeType = ConcurrentHashMap<Int, Entity3001.ContentItem.GroupItem>() //各课程（除基准课程外）的类别选择map
    val dormType = ConcurrentHashMap<Int, Entity3001.ContentItem.GroupItem>()
    val modelGet = SingleMediatorLiveData<ArrayList<Entity3001.ContentItem>>()
    val submitGet = SingleMediatorLiveData<Boolean>()

    var selectedDormType: Entity3001.ContentItem.GroupItem? = null
    var selectedFeeType: Entity3001.ContentItem.GroupItem? = null
    var selectedItem: Entity3001.ContentItem.GroupItem.Attributes.OptionItem? = null //基准课成选择的班次
    var data: Entity3001? = null

    /**
     * Every optional row starts Gone. postValue queues each value for delivery on the main thread.
     */
    init {
        topHeight.postValue(StatusBarUtils.getStatusBarHeight(LywlApplication.appContext))
        title.postValue("报名")
        showCourse.postValue(DataBinding.Visible.Gone)
        showDorm.postValue(DataBinding.Visible.Gone)
        showOther.postValue(DataBinding.Visible.Gone)
        shoFeeType.postValue(DataBinding.Visible.Gone)
    }

    fun getModel() {
        modelGet.addSource(model.getModel()) {
            if (it.code == 0) {
                data = it.data
                // A non-null list is posted even when the template has no content. Observers can
                // therefore tell success (possibly empty list) from failure (null).
                val answer = arrayListOf<Entity3001.ContentItem>()
                it.data?.content?.let { list ->
                    if (list.isNotEmpty()) {
                        answer.addAll(list)
                    }
                }
                modelGet.postValue(answer)
            } else {
                // On failure observers get null, a toast shows the server message and the screen
                // is closed.
                modelGet.postValue(null)
                showToast(it.message)
                finishThis()
            }
        }
    }

    fun submit(
        signName: String,
        signMobile: String,
        signModelId: Long,
        arriveSchoolTime: String,
        qq: String,
        wechat: String,
        remark: String,
        courses: ArrayList<Entity3001.ContentItem.GroupItem>
    ) {
        // The payload list is new, but its items are the same objects as in data, so the edits
        // below also change the stored template.
        val entity = Entity3001()
        // When no template is loaded, the whole block is skipped and nothing is sent.
        this.data?.let { data ->
            entity.modelId = data.modelId
            val items = arrayListOf<Entity3001.ContentItem>()
            data.content?.let { list ->
                items.addAll(list)
            }
            entity.content = items
            // Each item is rewritten by groupType. "class" copies the chosen shift into its first
            // group entry. "course" is replaced by the passed courses, "dorm" by the chosen dorm
            // type if any, and "feeType" by the chosen fee type. Any other type keeps its groups
            // but marks them all shown and selected.
            entity.content?.forEach { contentItem ->
                if (contentItem.groupType == "class") {
                    // selectedItem must be set when a "class" group exists, or !! throws
                    // NullPointerException.
                    contentItem.group?.get(0)?.value?.name = selectedItem?.name!!
                    contentItem.group?.get(0)?.value?.startTime = selectedItem?.startTime!!
                    contentItem.group?.get(0)?.value?.endTime = selectedItem?.endTime!!
                    contentItem.group?.get(0)?.value?.value = selectedItem?.value!!
                    contentItem.group?.get(0)?.value?.priceType = selectedItem?.priceType!!
                    contentItem.group?.get(0)?.isSelected = true
                } else if (contentItem.groupType == "course") {
                    contentItem.group?.clear()
                    courses.forEach {
                        it.listShow = true
                        it.isSelected = true
                    }
                    contentItem.group?.addAll(courses)
                } else if (contentItem.groupType == "dorm") {
                    // With no dorm chosen, the template's dorm entries are sent unchanged.
                    if (selectedDormType != null) {
                        contentItem.group?.clear()
                        selectedDormType!!.listShow = true
                        contentItem.group?.add(selectedDormType!!)
                    }
                } else if (contentItem.groupType == "feeType") {
                    contentItem.group?.clear()
                    selectedFeeType?.listShow = true
                    selectedFeeType?.isSelected = true
                    // selectedFeeType must be set when a "feeType" group exists, or !! throws.
                    contentItem.group?.add(selectedFeeType!!)
                } else {
                    contentItem.group?.forEach { groupItem ->
                        groupItem.listShow = true
                        groupItem.isSelected = true
                    }
                }
            }
            // The content is serialized with Gson and reparsed into a JSONArray to match
            // SignUpModel.submit's parameter.
            submitGet.addSource(
                model.submit(
                    signName, signMobile, signModelId, arriveSchoolTime,
                    qq, wechat, remark, JSONArray(GsonBuilder().create().toJson(entity.content))
                )
            ) {
                // Observers get true only for code 0, and failures also show the server message.
                submitGet.postValue(it.code == 0)
                if (it.code != 0) {
                    showToast(it.message)
                }
            }
        }
    }
}
