/*
 * Shows one person's home-school binding record and lets the current user bind, accept, refuse,
 * cancel, chat with them or open their details. The record comes either from an "item" JSON extra
 * decoded into the view model or from a search on a "tel" extra. Each search result emitted by
 * userList is stored back as viewModel.item and drawn by resetView. BindEvent handlers, wired
 * through data binding, call view model actions, and their LiveData results return to observers
 * registered in initViewModel. initView reads the lateinit viewModel, so it relies on
 * initViewModel having run before it.
 */
package com.renrador.luoyiwangluo.activities.bindStudent

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity2309
import com.renrador.luoyiwangluo.dataBeans.Entity2314
import com.renrador.luoyiwangluo.databinding.ActivityBindStudentBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.LabItem
import com.renrador.selfview.LabsView
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class BindStudentActivity : BaseActivity() {
    /**
     * Assigned in setDataBinding; every other method reads it, so nothing may touch it before the
     * content view is set.
     */
    private lateinit var dataBinding: ActivityBindStudentBinding
    lateinit var viewModel: BindStudentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_bind_student)
    }

    override fun setDataBinding(@LayoutRes layoutResID: Int) {
        // The generic binding is cast to the layout's generated class. This only holds while
        // layoutResID is activity_bind_student.
        dataBinding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResID) as ActivityBindStudentBinding
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        dataBinding.lifecycleOwner = this
        this.setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onBackPressed() {
        // The caller receives RESULT_OK on every back press, whether or not anything changed.
        this.setResult(Activity.RESULT_OK)
        this.finish()
    }
    override fun initView() {
        intent.extras?.let {
            it.getString("item")?.let {
                // A decoded item is drawn at once, before any search result arrives.
                viewModel.item = GsonBuilder().serializeNulls().create().fromJson(it, Entity2309.UserListItem::class.java)
            }
        }
        viewModel.item?.let {
            resetView(it)
        }
        intent.extras?.let {
            // The search result comes back through userList and replaces the decoded item.
            it.getString("tel")?.let {
                viewModel.search(it)
            }
        }
        // True disables chat and shows the class-time notice; false or null re-enables it. Any
        // later emission overrides the false that resetView posts for bound records.
        appViewModel.needShutUp.observe(this, Observer {
            LogerUtils.e("当前是否可以说话： $it")
            if (it == true) {
                viewModel.canCommunit.postValue(false)
                viewModel.communitText.postValue("当前在上课时间，禁止聊天")
            } else {
                viewModel.canCommunit.postValue(true)
                viewModel.communitText.postValue("发消息")
            }
        })
    }
    override fun initViewModel() {
        viewModel = getViewModel(BindStudentViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = BindEvent()
        // A successful bind reloads the record with the argument-less search.
        viewModel.binded.observe(this, Observer {
            if (it == true) {
                viewModel.search()
            }
        })
        viewModel.userList.observe(this, Observer {
            it?.let {
                viewModel.item = it
                resetView(it)
            }
        })
        // After a deletion the screen closes with RESULT_OK, as a back press does.
        viewModel.deleted.observe(this, Observer {
            if (it == true) {
                this.setResult(Activity.RESULT_OK)
                this.finish()
            }
        })
        viewModel.typeList.observe(this, Observer {
            it?.let {
                // Each type entry is wrapped with its showValue as the label, and index 0 is
                // selected as soon as the list is shown.
                it.list?.let { l ->
                    val mList = mutableListOf<LabItem>()
                    l.forEach {
                        mList.add(LabItem(it, it.showValue))
                    }
                    dataBinding.labs.setValue(mList)
                    dataBinding.labs.setSelected(0)
                }
            }
        })
    }
    /**
     * Draws the header fields, then shows at most one state panel, chosen by whose record it is,
     * roleType and status.
     */
    private fun resetView(item: Entity2309.UserListItem) {
        Glide.with(context).load(item.photoUrl).into(dataBinding.icon)
        // The avatar placeholder is the name's first character. A null name or an empty name
        // throws, and the exception is caught so the placeholder is left blank.
        dataBinding.iconName.text = try {
            item.name!!.substring(0,1)
        } catch (e: Exception) {
            ""
        }
        dataBinding.name.text = item.name
        dataBinding.tel.text = item.mobile
        // Each class name is prefixed with ", ", and only the first character is then dropped. For
        // example, ["A","B"] builds ", A, B" and becomes " A, B".
        var groups = ""
        item.className?.forEach {
            groups += ", $it"
        }
        if (!TextUtils.isEmpty(groups)) {
            groups = groups.removeRange(0,1)
        }
        dataBinding.group.text = groups
        // All panels are hidden first, so only the branch taken below reveals anything, and a
        // redraw clears the previous state.
        viewModel.isTeacher.postValue(DataBinding.Visible.Gone)
        viewModel.showTypeSelect.postValue(DataBinding.Visible.Gone)
        viewModel.isChecking.postValue(DataBinding.Visible.Gone)
        viewModel.showIsParent.postValue(DataBinding.Visible.Gone)
        viewModel.showIsChild.postValue(DataBinding.Visible.Gone)
        viewModel.showAlready.postValue(DataBinding.Visible.Gone)
        // On the user's own record, every panel stays hidden.
        if (item.mobile == AppHolder.currentUser?.mobile) {
            return
        }
        // A teacher with status -1 sees only the teacher panel, not the type picker.
        if (item.roleType == 2 && item.status == -1) {
            viewModel.isTeacher.postValue(DataBinding.Visible.Visible)
            return
        }
        when(item.status) {
            -1 -> {
                viewModel.showTypeSelect.postValue(DataBinding.Visible.Visible)
                dataBinding.labs.multiSelect = false
                dataBinding.labs.onItem = object : LabsView.OnItemClick {
                    override fun onItemClicked(data: Any?) {
                        LogerUtils.e("某个被点击了！！！${(data as Entity2314.ListItem).showValue}")
                    }
                }
                viewModel.getType()
            }
            0 -> {
                // Status 0 means pending. A parentStatus of 1 shows the parent panel and 0 shows
                // the child panel; any other value shows neither.
                viewModel.isChecking.postValue(DataBinding.Visible.Visible)
                viewModel.showIsParent.postValue(if (item.parentStatus == 1) DataBinding.Visible.Visible else DataBinding.Visible.Gone)
                viewModel.showIsChild.postValue(if (item.parentStatus == 0) DataBinding.Visible.Visible else DataBinding.Visible.Gone)
                viewModel.relationType.postValue(item.type)
                return
            }
            else -> {
                // Every other status counts as bound. Chat starts disabled until checkIsShutUp
                // settles it.
                viewModel.showAlready.postValue(DataBinding.Visible.Visible)
                viewModel.showIsParent.postValue(if (item.parentStatus == 1) DataBinding.Visible.Visible else DataBinding.Visible.Gone)
                viewModel.canCommunit.postValue(false)
                viewModel.checkIsShutUp()
                return
            }
        }
    }
    /**
     * Each handler compares the clicked view with its own button, so a handler bound to the wrong
     * view does nothing.
     */
    inner class BindEvent {
        fun onBack(view: View) {
            if (view == dataBinding.back) {
                onBackPressed()
            }
        }
        fun onBind(view: View) {
            if (view == dataBinding.bind) {
                // Nothing is bound until a type from typeList is selected.
                val item = dataBinding.labs.seletedItem as? Entity2314.ListItem ?: return
                LogerUtils.e("当前被选中的是：${(item).showValue}")
                viewModel.bindUser(item.value)
            }
        }
        fun onCancel(view: View) {
            if (view == dataBinding.cancel || view == dataBinding.parentCancel) {
                // Both the normal and the parent cancel buttons lead to the same confirmation
                // dialog.
                viewModel.showDialog(
                    DialogType.TWO,
                    title = "解除绑定",
                    message = "您确定要解除此人的家校通关系吗？解除后，你们的关系将不复存在，您也不能再查看此人的详细信息。",
                    yesText = "解除绑定",
                    onAction = object : OnAction {
                        override fun onAction(type: Int) {
                            // Only action type 1, the confirm button, cancels the binding; every
                            // other type just closes the dialog.
                            when (type) {
                                1 -> viewModel.cancelBind()
                            }
                        }
                    }
                )
            }
        }
        fun onDelete(view: View) {
            if (view == dataBinding.refuse) {
                viewModel.deleteBind()
            }
        }
        fun onAccept(view: View) {
            if (view == dataBinding.accept) {
                viewModel.acceptBind()
            }
        }
        fun onSend(view: View) {
            if (view == dataBinding.btnSend) {
                viewModel.changeActivity(ACTIVITIES.ChatMessage.activity, Bundle().apply {
                    // The chat target is identified by the person's mobile number. A missing item
                    // yields an empty id and name.
                    var chatInfo = ChatInfo()
                    chatInfo.type = 1
                    chatInfo.isTopChat = false
                    chatInfo.chatName = viewModel.item?.name ?: ""
                    chatInfo.id = viewModel.item?.mobile ?: ""
                    putString("info", GsonBuilder().create().toJson(chatInfo))
                    putBoolean("isFromControl", true)
                    putInt("toWhere", 1)
                })
            }
        }
        fun onDetail(view: View) {
            if (view == dataBinding.btnDetail) {
                viewModel.changeActivity(ACTIVITIES.HomeSchoolDetail.activity, Bundle().apply {
                    // Without a loaded item, the detail screen receives id 0 and an empty name.
                    putLong("id", viewModel.item?.userId ?: 0L)
                    putString("name", viewModel.item?.name ?: "")
                })
            }
        }
    }
}
