/*
 * Builds the bookshelf screen: a pager with one child fragment per OldFragments entry, each given
 * a "type" argument naming the resource kind it loads, plus a tab strip tied to the pager.
 * BookShelfViewModel is fetched only once the view exists and is then bound into the layout. The
 * tab strip appears only when the pager holds more than one page.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.bookShelf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.mainPage.fragments.BaseMainFragment
import com.renrador.luoyiwangluo.activities.mainPage.fragments.bookShelf.fragments.OldFragments
import com.renrador.luoyiwangluo.databinding.FragmentBookSelfBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.wanglu.photoviewerlibrary.ViewPagerFixed

class BookSelfFragment : BaseMainFragment() {
    private lateinit var dataBinding: FragmentBookSelfBinding
    private lateinit var viewModel: BookShelfViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FragmentBookSelfBinding.inflate(inflater)
        // Setting viewLifecycleOwner lets LiveData bound in the layout refresh only while this
        // view lives.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel =
            getViewModel(BookShelfViewModel::class.java)
        dataBinding.viewModel = viewModel
        view!!.findViewById<ViewPagerFixed>(R.id.vp).apply {
            // The child fragment manager hosts the pages because they are nested inside this
            // fragment. data and titles are cleared first so they stay parallel lists with one
            // entry per enum value.
            val adapter = PagerAdapter(childFragmentManager).apply {
                data.clear()
                titles.clear()
                OldFragments.values().forEach {
                    // The created object is cast to Fragment, so every entry must produce a
                    // Fragment subclass or the cast throws ClassCastException.
                    data.add((it.fragment.newInstance() as Fragment).apply {
                        // For example, a title equal to the first listed string gets type 4, the
                        // second gets 2, and any other title gets -1.
                        arguments = Bundle().apply {
                            // The tab title decides which resource type the page loads
                            putInt(
                                "type",
                                when (it.title) {
                                    "课件" -> 4
                                    "视频" -> 2
                                    else -> -1
                                }
                            )
                        }
                    })
                    titles.add(it.title)
                }
            }
            this.adapter = adapter
        }
        view!!.findViewById<ViewPagerFixed>(R.id.vp).adapter?.notifyDataSetChanged()

        requireView().findViewById<ViewPagerFixed>(R.id.vp).run {
            // A missing adapter counts as one page, which keeps the tabs hidden. Otherwise size is
            // the number of OldFragments values added above.
            val size = adapter?.count ?: 1
            if (size > 1) {
                requireView().findViewById<TabLayout>(R.id.tab).visibility = View.VISIBLE
                view!!.findViewById<TabLayout>(R.id.tab)
                    .setupWithViewPager(view!!.findViewById(R.id.vp))
                // setupWithViewPager rebuilds the tabs from the adapter titles, and selecting
                // index 0 keeps the strip in step with the first page.
                view!!.findViewById<TabLayout>(R.id.tab)
                    .selectTab(view!!.findViewById<TabLayout>(R.id.tab).getTabAt(0))

            } else {
                requireView().findViewById<TabLayout>(R.id.tab).visibility = View.GONE
            }
        }
    }
}
