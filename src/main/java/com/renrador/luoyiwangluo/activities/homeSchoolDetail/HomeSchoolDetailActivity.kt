/*
 * Shows a child's detail screen as tabbed pages, one per `Fragments` entry. The child id and name
 * are read from the launching intent into the view model. `setDataBinding` sets the content view
 * and lifecycle owner. `initViewModel` creates the view model and binds it with the click handler.
 * `initView` then reads `viewModel`, so `initViewModel` must run before it.
 */
package com.renrador.luoyiwangluo.activities.homeSchoolDetail

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.fragments.Fragments
import com.renrador.luoyiwangluo.databinding.ActivityHomeSchoolDetailBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import kotlinx.android.synthetic.main.activity_home_school_detail.*

class HomeSchoolDetailActivity : BaseActivity(){

    private lateinit var dataBinding: ActivityHomeSchoolDetailBinding
    private lateinit var viewModel: HomeSchoolDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_home_school_detail)
    }

    override fun initView() {
        // With no extras the id is `Long.MAX_VALUE`. If the extras exist but lack "id",
        // `Bundle.getLong` returns 0 instead.
        viewModel.sonId = intent.extras?.getLong("id") ?: Long.MAX_VALUE
        viewModel.name.postValue(intent.extras?.getString("name"))
        // The fragments and titles are added in enum order, so tab i shows fragment i with title
        // i.
        vp.adapter = PagerAdapter(supportFragmentManager).apply {
            for ( item in Fragments.values()){
                this.data.add(item.fragment.newInstance() as Fragment)
                this.titles.add(item.title)
            }
        }
        vp.adapter?.notifyDataSetChanged()
        // The tab labels come from the adapter's page titles.
        tabs.setupWithViewPager(vp)
        tabs.selectTab(tabs.getTabAt(0))
    }

    override fun initViewModel() {
        viewModel = getViewModel(HomeSchoolDetailViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.setViewModel(viewModel)
        dataBinding.setEvent(HomeSchoolDetailEvent())
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // The lifecycle owner lets LiveData fields bound in the layout update the views.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    inner class HomeSchoolDetailEvent {
        fun onEvent(v: View){
            // Matches the clicked view by equality against the synthetic `back` view; other views
            // do nothing.
            when(v){
                back-> {
                    onBackPressed()
                }
            }
        }
    }
}
