/*
 * Shows one grade entry passed as a JSON string in the intent extra "data". The entry is parsed
 * into Entity2108.ListItem, and its title, publisher and date go into the view model's live data
 * for the layout, while its scoreList fills a RecyclerView. Clicking an image in a row makes the
 * pager visible and fills it with one PhotoViewFragments per image URL, then moves to the clicked
 * index. initView writes to viewModel, so initViewModel must have run first, or the lateinit
 * access throws.
 */
package com.renrador.luoyiwangluo.activities.gradeDetail

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.Entity2108
import com.renrador.luoyiwangluo.databinding.ActivityGradeDetailBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.GradeDetailAdapter
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.fixedPager.FixedPager

class GradeDetailActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityGradeDetailBinding
    private lateinit var viewModel: GradeDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_grade_detail)
    }

    override fun initView() {
        val gson = GsonBuilder()
            .create()
        // A missing extra falls back to "{}", so Gson returns an item object rather than null,
        // though its fields may be unset.
        val _data = (intent.extras?.getString("data") ?: "{}")
        viewModel.data = gson.fromJson(_data, Entity2108.ListItem::class.java)


        viewModel.data.let {
            // postValue hands each value to the main thread, so bound views update after this
            // method returns.
            viewModel.title.postValue(it.examTitle)
            viewModel.teacher.postValue("发布人:${it.sysUserName}")
            viewModel.date.postValue(it.createTime)
        }

        val rcDetail = findViewById<RecyclerView>(R.id.rc_detail)
        rcDetail.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false)

        val adapter = findViewById<RecyclerView>(R.id.rc_detail).run {
            GradeDetailAdapter(
                this@GradeDetailActivity.getContext(),
                object : GradeDetailAdapter.OnItemClicked{
                    override fun onImageClicked(
                        position: Int,
                        list: java.util.ArrayList<String>,
                        view: View
                    ) {
                        // The pager is made visible through data binding before its pages are
                        // built.
                        viewModel.showVp.postValue(DataBinding.Visible.Visible)

                        val pager = this@GradeDetailActivity.findViewById<FixedPager>(R.id.vp).apply {
                            val vp = this

                            // A new PagerAdapter is built on every click, replacing any adapter
                            // from an earlier click.
                            val pagerAdapter = PagerAdapter(supportFragmentManager).apply {
                                for (imageUrl in list){
                                    data.add(PhotoViewFragments().apply {
                                        val arg = Bundle()
                                        arg.putString("url", imageUrl)
                                        // centre point and size of the clicked image, used for the zoom animation
                                        arg.putIntArray("location", intArrayOf(view.left+view.width/2,view.bottom+view.height/2))
                                        arg.putIntArray("size", intArrayOf(view.width,view.height))
                                        this.arguments = arg
                                        // Each page's exit listener gets its own URL, the pager,
                                        // the full URL list and the clicked view.
                                        setOnExitListener(ImageExitListener(imageUrl,vp,list,view))
                                    })
                                }
                            }
                            adapter = pagerAdapter
                        }
                        // Selecting position after notifying the adapter opens the clicked image,
                        // so position must index into list.
                        this@GradeDetailActivity.findViewById<FixedPager>(R.id.vp).run {
                            adapter?.apply {
                                notifyDataSetChanged()
                            }
                            currentItem = position
                        }
                    }

                }
            ).apply {
                // A null scoreList leaves the adapter's items empty.
                viewModel.data.scoreList?.let {
                    items.addAll(it)
                }
                rcDetail.adapter = this
                rcDetail.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * An instance is bound to the layout's event variable in initViewModel.
     */
    inner class DetailEvent {
        fun onEvent(v: View) {

        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(GradeDetailViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.setViewModel(viewModel)
        dataBinding.setEvent(DetailEvent())
    }

    override fun setDataBinding(layoutResID: Int) {
        // The lifecycle owner is set so that LiveData-bound views follow this activity's
        // lifecycle.
        dataBinding = DataBindingUtil.setContentView(this,layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

}
