/*
 * Search screen whose input drives a clear button and whose send button acts by search type. A
 * text watcher shows or hides the clear icon through the view model. An optional "searchType"
 * extra replaces the default type. "直播搜索" opens a result screen with request code 8801 and writes
 * the returned key back into the input; any other type returns the raw input to the caller and
 * closes. initViewModel reads dataBinding, so setDataBinding must have run before it.
 */
package com.renrador.luoyiwangluo.activities.forumSearch

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.databinding.ActivityForumSearchBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.StatusBarFormat

class ForumSearchActivity : BaseActivity() {

    lateinit var viewModel: ForumSearchViewModel

    lateinit var dataBinding: ActivityForumSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setBindingView(R.layout.activity_forum_search)
    }

    override fun initView() {
        this.findViewById<AppCompatEditText>(R.id.input_search)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    val text = s.toString()
                    // Blank or whitespace-only text hides the clear icon.
                    if (TextUtils.isEmpty(text.trim())) {
                        viewModel.showClear.postValue(DataBinding.Visible.Gone)
                    } else if (viewModel.showClear.value == DataBinding.Visible.Gone) {
                        viewModel.showClear.postValue(DataBinding.Visible.Visible)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        intent.extras?.also {
            val type = it.getString("searchType")
            // A missing or empty extra keeps the view model's default type.
            if (type != null && !TextUtils.isEmpty(type)) {
                viewModel.searchType.postValue(type)
            }
        }
        findViewById<AppCompatEditText>(R.id.input_search).requestFocus()
    }

    override fun initViewModel() {
        viewModel = getViewModel(ForumSearchViewModel::class.java)
        super.setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = SearchEvent()
    }

    inner class SearchEvent {
        fun onEvent(v: View) {
            // The clicked view is compared against each view looked up by id; unmatched views do
            // nothing.
            when (v) {
                findViewById<AppCompatImageView>(R.id.back) -> onBackPressed()
                findViewById<AppCompatImageView>(R.id.img_clear) -> findViewById<AppCompatEditText>(
                    R.id.input_search).setText(null)//清除搜索条件内容
                findViewById<AppCompatTextView>(R.id.send_search) -> {
                    // Only this type navigates; every other type, including the default "搜索帖子",
                    // returns the text to the caller.
                    if (viewModel.searchType.value == "直播搜索") {
                        val text = findViewById<AppCompatEditText>(R.id.input_search).text.toString()
                        // Input that is only whitespace shows a toast instead of navigating.
                        if (!TextUtils.isEmpty(text.trim())) {
                            viewModel.changeActivity(ACTIVITIES.LiveSearchResult.activity,
                                Bundle().apply {
                                    putString("key", findViewById<AppCompatEditText>(R.id.input_search).text.toString().trim())
                                    // Forwards the caller's isManager flag, or false when the
                                    // extra is absent.
                                    putBoolean("isManager", this@ForumSearchActivity.intent.extras?.getBoolean("isManager") ?: false)
                                },
                                requestCode = 8801)
                        } else {
                            viewModel.showToast("请输入查询条件！！")
                        }
                    } else {
                        // Unlike the live-search branch, this returns the input untrimmed.
                        setResult(RESULT_OK, Intent().apply {
                            putExtra("key",
                                findViewById<AppCompatEditText>(R.id.input_search).text.toString())
                        })
                        finish()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Lets the layout's LiveData bindings follow this activity's lifecycle.
        dataBinding.lifecycleOwner = this
        this.setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 8801 matches the request code used when opening the result screen; a null result key
        // sets the input to empty.
        if (requestCode == 8801 && resultCode == RESULT_OK) {
            findViewById<AppCompatEditText>(R.id.input_search)
                .setText(data?.extras?.getString("key"))
        }
    }

    override fun onBackPressed() {
        // Back, from either the system or the back icon, always cancels without returning any
        // data.
        setResult(RESULT_CANCELED)
        finish()
    }

}
