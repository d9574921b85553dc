/*
 * Shows two web pages in a tabbed pager and, unless opened with from=1, a bottom bar to refuse or
 * accept. The answer lives in protocolModel.isChecked. It is seeded from the checked extra in
 * initViewModel and overwritten by the bar. onBackPressed turns it into the result: RESULT_OK for
 * true and RESULT_CANCELED otherwise. initView reads viewModel.fromType, so initViewModel has to
 * run before it.
 */
package com.renrador.luoyiwangluo.activities.protocol

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.databinding.ActivityProtocolBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.FragmentViewPagerAdapter
import com.renrador.mvvm.tools.StatusBarFormat

/**
 * 用户使用协议页：使用协议与隐私协议两页，勾选同意后返回 RESULT_OK
 * extras: checked（进入时是否已同意），from（1 为从设置页查看，不显示同意栏）
 */
class ProtocolActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityProtocolBinding

    private lateinit var viewModel: ProtocolViewModel

    /**
     * titles and urls are paired by index, so tab i shows titles[i] over the page loading urls[i].
     * Both arrays must keep the same length and order.
     */
    private val titles = arrayOf("使用协议", "隐私协议")

    private val urls = arrayOf(
        "https://app-oss.storage.example/app/html/legalAgreement.html",
        "https://app-oss.storage.example/app/html/registrationStatement.html"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_protocol)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun initViewModel() {
        viewModel = getViewModel(ProtocolViewModel::class.java)
        setViewModel(viewModel)
        // A missing from extra reads as 0, which shows the agree bar. Only 1 hides it.
        viewModel.fromType = intent.getIntExtra("from", 0)
        // Posted after the view model's own false, so the state the caller passed wins.
        viewModel.protocolModel.isChecked.postValue(intent.getBooleanExtra("checked", false))
        dataBinding.activity = this
        dataBinding.checked = viewModel.protocolModel
    }

    override fun initView() {
        // One WebFragment is built per url, each with its url under the "url" argument. The order
        // in which they are added to items sets the tab order.
        dataBinding.pager.adapter = FragmentViewPagerAdapter(supportFragmentManager, lifecycle).apply {
            urls.forEach { url ->
                items.add(WebFragment().apply { arguments = Bundle().apply { putString("url", url) } })
            }
        }
        // The tab count follows the adapter, so titles[position] needs an entry for every url
        // added above.
        TabLayoutMediator(dataBinding.tabs, dataBinding.pager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        // Opened from the settings page only to read: no agree bar.
        if (viewModel.fromType == 1) {
            dataBinding.bottomContainer.visibility = View.GONE
            dataBinding.bottom.visibility = View.GONE
        } else {
            // Item 0 refuses, item 1 agrees; either choice closes the page with its result.
            dataBinding.bottom.menu.add(Menu.NONE, 0, 0, R.string.account_protocol_refuse)
            dataBinding.bottom.menu.add(Menu.NONE, 1, 1, R.string.account_protocol_accept)
            // The value is set synchronously and not posted, because onBackPressed reads isChecked
            // on the next line and a posted value would not be there yet. For example, item 1
            // gives true and RESULT_OK, and item 0 gives false and RESULT_CANCELED.
            dataBinding.bottom.setOnNavigationItemSelectedListener {
                viewModel.protocolModel.isChecked.value = it.itemId == 1
                onBackPressed()
                true
            }
        }
    }

    override fun onBackPressed() {
        // A null isChecked, never set, counts as refused. For example, if the page is entered with
        // checked=true and left by back without touching the bar, the result is RESULT_OK.
        setResult(if (viewModel.protocolModel.isChecked.value == true) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        super.onBackPressed()
    }
}
