/*
 * Lets the user type a mobile number, checks it on the search button and asks the view model to
 * look up the matching user. Data binding fires BindSearchEvent.onEvent for the search, clear and
 * back views, and the view model holds the error visibility and error text that the layout shows.
 * The view model then emits one user item or null through userList. A found item is serialized to
 * JSON and passed to the bind-student screen, and a null shows the not-found error.
 */
package com.renrador.luoyiwangluo.activities.bindStudentSearch

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.databinding.ActivityBindStudentSearchBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.StatusBarFormat

import java.util.regex.Pattern

class BindStudentSearchActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityBindStudentSearchBinding
    private lateinit var viewModel: BindStudentSearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_bind_student_search)
    }

    override fun initView() {
        // A cap of 11 characters matches the pattern checked on search, which needs exactly 11
        // digits, so the field never holds more than a valid number.
        dataBinding.inputSearch.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(11))
        dataBinding.inputSearch.addTextChangedListener(object : TextWatcher {
            // Any edit hides a visible error. The check avoids posting Gone again when the error
            // is already hidden.
            override fun afterTextChanged(s: Editable?) {
                if (viewModel.showError.value == DataBinding.Visible.Visible)
                    viewModel.showError.postValue(DataBinding.Visible.Gone)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun initViewModel() {
        viewModel = getViewModel(BindStudentSearchViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = BindSearchEvent()
        // Each search answer lands here. Non-null means a user was found and null covers an empty
        // list, a failed request or a non-zero code.
        viewModel.userList.observe(this, Observer {
            if (it != null) {
                viewModel.changeActivity(ACTIVITIES.BindStudent.activity,Bundle().apply {
                    // serializeNulls keeps null fields as explicit null entries in the JSON passed
                    // under "item".
                    putString("item",GsonBuilder().serializeNulls().create().toJson(it))
                },requestCode = 2514)
            } else {
                viewModel.showError.postValue(DataBinding.Visible.Visible)
                viewModel.errorText.postValue("未查询到该用户！")
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * Finishing always reports RESULT_OK to the caller, whether or not a student was bound.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    inner class BindSearchEvent {
        fun onEvent(v: View) {
            // The clicked view is matched by identity against the bound views, and any other view
            // is ignored.
            when (v) {
                dataBinding.btnSearch -> {
                    val mobile = dataBinding.inputSearch.text.toString().trim()
                    if (!TextUtils.isEmpty(mobile)) {
                        // The number must be "1" followed by ten digits. For example, "1" plus ten
                        // digits passes, ten digits fail, and a leading "2" fails.
                        if (Pattern.matches("^1\\d{10}\$",mobile))
                            viewModel.search(mobile)
                        else {
                            viewModel.showError.postValue(DataBinding.Visible.Visible)
                            viewModel.errorText.postValue("请输入正确的手机号码！！")
                        }
                    } else {
                        viewModel.showError.postValue(DataBinding.Visible.Visible)
                        viewModel.errorText.postValue("手机号码不能为空！！")
                    }
                }
                dataBinding.imgClear->{//清除
                    dataBinding.inputSearch.setText("")
                }
                // The back view reuses onBackPressed, so it returns the same result as the system
                // back key.
                dataBinding.back ->{//返回
                    this@BindStudentSearchActivity.onBackPressed()
                }
            }
        }
    }
}
