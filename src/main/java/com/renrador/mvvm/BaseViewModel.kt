package com.renrador.mvvm

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate

/**
 * Turns UI requests into Event objects and publishes them on event for the view layer to act on.
 */
abstract class BaseViewModel : ViewModel(), OnEvent {

    // event 事件，用于跳转、弹窗与提示
    val event = SingleMutableLiveDate<Event>()

    fun showToast(msg: String) = "".let {
        // Any loading dialog is hidden before the toast is sent.
        dismissLoading()
        onEvent(Event(EventType.Toast, Bundle().also { it.putString("message", msg) }))
    }

    /**
     * requestCode defaults to Int.MAX_VALUE; arguments may be null and is stored as is.
     */
    fun changeActivity(activity: Class<*>, arguments: Bundle? = null, isFinish: Boolean = false, requestCode: Int = Int.MAX_VALUE) = "".let {
        onEvent(Event(EventType.Activity, Bundle().also {
            it.putInt("requestCode", requestCode)
            it.putBundle("arguments", arguments)
            it.putBoolean("isFinish", isFinish)
        }, activity))
    }

    fun showDialog(
        type: DialogType, title: String, message: String, action: OnAction? = null, input: OnInput? = null,
        cancelAble: Boolean = false, showBackAlpha: Boolean = true, userInput: Boolean = false,
        positive: String = "确定", negative: String = "取消", neutral: String = "取消"
    ) = "".let {
        // action and input travel on the Event itself; the Bundle carries only plain values.
        onEvent(
            Event(EventType.Dialog, Bundle().also {
                // Stored as an ordinal, so reordering DialogType changes what receivers decode.
                it.putInt("dialogType", type.ordinal)
                it.putBoolean("canCancel", cancelAble)
                it.putBoolean("showBackground", showBackAlpha)
                it.putString("title", title)
                it.putString("message", message)
                it.putString("positive", positive)
                it.putString("negative", negative)
                it.putString("neutral", neutral)
                it.putBoolean("useInput", userInput)
            }, action = action, input = input)
        )
    }

    /**
     * 两个按钮的对话框，结果以Prompt返回
     */
    fun showDialog(type: DialogType, operate: (Prompt) -> Any?, title: String, msg: String, confirmBtn: String, cancelBtn: String) =
        showDialog(type, title, msg, OnAction { operate(if (it == 1) Prompt.Confirm else Prompt.Cancel) }, positive = confirmBtn, negative = cancelBtn)

    //对话框点击后已自行关闭
    fun dismissPrompt() = Unit

    fun showLoading() = "".let {
        onEvent(Event(EventType.Loading))
    }

    fun dismissLoading() = "".let {
        onEvent(Event(EventType.DismissDialog))
    }

    fun finishThis() = "".let {
        onEvent(Event(EventType.Finish))
    }

    override fun onEvent(ev: Event) {
        // postValue allows calls off the main thread; several posts before the main thread runs
        // collapse into the last one.
        event.postValue(ev)
    }

}
