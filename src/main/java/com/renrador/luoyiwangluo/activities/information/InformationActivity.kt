/*
 * Shows a titled screen whose pages and tabs are built from a category list held by
 * InformationViewModel. Data binding is set up first, then the view model, then the views. When
 * the view model's tabList LiveData emits, each category becomes one InforFrament that gets the
 * category as JSON. The shared PagerAdapter's fragments and titles are then replaced together, and
 * the TabLayout is re-linked to the ViewPager.
 */
package com.renrador.luoyiwangluo.activities.information

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.information.fragments.InforFrament
import com.renrador.luoyiwangluo.databinding.ActivityInformationBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.tools.StatusBarFormat

class InformationActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityInformationBinding
    private lateinit var viewModel: InformationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_information)
    }

    override fun initView() {
        // The title comes from the "title" extra, or the information string if that key is
        // missing; with no extras at all, the layout's own title text is kept.
        intent?.extras?.getString("title", getString(R.string.information))?.let {
            findViewById<AppCompatTextView>(R.id.note_title).text = it
        }

        findViewById<TabLayout>(R.id.tab).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.select()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


        // viewModel is lateinit, so initViewModel must run before initView or this line throws.
        viewModel.getInfoPrimary()

        // The tabList observer casts this adapter to PagerAdapter, so it must stay a PagerAdapter.
        findViewById<ViewPager>(R.id.pager).adapter = PagerAdapter(supportFragmentManager)

    }

    override fun initViewModel() {
        viewModel = getViewModel(InformationViewModel::class.java)
        setViewModel(viewModel)
        // dataBinding is assigned in setDataBinding, which has to run before this method.
        dataBinding.viewModel = viewModel
        dataBinding.event = InformationEvent()

        // Rebuild one page and tab per category whenever the category list changes
        viewModel.tabList.observe(this, Observer {
            val fragmentList = mutableListOf<Fragment>()
            val titles = mutableListOf<String>()
            for (i in it) {
                val fragment = InforFrament()
                val bundle = Bundle()
                // The fragment reads its category back from the "arg" key as JSON.
                bundle.putString("arg", GsonBuilder().create().toJson(i))
                fragment.arguments = bundle
                fragmentList.add(fragment)
                titles.add(i.name)
            }

            findViewById<ViewPager>(R.id.pager).offscreenPageLimit = 0

            val adapter = findViewById<ViewPager>(R.id.pager).adapter as PagerAdapter
            // Both lists are cleared and refilled in the same order, so titles[n] labels page n;
            // three categories give three pages and three tab labels.
            adapter.data.clear()
            adapter.titles.clear()
            adapter.data.addAll(fragmentList)
            adapter.titles.addAll(titles)
            adapter.notifyDataSetChanged()

            findViewById<TabLayout>(R.id.tab).selectTab(findViewById<TabLayout>(R.id.tab).getTabAt(0))
            // setupWithViewPager rebuilds the tabs from the adapter's page titles.
            findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById<ViewPager>(R.id.pager))
        })


    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Setting a lifecycle owner lets LiveData bound in the layout refresh the views.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    inner class InformationEvent {
        fun onEvent(v: View) {
            when (v) {
                // The clicked view is compared with the back image; any other view is ignored.
                findViewById<AppCompatImageView>(R.id.back) -> onBackPressed()
            }
        }
    }


}
