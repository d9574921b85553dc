/*
 * Shows a pager with one bookshelf page that is rebuilt each time the activity-wide search key
 * changes. onCreateView inflates the binding. onViewCreated then gets DataViewModel, gives both
 * view models and a DataEvent click handler to the layout, and starts observing searchKey. Each
 * key emission sets the clear icon's visibility and installs a new adapter whose ShelfDirFragment
 * carries the key in its arguments. DataEvent either opens the search activity or posts an empty
 * key, which goes back through the same observer.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.data

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.mainPage.fragments.BaseMainFragment
import com.renrador.luoyiwangluo.activities.mainPage.fragments.bookShelf.fragments.ShelfDirFragment
import com.renrador.luoyiwangluo.databinding.FragmentDataBinding
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter

class DataFragment : BaseMainFragment() {

    /**
     * Both lateinit fields are set in the lifecycle callbacks below: dataBinding in onCreateView
     * and viewModel in onViewCreated. Reading either one earlier throws.
     */
    private lateinit var viewModel: DataViewModel
    private lateinit var dataBinding: FragmentDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = FragmentDataBinding.inflate(inflater)
        dataBinding.lifecycleOwner = this.viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = getViewModel(DataViewModel::class.java)
        dataBinding.apply {
            this.viewModel = this@DataFragment.viewModel
            activityViewModel = this@DataFragment.activityViewModel
            event = DataEvent()
        }

        // Observing with viewLifecycleOwner adds a new observer each time the view is created and
        // removes it when the view is destroyed. A null or empty key hides the clear icon; any
        // other key shows it.
        activityViewModel.searchKey.observe(viewLifecycleOwner, {
            LogerUtils.e("当前的key =  $it")
            if(TextUtils.isEmpty(it)){
                activityViewModel.showClear.postValue(DataBinding.Visible.Gone)
            }else{
                activityViewModel.showClear.postValue(DataBinding.Visible.Visible)
            }
            requireView().findViewById<ViewPager>(R.id.vp).let { pager ->
                pager.adapter = PagerAdapter(childFragmentManager).apply {
                    data.clear()
                    titles.clear()
                    data.add(ShelfDirFragment().apply {
                        arguments = Bundle().apply {
                            putString("searchKey", it)
                            putInt("type", -1)
                        }
                    })
                    titles.add("书架")
                }
                requireView().findViewById<ViewPager>(R.id.vp).adapter?.notifyDataSetChanged()
            }
        })
    }

    inner class DataEvent {
        fun onEvent(v: View) {
            when (v) {
                // when compares v by equality against views looked up by id, so a branch runs only
                // when the clicked view is that same view.
                requireView().findViewById<ConstraintLayout>(R.id.search) -> {
                    activityViewModel.changeActivity(
                        activity = ACTIVITIES.ForumSearch.activity,
                        bundle = Bundle().apply {
                            putString("searchType", "查询书架")
                        },
                        searchSelf = this@DataFragment.activityViewModel.searchSelf
                    )
                }
                requireView().findViewById<AppCompatImageView>(R.id.img_clear) -> {
                    activityViewModel.showClear.postValue(DataBinding.Visible.Gone)
                    // Posting an empty key triggers the searchKey observer again, which hides the
                    // icon and rebuilds the pager with an empty key.
                    this@DataFragment.activityViewModel.searchKey.postValue("")
                }
            }
        }
    }
}
