/*
 * Holds a member-entry text and its tint colour as observable values.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom

import androidx.lifecycle.MutableLiveData

data class EnterMember(
    val text: MutableLiveData<String> = MutableLiveData(),
    val tintColor: MutableLiveData<Int> = MutableLiveData()
)
