/*
 * Shows the inner source screen: a title from the launching intent, a back button, and a ViewPager
 * with one tab per Fragments entry. It binds the layout through data binding, gets
 * InnerSourceViewModel, copies the intent's isManager value into it, and gives the binding an
 * InnerEvent for clicks. setDataBinding must fill dataBinding before initViewModel uses it, and
 * initViewModel must run before initView writes isManager, because both fields are lateinit and
 * throw if read early.
 */
package com.renrador.luoyiwangluo.activities.innerSource

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.innerSource.fragments.Fragments
import com.renrador.luoyiwangluo.databinding.ActivityInnerSourceBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.tools.StatusBarFormat

class InnerSourceActivity : BaseActivity() {

    private lateinit var viewModel: InnerSourceViewModel
    private lateinit var dataBinding: ActivityInnerSourceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_inner_source)
    }

    override fun initView() {
        val extras = intent.extras
        extras?.let {
            // The default title applies only when extras exist but have no title value; with no
            // extras at all the layout's own title text stays.
            it.getString("title", getString(R.string.inner_source))?.let {
                findViewById<AppCompatTextView>(R.id.note_title).text = it
            }
        }
        // A missing extras bundle or a missing key both give 0.
        viewModel.isManager = extras?.getInt("isManager") ?: 0

        // A fresh adapter's lists are cleared and then filled in enum order, so page i and title i
        // always come from the same Fragments entry.
        findViewById<ViewPager>(R.id.pager).adapter = PagerAdapter(supportFragmentManager)
        (findViewById<ViewPager>(R.id.pager).adapter as PagerAdapter).data.clear()
        (findViewById<ViewPager>(R.id.pager).adapter as PagerAdapter).titles.clear()
        Fragments.values().forEach {
            (findViewById<ViewPager>(R.id.pager).adapter as PagerAdapter).data.add(it.fragment.newInstance())
            (findViewById<ViewPager>(R.id.pager).adapter as PagerAdapter).titles.add(it.title)
        }
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById<ViewPager>(R.id.pager))
        findViewById<ViewPager>(R.id.pager).adapter?.notifyDataSetChanged()

        findViewById<TabLayout>(R.id.tab).selectTab(findViewById<TabLayout>(R.id.tab).getTabAt(0))
    }

    override fun initViewModel() {
        viewModel = getViewModel(InnerSourceViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = InnerEvent()
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    inner class InnerEvent {

        /**
         * Compares the clicked view with the back image; clicks on any other view do nothing.
         */
        fun onEvent(v: View) {
            when (v) {
                findViewById<AppCompatImageView>(R.id.back) -> {
                    this@InnerSourceActivity.onBackPressed()
                }
            }
        }
    }
}
