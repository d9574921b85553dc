/*
 * Reacts to the leave-template details arriving: it enables the form, takes the time limit,
 * collects up to five reviewer levels into a map and fills the reviewer, cancellation and copy
 * fields on the activity's binding. No reviewers, no cancellation person, or a null template each
 * show a one-button dialog whose action 1 finishes the activity. The shared checker counts the
 * reviewer levels found, so the count stays visible to whoever created it.
 */
package com.renrador.luoyiwangluo.activities.askForLeaveCreate

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.dataBeans.Entity2024
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref

internal class DetailObserver(private val activity: AskForLeaveCreateActivity,private val checker: Ref.IntRef): Observer<Entity2024?>{
    override fun onChanged(t: Entity2024?) {
        LogerUtils.e("获取到所有信息了！！")
        if (t != null) {
            // enableAll is posted first, so the form becomes usable even when a dialog below tells
            // the user to leave.
            activity.viewModel.enableAll.postValue(true)
            activity.viewModel.maxTime = t.date
            // Keys are reviewer levels 1 to 5; only non-null, non-empty names are stored and
            // counted.
            val map = ConcurrentHashMap<Int, String>()
            t.auditList?.one?.let {
                if (!TextUtils.isEmpty(it)) {
                    map[1] = it
                    checker.element++
                }
            }
            t.auditList?.two?.let {
                if (!TextUtils.isEmpty(it)) {
                    map[2] = it
                    checker.element++
                }
            }
            t.auditList?.three?.let {
                if (!TextUtils.isEmpty(it)) {
                    map[3] = it
                    checker.element++
                }
            }
            t.auditList?.four?.let {
                if (!TextUtils.isEmpty(it)) {
                    map[4] = it
                    checker.element++
                }
            }
            t.auditList?.five?.let {
                if (!TextUtils.isEmpty(it)) {
                    map[5] = it
                    checker.element++
                }
            }

            // The dialog does not stop this method, so the fields below are still filled in before
            // the user exits.
            if (checker.element <= 0) {
                activity.viewModel.showDialog(
                    DialogType.ONE,
                    "缺少审核人",
                    "当前模板审核人未查询到！此模板不可用，请联系学校管理员。",
                    object : OnAction {
                        override fun onAction(type: Int) {
                            if (type == 1) {
                                // Only this exit reports RESULT_CANCELED to the caller; the other
                                // dialogs just finish.
                                activity.setResult(Activity.RESULT_CANCELED)
                                activity.finish()
                            }
                        }
                    },
                    null,
                    false,
                    false,
                    false,
                    "退出"
                )
            }

            var strings = ""
            // A single reviewer is shown as the bare name, without a level label.
            if (map.size == 1) {
                for (i in map.keys) {
                    strings += map[i]
                }
            } else {
                // key walks upward from 0 while index counts hits, so the loop ends right after
                // the last stored level; e.g. levels {2, 4} skip keys 0, 1 and 3 and stop after
                // key 4. An empty map never enters the loop and leaves the field blank.
                var index = 0
                var key = 0
                var withoutOne = ""
                // walk the levels in ascending order until every reviewer has been listed
                while (index < map.size) {
                    // map[0] and any absent level return null and only advance key.
                    val value = map[key]
                    if (value != null) {
                        when (key) {
                            1 -> {
                                // Inside this branch every entry, the last included, is followed
                                // by two newlines.
                                withoutOne += "一级审核人:    ${value}${if (map.size == 1) {
                                    ""
                                } else {
                                    "\n\n"
                                }}"
                            }
                            2 -> {
                                withoutOne += "二级审核人:    ${value}${if (map.size == 1) {
                                    ""
                                } else {
                                    "\n\n"
                                }}"
                            }
                            3 -> {
                                withoutOne += "三级审核人:    ${value}${if (map.size == 1) {
                                    ""
                                } else {
                                    "\n\n"
                                }}"
                            }
                            4 -> {
                                withoutOne += "四级审核人:    ${value}${if (map.size == 1) {
                                    ""
                                } else {
                                    "\n\n"
                                }}"
                            }
                            5 -> {
                                withoutOne += "五级审核人:    ${value}${if (map.size == 1) {
                                    ""
                                } else {
                                    "\n\n"
                                }}"
                            }
                            else -> {
                                withoutOne += "更多审核人:    ${value}\n"
                            }
                        }
                        index++
                    }
                    key++
                }
                strings = withoutOne
            }
            // strings is empty when no reviewer was found.
            activity.dataBinding.memberCheck.setText(strings)

            // Without a cancellation person the field is left unchanged and an exit dialog is
            // shown.
            if (!t.cance.isNullOrEmpty()) {
                activity.dataBinding.memberCancel.setText(t.cance)
            } else {
                activity.viewModel.showDialog(
                    DialogType.ONE,
                    "缺少销假人",
                    "销假人，未查询到！此模板不可用！请联系学校管理员。",
                    object : OnAction {
                        override fun onAction(type: Int) {
                            if (type == 1) {
                                activity.finish()
                            }
                        }
                    },
                    null,
                    false,
                    false,
                    false,
                    "退出"
                )
            }
            // The copy field is set whether or not the checks above passed.
            activity.dataBinding.memberAlso.setText(t.copy)
        } else {
            // A null template means the details could not be loaded, so the user can only exit.
            activity.viewModel.showDialog(
                DialogType.ONE,
                "退出",
                "假条模板详情未获取到！请检查模板是否可用！",
                object : OnAction {
                    override fun onAction(type: Int) {
                        if (type == 1) {
                            activity.finish()
                        }
                    }
                },
                null,
                false,
                false,
                false,
                "退出"
            )
        }
    }
}
