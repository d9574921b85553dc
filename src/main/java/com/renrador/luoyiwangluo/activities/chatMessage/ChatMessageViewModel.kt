/*
 * Empty BaseViewModel subclass that adds no state or behaviour of its own.
 */
package com.renrador.luoyiwangluo.activities.chatMessage

import com.renrador.mvvm.BaseViewModel

class ChatMessageViewModel : BaseViewModel() {

}
