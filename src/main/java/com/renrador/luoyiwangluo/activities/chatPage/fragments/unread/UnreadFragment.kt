/*
 * onViewCreated sets up the list with ConversationAdapter and loads the conversations through the
 * IM SDK's conversation manager. Each emission of activityViewModel.refreshNotice loads them
 * again. A tapped conversation becomes a ChatInfo, which is sent as JSON to ChatMessage with
 * noticeRequest as the request code.
 */
package com.renrador.luoyiwangluo.activities.chatPage.fragments.unread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.chatPage.fragments.ChatBaseFragment
import com.renrador.luoyiwangluo.databinding.FragmentUnreadBinding
import com.renrador.luoyiwangluo.tools.adapter.ConversationAdapter
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 聊天页的未读标签，布局 fragment_unread：IM的会话列表，点击进入会话
 */
class UnreadFragment : ChatBaseFragment() {

    private lateinit var dataBinding: FragmentUnreadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding to viewLifecycleOwner ties the bound LiveData to the view rather than to the
        // fragment.
        dataBinding = FragmentUnreadBinding.inflate(inflater)
            .apply { lifecycleOwner = viewLifecycleOwner }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.rc_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = ConversationAdapter(requireContext(), object : ConversationAdapter.OnItemClick {
            override fun onItemClick(data: V2TIMConversation) {
                // 与联系人标签相同：ChatInfo以JSON放在"info"中；返回时刷新会话列表
                activityViewModel.changeActivity(ACTIVITIES.ChatMessage.activity, Bundle().apply {
                    putString("info", GsonBuilder().create().toJson(ChatInfo().apply {
                        // Group conversations are addressed by groupID, and all others by userID.
                        type = data.type
                        topChat = false
                        chatName = data.showName
                        id = if (data.type == V2TIMConversation.V2TIM_GROUP) data.groupID else data.userID
                    }))
                }, requestCode = activityViewModel.noticeRequest)
            }
        })
        // The observer lives only as long as the view. If refreshNotice already holds a value, the
        // observer also fires once when it starts, in addition to the direct call below.
        activityViewModel.refreshNotice.observe(viewLifecycleOwner, Observer { getConversations() })
        getConversations()
    }

    private fun getConversations() {
        // Starts at sequence 0 and asks for at most 100 conversations; no further page is
        // requested.
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) {
                // The answer can arrive after the view is destroyed, and returning here avoids
                // requireView, which would then throw.
                if (view == null) return
                (requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as ConversationAdapter).initData(t.conversationList)
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }
}
