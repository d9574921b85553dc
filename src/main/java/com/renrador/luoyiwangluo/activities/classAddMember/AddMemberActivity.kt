/*
 * Shows a three-column grid of class members that can be filtered by typed text and selected, then
 * submits the selection through AddMemberViewModel and closes with RESULT_OK once the add
 * succeeds. The view model loads the list from the classId and roleType in the launching Intent,
 * and the grid adapter receives it through the refresh LiveData. The grid adapter holds all
 * selection state: the search box, the selected-items popup and the confirm button each read or
 * change it through that adapter. initView and the event handlers use viewModel and dataBinding,
 * so initViewModel and setDataBinding must have run first.
 */
package com.renrador.luoyiwangluo.activities.classAddMember

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2720
import com.renrador.luoyiwangluo.databinding.ActivityAddMemberBinding
import com.renrador.luoyiwangluo.databinding.PopupAlreadBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.AddMemberAdapter
import com.renrador.luoyiwangluo.tools.adapter.AddMemberSelectedAdapter
import com.renrador.mvvm.tools.StatusBarFormat

class AddMemberActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityAddMemberBinding
    private lateinit var viewModel: AddMemberViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_add_member)
    }

    override fun initView() {
        // With no extras at all the fallbacks Long.MAX_VALUE and -1 apply; if extras exist but
        // lack a key, Bundle returns 0 instead, so classId 0 or roleType 0 is sent.
        viewModel.classId = intent.extras?.getLong("classId") ?: Long.MAX_VALUE
        viewModel.roleType = intent.extras?.getInt("roleType") ?: -1
        // Three columns, scrolling vertically, not reversed.
        dataBinding.rcListMember.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        dataBinding.rcListMember.adapter = AddMemberAdapter(context, object : AddMemberAdapter.OnItemChecked {
            // size is the adapter's current selection count: 2 gives the label "查看已选(2)" and 0
            // drops the count.
            override fun onSelected(size: Int) {
                if (size != 0) {
                    viewModel.selectedText.postValue("查看已选($size)")
                } else {
                    viewModel.selectedText.postValue("查看已选")
                }
            }
        })
        dataBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            // The whole current text is passed on every change, so the adapter filters against the
            // full query rather than the latest keystroke.
            override fun afterTextChanged(s: Editable?) {
                (dataBinding.rcListMember.adapter as AddMemberAdapter).search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Requested only after the adapter exists, because the refresh observer casts and fills
        // that adapter.
        getMemberList()

    }

    private fun getMemberList() {
        viewModel.getMemberList()
    }


    override fun initViewModel() {
        viewModel = getViewModel(AddMemberViewModel::class.java)
        setViewModel(viewModel)

        dataBinding.viewModel = viewModel
        dataBinding.event = AddMemberEvent()

        // Each list the view model posts replaces the grid adapter's data through init.
        viewModel.refresh.observe(this, Observer<Entity2720> {
            (dataBinding.rcListMember.adapter as AddMemberAdapter).init(it)
        })
        viewModel.isAdded.observe(this, Observer {
            // Only true closes the screen; the view model posts nothing on failure and only shows
            // a toast, so the user stays here to retry.
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

    }

    /**
     * Assigns the lateinit dataBinding that every other method dereferences; lifecycleOwner lets
     * the layout observe the view model's LiveData.
     */
    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        statusBarFormat = StatusBarFormat.IMAGE
    }

    inner class AddMemberEvent {
        /**
         * The view is matched by identity against the bound views, so one handler serves the back,
         * selected-items and confirm buttons.
         */
        fun onEvent(v: View) {
            if (v == dataBinding.back) {
                onBackPressed()
            } else if (v == dataBinding.alreadySelected) {

                showAlreadyPopup()
            } else if (v == dataBinding.ensure) {
                // The current selection from the grid adapter is sent as the members to add.
                viewModel.doEnsure((dataBinding.rcListMember.adapter as AddMemberAdapter).getSelected())
            }
        }
    }


    /**
     * A new popup and adapter are built on each call, so the list always reflects the selection at
     * the moment it opens.
     */
    private fun showAlreadyPopup() {
        val binding = PopupAlreadBinding.inflate(LayoutInflater.from(context))
        // Full width, height wrapping the list; the last argument makes the popup focusable so it
        // takes touches and can be dismissed.
        val mPopupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.white))
        binding.rcAlreadyIn.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcAlreadyIn.adapter = AddMemberSelectedAdapter(context, object : AddMemberSelectedAdapter.OnChecked {
            // Toggling a row in the popup writes back to the grid adapter by position, which keeps
            // both lists' selection in one place.
            override fun onchecked(position: Int, value: Boolean) {
                (dataBinding.rcListMember.adapter as AddMemberAdapter).setSelection(position, value)
            }
        })

        // Anchored directly below actionView with no offset; the data is filled in right after
        // showing.
        mPopupWindow.showAsDropDown(dataBinding.actionView, 0, 0)
        (binding.rcAlreadyIn.adapter as AddMemberSelectedAdapter).initData((dataBinding.rcListMember.adapter as AddMemberAdapter).getSelected())

    }


}
