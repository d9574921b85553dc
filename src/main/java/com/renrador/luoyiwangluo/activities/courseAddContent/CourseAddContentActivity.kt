/*
 * Lets the user add resources to a course: they pick them across tabbed fragment pages, review the
 * picks, and confirm. `initView` reads an "ids" JSON list and a `courseId` from the intent extras
 * into the view model, then builds one pager page per `Fragments` entry. Picks live in the
 * `viewModel.selected` map, keyed by resource id. The review popup can remove picks; when it does,
 * it posts `idStatusChanged` and `alreadyText` so other observers can update. Confirming calls
 * `viewModel.addItems`, and once `viewModel.added` turns true the activity returns `RESULT_OK` and
 * closes. `initViewModel` must have run before `initView`, because `initView` writes into
 * `viewModel`.
 */
package com.renrador.luoyiwangluo.activities.courseAddContent

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.GsonBuilder
import com.renrador.generalutils.SizeUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.courseAddContent.fragments.Fragments
import com.renrador.luoyiwangluo.dataBeans.Entity1804
import com.renrador.luoyiwangluo.dataBeans.Entity2706
import com.renrador.luoyiwangluo.databinding.ActivityCourseAddContentBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.FileContentAdapter
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.SimpleTextAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat

import kotlinx.android.synthetic.main.activity_course_add_content.*
import kotlinx.android.synthetic.main.dialog_add_course.view.*
import kotlinx.android.synthetic.main.popup_alread.view.*

class CourseAddContentActivity : BaseActivity() {
    lateinit var viewModel: CourseAddContentViewModel
    lateinit var dataBinding: ActivityCourseAddContentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_course_add_content)
    }

    override fun initView() {
        // Without extras, `ids` stays empty and `courseId` keeps the view model's own default. A
        // null `idList` in the parsed JSON adds nothing.
        intent.extras?.let { b ->
            viewModel.ids.addAll(
                GsonBuilder().create().fromJson(b.getString("ids"), Entity1804::class.java).idList?:ArrayList()
            )
            // If the extras lack "courseId", `Long.MAX_VALUE` is stored.
            viewModel.courseId = b.getLong("courseId", Long.MAX_VALUE)
        }
        // Both adapter lists are cleared and then refilled, so `data` and `titles` hold exactly
        // one entry per `Fragments` value. They stay index-aligned, in enum order.
        pager.adapter = PagerAdapter(supportFragmentManager)
        (pager.adapter as PagerAdapter).data.clear()
        (pager.adapter as PagerAdapter).titles.clear()
        for (f in Fragments.values()) {
            (pager.adapter as PagerAdapter).data.add(f.fragment.newInstance() as Fragment)
            (pager.adapter as PagerAdapter).titles.add(f.title)
        }
        // The tabs take their labels from the adapter titles. The first tab is then selected
        // explicitly.
        tab.setupWithViewPager(pager)
        pager.adapter?.notifyDataSetChanged()
        tab.selectTab(tab.getTabAt(0))
    }

    override fun initViewModel() {
        // The view model is assigned before the binding gets it, so the layout expressions and
        // `AddEvent` never see an uninitialized property.
        viewModel = getViewModel(CourseAddContentViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.event=AddEvent()
        dataBinding.viewModel=viewModel
        // Only a value of true closes the screen. False or null leaves it open.
        viewModel.added.observe(this, Observer {
            if (it == true) {
                viewModel.showToast("添加成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

    }

    override fun setDataBinding(layoutResID: Int) {
        // Data binding replaces the plain content view. Setting `lifecycleOwner` lets LiveData
        // bound in the layout refresh the views.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID) as ActivityCourseAddContentBinding
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    // The layout's click handler picks the action by comparing the clicked view with the synthetic
    // view references. With nothing selected, both the review and submit clicks do nothing.
    inner class AddEvent {
        fun onEvent(v: View) {
            when (v) {
                back -> onBackPressed()
                look_already_select -> if (viewModel.selected.size > 0) {
                    showAlreadyPopup()
                }
                submit -> if (viewModel.selected.size > 0) {
                    showEnsureDialog()
                }
            }
        }
    }

    // Builds a confirmation dialog that lists the names of every selected resource. Only the
    // positive button triggers `addItems`.
    private fun showEnsureDialog() {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_add_course, null, false)
        view.rc_list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view.rc_list.adapter = SimpleTextAdapter(context)
        view.content.text = "确定添加以下内容到课单？"
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setTitle("添加课单")
            .setPositiveButton(R.string.ensure) { dialog, _ ->
                dialog.dismiss()
                viewModel.addItems()
            }.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        dialog.show()

        // The name rows are filled in after `show`, and `notifyDataSetChanged` makes the list
        // display them.
        for (item in viewModel.selected) {
            (view.rc_list.adapter as SimpleTextAdapter).texts.add(item.value.name)
        }
        (view.rc_list.adapter as SimpleTextAdapter).notifyDataSetChanged()
        // `getButton` has a button to return only once the dialog has been shown, so this
        // colouring must come after `show()`.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    // Back never leaves directly: it asks first, and finishes only when the dialog reports action
    // 1. The back view in `AddEvent` also routes through here.
    override fun onBackPressed() {
        viewModel.showDialog(DialogType.TWO, "退出", "退出将不保存已选内容\n是否确定退出？", OnAction {
            if (it == 1) {
                finish()
            }
        }, okStr = getString(R.string.exit))
    }

    // A full-width popup under `action_view` lists the current picks and lets the user deselect
    // them.
    private fun showAlreadyPopup() {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_alread, null, false)
        PopupWindow(
            view,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.white))
            view.rc_already_in.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            view.rc_already_in.adapter = FileContentAdapter(context, object : FileContentAdapter.OnClick {
                override fun onItemSelected(view: View, position: Int, isSelected: Boolean, data: Any) {
                    val item = data as Entity2706.AppResourceListItem
                    // Deselecting removes the id from `selected`. Posting `idStatusChanged` lets
                    // other lists holding that id resync their check state.
                    if (isSelected) viewModel.selected.put(item.id, item)
                    else viewModel.selected.remove(item.id)
                    viewModel.idStatusChanged.postValue(item.id)
                    // With 3 picks the label reads "查看已选(3)". With none, the count suffix is
                    // dropped.
                    viewModel.alreadyText.postValue("查看已选${if (viewModel.selected.size > 0) "(${viewModel.selected.size})" else ""}")
                }

                override fun onItemClicked(view: View, position: Int, data: Any) {
                }
            })

            // The popup is shown before its rows are filled. The later `notifyDataSetChanged`
            // refreshes it.
            showAsDropDown(findViewById(R.id.action_view), 0, 0)
            //填充数据
            (view.rc_already_in.adapter as FileContentAdapter).data.clear()
            val tmp: ArrayList<FileContentAdapter.ShowItem> =
                ArrayList<FileContentAdapter.ShowItem>()
            viewModel.selected.forEach { (_, value) ->
                val lb: String
                val s: String
                // Type codes 1 to 4 select a label and a size text. Any other code gets empty
                // strings for both.
                when (value.type) {
                    1 -> {
                        lb = "图片"
                        s = SizeUtils.getSize(value.fileSize)
                    }
                    2 -> {
                        lb = "视频"
                        s = SizeUtils.getSize(value.fileSize)
                    }
                    3 -> {
                        lb = "电子书"
                        s = SizeUtils.getSize(value.fileSize)
                    }
                    4 -> {
                        lb = "课件"
                        // For courseware, the size text is the page count followed by the file
                        // size. For example, 12 courseware entries give "12 p|" plus the size. A
                        // null `courseware` counts as 0.
                        s = "${value.courseware?.size ?: 0} p|${SizeUtils.getSize(value.fileSize)}"
                    }
                    else -> {
                        lb = ""
                        s = ""
                    }
                }
                tmp.add(FileContentAdapter.ShowItem(value, value.coverUrl, value.name, lb, s, value.id, true))
            }
            (view.rc_already_in.adapter as FileContentAdapter).data.addAll(tmp)
            (view.rc_already_in.adapter as FileContentAdapter).notifyDataSetChanged()

        }
    }
}
