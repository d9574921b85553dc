/*
 * Loads one roll-call detail through TeacherDetailViewModel and draws it when refresh delivers an
 * Entity2524. That detail fills the header texts, the horizontal photo strip and the student list,
 * and the search box filters the list. A status change picked in the dialog goes to
 * viewModel.exchange. When exchanged reports success, or ExplainDetail returns RESULT_OK, the page
 * sets RESULT_OK and loads the detail again. initViewModel must run before initView, because
 * initView writes the ids into viewModel and starts the first load.
 */
package com.renrador.luoyiwangluo.activities.teacherDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.simpleImageViewer.Images
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity2524
import com.renrador.luoyiwangluo.databinding.ActivityTeacherDetailBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.TimeTool
import com.renrador.luoyiwangluo.tools.adapter.SimpleImageAdapter
import com.renrador.luoyiwangluo.tools.adapter.TeacherDetailAdapter
import com.renrador.mvvm.tools.StatusBarFormat

/**
 * One roll-call session of a class (2524): the students by attendance status, the class photos,
 * and the correction of a student's status by the teacher who called (2525).
 */
class TeacherDetailActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityTeacherDetailBinding
    private lateinit var viewModel: TeacherDetailViewModel

    /**
     * Request code for ExplainDetail. onActivityResult matches it to learn that an explanation
     * changed.
     */
    private val explainRequest = 2522

    // Status names in the order of their codes 1 to 5, as the roll call sends them.
    private val statusNames = arrayOf("到校", "迟到", "旷课", "早退", "请假")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_teacher_detail)
    }

    override fun initView() {
        // A missing id becomes Long.MAX_VALUE. With no extras at all, the block is skipped and the
        // view model keeps its current ids.
        intent.extras?.apply {
            viewModel.callNameTotalId = getLong("callNameTotalId", Long.MAX_VALUE)
            viewModel.classId = getLong("classId", Long.MAX_VALUE)
            viewModel.teacherId = getLong("teacherId", Long.MAX_VALUE)
        }
        dataBinding.rcDetail.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter is told whether the signed-in user's userId equals teacherId. With no
        // current user, null is compared to teacherId and the flag is false.
        dataBinding.rcDetail.adapter = TeacherDetailAdapter(
            context,
            AppHolder.getCurrentUser()?.userId == viewModel.teacherId,
            object : TeacherDetailAdapter.OnClick {
                override fun onExchange(data: TeacherDetailAdapter.ListData) {
                    showExchangeDialog(data.item)
                }

                override fun goExplainDetail(data: TeacherDetailAdapter.ListData) {
                    // Passes this record's id as callNameId together with explainRequest, so a
                    // RESULT_OK from that page comes back to onActivityResult.
                    viewModel.changeActivity(ACTIVITIES.ExplainDetail.activity, Bundle().apply {
                        putLong("callNameId", data.item.id)
                    }, false, explainRequest)
                }
            })
        dataBinding.picLocal.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        dataBinding.picLocal.adapter = SimpleImageAdapter(context, object : SimpleImageAdapter.OnImageClicked {
            override fun onImageClicked(position: Int, list: ArrayList<String>, view: View) {
                viewModel.changeActivity(ACTIVITIES.SimplePhotoViewer.activity, Bundle().apply {
                    // The viewer receives the whole list and the tapped index as Images JSON under
                    // "images", and serializeNulls keeps null fields in that JSON. For example,
                    // tapping the second of three photos sends three items with position 1.
                    putString("images", GsonBuilder().serializeNulls().create().toJson(
                        Images(list = list.map { Images.ImageItem(it) }, position = position)
                    ))
                })
            }
        })
        dataBinding.inputSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val adapter = dataBinding.rcDetail.adapter as TeacherDetailAdapter
                // The adapter can filter only once a detail has been loaded into it.
                if (viewModel.refresh.value != null) {
                    adapter.search(s?.toString()?.trim() ?: "")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        viewModel.showDelete.postValue(DataBinding.Visible.Gone)
        // First load. The refresh observer fills the page when the answer arrives.
        viewModel.getDetailInfo()
    }

    override fun initViewModel() {
        viewModel = getViewModel(TeacherDetailViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = DetailEvent()

        // Runs on every load, including reloads after a change, so each step replaces the shown
        // data instead of adding to it.
        viewModel.refresh.observe(this, Observer<Entity2524> {
            viewModel.teacherName.postValue(it.teacherName)
            viewModel.className.postValue(it.className ?: "")
            viewModel.callDate.postValue(it.callDate?.let { date -> TimeTool.dataText(date) } ?: "")
            // photoUrl is split on commas and empty pieces are dropped. For example, "a,,b" gives
            // [a, b], and a null photoUrl gives an empty list, which hides the photo row below.
            val pics = (it.photoUrl ?: "").split(",").filter { url -> !TextUtils.isEmpty(url) }
            (dataBinding.picLocal.adapter as SimpleImageAdapter).apply {
                showData.clear()
                showData.addAll(pics)
                notifyDataSetChanged()
            }
            viewModel.showPic.postValue(if (pics.isEmpty()) DataBinding.Visible.Gone else DataBinding.Visible.Visible)
            (dataBinding.rcDetail.adapter as TeacherDetailAdapter).init(it)
            val key = dataBinding.inputSearch.text?.toString()?.trim() ?: ""
            if (key.isNotEmpty()) (dataBinding.rcDetail.adapter as TeacherDetailAdapter).search(key)
        })
        // Any value other than true, including null, shows the failure toast. On success the page
        // sets RESULT_OK for its caller and reloads, and the refresh observer then redraws the
        // page.
        viewModel.exchanged.observe(this, Observer<Boolean> {
            if (it == true) {
                viewModel.showToast("修改成功")
                setResult(Activity.RESULT_OK)
                viewModel.getDetailInfo()
            } else {
                viewModel.showToast("修改失败")
            }
        })
    }

    // Lets the teacher pick the new status of one student's record.
    private fun showExchangeDialog(item: Entity2524.UserItem) {
        AlertDialog.Builder(context)
            .setTitle("修改考勤状态：${item.calledUser?.name ?: ""}")
            .setItems(statusNames) { dialog, which ->
                dialog.dismiss()
                if (which + 1 != item.status) {
                    // Sends the record id, the session id, the record's explainBeforeStatus
                    // unchanged, the new status and the teacher id.
                    viewModel.exchange(
                        item.id,
                        viewModel.callNameTotalId,
                        item.explainBeforeStatus,
                        which + 1,
                        viewModel.teacherId
                    )
                }
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from ExplainDetail counts. It is passed on as this page's RESULT_OK,
        // and the detail reloads.
        if (requestCode == explainRequest && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            viewModel.getDetailInfo()
        }
    }

    /**
     * Click handler bound to the layout as event. Views not matched in the when do nothing.
     */
    inner class DetailEvent {
        fun onEvent(v: View) {
            when (v) {
                dataBinding.back -> onBackPressed()
                dataBinding.delete -> viewModel.delete()
            }
        }
    }
}
