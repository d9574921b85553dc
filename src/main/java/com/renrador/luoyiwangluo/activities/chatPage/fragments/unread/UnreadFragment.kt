package com.renrador.luoyiwangluo.activities.chatPage.fragments.unread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.renrador.luoyiwangluo.activities.chatPage.fragments.ChatBaseFragment
import com.renrador.luoyiwangluo.databinding.FragmentUnreadBinding

/**
 * 聊天页的未读标签，布局 fragment_unread
 */
class UnreadFragment : ChatBaseFragment() {

    private lateinit var dataBinding: FragmentUnreadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = FragmentUnreadBinding.inflate(inflater)
            .apply { lifecycleOwner = viewLifecycleOwner }
        return dataBinding.root
    }
}
