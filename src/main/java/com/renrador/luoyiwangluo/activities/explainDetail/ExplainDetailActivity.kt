/*
 * Loads one explanation by callNameId and fills the view model's text and visibility LiveData from
 * it. It shows up to three pictures, who decided the explanation and when, and the buttons the
 * viewer may use. setDataBinding must run before initViewModel and initView, since both use
 * dataBinding. The buttons go through DetailEvent: accept picks a new attendance status in a list
 * dialog, and fBack either asks the caller for a refusal reason or asks anyone else to confirm a
 * withdrawal. Both outcomes set RESULT_OK. A withdrawal closes the screen, while a decision
 * reloads the detail so the buttons follow the new state.
 */
package com.renrador.luoyiwangluo.activities.explainDetail

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.simpleImageViewer.Images
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity2522
import com.renrador.luoyiwangluo.databinding.ActivityExplainDetailBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding.Visible
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.OnInput
import com.renrador.mvvm.tools.StatusBarFormat

/**
 * An explanation (appeal) of one attendance record (2522). The teacher who called the roll accepts
 * it with a new status or refuses it with a reason (2525); its author may withdraw it (2020).
 * explainBeforeStatus: 1 and 2 wait for a decision, 3 is accepted, 4 is refused.
 */
class ExplainDetailActivity : BaseActivity() {

    /**
     * Assigned in setDataBinding, which has to run before initViewModel uses it.
     */
    private lateinit var dataBinding: ActivityExplainDetailBinding
    private lateinit var viewModel: ExplainDetailViewModel

    // Status names in the order of their codes 1 to 5, as the roll call sends them.
    private val statusNames = arrayOf("到校", "迟到", "旷课", "早退", "请假")

    /**
     * Replaced on each showDetail. The picture click listeners read this field at click time, so
     * they always pass the latest list.
     */
    private var images = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_explain_detail)
    }

    override fun initView() {
        // With no extras the id is Long.MAX_VALUE. With extras that lack the key, Bundle.getLong
        // gives 0.
        viewModel.callNameId = intent.extras?.getLong("callNameId") ?: Long.MAX_VALUE
        // The tapped slot's index becomes the viewer's start position. For example, img2 opens the
        // list at picture 1.
        listOf(dataBinding.img1, dataBinding.img2, dataBinding.img3).forEachIndexed { index, view ->
            view.setOnClickListener {
                viewModel.changeActivity(ACTIVITIES.SimplePhotoViewer.activity, Bundle().apply {
                    putString("images", GsonBuilder().serializeNulls().create().toJson(
                        Images(list = images.map { Images.ImageItem(it) }, position = index)
                    ))
                })
            }
        }
        viewModel.getDetail()
    }

    override fun initViewModel() {
        viewModel = getViewModel(ExplainDetailViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = DetailEvent()

        // A null detail means the load failed. Only a toast is shown, and the fields keep their
        // previous values.
        viewModel.detailGenerated.observe(this, Observer<Entity2522.CallName?> {
            if (it == null) {
                viewModel.showToast("获取申诉详情失败")
            } else {
                showDetail(it)
            }
        })
        // A successful withdrawal returns RESULT_OK and closes the screen, so the caller can
        // reload its list.
        viewModel.deleted.observe(this, Observer<Boolean> {
            if (it == true) {
                viewModel.showToast("已撤销申诉")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                viewModel.showToast("撤销失败")
            }
        })
        // After an accept or refusal, RESULT_OK is set for the caller and the detail is fetched
        // again, which hides the buttons once it is decided.
        viewModel.needRefresh.observe(this, Observer<Boolean> {
            if (it == true) {
                setResult(Activity.RESULT_OK)
                viewModel.getDetail()
            } else {
                viewModel.showToast("处理失败")
            }
        })
    }

    /**
     * Maps the codes 1 to 5 onto statusNames. For example, 2 gives 迟到, while 0 or 6 give an empty
     * name instead of going out of range.
     */
    private fun statusName(status: Int) = if (status in 1..5) statusNames[status - 1] else ""

    private fun showDetail(detail: Entity2522.CallName) {
        viewModel.status.postValue("当前考勤状态：${statusName(detail.status)}")
        viewModel.teacher.postValue("考勤老师：${detail.callUserName}")
        viewModel.callingTime.postValue("考勤时间：${detail.callDate}")
        viewModel.explainTime.postValue("申诉提交时间：${detail.explainDate}")
        viewModel.explainReason.postValue(detail.explainReason)
        viewModel.student.postValue("学生：${detail.calledUser?.name ?: ""}")

        // Empty or null urls are dropped so the slots close up. For example, [a, "", b] puts a in
        // img1 and b in img2 and hides img3.
        images = ArrayList(detail.userResourceList?.mapNotNull { item ->
            item.photoUrl.takeIf { url -> !TextUtils.isEmpty(url) }
        } ?: listOf())
        val views = listOf(dataBinding.img1, dataBinding.img2, dataBinding.img3)
        val shows = listOf(viewModel.showImg1, viewModel.showImg2, viewModel.showImg3)
        // Only three slots exist. Pictures past the third get no slot but are still in images for
        // the viewer.
        views.forEachIndexed { index, view ->
            if (index < images.size) {
                Glide.with(context).load(images[index]).into(view)
                shows[index].postValue(Visible.Visible)
            } else {
                shows[index].postValue(Visible.Gone)
            }
        }

        // A decided explanation shows who decided it and when; a refused one also its reason.
        val decided = detail.explainBeforeStatus == 3 || detail.explainBeforeStatus == 4
        // Accepted (3) and refused (4) show the roll-call teacher's name as the handler. A missing
        // processDate leaves the time empty.
        if (decided) {
            viewModel.whoDo.postValue("申诉处理人：${detail.callUserName}")
            viewModel.doneTime.postValue("申诉处理时间：${detail.processDate ?: ""}")
            viewModel.showWho.postValue(Visible.Visible)
            dataBinding.explainStatus.visibility = View.VISIBLE
            dataBinding.explainStatus.setImageResource(
                if (detail.explainBeforeStatus == 3) R.drawable.leave_approval else R.drawable.leave_refused
            )
        } else {
            viewModel.showWho.postValue(Visible.Gone)
            dataBinding.explainStatus.visibility = View.GONE
        }
        // A refusal without a reason keeps the reason line hidden.
        if (detail.explainBeforeStatus == 4 && !TextUtils.isEmpty(detail.reason)) {
            viewModel.refuseReason.postValue("拒绝原因：${detail.reason}")
            viewModel.showRefuseReason.postValue(Visible.Visible)
        } else {
            viewModel.showRefuseReason.postValue(Visible.Gone)
        }

        // While it waits, the teacher who called may accept or refuse it, and its author may
        // withdraw it.
        val waiting = detail.explainBeforeStatus == 1 || detail.explainBeforeStatus == 2
        val me = AppHolder.getCurrentUser()?.userId
        // The teacher who called the roll gets accept plus fBack labelled as refuse. Any other
        // viewer of a waiting explanation gets fBack as withdraw and no accept. A decided one
        // shows no buttons.
        if (waiting && me == detail.callUserId) {
            viewModel.fBackText.postValue("拒绝")
            viewModel.showAccept.postValue(Visible.Visible)
            viewModel.showRefuse.postValue(Visible.Visible)
            viewModel.showBottom.postValue(Visible.Visible)
        } else if (waiting) {
            viewModel.fBackText.postValue("撤销申诉")
            viewModel.showAccept.postValue(Visible.Gone)
            viewModel.showRefuse.postValue(Visible.Visible)
            viewModel.showBottom.postValue(Visible.Visible)
        } else {
            viewModel.showAccept.postValue(Visible.Gone)
            viewModel.showRefuse.postValue(Visible.Gone)
            viewModel.showBottom.postValue(Visible.Gone)
        }
    }

    // Accepting the explanation sets the record's new status.
    private fun showAcceptDialog() {
        // The list index starts at 0, so which + 1 maps back to the status code. For example,
        // picking 旷课 (index 2) sends 3.
        AlertDialog.Builder(context)
            .setTitle("同意申诉并修改考勤状态")
            .setItems(statusNames) { dialog, which ->
                dialog.dismiss()
                viewModel.exchange(which + 1)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    inner class DetailEvent {
        /**
         * fBack repeats showDetail's rule on the latest detail: the roll-call teacher gets the
         * refusal dialog with input, and anyone else, or a detail not yet loaded, gets the
         * withdraw confirmation.
         */
        fun onEvent(v: View) {
            when (v) {
                dataBinding.back -> onBackPressed()
                dataBinding.fAccept -> showAcceptDialog()
                dataBinding.fBack -> {
                    val detail = viewModel.detailGenerated.value
                    if (detail != null && AppHolder.getCurrentUser()?.userId == detail.callUserId) {
                        viewModel.showDialog(DialogType.TWO, "拒绝申诉", "请输入拒绝原因", onInput = object : OnInput {
                            override fun onAction(type: Int, input: String?) {
                                // Only the positive button (1) refuses. The typed reason is passed
                                // as given, even when it is null.
                                if (type == 1) viewModel.refuseChange(input)
                            }
                        }, hasInput = true, positive = "拒绝")
                    } else {
                        viewModel.showDialog(DialogType.TWO, "撤销申诉", "是否撤销该申诉？", OnAction {
                            if (it == 1) viewModel.rewardExplain()
                        }, positive = "撤销")
                    }
                }
            }
        }
    }
}
