/*
 * Shows downloaded items as tabbed pages. Each page is created from an entry of the Fragments
 * enum, with the entry's title. The pages go into a PagerAdapter on a FixedPager, and a TabLayout
 * is linked to that pager with the first tab selected. The binding must be inflated in
 * onCreateView before onViewCreated looks up the views through requireView().
 */
package com.renrador.luoyiwangluo.activities.download.fragments.downloaded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.download.fragments.DownloadBaseFragment
import com.renrador.luoyiwangluo.databinding.FragmentDownloadedBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.selfview.fixedPager.FixedPager

class DownloadedFragment: DownloadBaseFragment() {

    private lateinit var dataBinding: FragmentDownloadedBinding
    private lateinit var viewModel: DownloadedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding=FragmentDownloadedBinding.inflate(inflater)
        // Binding observers follow the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        dataBinding.lifecycleOwner=viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel=getViewModel(DownloadedViewModel::class.java)

        requireView().findViewById<FixedPager>(R.id.vp).let {
            // childFragmentManager makes the pages nested fragments owned by this fragment.
            val adapter = PagerAdapter(childFragmentManager)
            Fragments.values().forEach { enum->
                adapter.data.add(enum.fragment.newInstance() as Fragment)
                adapter.titles.add(enum.title)
            }
            it.adapter=adapter
        }
        requireView().findViewById<FixedPager>(R.id.vp).adapter?.notifyDataSetChanged()
        // The tabs are built from the pager's adapter, so the adapter must be attached before this
        // call.
        requireView().findViewById<TabLayout>(R.id.tab).setupWithViewPager(requireView().findViewById(R.id.vp))
        requireView().findViewById<TabLayout>(R.id.tab).selectTab(requireView().findViewById<TabLayout>(R.id.tab).getTabAt(0))
    }

}
