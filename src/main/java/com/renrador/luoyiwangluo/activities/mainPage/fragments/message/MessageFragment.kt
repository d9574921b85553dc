/*
 * Shows the chat page's conversation list inside the main page's message tab. It supplies a bare
 * container view and forwards the chat view model's events to the main page's view model. It
 * places a RelationshipFragment in that container.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.chatPage.ChatViewModel
import com.renrador.luoyiwangluo.activities.chatPage.fragments.relationship.RelationshipFragment
import com.renrador.luoyiwangluo.activities.mainPage.fragments.BaseMainFragment

// 消息：聊天页的会话列表放在主页的底部tab里
class MessageFragment : BaseMainFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(requireContext()).apply { id = R.id.container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // RelationshipFragment talks to ChatViewModel, which no ChatActivity serves here: its
        // events (open a chat, toasts) are handed to the main page's view model.
        getViewModel(ChatViewModel::class.java).event.observe(viewLifecycleOwner, Observer {
            activityViewModel.onEvent(it)
        })
        // After recreation the child fragment manager restores the child itself, so adding it
        // again would stack a second list.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, RelationshipFragment())
                .commit()
        }
    }
}
