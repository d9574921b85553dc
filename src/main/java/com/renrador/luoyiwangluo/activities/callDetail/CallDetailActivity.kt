/*
 * Shows one roll-call record. The call id comes from the launching intent, and CallDetailViewModel
 * loads the matching Entity2531. The observer on viewModel.detail turns that entity into the date
 * line, name, colored status, record text and bottom-action visibility, all of which the layout
 * binds to. setDataBinding must assign dataBinding before initViewModel uses it, and initViewModel
 * must assign viewModel before initView reads it. The create-explain screen opened from here
 * returns under request code 1772, and an OK result reloads the record.
 */
package com.renrador.luoyiwangluo.activities.callDetail

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity2531
import com.renrador.luoyiwangluo.databinding.ActivityCallDetailBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.StatusBarFormat

class CallDetailActivity : BaseActivity() {

    private lateinit var viewModel: CallDetailViewModel
    private lateinit var dataBinding: ActivityCallDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_call_detail)
    }

    override fun initView() {
        // If extras exist but lack the key, getLong yields 0; with no extras the id is -1; in both
        // cases no load starts, because only positive ids trigger refresh.
        viewModel.callNameId = intent.extras?.getLong("callNameId") ?: -1L
        if (viewModel.callNameId > 0) {
            viewModel.refresh()
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(CallDetailViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.apply {
            viewModel = this@CallDetailActivity.viewModel
            event = CallDetailEvent()
        }
        // A null entity, which the view model posts after a failed request, skips every update, so
        // the screen keeps what it last showed.
        viewModel.detail.observe(this, object : Observer<Entity2531?> {
            override fun onChanged(entity: Entity2531?) {
                entity?.apply {
                    viewModel.createTime.postValue("${callName?.callDate} ${callName?.callUserName}点名")
                    viewModel.name.postValue(callName?.calledUser?.name)
                    // Status codes 1 to 5 each pick a label and set the text color directly on the
                    // view, green for 1 and another color for 2 to 5; any other code gives an
                    // empty label and leaves the color as it was.
                    viewModel.status.postValue(
                        when (callName?.status) {
                            1 -> {
                                dataBinding.status.setTextColor(getColor(R.color.green))
                                "到校"
                            }

                            2 -> {
                                dataBinding.status.setTextColor(getColor(R.color.read_dot_bg))
                                "迟到"
                            }

                            3 -> {
                                dataBinding.status.setTextColor(getColor(R.color.read_dot_bg))
                                "旷课"
                            }

                            4 -> {
                                dataBinding.status.setTextColor(getColor(R.color.read_dot_bg))
                                "早退"
                            }

                            5 -> {
                                dataBinding.status.setTextColor(getColor(R.color.read_dot_bg))
                                "请假"
                            }
                            else -> ""
                        }
                    )
                    formatRecord(callName?.record ?: "")
                    // The bottom action is shown only when explainBeforeStatus is exactly 0; a
                    // null callName or any other value hides it.
                    if (callName?.explainBeforeStatus == 0) {
                        viewModel.showBottom.postValue(DataBinding.Visible.Visible)
                    } else {
                        viewModel.showBottom.postValue(DataBinding.Visible.Gone)
                    }
                }
            }
        })
    }

    // Makes the last appeal entry clickable unless it was cancelled afterwards
    private fun formatRecord(str: String) {
        // The appended newline lets a phrase at the very end of the record still match the keys
        // that end with a newline.
        val recordStr = str + "\n"
        val applicationKey = "发起了申诉\n"
        val cancelKey = "撤销了申诉"
        if (recordStr.contains(applicationKey)) {
            val spannableString = SpannableStringBuilder(recordStr)
            val index = recordStr.lastIndexOf(applicationKey)
            // Without a newline-terminated cancel phrase, cancelIndex is 0, so any appeal found
            // after the first character counts as still open.
            val cancelIndex = if (recordStr.contains(cancelKey + "\n")) recordStr.lastIndexOf(cancelKey) else 0
            if (index > cancelIndex) {
                // The span runs from index to index + applicationKey.length - 1, which is the
                // appeal phrase without its newline; for a phrase starting at index 4 it covers 4
                // up to 4 plus the phrase length, minus one.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.changeActivity(
                            activity = ACTIVITIES.ExplainDetail.activity,
                            bundle = Bundle().apply { putLong("callNameId", viewModel.callNameId) }
                        )
                    }
                }, index, index + applicationKey.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                dataBinding.record.text = spannableString
                // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                dataBinding.record.movementMethod = LinkMovementMethod.getInstance()
            } else {
                dataBinding.record.text = str
            }
        } else {
            dataBinding.record.text = str
        }
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Setting the lifecycle owner lets the layout's LiveData bindings update the views.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Each handler acts only when the clicked view is the matching bound view.
     */
    inner class CallDetailEvent {
        fun onBack(v: View) {
            if (v == dataBinding.back) {
                onBackPressed()
            }
        }

        fun onRefresh(v: View) {
            if (v == dataBinding.refresh) {
                viewModel.refresh()
            }
        }

        fun onRequestExplain(v: View) {
            if (v == dataBinding.requestExplain) {
                // Request code 1772 is matched in onActivityResult to reload the record after the
                // explain screen returns OK.
                viewModel.changeActivity(
                    activity = ACTIVITIES.CreateExplain.activity,
                    bundle = Bundle().apply { putLong("callNameId", viewModel.callNameId) },
                    requestCode = 1772
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1772 && resultCode == RESULT_OK) {
            viewModel.refresh()
        }
    }

    override fun onBackPressed() {
        // RESULT_OK is set on every back press, whether or not anything changed here.
        setResult(RESULT_OK)
        finish()
    }

}
