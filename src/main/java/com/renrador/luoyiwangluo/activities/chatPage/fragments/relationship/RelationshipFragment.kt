/*
 * Shows the relationship list of the chat page: it binds a RecyclerView adapter, loads data
 * through the shared ChatViewModel and opens chats or other screens from item clicks. A load runs
 * when the view is created, on pull-to-refresh and whenever refreshRelationShip emits true. Each
 * result arrives through refresh: a non-null value fills the adapter, and null ends the refresh
 * spinner as failed.
 */
package com.renrador.luoyiwangluo.activities.chatPage.fragments.relationship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.chatPage.fragments.ChatBaseFragment
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.luoyiwangluo.databinding.FragmentRelationshipBinding
import com.renrador.luoyiwangluo.tools.adapter.RelationShipAdapter
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class RelationshipFragment : ChatBaseFragment() {

    private lateinit var viewModel: RelationshipViewModel
    private lateinit var dataBinding: FragmentRelationshipBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentRelationshipBinding.inflate(inflater)
            .apply {
                // Ties the binding to the view lifecycle, so layout bindings stop following
                // LiveData once the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
            }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run first, because it assigns activityViewModel, which is used below.
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(RelationshipViewModel::class.java)

        dataBinding.rcList.layoutManager = LinearLayoutManager(context!!)
        dataBinding.rcList.adapter =
            RelationShipAdapter(context!!, object : RelationShipAdapter.OnItemClick {
                override fun onItemClick(data: RelationShipAdapter.ListData) {
                    // memberType 1 or 4 opens a group chat, 2 opens a one-to-one chat from a class
                    // group item, and any other value opens one from a parent item. These casts
                    // throw if the item's data type does not match its memberType.
                    when (data.memberType) {
                        1, 4 -> {
                            val x = data.data as Entity2911.ClassGroupListItem
                            // The target screen receives the ChatInfo as a JSON string under the
                            // "info" key.
                            activityViewModel.changeActivity(ACTIVITIES.ChatMessage.activity, Bundle().apply {
                                putString(
                                    "info",
                                    GsonBuilder().create().toJson(
                                        ChatInfo().apply {
                                            // group conversation
                                            type = 2
                                            topChat = false
                                            chatName = x.name
                                            id = x.IMID
                                        }
                                    )
                                )
                            })
                        }
                        else -> {
                            activityViewModel.changeActivity(ACTIVITIES.ChatMessage.activity, Bundle().apply {
                                putString(
                                    "info",
                                    GsonBuilder().create().toJson(
                                        ChatInfo().apply {
                                            // one-to-one conversation
                                            type = 1
                                            topChat = false
                                            // Example: memberType 2 reads the name and IMID from
                                            // ClassGroupListItem, while memberType 3 reads them
                                            // from ParentListItem.
                                            chatName = if (data.memberType == 2)
                                                (data.data as Entity2911.ClassGroupListItem).name
                                            else
                                                (data.data as Entity2911.ParentListItem).name

                                            id = if (data.memberType == 2)
                                                (data.data as Entity2911.ClassGroupListItem).IMID
                                            else
                                                (data.data as Entity2911.ParentListItem).IMID
                                        }
                                    )
                                )
                            })
                        }
                    }
                }

                override fun onUnReadClicked() {
                    // Launched with refreshRequest so the unread list's result can be recognised
                    // when it returns.
                    activityViewModel.changeActivity(
                        ACTIVITIES.ChatUnCheckList.activity,
                        baseActivityRequestCode = activityViewModel.refreshRequest
                    )
                }

                override fun onParentMoreClicked(data: RelationShipAdapter.ListData) {
                    activityViewModel.changeActivity(ACTIVITIES.BindStudent.activity, Bundle().apply {
                        // The parent's IMID is sent under the "tel" key.
                        putString("tel", (data.data as Entity2911.ParentListItem).IMID)
                    })
                }

            })

        // Registered before the first getRelationship call below, so the initial result already
        // has a listener.
        activityViewModel.refresh.observe(viewLifecycleOwner, Observer {
            it?.let { data ->
                if (dataBinding.srRefresh.isRefreshing)
                    dataBinding.srRefresh.finishRefresh(true)
                (dataBinding.rcList.adapter as RelationShipAdapter).initData(data)
            } ?: apply {
                // Reached when refresh posts null, meaning the request failed: the spinner stops
                // as failed and the list keeps its old data.
                if (dataBinding.srRefresh.isRefreshing)
                    dataBinding.srRefresh.finishRefresh(false)
            }
        })

        // Initial load, run each time the view is created.
        activityViewModel.getRelationship()

        dataBinding.srRefresh.setOnRefreshListener { activityViewModel.getRelationship() }

        // Only true triggers a reload; false or null is ignored.
        activityViewModel.refreshRelationShip.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                activityViewModel.getRelationship()
            }
        })
    }

}
