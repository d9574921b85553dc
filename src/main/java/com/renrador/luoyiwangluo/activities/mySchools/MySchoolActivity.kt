/*
 * Shows the user's bound schools in a list and runs the flows for switching to or unbinding a
 * school. A row's "more" click opens a bubble menu: the change option calls the view model's
 * changeOrg, while unbind passes through a confirm dialog, a verification-code dialog with a
 * countdown button and a second confirm before unbindSchool is called. initViewModel observes the
 * view model's LiveData results. A loaded list refills the adapter, a successful unbind reloads
 * the list, a successful change calls loginToken and then restarts the main activity in a cleared
 * task, and a change error opens a six-digit re-check dialog. initView and every handler use the
 * lateinit viewModel, so initViewModel must run before them.
 */
package com.renrador.luoyiwangluo.activities.mySchools

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.login.VerifyData
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1203
import com.renrador.luoyiwangluo.databinding.ActivityMySchoolBinding
import com.renrador.luoyiwangluo.databinding.DialogReCheckBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.SchoolListAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.xujiaji.happybubble.BubbleDialog
import kotlinx.android.synthetic.main.activity_my_school.*

class MySchoolActivity : BaseActivity() {

    // Assigned only in setDataBinding, and initViewModel writes viewModel and event into it, so
    // the binding has to exist before the view model is wired.
    lateinit var dataBinding: ActivityMySchoolBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_my_school)
    }

    override fun initView() {
        // The adapter starts empty and is filled by the schoolList observer, which casts
        // rc_list.adapter back to SchoolListAdapter, so a different adapter type here would break
        // that cast.
        rc_list.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rc_list.adapter = SchoolListAdapter(
            context,
            object : SchoolListAdapter.MySchoolEvent {
                override fun onMoreClicked(view: View, data: Entity1203.SchoolBean) {
                    val clicker: View = view
                    showBubbleDialog(clicker, data)
                }
            })
        // First load of the list; it is loaded again after an unbind succeeds and when the bind
        // screen returns RESULT_OK.
        viewModel.getMySchoolList()
    }

    // Lateinit, set in initViewModel; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var viewModel: MySchoolViewModel

    private fun showBubbleDialog(view: View, data: Entity1203.SchoolBean) {
        val popView = LayoutInflater.from(context)
            .inflate(R.layout.bubble_my_school, null, false)
        lateinit var dialog: BubbleDialog
        dialog = BubbleDialog(context)
            .softShowUp()
            .addContentView(popView)
            .setPosition(BubbleDialog.Position.BOTTOM)
            .setOffsetY(-18)
            .setTransParentBackground()
            .setClickedView(view)
            .apply {
                // Inside apply the receiver is the BubbleDialog being built, so dismiss() closes
                // the menu before each option acts.
                popView.findViewById<AppCompatTextView>(R.id.txv_change)
                    .setOnClickListener {
                        dismiss()
                        // No confirmation is asked here; success continues through changeSuc, then
                        // loginToken, then loginSuc.
                        viewModel.changeOrg(data)
                    }
                popView.findViewById<AppCompatTextView>(R.id.txv_cancel)
                    .setOnClickListener {
                        dismiss()
                        // Only action type 1 moves on to the verification dialog, and any other
                        // type leaves the binding untouched.
                        viewModel.showDialog(
                            DialogType.TWO, "确认", "是否确定解绑学校：${data.name}？解除绑定后，在该学校的数据将清空，请谨慎操作！",
                            object : OnAction {
                                // confirmed: ask for the verification code before unbinding
                                override fun onAction(type: Int) {
                                    if (type == 1) showCancelDialog(data)
                                }
                            },
                            txvLeftText = "取消", txvRightText = "确定"
                        )
                    }
            }
        dialog.show()
    }

    private fun showCancelDialog(data: Entity1203.SchoolBean) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_unbind_school, null, false)
        view.findViewById<AppCompatTextView>(R.id.school_name).text = data.name
        // The number shown is only masked for display, while the unmasked mobile is sent when a
        // code is requested.
        val tel = view.findViewById<AppCompatTextView>(R.id.tel)
        // Digits at indices 3 to 6 are masked, since replaceRange's end index is exclusive. For
        // example, "13812345678" becomes "138****5678". A mobile shorter than 7 characters is
        // shown as it is.
        tel.text = (AppHolder.getCurrentUser()?.mobile ?: "12345678901")
            .let { if (it.length >= 7) it.replaceRange(3, 7, "****") else it }
        // Caps the verification code at six characters.
        view.findViewById<AppCompatEditText>(R.id.input_t_veri).filters =
            arrayOf(InputFilter.LengthFilter(6))
        // The button starts in the state of any countdown still running from an earlier dialog,
        // and a null count is not 0, so it shows countMax and stays disabled.
        if (viewModel.disCount.value != 0) {
            view.findViewById<AppCompatTextView>(R.id.btn_t_get).apply {
                text = "(${viewModel.disCount.value ?: viewModel.countMax})s"
                isEnabled = false
                isClickable = false
            }
        } else {
            view.findViewById<AppCompatTextView>(R.id.btn_t_get).apply {
                text = "获取验证码"
                isEnabled = true
                isClickable = true
            }
        }
        // Each countdown tick updates the button, and at 0 it turns clickable again with its label
        // restored.
        viewModel.disCount.observe(this, Observer {
            if (it != 0)
                view.findViewById<AppCompatTextView>(R.id.btn_t_get).apply {
                    text = "($it)s"
                    isEnabled = false
                    isClickable = false
                }
            else
                view.findViewById<AppCompatTextView>(R.id.btn_t_get).apply {
                    text = "获取验证码"
                    isEnabled = true
                    isClickable = true
                }
        })
        // startCount runs before getVeri, so the button is disabled by the countdown even if the
        // request fails.
        view.findViewById<AppCompatTextView>(R.id.btn_t_get).setOnClickListener {
            viewModel.startCount()
            viewModel.getVeri(
                AppHolder.getCurrentUser()?.mobile ?: "12345678901",
                4
            )
        }
        // Because cancelable is false, only the two buttons close the dialog, and every close
        // passes through the dismiss listener.
        val dialog = AlertDialog.Builder(context).setView(view)
            .setTitle("更改密码").setCancelable(false)
            .setOnDismissListener {
                // Removes the countdown observer registered on the activity so that reopening the
                // dialog does not stack observers on the same button logic.
                viewModel.disCount.removeObservers(this@MySchoolActivity)
            }
            .setNegativeButton(
                R.string.cancel,
                DialogInterface.OnClickListener { di, _ ->
                    di.dismiss()
                }
            )
            .setPositiveButton(
                R.string.ensure,
                object : DialogInterface.OnClickListener {
                    // The dialog closes first. An empty code only shows a toast, while a non-empty
                    // one opens a second confirm where only type 1 calls unbindSchool with the
                    // school id and the code.
                    override fun onClick(di: DialogInterface, which: Int) {
                        di.dismiss()
                        val verify = view.findViewById<AppCompatEditText>(R.id.input_t_veri)
                        val verStr = verify.text.toString()
                        if (!TextUtils.isEmpty(verStr)) {
                            viewModel.showDialog(
                                DialogType.TWO, "确定",
                                "您确定要解除与${data.name}的绑定吗？请谨慎选择",
                                object : OnAction {
                                    override fun onAction(type: Int) {
                                        if (type == 1) viewModel.unbindSchool(data.id, verStr)
                                    }
                                },
                                txvLeftText = "我再想想", txvRightText = "狠心解绑"
                            )
                        } else {
                            viewModel.showToast("请认真填写内容")
                        }
                    }
                }
            ).create()

        dialog.show()
        // AlertDialog buttons exist only after show(), so the colour is set after dialog.show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorPrimary
            )
        )
    }

    override fun initViewModel() {
        viewModel = getViewModel(MySchoolViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = MySchoolEvent()
        // The observer logs the list size and hands the whole list to the adapter's format.
        viewModel.schoolList.observe(this, Observer {
            LogerUtils.e("it.size = ${it.size}")
            val adapter = rc_list.adapter as SchoolListAdapter
            adapter.format(it)
        })
        viewModel.veriGet.observe(this, Observer {
            if (it == true)
                viewModel.showToast("获取验证码成功，请耐心等待")
        })
        // A successful unbind shows a toast and reloads the list, so the removed school
        // disappears.
        viewModel.unBindSuc.observe(this, Observer {
            if (it == true) {
                viewModel.showToast("解绑成功")
                viewModel.getMySchoolList()
            }
        })
        // A successful change does not navigate yet; loginToken must first set loginSuc.
        viewModel.changeSuc.observe(this, Observer {
            if (it == true)
                viewModel.loginToken()
        })
        viewModel.loginSuc.observe(this, Observer {
            if (it == true) {
                // CLEAR_TASK takes effect only together with NEW_TASK, so the main activity starts
                // as the root of a fresh task and this screen is removed from the back stack.
                startActivity(Intent(this, ACTIVITIES.MAIN.activity).apply {
                    this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            }
        })
        // Only a non-empty error message opens the re-check dialog.
        viewModel.showChangeError.observe(this, Observer {
            if (!TextUtils.isEmpty(it)) {
                showErrorDialog(it)
            }
        })
    }

    // Holds the re-check dialog's VerifyData; its callback reads data?.input when the user acts,
    // by which point it has been assigned.
    var data : VerifyData? = null
    private fun showErrorDialog(msg : String) {
        val viewDataBinding = DialogReCheckBinding.inflate(layoutInflater).apply {
            this.lifecycleOwner = this@MySchoolActivity
        }
        val dialog = AlertDialog.Builder(context)
            .setCancelable(false).setView(viewDataBinding.root)
            .create()
        data =
            VerifyData {
                when (it) {
                    // Action 1 calls doubleVerify with the pending target school id (0 if none),
                    // the current user id (0L if none) and the entered code ("" if null).
                    1 -> {   //OK
                        viewModel.doubleVerify(
                            viewModel.schoolChangeTo?.id ?: 0,
                            AppHolder.getCurrentUser()?.userId ?: 0L,
                            data?.input?.value ?: ""
                        )
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }
            }.apply {
                // postValue delivers the message to the bound layout on the main thread, not
                // synchronously.
                this.message.postValue(msg)
            }
        viewDataBinding.data = data
        // The verify view is enabled and coloured as primary only when the input is exactly six
        // characters, for example "123456", while "12345" keeps it disabled.
        data?.input?.observe(this, Observer {
            if (!TextUtils.isEmpty(it) && it.length == 6) {
                viewDataBinding.yanzheng.isEnabled = true
                viewDataBinding.yanzheng.setTextColor(context.getColor(R.color.colorPrimary))
            } else {
                viewDataBinding.yanzheng.isEnabled = false
                viewDataBinding.yanzheng.setTextColor(context.getColor(R.color.text_color_black))
            }

        })
        // After a passed double check the dialog closes and changeOrg is retried with
        // schoolChangeTo, which is asserted non-null and throws if it has been cleared.
        viewModel.doubleChecked.observe(this, Observer {
            if (it == true) {
                dialog.dismiss()
                viewModel.changeOrg(viewModel.schoolChangeTo!!)
            }
        })
        // Both observers are removed on dismiss so that later error dialogs do not react to stale
        // input or a stale check result.
        dialog.setOnDismissListener {
            data?.input?.removeObservers(this)
            viewModel.doubleChecked.removeObservers(this)
        }
        dialog.show()
    }

    override fun setDataBinding(layoutResID: Int) {
        // A lifecycle owner is set so that LiveData used in the layout's expressions updates the
        // views.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    // Click handler bound through dataBinding.event; it compares the clicked view with the
    // synthetic back and add_school views.
    inner class MySchoolEvent {

        fun onEvent(v: View) {
            when (v) {
                back -> onBackPressed()
                // Request code 1234 is the one onActivityResult checks before reloading the list.
                add_school -> viewModel.changeActivity(
                    ACTIVITIES.BindSchool.activity,
                    Bundle().apply {
                        this.putBoolean("isFromMy", true)
                    },
                    requestCode = 1234
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the bind screen reloads the list, and a cancelled bind changes
        // nothing.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK)
            viewModel.getMySchoolList()
    }

}
