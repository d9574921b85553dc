/*
 * Holds the comment input bar's state as LiveData and an Action callback the bar's clicks go to.
 * Setting type switches input mode: 1 shows the emoji icon and hides the emoji list. Any other
 * value shows the keyboard icon and the emoji list.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.renrador.luoyiwangluo.R

class InputData(
    val inputText: MutableLiveData<String> = MutableLiveData(),
    val canSend: MutableLiveData<Boolean> = MutableLiveData(),
    val showEmojiList: MutableLiveData<Boolean> = MutableLiveData(),
    val faceSrc: MutableLiveData<Int> = MutableLiveData(),
) {

    interface Action {
        fun onEmoji(view: View)
        fun onNeedEmoji(view: View)
        fun onSend(view: View)
        fun onBottomClick(view: View)
    }

    var action: Action? = null

    /**
     * The initial 1 goes straight to the backing field without running the setter, so faceSrc and
     * showEmojiList stay empty until type is first assigned.
     */
    var type : Int = 1
        set(value) {
            field = value
            if(field == 1){
                faceSrc.postValue(R.drawable.emoji_icon)
                showEmojiList.postValue(false)
            }else{
                faceSrc.postValue(R.drawable.keyboard_icon)
                showEmojiList.postValue(true)
            }
        }
}
