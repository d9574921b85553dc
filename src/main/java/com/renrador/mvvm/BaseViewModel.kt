/*
 * Lets view models ask for toasts, screen changes, dialogs, loading indicators and finishing
 * without touching views. Each helper packs its arguments into an Event with a type and usually a
 * Bundle, then passes it to onEvent, which publishes it on the event LiveData for an observing
 * screen to act on. Several helpers take alias parameters, and a non-null alias overrides the main
 * parameter.
 */
package com.renrador.mvvm

import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.renrador.mvvm.tools.SingleMutableLiveDate

abstract class BaseViewModel : ViewModel(), OnEvent {

    // event 事件，用于跳转、弹窗与提示
    val event = SingleMutableLiveDate<Event>()

    fun showToast(msg: String?) = "".let {
        dismissLoading()
        onEvent(Event(EventType.Toast, Bundle().also { it.putString("message", msg) }))
    }

    fun changeActivity(activity: Class<*>, arguments: Bundle? = null, isFinish: Boolean = false, requestCode: Int = Int.MAX_VALUE,
        // 调用处使用的其他参数名：bundle同arguments，finish同isFinish，其余同requestCode
        bundle: Bundle? = null, finish: Boolean? = null, forResult: Int? = null, resultActivity: Int? = null,
        searchSelf: Int? = null, baseActivityRequestCode: Int? = null
    ) = "".let {
        val arguments = bundle ?: arguments
        val isFinish = finish ?: isFinish
        // The first non-null alias in this order wins; for example, forResult = null and
        // searchSelf = 7 sends 7, and with no alias the requestCode default of Int.MAX_VALUE is
        // sent.
        val requestCode = forResult ?: resultActivity ?: searchSelf ?: baseActivityRequestCode ?: requestCode
        onEvent(Event(EventType.Activity, Bundle().also {
            it.putInt("requestCode", requestCode)
            it.putBundle("arguments", arguments)
            it.putBoolean("isFinish", isFinish)
        }, activity))
    }

    /**
     * The dialog type is stored by its ordinal, so reordering the DialogType constants changes the
     * number sent, and the callbacks travel on the Event itself while the Bundle holds only texts
     * and flags.
     */
    fun showDialog(
        type: DialogType, title: String, message: String = "", action: OnAction? = null, input: OnInput? = null,
        cancelAble: Boolean = false, showBackAlpha: Boolean = true, userInput: Boolean = false,
        positive: String? = "确定", negative: String? = "取消", neutral: String? = "取消",
        // 调用处使用的其他参数名：content、msg同message；onAction、intent、callBack同action；onInput同input；
        // hasInput同userInput；cancelable同cancelAble；下面一组同positive，再下一组同negative
        content: String? = null, msg: String? = null, onAction: OnAction? = null, intent: OnAction? = null,
        onInput: OnInput? = null, hasInput: Boolean? = null, cancelable: Boolean? = null,
        positiveText: String? = null, confirmText: String? = null, rightText: String? = null, ok: String? = null,
        posText: String? = null, ensureText: String? = null, configText: String? = null, positiveHint: String? = null,
        doneText: String? = null, btnYes: String? = null, positiveButtonText: String? = null, confirm: String? = null,
        yesText: String? = null, actionFirstName: String? = null, going: String? = null, okStr: String? = null,
        rightButtonString: String? = null, changeButtonTitle: String? = null, doButtonText: String? = null,
        sureText: String? = null, confirmStr: String? = null, affirmative: String? = null, btn2: String? = null,
        confirmButton: String? = null, txvRightText: String? = null,
        negativeText: String? = null, cancelText: String? = null, leftText: String? = null, txvLeftText: String? = null,
        leftButtonString: String? = null, cancel: String? = null, negativeContent: String? = null, cancelToDo: String? = null,
        not: String? = null, cancelButton: String? = null, cancelStr: String? = null, left: String? = null,
        actionSecondName: String? = null,
        callBack: OnAction? = null
    ) = "".let {
        val message = content ?: msg ?: message
        val action = onAction ?: intent ?: callBack ?: action
        val input = onInput ?: input
        val userInput = hasInput ?: userInput
        val cancelAble = cancelable ?: cancelAble
        // Scans the positive aliases in the listed order and takes the first non-null one; only
        // when all are null does positive (default 确定) apply, so ok = "Yes" beats positive = "OK".
        val positive = listOf(positiveText, confirmText, rightText, ok, posText, ensureText, configText, positiveHint,
            doneText, btnYes, positiveButtonText, confirm, yesText, actionFirstName, going, okStr, rightButtonString,
            changeButtonTitle, doButtonText, sureText, confirmStr, affirmative, btn2, confirmButton, txvRightText)
            .firstOrNull { it != null } ?: positive
        // The negative text follows the same rule, while neutral has no aliases and is sent as
        // given.
        val negative = listOf(negativeText, cancelText, leftText, txvLeftText, leftButtonString, cancel, negativeContent,
            cancelToDo, not, cancelButton, cancelStr, left, actionSecondName).firstOrNull { it != null } ?: negative
        onEvent(
            Event(EventType.Dialog, Bundle().also {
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
        showDialog(type, title, msg, OnAction {
            // A LiveData that the choice returns is its request: observed until it answers, so that it is sent.
            (operate(if (it == 1) Prompt.Confirm else Prompt.Cancel) as? LiveData<*>)?.let { request ->
                request.observeForever(object : Observer<Any?> {
                    // observeForever has no lifecycle owner to detach it, so this self-removal on
                    // the first value ends the observation; any button code other than 1 reaches
                    // operate as Cancel.
                    override fun onChanged(t: Any?) = request.removeObserver(this)
                })
            }
        }, positive = confirmBtn, negative = cancelBtn)

    //对话框点击后已自行关闭
    fun dismissPrompt() = Unit

    /**
     * Loading and DismissDialog carry no Bundle, and because showToast calls dismissLoading, each
     * toast is preceded by a DismissDialog event.
     */
    fun showLoading() = "".let {
        onEvent(Event(EventType.Loading))
    }

    fun dismissLoading() = "".let {
        onEvent(Event(EventType.DismissDialog))
    }

    /**
     * Finish carries no data, and how the screen ends is left to whatever observes event.
     */
    fun finishThis() = "".let {
        onEvent(Event(EventType.Finish))
    }

    /**
     * Every helper here except dismissPrompt goes through this method, so overriding it redirects
     * all of them.
     */
    override fun onEvent(ev: Event) {
        // On the main thread the value is set at once, so each event is delivered in turn.
        // postValue allows calls off the main thread; several posts before the main thread runs
        // collapse into the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) event.value = ev else event.postValue(ev)
    }

}
