/*
 * Builds a sign-up form from a template that SignUpViewModel loads, then validates the user's
 * input and submits it. initViewModel registers observers on modelGet and submitGet. initView
 * posts the title and calls getModel, and the modelGet observer fills a spinner, radio groups and
 * lists for each template group type. User choices are written straight into view-model fields
 * (selectedItem, selectedDormType, selectedFeeType, startTime); the date popup publishes startTime
 * when it closes. checkAndSubmit reads all of these back, and a true value on submitGet closes the
 * screen.
 */
package com.renrador.luoyiwangluo.activities.signUp

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.databinding.ActivitySignUpBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.SimpleSelectedAdapter
import com.renrador.luoyiwangluo.tools.adapter.SimpleTextAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.ViewTool
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SignUpActivity : BaseActivity() {

    /**
     * Assigned in initViewModel; touching it before that throws
     * UninitializedPropertyAccessException, and initView, the listeners and onBackPressed all
     * dereference it.
     */
    private lateinit var viewModel: SignUpViewModel

    /**
     * Holds only the currently open date popup; showTimePickerDialog clears and rebuilds it on
     * every open, and the ensure button dismisses whatever instance is stored here.
     */
    private var mPopupWindow: PopupWindow? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_sign_up)
    }

    override fun initView() {
        // Falls back to the default title when the intent has no extras or no "title" string;
        // postValue delivers the value to observers on the main thread later.
        viewModel.title.postValue(this.intent.extras?.getString("title") ?: "报名")
        // Only starts the load; the result comes back through the modelGet observer registered in
        // initViewModel.
        viewModel.getModel()
        // Each label formats the same string resource with a field name and parses the result as
        // HTML, so markup in the resource is shown as styled text around the name.
        findViewById<AppCompatTextView>(R.id.txv_name).text =
            HtmlCompat.fromHtml(
                LywlApplication.appContext.getString(R.string.txv_in_name, "姓名"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        findViewById<AppCompatTextView>(R.id.txv_tel).text =
            HtmlCompat.fromHtml(
                LywlApplication.appContext.getString(R.string.txv_in_name, "联系电话"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        findViewById<AppCompatTextView>(R.id.txv_class).text =
            HtmlCompat.fromHtml(
                LywlApplication.appContext.getString(R.string.txv_in_name, "班级"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        findViewById<AppCompatTextView>(R.id.txv_date).text =
            HtmlCompat.fromHtml(
                LywlApplication.appContext.getString(R.string.txv_in_name, "到校时间"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        findViewById<AppCompatTextView>(R.id.txv_fee_type).text =
            HtmlCompat.fromHtml(
                LywlApplication.appContext.getString(R.string.txv_in_name, "缴费类型"),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
    }

    override fun initViewModel() {
        viewModel = getViewModel(SignUpViewModel::class.java)
        setViewModel(viewModel)
        // Giving the binding both the view model and a SignUpEvent lets layout expressions read
        // the LiveData fields and call onEvent and onSubmit.
        dataBinding.viewModel = viewModel
        dataBinding.event = SignUpEvent()
        // A null list closes the screen at once, an empty list shows a warning dialog, and
        // otherwise each template item is handled by its groupType.
        viewModel.modelGet.observe(this, Observer { items ->
            if (items == null) {
                finish()
            } else {
                if (items.isEmpty()) {
                    // The dialog's action ignores its type argument, so any button that triggers
                    // it closes the activity.
                    viewModel.showDialog(
                        DialogType.ONE,
                        "警告",
                        content = "当前未设置模板！请配置模板！点击确定退回主页！",
                        intent = object : OnAction {
                            override fun onAction(type: Int) {
                                finish()
                            }
                        },
                        negative = "退出"
                    )
                } else {
                    // Items whose groupType matches none of the branches are ignored. finish()
                    // does not stop this loop, so items after a failing "class" item are still
                    // processed.
                    for (item in items) {
                        when (item.groupType) {
                            "class" -> {
                                val tempGroup = item.group
                                if (tempGroup == null) {
                                    viewModel.showToast("没有开通报名通道的班级！")
                                    finish()
                                } else {
                                    if (tempGroup.isEmpty()) {
                                        // An empty class group is skipped without a toast, whereas
                                        // a null group closes the screen.
                                        continue
                                    }
                                    // Only the first group entry's option list feeds the spinner;
                                    // any later entries in the class group are ignored.
                                    val options =
                                        tempGroup[0].attributes?.option ?: ArrayList()
                                    if (options.isEmpty()) {
                                        viewModel.showToast("没有开通报名通道的班级！")
                                        finish()
                                    } else {
                                        val names = ArrayList<String>()
                                        for (x in options) {
                                            // Example: name "A", value "300" and priceType "1"
                                            // give "A(300元/月)"; priceType "2" gives "元/期", and any
                                            // other value, including null, gives plain "元".
                                            names.add("${x.name}(${x.value}${when (x.priceType) {
                                                "1" -> "元/月"
                                                "2" -> "元/期"
                                                else -> "元"
                                            }})")
                                        }
                                        if(names.size == 0 || TextUtils.isEmpty(names[0])){
                                            viewModel.showToast("没有开通报名通道的班级！")
                                            finish()
                                        }else {
                                            val adapter: ArrayAdapter<String> =
                                                ArrayAdapter<String>(
                                                    getContext(),
                                                    android.R.layout.simple_spinner_item,
                                                    names
                                                )
                                            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                            findViewById<AppCompatSpinner>(R.id.input_class).adapter =
                                                adapter
                                            // Spinner positions match indexes in options because
                                            // names was built from options in the same order, so
                                            // options[position] is the chosen entry.
                                            findViewById<AppCompatSpinner>(R.id.input_class).onItemSelectedListener =
                                                object :
                                                    AdapterView.OnItemSelectedListener {
                                                    override fun onNothingSelected(parent: AdapterView<*>?) {
                                                        // Clearing the selection makes checkAndSubmit stop
                                                        // at its selectedItem check.
                                                        viewModel.selectedItem = null
                                                    }

                                                    override fun onItemSelected(
                                                        parent: AdapterView<*>?,
                                                        view: View?,
                                                        position: Int,
                                                        id: Long
                                                    ) {
                                                        viewModel.selectedItem = options[position]
                                                    }
                                                }
                                        }
                                    }
                                }
                            }
                            "course" -> {
                                val tempGroup = item.group
                                if (tempGroup != null && tempGroup.isNotEmpty()) {
                                    // The course list is installed only when the group has
                                    // entries; otherwise rc_course keeps no SimpleSelectedAdapter
                                    // and checkAndSubmit falls back to a fresh one.
                                    findViewById<RecyclerView>(R.id.rc_course).layoutManager =
                                        LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                                    findViewById<RecyclerView>(R.id.rc_course).adapter =
                                        SimpleSelectedAdapter(getContext()).apply {
                                            orientList.clear()
                                            orientList.addAll(tempGroup)
                                        }
                                    // The adapter is read back from the RecyclerView so that
                                    // format() runs on the same instance that was just installed
                                    // with the course entries.
                                    val adapter =
                                        findViewById<RecyclerView>(R.id.rc_course).adapter as SimpleSelectedAdapter
                                    adapter.format()
                                    findViewById<RecyclerView>(R.id.rc_course).visibility =
                                        View.VISIBLE
                                }
                            }
                            "dorm" -> {
                                val tempGroup = item.group
                                if (tempGroup != null && tempGroup.isNotEmpty()) {
                                    for (x in tempGroup) {
                                        // Each button is built in code, and its view id is the key
                                        // into dormType, so the checked-change listener can map
                                        // checkedId back to the group entry.
                                        val button = RadioButton(this)
                                        // Null name or value fields become empty strings; for
                                        // example, a null value object yields "(元)".
                                        button.text =
                                            "${x.value?.name ?: ""}(${x.value?.value ?: ""}${when (x.value?.priceType) {
                                                "1" -> "元/月"
                                                "2" -> "元/期"
                                                else -> "元"
                                            }})"
                                        findViewById<RadioGroup>(R.id.rg_dorm).addView(button)
                                        viewModel.dormType.put(button.id, x)
                                    }
                                    // Visibility is driven through LiveData bound in the layout
                                    // rather than set on the view directly.
                                    viewModel.showDorm.postValue(DataBinding.Visible.Visible)
                                    findViewById<RadioGroup>(R.id.rg_dorm).setOnCheckedChangeListener(
                                        object : RadioGroup.OnCheckedChangeListener {
                                            override fun onCheckedChanged(
                                                group: RadioGroup?,
                                                checkedId: Int
                                            ) {
                                                // Looks the checked id up in the same map that was
                                                // filled when the buttons were added; no dorm choice
                                                // is required by checkAndSubmit.
                                                viewModel.selectedDormType =
                                                    viewModel.dormType[checkedId]
                                            }

                                        })
                                }
                            }
                            "others" -> {
                                val tempGroup = item.group
                                if (tempGroup != null && tempGroup.isNotEmpty()) {
                                    findViewById<RecyclerView>(R.id.rc_other).layoutManager =
                                        LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                                    findViewById<RecyclerView>(R.id.rc_other).adapter =
                                        SimpleTextAdapter(getContext()).apply {
                                            // These entries are display text only and record no
                                            // selection, so nothing from this group is passed to
                                            // submit.
                                            for (x in tempGroup) {
                                                texts.add(
                                                    "${x.value?.name ?: ""}(${x.value?.value
                                                        ?: ""}${when (x.value?.priceType) {
                                                        "1" -> "元/月"
                                                        "2" -> "元/期"
                                                        else -> "元"
                                                    }})"
                                                )
                                            }
                                        }
                                    val adapter =
                                        findViewById<RecyclerView>(R.id.rc_other).adapter as SimpleTextAdapter
                                    adapter.notifyDataSetChanged()
                                    viewModel.showOther.postValue(DataBinding.Visible.Visible)
                                }
                            }
                            "feeType" -> {
                                val tempGroup = item.group
                                if (tempGroup != null && tempGroup.isNotEmpty()) {
                                    for (x in tempGroup) {
                                        val button = RadioButton(this)
                                        // The value appears in parentheses only when it is
                                        // non-empty, and the description only when present; name
                                        // "X", value "100" and description "Y" give "X(100)说明：Y",
                                        // while empty value and description give just "X".
                                        button.text =
                                            "${x.value?.name ?: ""}${if (!TextUtils.isEmpty(x.value?.value)) "(${x.value?.value})" else ""}${if (!TextUtils.isEmpty(
                                                    x.description
                                                )
                                            ) "说明：${x.description}" else ""}"
                                        findViewById<RadioGroup>(R.id.rg_fee_type).addView(button)
                                        // Same id-to-entry mapping as the dorm buttons;
                                        // checkAndSubmit requires selectedFeeType to be set
                                        // through this map.
                                        viewModel.feeType.put(button.id, x)
                                    }
                                    viewModel.shoFeeType.postValue(DataBinding.Visible.Visible)
                                    findViewById<RadioGroup>(R.id.rg_fee_type).setOnCheckedChangeListener(
                                        object : RadioGroup.OnCheckedChangeListener {
                                            override fun onCheckedChanged(
                                                group: RadioGroup?,
                                                checkedId: Int
                                            ) {
                                                viewModel.selectedFeeType =
                                                    viewModel.feeType[checkedId]
                                            }

                                        })
                                }
                            }
                        }
                    }
                }
            }
        })
        // Only a true value reacts; false or null leaves the form open so the user can retry.
        viewModel.submitGet.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t == true) {
                    viewModel.showToast("报名成功")
                    finish()
                }
            }
        })
    }

    private fun showTimePickerDialog() {
        // Dropping the old popup and building a new one resets the picker and leaveDate to today
        // on every open.
        mPopupWindow = null
        createPopupTimerSelect()
        mPopupWindow?.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
        val params = window.attributes
        // Dims the activity window while the popup is shown; the dismiss listener restores alpha
        // to 1.
        params.alpha = 0.7f
        window.attributes = params
    }

    private fun createPopupTimerSelect() {
        val toolBox =
            LayoutInflater.from(getContext()).inflate(R.layout.time_container, null, false)
        val dateBox =
            LayoutInflater.from(getContext()).inflate(R.layout.time_year_date, null, false)
        val dp = dateBox.findViewById<DatePicker>(R.id.timer)
        (dp.getChildAt(0) as ViewGroup).getChildAt(0).visibility = View.GONE
        toolBox.findViewById<AppCompatTextView>(R.id.ensure).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // Only dismisses; the dismiss listener is what restores the window and publishes
                // the chosen date.
                mPopupWindow?.dismiss()
            }
        })
        // Captured and reassigned by the date-change lambda and read by the dismiss listener, so
        // both share this one variable.
        var leaveDate: String?

        //星期
        val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        val mDate = Calendar.getInstance()
        mDate.timeInMillis = System.currentTimeMillis()
        toolBox.findViewById<FrameLayout>(R.id.container).removeAllViews()
        toolBox.findViewById<FrameLayout>(R.id.container).addView(dateBox)
        // Tab text is not zero-padded; for year Y, month index 2 and day 5 it reads "Y-3-5"
        // followed by the weekday.
        toolBox.findViewById<TabLayout>(R.id.tab).addTab(
            toolBox.findViewById<TabLayout>(R.id.tab).newTab()
                .setText("${mDate.get(Calendar.YEAR)}-${mDate.get(Calendar.MONTH) + 1}-${mDate.get(
                    Calendar.DAY_OF_MONTH)}(${WEEK[mDate.get(Calendar.DAY_OF_WEEK) - 1]})")
        )
        // Defaults to today in yyyy-MM-dd, so closing the popup without touching the picker still
        // publishes today's date.
        leaveDate = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis()))
        // setOnDateChangedListener needs API 26; below that, picker changes update neither the tab
        // nor leaveDate, so today's date is always published.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dateBox.findViewById<DatePicker>(R.id.timer)
                .setOnDateChangedListener { view, year, monthOfYear, dayOfMonth ->
                    mDate.set(year, monthOfYear, dayOfMonth)
                    toolBox.findViewById<TabLayout>(R.id.tab).getTabAt(0)?.text = "$year-" + (monthOfYear + 1) +
                            "-$dayOfMonth(${WEEK[mDate.get(Calendar.DAY_OF_WEEK) - 1]})"
                    // Zero-pads to match the default format; monthOfYear 2 and dayOfMonth 5 give
                    // "Y-03-05", because DatePicker months start at 0.
                    leaveDate = "${year}-${String.format("%02d", (monthOfYear + 1))}-${String.format("%02d", dayOfMonth)}"
                }
        }
        mDate.set(Calendar.SECOND, 0)
        // The height is 360dp converted to pixels, and the popup is focusable so it takes key
        // input while open.
        mPopupWindow = PopupWindow(
            toolBox,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewTool.dip2px(getContext(), 360.0f), true
        )
        // Every dismissal path, including the ensure button, restores full opacity and posts
        // leaveDate to startTime.
        mPopupWindow?.setOnDismissListener {
            val params = window.attributes
            params.alpha = 1f
            window.attributes = params
            viewModel.startTime.postValue(leaveDate)
        }
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops. QQ, WeChat, remark and
     * dorm choice are optional, and startTime stays null until the date popup has been closed at
     * least once.
     */
    private fun checkAndSubmit() {
        if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.input_name).text.toString())) {
            viewModel.showToast("请输入姓名")
        } else if (TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.input_tel).text.toString())) {
            viewModel.showToast("请输入联系方式")
        } else if (viewModel.selectedItem == null) {
            viewModel.showToast("请选择课程")
        } else if (viewModel.selectedItem == null) {
            viewModel.showToast("请选择课程")
        } else if (viewModel.startTime.value == null) {
            viewModel.showToast("请设置到校时间")
        } else if (viewModel.selectedFeeType == null) {
            viewModel.showToast("请选择缴费类型")
        } else {
            viewModel.submit(
                findViewById<AppCompatEditText>(R.id.input_name).text.toString(),
                findViewById<AppCompatEditText>(R.id.input_tel).text.toString(),
                viewModel.data?.modelId ?: Long.MAX_VALUE,
                viewModel.startTime.value ?: "",
                findViewById<AppCompatEditText>(R.id.input_qq).text.toString(),
                findViewById<AppCompatEditText>(R.id.input_wx).text.toString(),
                findViewById<AppCompatEditText>(R.id.input_mark).text.toString(),
                ((findViewById<RecyclerView>(R.id.rc_course).adapter as? SimpleSelectedAdapter)
                    ?: SimpleSelectedAdapter(getContext())).getCheck()
            )
        }
    }

    override fun setDataBinding(layoutResID: Int) {
        // The layout is inflated and set as content through DataBindingUtil, and the lifecycle
        // owner is set so LiveData-backed bindings refresh while the activity is active.
        dataBinding =
            DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        statusBarFormat = StatusBarFormat.IMAGE
    }

    override fun onBackPressed() {
        // Replaces the default back behaviour with a confirmation dialog; super is never called,
        // so only a type of 1 from the dialog closes the activity.
        viewModel.showDialog(DialogType.TWO, "退出", content = "退出将不保存所有修改\n是否确认退出？", intent = object :
            OnAction {
            override fun onAction(type: Int) {
                // 1: confirm button
                if (type == 1) {
                    finish()
                }
            }
        }, negative = "退出")
    }

    /**
     * Assigned in setDataBinding and dereferenced in initViewModel, so the binding must be set up
     * before the view model is attached.
     */
    private lateinit var dataBinding: ActivitySignUpBinding

    /**
     * Inner so it can call the activity's findViewById and private methods. onEvent tells clicks
     * apart by comparing the clicked view with each candidate view by reference.
     */
    inner class SignUpEvent {
        fun onEvent(v: View) {
            if (v == findViewById<AppCompatTextView>(R.id.input_texDate)) {
                showTimePickerDialog()
            } else if (v == findViewById<AppCompatImageView>(R.id.back)) {
                onBackPressed()
            }
        }

        /**
         * The clicked view is not used; every submit click runs the full validation.
         */
        fun onSubmit(v: View) {
            checkAndSubmit()
        }
    }
}
