/*
 * Runs a live broadcast room screen. It reads a broadcast id from the launching intent and sets up
 * a stacked banner that advances itself. It then reacts to the view model's details by status: it
 * joins the chat group, shows a countdown, a reminder or payment state, or starts an RTMP pull
 * stream. setDataBinding must assign dataBinding before initViewModel uses it, and initView reads
 * viewModel, so it relies on initViewModel having run first. The player is kept both here and in
 * the view model and is released in onDestroy. RoomEvent handles the operation button: a calendar
 * reminder with a permission retry flow, or launching a separate broadcaster app.
 */
package com.renrador.luoyiwangluo.activities.liveTencentRoom

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.GsonBuilder
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.ManagerFragments
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.dataBeans.Entity1206
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastMoreInfos
import com.renrador.luoyiwangluo.databinding.ActivityTencentLiveRoomBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.CalendarNotifyTools
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.CMDItem
import com.renrador.luoyiwangluo.tools.adapter.CMDListItem
import com.renrador.luoyiwangluo.tools.adapter.ChatRoomBannerAdapter
import com.renrador.luoyiwangluo.tools.adapter.FragmentViewPagerAdapter
import com.renrador.luoyiwangluo.tools.adapter.LiveCmdListAdapter
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.OnAction
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.mvvm.tools.StatusBarUtils
import com.renrador.selfview.StackLayoutManager
import com.renrador.selfview.StackSnapHelper
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayer

class TencentLiveRoomActivity : BaseActivity() {
    /**
     * Assigned only in setDataBinding; every other method reads it, so none of them may run before
     * the layout is bound.
     */
    lateinit var dataBinding : ActivityTencentLiveRoomBinding
    lateinit var viewModel: TencentLiveRoomViewModel
    private lateinit var chatViewModel: ChatRoomViewModel
    /**
     * The activity's own handle on the last player it started, used to stop the previous stream
     * before a new one is created and to release it in onDestroy.
     */
    private var livePlayer: TXLivePlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_tencent_live_room)
    }

    override fun initView() {
        // A missing extras bundle or a missing "id" key yields 0L, which the check below treats as
        // an invalid room.
        viewModel.broadcastId = intent.extras?.getLong("id") ?: 0L
        // The listener is registered before the id check, so even on the early finish() path
        // onDestroy still has a matching removal to perform.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(viewModel.listener)
        if (viewModel.broadcastId == 0L){
            viewModel.showToast("直播间获取失败，请重试！")
            finish()
            return
        }
        // The label only names the expression; the helper is created purely for its side effect of
        // attaching snapping to the banner.
        SnapHelper@ StackSnapHelper().also {
            it.attachToRecyclerView(dataBinding.banner)
        }
        dataBinding.banner.layoutManager = StackLayoutManager().also {
            it.duration = 0.3f
        }
        dataBinding.banner.adapter = ChatRoomBannerAdapter(context, object : ChatRoomBannerAdapter.OnItemAction {
            override fun onItemClicked(data: EntityBroadcastMoreInfos.BannerItem) {
                LogerUtils.e("itemClicked::::${data.content}")
                // Type 1 wraps the content in an Entity1206 serialized to JSON and opens the web
                // page; type 3 passes the content itself as JSON to the description page; any
                // other type does nothing.
                when (data.type) {
                    1 -> {
                        viewModel.changeActivity(ACTIVITIES.NewWeb.activity, Bundle().also { bundle ->
                            bundle.putString("info", GsonBuilder().create().toJson(Entity1206("${data.content}", null, 1)))
                            bundle.putString("title", "来自直播")
                        })
                    }
                    3 -> {
                        viewModel.changeActivity(ACTIVITIES.LiveDescription.activity, Bundle().also { bundle ->
                            LogerUtils.e("传入: ${GsonBuilder().create().toJson(data.content)}")
                            bundle.putString("content", GsonBuilder().create().toJson(data.content))
                        })
                    }
                }
            }
        })
        dataBinding.banner.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling settles, the adapter position of the second attached child (index
                // 1) is used to restart the banner countdown; with fewer than two children nothing
                // restarts.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    recyclerView.layoutManager?.let { manager ->
                        manager.getChildAt(1)?.let { view ->
                            if (dataBinding.banner.adapter != null)
                            viewModel.startBannerCountDown(manager.getPosition(view))
                        }
                    }
                }
            }
        })
        // The results come back through sectionList, which initViewModel already observes.
        viewModel.getSections()
    }

    override fun initViewModel() {
        viewModel = getViewModel(TencentLiveRoomViewModel::class.java)
        chatViewModel = getViewModel(ChatRoomViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = RoomEvent()

        // Pushes each new like count into the LIKE entry of the bottom command list; the cast
        // assumes btn's adapter is a LiveCmdListAdapter.
        viewModel.admireCount.observe(this,
            {
                (dataBinding.btn.adapter as LiveCmdListAdapter).modifyItemCount(CMDItem(CMDListItem.LIKE), it)
            })

        viewModel.sectionList.observe(this, SectionListObserver(activity = this))

        viewModel.toNext.observe(this, {
            it?.let { index ->
                val position = if (index >= (dataBinding.banner.adapter?.itemCount?:0)) 0 else index
                dataBinding.banner.smoothScrollToPosition(position)
                // The countdown restarts from the position actually scrolled to, not from the
                // requested index.
                viewModel.startBannerCountDown(position)
            }
        })

        viewModel.details.observe(this, {
            it?.let { info ->
                var isAnchor = false
                info.userList?.forEach { teacher ->
                    LogerUtils.e("currentUserId = ${AppHolder.currentUser?.userId}")
                    LogerUtils.e("teacherId = ${teacher.id}")
                    if (teacher.id == AppHolder.currentUser?.userId) isAnchor = true
                }

                viewModel.isAnchor = isAnchor
                viewModel.descriptionList.postValue(info.list)
                viewModel.broadcastList.postValue(info.userList)
                viewModel.adminList.postValue(info.adminList)
                // Status 0 shows the pre-broadcast state, 1 plays the live stream, 2 only joins
                // the chat group, and any other value shows a toast.
                when(info.status){
                    0 -> {
                        viewModel.chatRoomId.postValue(info.chattingRoomId)
                        if (!TextUtils.isEmpty(info.chattingRoomId)) V2TIMManager.getInstance().joinGroup(info.chattingRoomId!!, null, JoinGroupCallback())
                        // The cover image is loaded only when warmUp is empty.
                        if (TextUtils.isEmpty(info.warmUp)) Glide.with(context).load(info.coverUrl).into(findViewById<AppCompatImageView>(R.id.image_cover))
                        // The anchor always gets the go-live label. A viewer gets the reminder
                        // label only when broadcastTime is in the future and remind is not 1;
                        // otherwise the label is empty. For example, a null broadcastTime becomes
                        // 0L, which is never later than now, so the label is empty.
                        val operation = if (viewModel.isAnchor) "前往直播  >>"
                            else if ((info.broadcastTime?.time ?: 0L) > System.currentTimeMillis() && info.remind != 1) "添加开播提醒 >>"
                            else ""
                        viewModel.orperation.postValue(operation)
                        viewModel.startCountdown(info.broadcastTime?.time ?: 0L)
                        viewModel.showPayment.postValue(DataBinding.Visible.Gone)
                        LogerUtils.e("it.type: ${info.type} && it.chargeStatus: ${info.chargeStatus}")
                        // Only type 3 with chargeStatus 1 shows the bottom payment bar with the
                        // price text.
                        if (info.type == 3 && info.chargeStatus == 1){
                            viewModel.showBottomPayment.postValue(DataBinding.Visible.Visible)
                            viewModel.price.postValue("支付 ${info.price} 元")
                        }else{
                            viewModel.showBottomPayment.postValue(DataBinding.Visible.Gone)
                        }
                    }
                    1 -> {
                        viewModel.chatRoomId.postValue(info.chattingRoomId)
                        if (!TextUtils.isEmpty(info.chattingRoomId)) V2TIMManager.getInstance().joinGroup(info.chattingRoomId!!, null, JoinGroupCallback())
                        // If payment is required, both player views are hidden and no stream
                        // starts; otherwise a fresh player is built for this emission.
                        if (info.type == 3 && info.chargeStatus == 1){
                            viewModel.showBottomPayment.postValue(DataBinding.Visible.Visible)
                            viewModel.price.postValue("支付 ${info.price} 元")
                            viewModel.showPlayer.postValue(false)
                            viewModel.showTxPlayer.postValue(false)
                        }else{
                            viewModel.showBottomPayment.postValue(DataBinding.Visible.Gone)
                            viewModel.showTxPlayer.postValue(true)
                            // Stops any earlier player first, so a repeated details emission does
                            // not leave two streams playing.
                            livePlayer?.stopPlay(true)
                            viewModel.txLivePlayer = TXLivePlayer(applicationContext).also { player ->
                                player.setPlayerView(dataBinding.txPlayer)
                                player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
                                // A style of 1 renders landscape; every other value renders
                                // portrait.
                                if (info.style == 1){
                                    player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_LANDSCAPE)
                                }else{
                                    player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
                                }
                            }
                            livePlayer = viewModel.txLivePlayer
                            // Pulls info.pullUrl as an RTMP live stream into the txPlayer view set
                            // above.
                            viewModel.txLivePlayer.startPlay(info.pullUrl, TXLiveConstants.PLAY_TYPE_LIVE_RTMP)
                        }
                    }
                    2 -> {
                        viewModel.chatRoomId.postValue(info.chattingRoomId)
                        if (!TextUtils.isEmpty(info.chattingRoomId)) V2TIMManager.getInstance().joinGroup(info.chattingRoomId!!, null, JoinGroupCallback())
                    }
                    else -> {
                        viewModel.showToast("开发中")
                    }
                }
                // Set after the status branch, so it updates for every status, including unknown
                // ones.
                viewModel.memberCount.postValue("${info.number} 人次观看")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initView so the message manager no longer calls back into
        // this screen.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(viewModel.listener)
        // Stops the stream and detaches its view before the reference is dropped.
        livePlayer?.let { player ->
            player.stopPlay(true)
            player.setPlayerView(null)
        }
        livePlayer = null
    }

    internal fun showManagerDialog(){
        // The popup is full width, and its height is the screen height minus the tab layout's top
        // edge on screen, plus the status bar height. For example, 2000 − 800 + 60 = 1260 pixels.
        // The final true makes it focusable.
        val dialog = PopupWindow(LayoutInflater.from(context).inflate(R.layout.dialog_live_manager, null, false), ViewGroup.LayoutParams.MATCH_PARENT, (resources.displayMetrics.heightPixels - findViewById<TabLayout>(R.id.tabs).let { it
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            location[1]
        } + StatusBarUtils.getStatusBarHeight(this))
            , true)
        val tabs = listOf<String>().toMutableList()
        val fragments = listOf<Fragment>().toMutableList()
        // Clears any existing tabs before the mediator below builds them again.
        dialog.contentView.findViewById<TabLayout>(R.id.manager_tabs).removeAllTabs()
        // Adds one tab name and one new fragment per ManagerFragments entry in enum order, so tab
        // index and page index line up.
        ManagerFragments.values().forEach {
            tabs.add(it.tabName)
            fragments.add(it.fragment.newInstance() as Fragment)
        }
        // The pages are hosted by the activity's own fragment manager and lifecycle, not by the
        // popup.
        dialog.contentView.findViewById<ViewPager2>(R.id.manager_container).adapter = FragmentViewPagerAdapter(supportFragmentManager, lifecycle).also {
            it.items.clear()
            it.items.addAll(fragments)
        }
        dialog.contentView.findViewById<ViewPager2>(R.id.manager_container).adapter?.notifyDataSetChanged()
        // Each tab takes its text from tabs by position, which relies on the matching order built
        // above.
        TabLayoutMediator(dialog.contentView.findViewById<TabLayout>(R.id.manager_tabs), dialog.contentView.findViewById<ViewPager2>(R.id.manager_container), TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
            tab.text = tabs[position]
        }).attach()
        dialog.contentView.findViewById<AppCompatTextView>(R.id.btn_close).setOnClickListener {
            dialog.dismiss()
        }
        // Shown at the bottom of the decor view, which together with its height places the popup
        // below the tab layout's top edge.
        dialog.showAtLocation(window.decorView, Gravity.BOTTOM, 0, 0)
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        // Without a lifecycle owner, LiveData values bound in the layout would not update the
        // views.
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    private fun showDownloadDialog(){
        LayoutInflater.from(context).inflate(R.layout.dialog_ensure_download, null, false)
    }

    /**
     * Set on the binding as event; onOperate chooses its action from the current text of the
     * orperation label.
     */
    inner class RoomEvent{
        fun onOperate(view: View){
            // The reminder label is checked first; the else branch then matches the anchor's
            // go-live label, and an empty label does nothing.
            if (viewModel.orperation.value?.contains("开播提醒") == true){
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED){
                    // The event starts at the broadcast time, or at the current time when details
                    // or broadcastTime is null; the 30 is passed through to CalendarNotifyTools as
                    // given.
                    CalendarNotifyTools.addCalendarEvent(this@TencentLiveRoomActivity.context, "开播提醒", "", if (viewModel.details.value != null && viewModel.details.value?.broadcastTime != null) viewModel.details.value?.broadcastTime!!.time else System.currentTimeMillis(), 30)
                    viewModel.showToast("已将\"${viewModel.details.value?.name}\"直播添加到日历提醒！")
                }else{
                    // Both calendar permissions are requested together; the answer arrives in
                    // onRequestPermissionsResult under the same requestPermissionCode.
                    ActivityCompat.requestPermissions(this@TencentLiveRoomActivity, arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR), requestPermissionCode)
                }
            }else if (viewModel.orperation.value?.contains("直播") == true){
                var flag = false
                // Scans every installed package, and a name containing the substring on any one of
                // them sets the flag.
                this@TencentLiveRoomActivity.context.packageManager.getInstalledPackages(0).forEach { info ->
                    if (info.packageName.contains("lywllivebroadcaster")) flag = true
                }
                if (flag){
                    try {
                        // Launches an explicit component in a new task; if the launch throws, the
                        // toast below is shown instead.
                        this@TencentLiveRoomActivity.startActivity(Intent(Intent.ACTION_MAIN).also {
                            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            it.component = ComponentName("com.renrador.lywllivebroadcaster", "com.example.lywllivebroadcaster.StartActivity")
                        })
                    } catch (e: Exception) {
                        viewModel.showToast("未安装直播应用")
                    }
                }else{
                    showDownloadDialog()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == requestPermissionCode){
            val length = permissions.size
            // An empty permissions array, as delivered for an interrupted request, ends handling
            // with no toast or retry.
            if (length == 0) return
            val denyPermissions = listOf<String>().toMutableList()
            // Collects each permission whose matching grant result is not granted.
            for (i in permissions.indices){
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) denyPermissions.add(permissions[i])
            }
            // When everything was granted, a click on the operation view is simulated so the
            // action is retried.
            if (denyPermissions.isEmpty()) findViewById<AppCompatTextView>(R.id.operation).performClick()
            else viewModel.showDialog(DialogType.TWO, "权限", "日历读写权限未获取成功，是否重新获取？"
                , object : OnAction {
                    override fun onAction(type: Int) {
                        // Type 1 is taken as the positive choice and re-requests only the denied
                        // permissions; any other type gives up with a failure toast.
                        if (type == 1) {
                            ActivityCompat.requestPermissions(this@TencentLiveRoomActivity, denyPermissions.toTypedArray(), requestPermissionCode)
                        } else viewModel.showToast("直播提醒添加失败！")
                    }
                }, positiveText = "重新获取", negativeText = "暂不获取")
        }
    }
}
