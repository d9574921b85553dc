/*
 * Shows a class's leave requests as a paged, pull-to-refresh list and gives each row the actions
 * the current role may take. Data flows from the view model's LiveData into LeaveAdapter.items:
 * listOfLeave fills pages, status patches or removes the row at refreshPosition, and moreOne tops
 * the list up after a removal. Each row action goes through confirm() and calls the view model
 * with the row's adapter position and its request. The paging state is viewModel.currentPager,
 * which must be set before getLeaveList() runs, because the list observer reads it to decide
 * between replacing and appending.
 */
package com.renrador.luoyiwangluo.activities.classesIn.fragments.leave

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.classesIn.fragments.ClassBaseFragment
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.dataBeans.Entity2003
import com.renrador.luoyiwangluo.databinding.FragmentLeaveBinding
import com.renrador.luoyiwangluo.tools.adapter.SimpleImageAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction

/**
 * The leave tab of a class: a student sees the own requests (2003) and may change or delete one
 * still waiting; a teacher sees all requests of the class (2504) and approves, refuses or closes
 * them (2505), or deletes a finished one (2021).
 * Status: 0 waiting, 1 approved, -1 refused, 2 closed (销假).
 */
class LeaveFragment : ClassBaseFragment() {
    /**
     * Set in onCreateView. onViewCreated, the observers and the adapter all read it afterwards.
     */
    private lateinit var dataBinding: FragmentLeaveBinding
    /**
     * Set in onViewCreated before any observer or click listener can touch it.
     */
    private lateinit var viewModel: LeaveViewModel
    /**
     * Read again on every bind, so the rows follow the current user. With no current user it is
     * false, and the teacher actions are shown.
     */
    private val isStudent: Boolean
        get() = AppHolder.getCurrentUser()?.roleType == 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentLeaveBinding.inflate(inflater)
        // Binds the layout's LiveData to the view's lifecycle, so updates stop once the view is
        // destroyed, even if the fragment lives on.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(LeaveViewModel::class.java)
        dataBinding.viewModel = viewModel
        // With no class info in the activity's view model, the id sent is Long.MAX_VALUE.
        viewModel.classId = activityViewModel.classInfo?.id ?: Long.MAX_VALUE

        dataBinding.rcLeave.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        dataBinding.rcLeave.adapter = LeaveAdapter()

        viewModel.listOfLeave.observe(viewLifecycleOwner, Observer {
            val adapter = dataBinding.rcLeave.adapter as LeaveAdapter
            // Page 1 replaces the rows, later pages append.
            if (viewModel.currentPager == 1) adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
            // The empty notice is raised only when no row at all remains. For example, page 1
            // returning nothing shows it, but an empty page 3 after twenty rows does not.
            if (adapter.items.isEmpty()) {
                viewModel.noneText.postValue("没有请假记录")
                viewModel.showNone.postValue(com.renrador.luoyiwangluo.tools.DataBinding.Visible.Visible)
            }
        })
        // Ends whichever of refresh or load-more is running. Only true counts as success; false or
        // null ends it as failed.
        viewModel.loadRefresh.observe(viewLifecycleOwner, Observer {
            if (dataBinding.srRefresh.isRefreshing) dataBinding.srRefresh.finishRefresh(it == true)
            if (dataBinding.srRefresh.isLoading) dataBinding.srRefresh.finishLoadMore(it == true)
        })
        viewModel.error.observe(viewLifecycleOwner, Observer {
            activityViewModel.showToast(it)
        })
        viewModel.status.observe(viewLifecycleOwner, Observer {
            val adapter = dataBinding.rcLeave.adapter as LeaveAdapter
            val position = viewModel.refreshPosition
            // A position outside the current rows is ignored, for example when the list was
            // reloaded before the answer came back.
            if (position !in adapter.items.indices) return@Observer
            if (it == -101) {
                // A deleted row is removed, and one more row is fetched so the pages stay whole.
                adapter.items.removeAt(position)
                adapter.notifyItemRemoved(position)
                // Passes the number of rows left. For example, deleting one of 20 rows asks with
                // 19, and the reply arrives through moreOne.
                viewModel.getMoreOne(adapter.items.size)
            } else {
                // Any other value is the request's new status. For example, 1 after approval
                // rebinds the row with the approved icon and, for a teacher, the 销假 action.
                adapter.items[position].status = it
                adapter.notifyItemChanged(position)
            }
        })
        // A row whose id is already listed is skipped, so topping up after a delete cannot show
        // the same request twice.
        viewModel.moreOne.observe(viewLifecycleOwner, Observer {
            val adapter = dataBinding.rcLeave.adapter as LeaveAdapter
            it.forEach { item ->
                if (adapter.items.none { old -> old.id == item.id }) adapter.items.add(item)
            }
            adapter.notifyDataSetChanged()
        })

        // Pulling down restarts from page 1 through initData, which clears the rows when the first
        // page arrives.
        dataBinding.srRefresh.setOnRefreshListener { initData() }
        dataBinding.srRefresh.setEnableLoadMore(true)
        dataBinding.srRefresh.setOnLoadMoreListener {
            // The page is raised before the fetch, so the list observer sees a page other than 1
            // and appends.
            viewModel.currentPager++
            viewModel.getLeaveList()
        }
        initData()
    }

    private fun initData() {
        // Must come before the fetch: the list observer checks currentPager == 1 to clear the old
        // rows.
        viewModel.currentPager = 1
        viewModel.getLeaveList()
    }

    /**
     * Runs action only for the positive button (1). The positive button carries the same word as
     * the title, for example 删除.
     */
    private fun confirm(title: String, message: String, action: () -> Unit) {
        activityViewModel.showDialog(DialogType.TWO, title, message, OnAction {
            if (it == 1) action()
        }, positive = title)
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The rows of item_leave_list, with the actions the current role may take on each request.
     */
    inner class LeaveAdapter : RecyclerView.Adapter<VH>() {
        /**
         * Changed directly by the fragment's observers, which also send the notify calls. The
         * adapter never notifies on its own.
         */
        val items = ArrayList<Entity2003.LeaveListBean>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
            VH(LayoutInflater.from(context).inflate(R.layout.item_leave_list, parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: VH, position: Int) {
            val data = items[position]
            val itemView = holder.itemView
            Glide.with(itemView).load(data.leaveUser?.photoUrl).into(itemView.findViewById<AppCompatImageView>(R.id.img_icon))
            itemView.findViewById<AppCompatTextView>(R.id.name).text = data.leaveUser?.name
            itemView.findViewById<AppCompatTextView>(R.id.reason).text =
                "${data.startDate} - ${data.endDate}\n${data.reason}"
            itemView.findViewById<AppCompatImageView>(R.id.leave_status).setImageResource(
                when (data.status) {
                    0 -> R.drawable.leave_unaudit
                    1 -> R.drawable.leave_approval
                    -1 -> R.drawable.leave_refused
                    else -> R.drawable.leave_complete
                }
            )

            // A request without resources gives an empty list, so the grid shows no pictures.
            val urls = ArrayList(data.userResourceList?.map { it.photoUrl } ?: listOf())
            val images = itemView.findViewById<RecyclerView>(R.id.rc_img)
            // A fresh three-column grid and adapter are set on every bind, so a recycled row never
            // keeps the previous request's pictures.
            images.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
            images.adapter = SimpleImageAdapter(requireContext(), object : SimpleImageAdapter.OnImageClicked {
                override fun onImageClicked(position: Int, list: ArrayList<String>, view: View) {
                    // Each url becomes a one-page resource with the url as both cover and
                    // resource, so the activity's viewer can open it at the tapped position.
                    activityViewModel.showImage(position, ArrayList(list.map { url ->
                        Entity1921.AppResourceListItem().apply {
                            coverUrl = url
                            resourceUrl = url
                            fileSize = 0
                            pageNo = 1
                            type = 1
                        }
                    }), view)
                }
            }).apply { showData.addAll(urls) }

            val first = itemView.findViewById<AppCompatTextView>(R.id.approval)
            val second = itemView.findViewById<AppCompatTextView>(R.id.refuse)
            val third = itemView.findViewById<AppCompatTextView>(R.id.rolling_off)
            // All three buttons are hidden first because rows are recycled. Without this, a row
            // could keep buttons from the request it showed before.
            first.visibility = View.GONE
            second.visibility = View.GONE
            third.visibility = View.GONE
            if (isStudent) {
                // A request still waiting may be changed or withdrawn by its author.
                if (data.status == 0) {
                    first.visibility = View.VISIBLE
                    first.text = "修改"
                    first.setOnClickListener {
                        // adapterPosition is read at click time, not bind time, so it still points
                        // at the right row after rows above it were removed. The request goes to
                        // the modify screen as Gson JSON under "bean", with the class id and
                        // masterId as teacherId.
                        viewModel.onModify(holder.adapterPosition, data)
                        activityViewModel.changeActivity(ACTIVITIES.AskForLiveModify.activity, Bundle().apply {
                            putString("bean", GsonBuilder().create().toJson(data))
                            putLong("classId", viewModel.classId)
                            putLong("teacherId", activityViewModel.masterId)
                        })
                    }
                    second.visibility = View.VISIBLE
                    second.text = "删除"
                    second.setOnClickListener {
                        confirm("删除", "是否删除该请假？") { viewModel.delete(holder.adapterPosition, data) }
                    }
                }
            } else {
                // Teacher actions by status: 0 gets agree and refuse, 1 gets 销假 on the third
                // button, and every other status (refused, closed) gets delete.
                when (data.status) {
                    0 -> {
                        first.visibility = View.VISIBLE
                        first.text = "同意"
                        first.setOnClickListener {
                            // A missing name leaves an empty gap in the question instead of the
                            // text null.
                            confirm("同意", "是否同意${data.leaveUser?.name ?: ""}的请假？") {
                                viewModel.approval(holder.adapterPosition, data)
                            }
                        }
                        second.visibility = View.VISIBLE
                        second.text = "拒绝"
                        second.setOnClickListener {
                            confirm("拒绝", "是否拒绝${data.leaveUser?.name ?: ""}的请假？") {
                                viewModel.refuse(holder.adapterPosition, data)
                            }
                        }
                    }
                    1 -> {
                        third.visibility = View.VISIBLE
                        third.text = "销假"
                        third.setOnClickListener {
                            confirm("销假", "是否为${data.leaveUser?.name ?: ""}销假？") {
                                viewModel.rollingOff(holder.adapterPosition, data)
                            }
                        }
                    }
                    else -> {
                        second.visibility = View.VISIBLE
                        second.text = "删除"
                        second.setOnClickListener {
                            confirm("删除", "是否删除该请假？") { viewModel.delete(holder.adapterPosition, data) }
                        }
                    }
                }
            }
        }
    }
}
