/*
 * Base for the chat-page fragments: each gets the ChatViewModel, fetched when its view is created,
 * for shared requests and navigation.
 */
package com.renrador.luoyiwangluo.activities.chatPage.fragments

import android.os.Bundle
import android.view.View
import com.renrador.luoyiwangluo.activities.chatPage.ChatViewModel
import com.renrador.mvvm.BaseFragment

open class ChatBaseFragment : BaseFragment() {
    lateinit var activityViewModel: ChatViewModel
    /**
     * Subclasses must call super before using activityViewModel, because this lateinit field is
     * set only here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel = getViewModel(ChatViewModel::class.java)
    }
}
