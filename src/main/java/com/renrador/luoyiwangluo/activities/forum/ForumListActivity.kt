/*
 * Hosts ForumListFragment in the container and adds a strip of forum blocks, a search flow and a
 * full-screen picture pager over the list. It drives the list only through fragmentViewModel:
 * picking a block sets blockId, a search result sets searchKey, and either one posts needRefresh.
 * It opens the detail for needGoDetail, and builds the pager from the post JSON and tap position
 * carried by showImages. Request codes tie the flows together: 5213 for the detail and 5214 for
 * the search screen, both handled in onActivityResult.
 */
package com.renrador.luoyiwangluo.activities.forum

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.forum.fragment.ForumFramentListViewModel
import com.renrador.luoyiwangluo.activities.forum.fragment.ForumListFragment
import com.renrador.luoyiwangluo.dataBeans.Entity3201
import com.renrador.luoyiwangluo.dataBeans.Entity3206
import com.renrador.luoyiwangluo.databinding.ActivityForumListBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.selfview.LabItem
import com.renrador.selfview.LabsView

/**
 * 学习圈列表：承载ForumListFragment，并在图片被点开时显示图片查看层
 */
class ForumListActivity : BaseActivity() {
    lateinit var viewModel: ForumListViewModel
    lateinit var fragmentViewModel: ForumFramentListViewModel
    lateinit var dataBinding: ActivityForumListBinding

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_forum_list)
    }

    override fun initView() {
        // The fragment is created by class with isP set to false.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, ForumListFragment::class.java, Bundle().apply { putBoolean("isP", false) })
            .commit()
        // The answer arrives through listTypeGet, which fills the block strip.
        viewModel.getForumType()
    }

    override fun initViewModel() {
        viewModel = getViewModel(ForumListViewModel::class.java)
        fragmentViewModel = getViewModel(ForumFramentListViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ListAction()
        // Without a title extra, the title stays as the view model holds it.
        intent.getStringExtra("title")?.let { viewModel.title.postValue(it) }

        //版块列表
        viewModel.listTypeGet.observe(this) { list ->
            viewModel.topArray.clear()
            // topArray is cleared first so a repeated delivery does not double the blocks. A null
            // list leaves the strip empty.
            list?.forEach { viewModel.topArray.add(LabItem(it, it.blockName)) }
            dataBinding.labs.setValue(viewModel.topArray)
            // 点选版块后只显示该版块的帖子
            dataBinding.labs.setOnItem(object : LabsView.OnItemClick {
                override fun onItemClicked(data: Any?) {
                    // The clicked item is the Entity3206.ListItem stored in its LabItem. Its
                    // blockId is handed to the list as a string.
                    fragmentViewModel.blockId = (data as Entity3206.ListItem).blockId.toString()
                    fragmentViewModel.needRefresh.postValue(true)
                }
            })
        }

        //帖子详情
        fragmentViewModel.needGoDetail.observe(this) {
            // 5213 lets onActivityResult reload the list when the detail reports a deleted post.
            viewModel.changeActivity(ACTIVITIES.ForumDetail.activity, Bundle().apply { putLong("postId", it) }, requestCode = 5213)
        }

        //图片查看
        fragmentViewModel.showImages.observe(this) { args ->
            val forum = GsonBuilder().create().fromJson(args.getString("data"), Entity3201.ForumData::class.java)
            viewModel.data = forum
            // A post with no content or pictures gives an empty pager.
            val pictures = forum.content?.picture ?: arrayListOf()
            val position = args.getInt("position")
            // getOrNull gives null for a tap position outside the pictures, instead of throwing.
            viewModel.currentImage = pictures.getOrNull(position)
            // A new pager is built on every open. Each page gets its picture's url, and all pages
            // share the tapped view's location and size. Exiting any page hides the overlay.
            dataBinding.vpImg.adapter = PagerAdapter(supportFragmentManager).apply {
                pictures.forEach { picture ->
                    data.add(PhotoViewFragments().apply {
                        arguments = Bundle().apply {
                            putString("url", picture.photoUrl)
                            putIntArray("location", args.getIntArray("location"))
                            putIntArray("size", args.getIntArray("size"))
                        }
                        setOnExitListener(object : OnImageExit {
                            override fun onExit() {
                                viewModel.showImages.postValue(DataBinding.Visible.Gone)
                            }
                        })
                    })
                    titles.add(picture.id.toString())
                }
            }
            // Set after the adapter so the pager opens on the tapped picture. For example,
            // position 2 of 4 shows the third.
            dataBinding.vpImg.currentItem = position
            viewModel.showImages.postValue(DataBinding.Visible.Visible)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The detail returns -99 once its post is deleted: the list is read again.
        if (requestCode == 5213 && resultCode == -99) fragmentViewModel.needRefresh.postValue(true)
        // The search screen hands back its key: the list shows the posts that match it.
        if (requestCode == 5214 && resultCode == RESULT_OK) {
            val key = data?.extras?.getString("key")
            viewModel.searchText.postValue(key)
            // searchKey is set at once with value, while needRefresh is only posted, so the new
            // key is in place before the refresh is delivered.
            fragmentViewModel.searchKey.value = key
            fragmentViewModel.needRefresh.postValue(true)
        }
    }

    /**
     * Click handlers bound from the layout, dispatched by view id.
     */
    inner class ListAction {
        fun onEvent(v: View) {
            when (v.id) {
                R.id.back -> onBackPressed()
                R.id.cancel -> viewModel.showImages.postValue(DataBinding.Visible.Gone)
                // 5214 brings the search key back to onActivityResult.
                R.id.search -> viewModel.changeActivity(ACTIVITIES.ForumSearch.activity, Bundle(), requestCode = 5214)
                // Opened without a request code, so sending a post returns no result here.
                R.id.send -> viewModel.changeActivity(ACTIVITIES.ForumSend.activity, Bundle())
            }
        }

        /**
         * Tapping the overlay's background hides the pictures, as cancel does.
         */
        fun onBackGround(v: View) {
            viewModel.showImages.postValue(DataBinding.Visible.Gone)
        }
    }
}
