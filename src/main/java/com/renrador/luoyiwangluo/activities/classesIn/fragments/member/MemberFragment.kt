/*
 * Shows a class's member list in a pull-to-refresh list and lets the member list adapter route
 * per-row actions back here. Row actions are muting, removal, promoting to head teacher, handling
 * join requests and muting everyone. Each action opens a bubble or dialog, shows a loading
 * indicator and calls a method on MemberListViewModel. Results come back through LiveData
 * observers registered in onViewCreated, which dismiss loading and either reload the whole list
 * through initView or update one row. Class identity and permissions come from the shared
 * activityViewModel.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.member

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.renrador.luoyiwangluo.activities.classesIn.fragments.ClassBaseFragment
import com.renrador.luoyiwangluo.activities.classesIn.fragments.Fragments
import com.renrador.luoyiwangluo.dataBeans.Entity2719
import com.renrador.luoyiwangluo.databinding.BubbleInputMemberBinding
import com.renrador.luoyiwangluo.databinding.DialogCheckOutBinding
import com.renrador.luoyiwangluo.databinding.FragmentMemberBinding
import com.renrador.luoyiwangluo.tools.adapter.MemberListAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.xujiaji.happybubble.BubbleDialog

class MemberFragment : ClassBaseFragment() {
    /**
     * Assigned in onViewCreated, so the bubble and dialog handlers must not run before the view
     * exists.
     */
    private lateinit var viewModel: MemberListViewModel
    private lateinit var dataBinding: FragmentMemberBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root is returned for the fragment to attach.
        dataBinding = FragmentMemberBinding.inflate(inflater)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(MemberListViewModel::class.java)
        dataBinding.viewModel = viewModel
        dataBinding.srRefresh.setOnRefreshListener { initView() }
        dataBinding.srRefresh.setEnableLoadMore(false)
        dataBinding.rcListUser.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        // Elvis binds tighter than ||, so rows get management controls when (ifMaster ?: false) ||
        // isManager holds; for example, a null classInfo with isManager true still enables them.
        dataBinding.rcListUser.adapter = MemberListAdapter(
            context!!,
            activityViewModel.classInfo?.ifMaster
                ?: false || activityViewModel.isManager, object : MemberListAdapter.OnClick {
                override fun onCheckOut(data: Entity2719.MemberBean) {
                    showCheckOutDialog(data)
                }

                override fun onMoreTeacher(view: View, data: Entity2719.MemberBean, position: Int) {
                    showTeacherBubble(view, data, position)
                }

                override fun onMoreStudent(view: View, data: Entity2719.MemberBean, position: Int) {
                    showStudentBubble(view, data, position)
                }

                override fun silenceAll(isSilence: Boolean) {
                    // Both branches differ only in their texts; the confirmed action passes
                    // isSilence unchanged, so true mutes and false unmutes.
                    if (isSilence) {
                        activityViewModel.showDialog(
                            DialogType.TWO,
                            "禁言",
                            "是否对全体学生进行禁言？",
                            action = object : OnAction {
                                override fun onAction(type: Int) {
                                    // Type 1 is treated as the confirming button; any other type
                                    // leaves the state untouched.
                                    if (type == 1) {
                                        showLoading()
                                        viewModel.silent(activityViewModel.classInfo?.id ?: 0L,
                                            isSilence)
                                    }
                                }

                            }, confirmText = "全体禁言"
                        )
                    } else {
                        activityViewModel.showDialog(
                            DialogType.TWO,
                            "解除禁言",
                            "是否对所有学生解除禁言？",
                            action = object : OnAction {
                                override fun onAction(type: Int) {
                                    if (type == 1) {
                                        showLoading()
                                        viewModel.silent(activityViewModel.classInfo?.id ?: 0L,
                                            isSilence)
                                    }
                                }

                            }, confirmText = "解除禁言"
                        )
                    }
                }
            })
        // LiveData replays its current value to a new observer, so a leftover MEMBER would reopen
        // the input bubble as soon as the fragment is recreated; resetting to null makes the
        // observer below see nothing to act on.
        if (activityViewModel.btnManager.value == Fragments.MEMBER) {
            activityViewModel.btnManager.value = null
        }
        // Only a fresh MEMBER value posts showInputBubble; values for other fragments are ignored
        // here.
        activityViewModel.btnManager.observe(viewLifecycleOwner) {
            if (it == Fragments.MEMBER) {
                activityViewModel.showInputBubble.postValue(true)
            }
        }
        // A non-null value is the new member list; null is treated as a failed load. Either way, a
        // pull-to-refresh in progress is closed with the matching success flag.
        viewModel.refresh.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it != null) {
                if (dataBinding.srRefresh.isRefreshing) {
                    dataBinding.srRefresh.finishRefresh(true)
                }
                (dataBinding.rcListUser.adapter as MemberListAdapter).init(it)
            } else {
                if (dataBinding.srRefresh.isRefreshing) {
                    dataBinding.srRefresh.finishRefresh(false)
                }
            }
        }
        // Set after an operation that changes membership; true triggers a full reload, which shows
        // loading again right after this dismissal.
        viewModel.needRefresh.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it == true) {
                initView()
            }
        }
        // Same reload path, triggered from the activity-level flag so other screens can ask this
        // list to refresh.
        activityViewModel.memberRefreshNeed.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it == true) {
                initView()
            }
        }
        // Carries an adapter position; null and -1 mean no row to update, so only the loading
        // indicator is cleared.
        viewModel.needRefreshItem.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it != null && it != -1) {
                (dataBinding.rcListUser.adapter as MemberListAdapter).silent(it)
            }
        }
        initView()
    }

    /**
     * The bubble's first button toggles muting. With shutUp == 1 it reads as unmute and sends 0;
     * otherwise it sends 1. The position is passed along so a single row can be updated later.
     */
    internal fun showStudentBubble(clickedView: View, data: Entity2719.MemberBean, position: Int) {
        val view = BubbleInputMemberBinding.inflate(LayoutInflater.from(context))
        val dialog = BubbleDialog(context).softShowUp()
            .addContentView(view.root)
            .setClickedView(clickedView)
            .setTransParentBackground()
            .setOffsetY(-32)
            .setPosition(BubbleDialog.Position.BOTTOM)
        if (data.shutUp == 1)
            view.addTeacher.text = "解除禁言"
        else
            view.addTeacher.text = "禁言"
        view.addStudent.text = "移出班级"

        // The bubble is dismissed before loading is shown, so only the loading indicator remains
        // while the request runs.
        view.addTeacher.setOnClickListener {
            dialog.dismiss()
            showLoading()
            viewModel.shutUp(position, data.id, if (data.shutUp == 1) 0 else 1)
        }
        // Removal goes through a confirmation dialog; nothing is sent unless the user confirms
        // with type 1.
        view.addStudent.setOnClickListener {
            dialog.dismiss()
            activityViewModel.showDialog(DialogType.TWO, "移除班级", "是否确认将该成员移出班级？",
                action = object : OnAction {
                    override fun onAction(type: Int) {
                        if (type == 1) {
                            showLoading()
                            viewModel.kickOut(data.id, -2)
                        }
                    }
                })
        }
        dialog.show()
    }

    /**
     * Shares the bubble layout with showStudentBubble, but here the first button promotes the
     * member and the second removes them after confirmation.
     */
    internal fun showTeacherBubble(clickedView: View, data: Entity2719.MemberBean, position: Int) {
        val view = BubbleInputMemberBinding.inflate(LayoutInflater.from(context))
        val dialog = BubbleDialog(context).softShowUp()
            .addContentView(view.root)
            .setClickedView(clickedView)
            .setTransParentBackground()
            .setOffsetY(-32)
            .setPosition(BubbleDialog.Position.BOTTOM)
        view.addTeacher.text = "设为班主任"
        view.addStudent.text = "移出班级"

        view.addTeacher.setOnClickListener {
            dialog.dismiss()
            showLoading()
            viewModel.setAsMaster(data.id, 1)
        }
        view.addStudent.setOnClickListener {
            // The confirmation dialog is opened first and the bubble is dismissed afterwards; the
            // request is still sent only on type 1.
            activityViewModel.showDialog(DialogType.TWO,
                "移出班级",
                "是否确认将该成员移出班级？",
                action = object : OnAction {
                    override fun onAction(type: Int) {
                        if (type == 1) {
                            showLoading()
                            viewModel.kickOut(data.id, -2)
                        }
                    }

                })
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shared by the initial load, the pull-to-refresh and both reload flags. The loading indicator
     * it shows is cleared by the refresh observer. A missing classInfo falls back to
     * Long.MAX_VALUE as the id.
     */
    private fun initView() {
        showLoading()
        viewModel.getMemberList(activityViewModel.classInfo?.id ?: Long.MAX_VALUE)
    }


    /**
     * Shows a join request with photo, name and message. Refuse and accept each close the dialog,
     * show loading and send the member id. Loading stays visible until one of the observers in
     * onViewCreated fires.
     */
    internal fun showCheckOutDialog(data: Entity2719.MemberBean) {
        val binding = DialogCheckOutBinding.inflate(LayoutInflater.from(context!!))
        Glide.with(context!!).load(data.photoUrl).into(binding.imgIcon)
        binding.name.text = data.userName
        binding.message.text = "进班申请：" + data.content
        val builder = AlertDialog.Builder(context!!).setView(binding.root).setCancelable(true)
        val dialog = builder.create()
        binding.refuse.setOnClickListener {
            dialog.dismiss()
            showLoading()
            viewModel.refuseInterClass(data.id, -1)
        }
        binding.accept.setOnClickListener {
            dialog.dismiss()
            showLoading()
            viewModel.acceptInterClass(status = 1, relationId = data.id, opType = 1)
        }
        dialog.show()
    }
}
