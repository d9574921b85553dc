/*
 * Hosts a search screen where the text field controls whether a clear icon shows, and a
 * pull-to-refresh gesture or the send button passes the typed text to
 * SourceSearchViewModel.search. The layout is bound in setDataBinding, which must run before
 * initViewModel because that method writes into dataBinding. initViewModel must in turn run before
 * initView, which reads viewModel. An optional "searchType" extra replaces the view model's
 * default title text. Clicks on the back, clear and send views all go to one SearchEvent.onEvent
 * handler, and backing out reports RESULT_CANCELED.
 */
package com.renrador.luoyiwangluo.activities.sourceSearch

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivitySourceSearchBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.mvvm.tools.StatusBarFormat
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class SourceSearchActivity : BaseActivity() {

    lateinit var viewModel: SourceSearchViewModel
    lateinit var dataBinding:ActivitySourceSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_source_search)
    }

    override fun initView() {
        findViewById<AppCompatEditText>(R.id.input_search).apply {
            addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // The trimmed text decides visibility: blank input such as "   " hides the clear
                // icon. Non-blank input shows it only while it is Gone, so keystrokes after the
                // first post nothing more.
                override fun afterTextChanged(s: Editable?) {
                    s.toString().let {
                        if (TextUtils.isEmpty(it.trim()))
                            viewModel.showClear.postValue(DataBinding.Visible.Gone)
                        else if (viewModel.showClear.value == DataBinding.Visible.Gone)
                            viewModel.showClear.postValue(DataBinding.Visible.Visible)
                    }
                }
            })
        }
     
        // Only a non-empty "searchType" string replaces the value posted by the view model's init
        // block.
        intent.extras?.apply { 
           getString("searchType")?.let {
               if (!TextUtils.isEmpty(it))
                   viewModel.searchType.postValue(it)
           }
        }
        
        // A refresh searches with the field text as typed. When the field is empty, no request is
        // made and a toast is shown instead.
        findViewById<SmartRefreshLayout>(R.id.sr_refresh).setOnRefreshListener { it->
            findViewById<AppCompatEditText>(R.id.input_search).text.toString().let {
                if (!TextUtils.isEmpty(it))
                    viewModel.search(findViewById<AppCompatEditText>(R.id.input_search).text.toString())
                else 
                    viewModel.showToast("搜索条件不能为空")
            }
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(SourceSearchViewModel::class.java)
        viewModel.apply { 
            setViewModel(this)
            dataBinding.viewModel = viewModel
            dataBinding.event = SearchEvent()

            // keeps the mediator active so its sources are observed
            searched.observe(this@SourceSearchActivity, Observer<Entity1921> { })
        }
    }

    override fun setDataBinding(layoutResID: Int) {
        DataBindingUtil.setContentView<ActivitySourceSearchBinding>(this,layoutResID).apply { 
            dataBinding = this
            lifecycleOwner = this@SourceSearchActivity
            setStatusBarFormat(StatusBarFormat.IMAGE)
        }
    }

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        finish()
    }

    inner class SearchEvent{
        fun onEvent(v: View){
            // Views are matched by identity against fresh findViewById lookups, so a click on a
            // view with any other id does nothing.
            if (v == findViewById<AppCompatImageView>(R.id.back)){
                this@SourceSearchActivity.onBackPressed()
            }
            else if (v == findViewById<AppCompatImageView>(R.id.img_clear)){
                // Clearing the text triggers afterTextChanged above, which hides the clear icon
                // again.
                findViewById<AppCompatEditText>(R.id.input_search).setText(null)
            }
            else if (v == findViewById<AppCompatTextView>(R.id.send_search)){
                if (!TextUtils.isEmpty(findViewById<AppCompatEditText>(R.id.input_search).text.toString()))
                    viewModel.search(findViewById<AppCompatEditText>(R.id.input_search).text.toString())
            }
        }
    }
    
}
