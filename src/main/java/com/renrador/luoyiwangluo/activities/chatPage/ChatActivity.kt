/*
 * Hosts the chat screen: a tab strip over a pager of fragments, a back and plus button, and a
 * bubble popup whose rows depend on the user's permission. setDataBinding creates dataBinding,
 * initViewModel reads it to attach ChatViewModel and ChatEvent, and initView reads viewModel, so
 * these must run in that order. LiveData observers link the app-wide appViewModel and this
 * screen's viewModel for network-loss display, re-login and refreshes. Results from screens
 * started through the view model come back in onActivityResult and are posted as refresh flags.
 */
package com.renrador.luoyiwangluo.activities.chatPage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.tabs.TabLayout
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.chatPage.fragments.Fragments
import com.renrador.luoyiwangluo.databinding.ActivityChatBinding
import com.renrador.luoyiwangluo.databinding.PopChatPermissionBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.ViewTool
import com.xujiaji.happybubble.BubbleDialog

class ChatActivity : BaseActivity() {
    lateinit var dataBinding: ActivityChatBinding
    lateinit var viewModel: ChatViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_chat)
    }
    override fun initView() {
        val pagerAdapter = PagerAdapter(supportFragmentManager)
        for (value in Fragments.values()) {
            // Each Fragments entry yields one fragment and one title, added in the same order so
            // that page i and title i stay paired.
            pagerAdapter.data.add(value.fragment.newInstance() as Fragment)
            pagerAdapter.titles.add(value.title)
        }
        dataBinding.vp.adapter = pagerAdapter
        dataBinding.vp.adapter?.notifyDataSetChanged()
        // setupWithViewPager builds the tabs from the adapter's titles, so the adapter has to be
        // assigned before this call.
        dataBinding.tabs.setupWithViewPager(dataBinding.vp)
        dataBinding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        val intent = getIntent()
        val extras = intent.extras
        // When the "isFromMy" extra is true, the second tab (index 1) opens first; a missing extra
        // or false opens the first tab.
        if (extras != null && extras.getBoolean("isFromMy")) {
            dataBinding.tabs.selectTab(dataBinding.tabs.getTabAt(1))
        } else {
            dataBinding.tabs.selectTab(dataBinding.tabs.getTabAt(0))
        }
        // Loads the permission value that showMorePopup later reads through permissionType.
        viewModel.getPermission()
    }
    override fun initViewModel() {
        viewModel = getViewModel(ChatViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.setViewModel(viewModel)
        dataBinding.setEvent(ChatEvent())
        viewModel.showMore.observe(this, Observer { })
        // A true value shows the network error view; false or null hides it.
        appViewModel.isLost().observe(this, object : Observer<Boolean?> {
            public override fun onChanged(aBoolean: Boolean?) {
                LogerUtils.e("这里网络丢失状态监听到了！！！" + aBoolean)
                if (aBoolean == true) {
                    viewModel.showNetworkError.postValue(DataBinding.Visible.Visible)
                } else {
                    viewModel.showNetworkError.postValue(DataBinding.Visible.Gone)
                }
            }
        })
        // Re-login runs as a chain: the app-wide flag calls loginToken, this view model's
        // needReLogin is forwarded to forceOfflineInfo, and relogined reloads permission and
        // requests a relationship refresh.
        appViewModel.needReLogin.observe(this, object : Observer<Boolean?> {
            public override fun onChanged(needReLogin: Boolean?) {
                if (needReLogin == true) {
                    viewModel.loginToken()
                }
            }
        })

        viewModel.needReLogin.observe(this, object : Observer<Boolean?> {
            public override fun onChanged(needReLogin: Boolean?) {
                if (needReLogin == true) {
                    appViewModel.forceOfflineInfo.postValue(needReLogin)
                }
            }
        })

        viewModel.relogined.observe(this, object : Observer<Boolean?> {
            override fun onChanged(t: Boolean?) {
                if (t == true) {
                    viewModel.getPermission()
                    viewModel.refreshRelationShip.postValue(true)
                }
            }
        })
    }

    /**
     * Bound through setEvent; it tells buttons apart by comparing the clicked view with the
     * binding's back and plus views.
     */
    inner class ChatEvent {
        fun onEvent(v: View) {
            if (v == dataBinding.back) {
                this@ChatActivity.onBackPressed()
            } else if (v == dataBinding.plus) {
                this@ChatActivity.showMorePopup()
            }
        }
    }

    private fun showMorePopup() {
        val binding = PopChatPermissionBinding.inflate(LayoutInflater.from(context))
        // ShowAll shows both rows and the divider, ShowParentOnly only bindParent, ShowGroupOnly
        // only createGroup, and any other value hides every row. The divider is visible only when
        // both rows are.
        when (viewModel!!.permissionType) {
            ChatPermissionType.ShowAll -> {
                binding.createGroup.visibility = View.VISIBLE
                binding.div.visibility = View.VISIBLE
                binding.bindParent.visibility = View.VISIBLE
            }
            ChatPermissionType.ShowParentOnly -> {
                binding.createGroup.visibility = View.GONE
                binding.div.visibility = View.GONE
                binding.bindParent.visibility = View.VISIBLE
            }
            ChatPermissionType.ShowGroupOnly -> {
                binding.createGroup.visibility = View.VISIBLE
                binding.div.visibility = View.GONE
                binding.bindParent.visibility = View.GONE
            }
            else -> {
                binding.createGroup.visibility = View.GONE
                binding.div.visibility = View.GONE
                binding.bindParent.visibility = View.GONE
            }
        }
        // The bubble is anchored to the plus button and placed below it, shifted up by 8 dp after
        // conversion to pixels.
        val bubble = BubbleDialog(context)
            .softShowUp()
            .addContentView(binding.root)
            .setClickedView(dataBinding.plus)
            .setTransParentBackground()
            .setOffsetY(ViewTool.dip2px(context, -8f))
            .setPosition(BubbleDialog.Position.BOTTOM)
        binding.createGroup.setOnClickListener(View.OnClickListener { })

        binding.bindParent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passing refreshRequest as the request code routes the search screen's result
                // into onActivityResult, where it becomes a relationship refresh.
                viewModel.changeActivity(
                    ACTIVITIES.ChatUserSearch.activity,
                    null,
                    false,
                    viewModel.refreshRequest
                )
                // Closes the popup after starting the search screen.
                bubble.dismiss()
            }
        })
        bubble.show()
    }

    override fun setDataBinding(layoutResID: Int) {
        // Setting the lifecycle owner lets LiveData-bound expressions in the layout update while
        // this activity is active.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.setLifecycleOwner(this)
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are matched against the view model's fields: RESULT_OK posts true and any
        // other result code posts false. Codes that match neither field are ignored.
        if (requestCode == viewModel!!.refreshRequest) {
            viewModel!!.refreshRelationShip.postValue(resultCode == Activity.RESULT_OK)
        } else if (requestCode == viewModel!!.noticeRequest) {
            viewModel!!.refreshNotice.postValue(resultCode == Activity.RESULT_OK)
        }
    }
}
