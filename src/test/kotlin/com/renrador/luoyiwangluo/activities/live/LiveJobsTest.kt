/*
 * Drives the live screens under Robolectric and checks what they show and send. Each test logs in
 * through TestSupport and builds activities one at a time, and it hands each recorded start intent
 * or result to the next activity itself, because Robolectric only records starts. Screens and
 * backend answers arrive asynchronously, so every check polls with TestSupport.waitFor. Setup and
 * cross-checks go straight to the backend through trade calls as ADMIN. Shared state is the
 * backend started once per class, the lazily created seeded live, and the backend port system
 * property, which one test swaps and restores.
 */
package com.renrador.luoyiwangluo.activities.live

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.TestSupport.login
import com.renrador.luoyiwangluo.TestSupport.trade
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.createLive.CreateLiveActivity
import com.renrador.luoyiwangluo.activities.forumSearch.ForumSearchActivity
import com.renrador.luoyiwangluo.activities.liveDetail.LiveDetailActivity
import com.renrador.luoyiwangluo.activities.liveDetail.LiveDetailViewModel
import com.renrador.luoyiwangluo.activities.liveTencent.TencentLiveActivity
import com.renrador.luoyiwangluo.activities.liveTencentBroadcasterSelection.LiveTencentBroadcasterSelectionActivity
import com.renrador.luoyiwangluo.activities.liveTencentCreate.TencentLiveCreateActivity
import com.renrador.luoyiwangluo.activities.liveTencentRoom.SectionData
import com.renrador.luoyiwangluo.activities.liveTencentRoom.TencentLiveRoomNewActivity
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.blackList.BlackListManagerFragment
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.shutUp.ShutUpManagerFragment
import com.renrador.luoyiwangluo.tools.adapter.BlackListManageAdapter
import com.renrador.luoyiwangluo.tools.adapter.ShutUpMAdapter
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomFragment
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.chatRoom.ChatRoomViewModel
import com.renrador.luoyiwangluo.activities.liveTencentRoom.fragments.dashBord.DashBoradFragment
import com.renrador.luoyiwangluo.tools.adapter.DashAdapter
import com.renrador.luoyiwangluo.activities.liveTencentSearchResult.LiveTencentSearchResultActivity
import com.renrador.luoyiwangluo.tools.adapter.LiveListAdapter
import com.renrador.luoyiwangluo.tools.adapter.LivingListAdapter
import com.renrador.luoyiwangluo.tools.adapter.MessageAdapter
import com.renrador.network.commonRetrofit.APIResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Live broadcasting (survey jobs V1-V4), each from the way the app opens it, against the backend
 * stand-in: a manager creates a live from the list (V2) and finds it there, the list's search
 * finds a live and a load-more that failed asks for its page again (V1), edits and deletes one from its row (V2), a viewer opens a live from the list
 * and sends a chat line in its room, leaves a comment on an ended live's board, or sets a start
 * reminder, the room reports the viewing every five minutes and on leaving, a manager lifts a mute and a black-list entry in the room (V3), and the older live
 * module creates a live with a password, lists it and shows its detail, where another user must give the password to enter (V4).
 */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {

    @Before
    fun setUp() {
        TestSupport.serveUploads()
    }

    @Test
    fun v1_searchFromTheListFindsALive() {
        login(ADMIN)
        val list = Robolectric.buildActivity(TencentLiveActivity::class.java).setup().get()
        list.findViewById<View>(R.id.btn_search).performClick()
        val searchIntent = nextStarted(list, ForumSearchActivity::class.java)
        // The list opens ForumSearchActivity for this search, and it marks it with the searchType
        // extra checked here before the search screen is built from the same intent.
        assertEquals("直播搜索", searchIntent.getStringExtra("searchType"))
        val search = Robolectric.buildActivity(ForumSearchActivity::class.java, searchIntent).setup().get()
        // The first read of seededTitle in a run creates that live through the lazy delegate, so
        // the query always names a live that exists.
        search.findViewById<EditText>(R.id.input_search).setText(seededTitle)
        ScreenCheck.look(search)
        search.findViewById<View>(R.id.send_search).performClick()
        val resultIntent = nextStarted(search, LiveTencentSearchResultActivity::class.java)
        val result = Robolectric.buildActivity(LiveTencentSearchResultActivity::class.java, resultIntent).setup().get()
        val adapter = result.findViewById<RecyclerView>(R.id.list).adapter as LiveListAdapter
        // Polls until the result list holds a Normal row with exactly the seeded title, so other
        // rows or headers never satisfy it.
        TestSupport.waitFor(what = "4014 search answer") {
            adapter.items.any { it is LiveListAdapter.Normal && it.title == seededTitle }
        }
        ScreenCheck.look(result)
    }

    @Test
    fun v1_aLoadMoreThatFailedWithoutNetworkAsksForThatPageAgain() {
        login(ADMIN)
        // The nanoTime suffix keeps titles unique between runs, and the cleanup's nameLike query
        // then matches only the lives made here.
        val tag = "翻页 " + System.nanoTime()
        // Eleven lives in the first section, one more than the page size of 10 asked for below, so
        // that section has a second page to load.
        repeat(11) { createLive("$tag $it", 3_600_000L) }
        try {
            // The id of the first section from 4009 is the same section that createLive puts its
            // lives in, and the page 2 query below asks for it.
            val section = trade(ADMIN, "4009", JsonObject()).getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject.get("id").asLong
            val list = Robolectric.buildActivity(TencentLiveActivity::class.java).setup().get()
            val rc = sectionList(list)
            // Read afresh on every use instead of once, so a poll always looks at the adapter the
            // list holds at that moment.
            val adapter = { rc.adapter as LiveListAdapter }
            // Page 1 counts as loaded once the footer text is back at the adapter's plusMore text.
            TestSupport.waitFor(what = "page 1") { adapter().loadingText == adapter().plusMore }
            // Scrolls to the last item and runs the main looper 5 s of clock, so the scroll ends
            // and the load-more it triggers goes out.
            val toBottom = {
                rc.smoothScrollToPosition(adapter().itemCount - 1)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
            }
            // The first load-more goes out with no network, and fails.
            val port = System.getProperty("lywl.backend.port")
            // ServerSocket(0) takes a free local port and use closes it at once, so the next
            // request has no server to reach there and fails.
            System.setProperty("lywl.backend.port", java.net.ServerSocket(0).use { it.localPort }.toString())
            try {
                toBottom()
                // A failed load-more must both show the network toast and return the footer to
                // plusMore, which is what lets the page be asked for again.
                TestSupport.waitFor(what = "load-more failed") {
                    ShadowToast.getTextOfLatestToast() == "当前网络不可用，请检查网络，并重试！" && adapter().loadingText == adapter().plusMore
                }
            } finally {
                // Restored in finally, even when the wait above times out, so the rest of this
                // test and later tests reach the backend again.
                System.setProperty("lywl.backend.port", port)
            }
            // Scrolled down again with the network back: page 2 shows.
            rc.smoothScrollToPosition(0)
            // Going back to the top and then down again makes the list reach its bottom a second
            // time, so it asks for page 2 once more.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
            toBottom()
            // Page 2 is fetched from the backend with the list's own page size and section, and
            // the list passes once it contains every one of these titles.
            val page2 = trade(ADMIN, "4014", JsonObject().apply {
                addProperty("pageNo", 2)
                addProperty("pageSize", 10)
                addProperty("categoryId", section)
            }).getAsJsonObject("data").getAsJsonArray("broadcasts").map { it.asJsonObject.get("title").asString }
            TestSupport.waitFor(what = "page 2 listed") {
                adapter().items.filterIsInstance<LiveListAdapter.Normal>().map { it.title }.containsAll(page2)
            }
        } finally {
            // The other cases look for their lives on the first page: these go again (4005).
            trade(ADMIN, "4014", JsonObject().apply {
                addProperty("pageNo", 1)
                addProperty("pageSize", 20)
                // A page of 20 is enough for the 11 tagged lives, and each one found is deleted by
                // id through 4005.
                addProperty("nameLike", tag)
                addProperty("categoryId", 0)
            }).getAsJsonObject("data").getAsJsonArray("broadcasts").forEach {
                trade(ADMIN, "4005", JsonObject().apply { addProperty("broadcastId", it.asJsonObject.get("id").asLong) })
            }
        }
    }

    @Test
    fun v2_managerCreatesALiveThatShowsInTheList() {
        login(ADMIN)
        // The nanoTime suffix makes the title unique, so the later list search can only match the
        // live made here.
        val title = "V2 直播 " + System.nanoTime()
        // The controller keeps the list activity alive, because it later receives the create
        // screen's result and reloads.
        val listController = Robolectric.buildActivity(TencentLiveActivity::class.java).setup()
        val list = listController.get()
        // The ViewPager2 adapter has pages only after the sections answer arrives, and the create
        // step below needs them.
        TestSupport.waitFor(what = "sections") {
            (list.findViewById<ViewPager2>(R.id.vp_container).adapter?.itemCount ?: 0) > 0
        }
        // The create button: 1307 type 2 must allow a new room.
        list.LiveEvent().onCreate(list.findViewById(R.id.btn_search))
        // The create handler is called directly on the list's LiveEvent. The screen it starts is
        // taken from the list's recorded starts-for-result, whose intent builds the create screen.
        val createIntent = nextStartedForResult(list, TencentLiveCreateActivity::class.java)
        val create = Robolectric.buildActivity(TencentLiveCreateActivity::class.java, createIntent.intent).setup().get()
        // The cover upload below needs the create screen's upload service, so the test waits until
        // it is set.
        TestSupport.waitFor(what = "upload service") { create.uploadService != null }
        ScreenCheck.look(create)
        create.findViewById<EditText>(R.id.input_title).setText(title)

        // Cover: picked, cropped (the crop screen's result written here), then uploaded.
        create.findViewById<View>(R.id.btn_change).performClick()
        // A null type accepts the first start-for-result, which here is the photo picker.
        val picker = nextStartedForResult(create, null)
        // The picked photo is a temporary 4096-byte file, and the same bytes are later copied to
        // the crop output.
        val photo = File.createTempFile("cover", ".jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // Returning a selectItems list with the file's path makes the create screen go on to start
        // the crop screen.
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("selectItems", arrayListOf(photo.absolutePath)))
        val crop = nextStartedForResult(create, null)
        // The crop intent carries its output Uri under the uCrop key. The photo is copied to that
        // path, and the same Uri comes back as the crop result.
        val out = crop.intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!
        photo.copyTo(File(out.path!!), overwrite = true)
        shadowOf(create).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", out))
        // coverUrl is set only after the upload answers, so it being non-null shows the cover went
        // up.
        TestSupport.waitFor(20_000, "cover uploaded") { create.viewModel.coverUrl != null }

        // Broadcaster: the selection screen (4008) returns the first teacher.
        create.findViewById<View>(R.id.new_broadcaster).performClick()
        // The broadcaster button must start the selection screen for a result with request code
        // 4008, checked next.
        val selectIntent = nextStartedForResult(create, LiveTencentBroadcasterSelectionActivity::class.java)
        assertEquals(4008, selectIntent.requestCode)
        val select = Robolectric.buildActivity(LiveTencentBroadcasterSelectionActivity::class.java, selectIntent.intent).setup().get()
        val rcTeachers = select.findViewById<RecyclerView>(R.id.rc_list)
        // A view holder at position 0 appears only after the teacher list is loaded and laid out.
        TestSupport.waitFor(what = "4008 teachers") { rcTeachers.findViewHolderForAdapterPosition(0) != null }
        ScreenCheck.look(select)
        rcTeachers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // 已选 shows the chosen broadcasters in a bubble.
        select.findViewById<View>(R.id.already).performClick()
        // The bubble is looked at and then dismissed, so the next click reaches the selection
        // screen itself.
        ShadowDialog.getLatestDialog().also { ScreenCheck.look(it.window!!.decorView, "SelectedBroadcasterBubble") }.dismiss()
        select.findViewById<View>(R.id.ensuer).performClick()
        // ensuer finishes the selection screen. Its result code and intent are read from its
        // shadow and passed back to the create screen, as the system would do.
        assertTrue(select.isFinishing)
        shadowOf(create).receiveResult(selectIntent.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        TestSupport.waitFor(what = "broadcaster shown") { create.viewModel.teacher.value?.isNotEmpty() == true }

        // Start time and duration through their dialogs, as offered.
        create.findViewById<View>(R.id.start_time).performClick()
        // ensureLatestDialog confirms each dialog with whatever it offers first, so no particular
        // time or duration is picked.
        ensureLatestDialog("LiveStartTimeDialog")
        create.findViewById<View>(R.id.btn_duration_select).performClick()
        ensureLatestDialog("LiveDurationDialog")
        // A section added in the section dialog (4010), then the list asked again (4009).
        val before = create.viewModel.sections.value?.list?.size ?: 0
        // before is the section count, 0 when the sections have not loaded. The dialog row at that
        // index is the one just after the existing sections.
        create.findViewById<View>(R.id.btn_edit_section).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val edit = ShadowDialog.getLatestDialog() as AlertDialog
        val rcEdit = edit.findViewById<RecyclerView>(R.id.rc_section_edit)!!
        TestSupport.waitFor(what = "section rows") { rcEdit.findViewHolderForAdapterPosition(before) != null }
        rcEdit.findViewHolderForAdapterPosition(before)!!.itemView.performClick()
        ScreenCheck.look(edit.window!!.decorView, "SectionEditDialog")
        edit.findViewById<View>(R.id.section_edit_ensure)!!.performClick()
        // A successful save through 4010 leaves exactly one more section in the create screen's
        // list.
        TestSupport.waitFor(what = "4010 saved") { (create.viewModel.sections.value?.list?.size ?: 0) == before + 1 }
        // The first section (4009).
        val rcSection = create.findViewById<RecyclerView>(R.id.rc_section)
        // Waits for a row of a type other than 0 and for a bound first row, since the click below
        // needs both.
        TestSupport.waitFor(what = "sections to pick") { create.viewModel.sectionAdapter.items.any { it.type != 0 } && rcSection.findViewHolderForAdapterPosition(0) != null }
        rcSection.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A click on the first section row must leave the section adapter with a non-zero selected
        // id.
        assertTrue(create.viewModel.sectionAdapter.selected != 0L)

        ScreenCheck.look(create, "TencentLiveCreateFilled")
        create.findViewById<View>(R.id.submit).performClick()
        // The create screen finishes only after 4007 answers, and it must report RESULT_OK to its
        // caller.
        TestSupport.waitFor(what = "4007 saved") { create.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)

        // Back in the list, every section reloads; the first one holds the new live.
        shadowOf(list).receiveResult(createIntent.intent, Activity.RESULT_OK, shadowOf(create).resultIntent)
        // Handing the result to the list makes its sections reload. openFromList then finds the
        // new title and returns the room intent the row click records.
        val opened = openFromList(list, title)
        val room = Robolectric.buildActivity(TencentLiveRoomNewActivity::class.java, opened).setup().get()
        // The room is built from that intent, and its 4015 detail must carry the same title.
        TestSupport.waitFor(what = "4015 detail of the new live") { room.viewModel.infoData.detail?.title == title }
        ScreenCheck.look(room)
    }

    @Test
    fun v3_viewerOpensALiveAndChatsInItsRoom() {
        // Reading seededTitle forces the lazy creation before the list is built, so the live
        // already exists when the list loads its first page.
        seededTitle
        // TEACHER is the viewer here, so the room is opened by a user other than the ADMIN who
        // created the live.
        login(TEACHER)
        val list = Robolectric.buildActivity(TencentLiveActivity::class.java).setup().get()
        TestSupport.waitFor(what = "sections") {
            (list.findViewById<ViewPager2>(R.id.vp_container).adapter?.itemCount ?: 0) > 0
        }
        val roomIntent = openFromList(list, seededTitle)
        val room = Robolectric.buildActivity(TencentLiveRoomNewActivity::class.java, roomIntent).setup().get()
        TestSupport.waitFor(what = "4015 detail") { room.viewModel.infoData.detail?.title == seededTitle }
        TestSupport.waitFor(what = "4016 tabs") { room.viewModel.pagerAdapter?.items?.isNotEmpty() == true }
        ScreenCheck.look(room, "TencentLiveRoomChat")
        // The first pager page is the chat column, and its view model holds the input state and
        // the message adapter.
        val chat = room.viewModel.pagerAdapter!!.items[0] as ChatRoomFragment
        val chatVm = chat.getViewModel(ChatRoomViewModel::class.java)
        // Input is enabled only after the chat group is joined, so sending earlier would not go
        // through.
        TestSupport.waitFor(what = "chat group joined") { chatVm.inputAble.value == true }
        val line = "V3 你好 " + System.nanoTime()
        // The input bar opens the input popup; its 发送 sends the line.
        chat.requireView().findViewById<View>(R.id.container_input).performClick()
        // The popup is taken from the application shadow, because it is a PopupWindow and not a
        // dialog.
        val input = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        input.findViewById<EditText>(R.id.i_text).setText(line)
        ScreenCheck.look(input.rootView, "LiveChatInputPopup")
        input.findViewById<View>(R.id.i_send).performClick()
        val adapter = chatVm.adapter!!
        // The line counts as sent only when it shows as the user's own text and no message is left
        // waiting in prepareMsg.
        TestSupport.waitFor(what = "line sent") {
            adapter.items.any { it is MessageAdapter.SelfText && it.text == line } && adapter.prepareMsg.isEmpty()
        }
        // errorList must stay empty, so a line that appeared but then failed does not pass.
        assertTrue(adapter.errorList.isEmpty())
        room.findViewById<View>(R.id.full).performClick()
        ScreenCheck.look(room, "TencentLiveRoomFull")
    }

    @Test
    fun v3_managerLiftsAMuteAndABlackListEntryInTheRoom() {
        // Reading seededTitle creates the seeded live before the list loads, as in the viewer
        // test.
        seededTitle
        login(ADMIN)
        // Both trades name STUDENT, whose rows the mute list and the black list are searched for
        // below.
        trade(ADMIN, "4034", JsonObject().apply { addProperty("mobile", STUDENT); addProperty("day", 1) })
        trade(ADMIN, "4018", JsonObject().apply { addProperty("mobile", STUDENT) })
        val list = Robolectric.buildActivity(TencentLiveActivity::class.java).setup().get()
        val room = Robolectric.buildActivity(TencentLiveRoomNewActivity::class.java, openFromList(list, seededTitle)).setup().get()
        // 4016 marks the manager: the room's buttons offer 管理.
        val buttons = room.findViewById<RecyclerView>(R.id.btn)
        // The index is computed again on each poll because btnAdapter arrives with 4016; it is -1
        // until a Manage item exists.
        TestSupport.waitFor(what = "manage button") {
            val i = room.viewModel.btnAdapter?.items?.indexOfFirst { it is SectionData.Manage } ?: -1
            i >= 0 && buttons.findViewHolderForAdapterPosition(i) != null
        }
        val manage = room.viewModel.btnAdapter!!.items.indexOfFirst { it is SectionData.Manage }
        // The click goes to the row's container_img child, not to the row itself.
        buttons.findViewHolderForAdapterPosition(manage)!!.itemView.findViewById<View>(R.id.container_img).performClick()
        // Idling the main looper lets the manage popup show before it is read from the application
        // shadow.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
            .findViewById<ViewPager2>(R.id.manager_container)
        // The manage popup's pager must hold exactly two pages: the mute list first and the black
        // list second.
        assertEquals(2, pager.adapter!!.itemCount)
        ScreenCheck.look(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.rootView, "LiveManagePopup")
        // 禁言 (3224): 解除 on the student's row, confirmed, sends 4035 and drops the row.
        val shutUpList = room.supportFragmentManager.fragments.first { it is ShutUpManagerFragment }.requireView().findViewById<RecyclerView>(R.id.list)
        // Re-run each time because rows shift as the list changes. It gives the student's row
        // index, or -1 once 4035 has removed it.
        val muted = { (shutUpList.adapter as ShutUpMAdapter).items.indexOfFirst { (it as? ShutUpMAdapter.Normal)?.mobile?.value == STUDENT } }
        unlockRow(shutUpList, muted)
        // The row disappearing is the sign that the lift was confirmed and answered.
        TestSupport.waitFor(what = "4035 lifted") { muted() < 0 }
        // 黑名单 (4017): 移出 sends 4019.
        pager.currentItem = 1
        // The black list fragment's view is looked up only after the pager shows page 1, and the
        // test waits until that view exists.
        TestSupport.waitFor(what = "black list page") { room.supportFragmentManager.fragments.any { it is BlackListManagerFragment && it.view != null } }
        val blackList = room.supportFragmentManager.fragments.first { it is BlackListManagerFragment }.requireView().findViewById<RecyclerView>(R.id.list)
        // Same pattern as the mute list: -1 once the student's entry is gone after 4019.
        val black = { (blackList.adapter as BlackListManageAdapter).items.indexOfFirst { it.moblie == STUDENT } }
        unlockRow(blackList, black)
        TestSupport.waitFor(what = "4019 removed") { black() < 0 }
        // The popup is dismissed so the chat checks below work on the room itself.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.dismiss()

        // A viewer's line in the chat (sent from the student's device): its avatar offers the manager 禁言 / 黑名单.
        val chat = room.viewModel.pagerAdapter!!.items[0] as ChatRoomFragment
        // The chat part needs the group joined, just as the viewer test does.
        val chatVm = chat.getViewModel(ChatRoomViewModel::class.java)
        TestSupport.waitFor(what = "chat group joined") { chatVm.inputAble.value == true }
        val im = com.tencent.imsdk.v2.V2TIMManager.getInstance()
        // The IM SDK logs in as STUDENT to send one text to the room's chat group, then logs back
        // in as ADMIN. The line therefore arrives as another user's (FromText) row.
        im.login(STUDENT, "sig", null)
        com.tencent.imsdk.v2.V2TIMManager.getMessageManager().let { it.sendMessage(it.createTextMessage("学生的话"), null, chatVm.chatRoomId, 1, false, null, null) }
        im.login(ADMIN, "sig", null)
        val messages = chat.requireView().findViewById<RecyclerView>(R.id.message_list)
        TestSupport.waitFor(what = "the student's line") { chatVm.adapter!!.items.any { it is MessageAdapter.FromText } }
        // The message list is laid out explicitly, so the row found below has a view holder.
        com.renrador.luoyiwangluo.account.AccountTestSupport.layOut(messages)
        // Tapping the avatar of the first FromText row opens the member bubble.
        messages.findViewHolderForAdapterPosition(chatVm.adapter!!.items.indexOfFirst { it is MessageAdapter.FromText })!!
            .itemView.findViewById<View>(R.id.text_from_icon).performClick()
        val member = ShadowDialog.getLatestDialog()
        ScreenCheck.look(member.window!!.decorView, "LiveMemberBubble")
        // The bubble's 禁言 button must lead to a further dialog, which is shown after idling and
        // then looked at.
        member.findViewById<View>(R.id.btn_shut_up).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "LiveShutUpDialog")
    }

    /** Taps the unlock button of the row [position] finds, once the list shows it, and confirms. */
    private fun unlockRow(rc: RecyclerView, position: () -> Int) {
        // position is re-evaluated on every call, because row indices can change while the list
        // reloads; -1 means the row is not there yet.
        TestSupport.waitFor(what = "row shown") { position() >= 0 && rc.findViewHolderForAdapterPosition(position()) != null }
        rc.findViewHolderForAdapterPosition(position())!!.itemView.findViewById<View>(R.id.btn_unlocked).performClick()
        // The unlock button opens an AlertDialog, and its positive button confirms the unlock.
        TestSupport.waitFor(what = "dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun v4_olderModuleCreatesALiveListsItAndShowsItsDetail() {
        login(ADMIN)
        val title = "旧直播 " + System.nanoTime()
        // The older create screen (no caller left in the app): cover, broadcaster (2902), start
        // time, description, then the cover upload and 2901.
        val create = Robolectric.buildActivity(CreateLiveActivity::class.java).setup().get()
        // The older create screen is built without an intent, and its fields are filled directly.
        create.findViewById<EditText>(R.id.input_title).setText(title)
        create.findViewById<EditText>(R.id.txv_description).setText("V4 简介")
        // The cover goes through the same picker then crop handoff as in the V2 create test, using
        // the uCrop output Uri.
        create.findViewById<View>(R.id.insert_cover).performClick()
        val picker = nextStartedForResult(create, null)
        val photo = File.createTempFile("oldcover", ".jpg").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("selectItems", arrayListOf(photo.absolutePath)))
        val crop = nextStartedForResult(create, null)
        val out = crop.intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!
        photo.copyTo(File(out.path!!), overwrite = true)
        shadowOf(create).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", out))

        // The author button opens an AlertDialog whose list fills from 2902, so the test waits for
        // its first row before choosing it.
        create.findViewById<View>(R.id.exchange_author).performClick()
        TestSupport.waitFor(what = "2902 broadcasters") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<RecyclerView>(R.id.rc_dialog_list)
                ?.findViewHolderForAdapterPosition(0) != null
        }
        val owners = ShadowDialog.getLatestDialog() as AlertDialog
        owners.findViewById<RecyclerView>(R.id.rc_dialog_list)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ScreenCheck.look(owners.window!!.decorView, "OldLiveOwners")
        // ensure closes the broadcaster dialog with the first row chosen.
        owners.findViewById<View>(R.id.ensure)!!.performClick()

        create.findViewById<View>(R.id.start_time).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The start time picker is a PopupWindow holding a DatePicker, read from the application
        // shadow after idling.
        val timer = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        // Tomorrow, so the stored start is in the future. Calendar.MONTH counts from 0, just as
        // DatePicker.updateDate does, so the fields pass across unchanged.
        val tomorrow = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DATE, 1) }
        timer.contentView.findViewById<android.widget.DatePicker>(R.id.timer)
            .updateDate(tomorrow.get(java.util.Calendar.YEAR), tomorrow.get(java.util.Calendar.MONTH), tomorrow.get(java.util.Calendar.DATE))
        ScreenCheck.look(timer.contentView.rootView, "OldLiveTimer")
        timer.contentView.findViewById<View>(R.id.ensure).performClick()
        // The start_time view shows text only after the picker's ensure has set a time.
        TestSupport.waitFor(what = "start time") { create.findViewById<TextView>(R.id.start_time).text.isNotEmpty() }

        // Turning the switch on makes the live password-locked with 2468, which the detail and the
        // second half check.
        create.findViewById<android.widget.Switch>(R.id.psw_switch).isChecked = true
        create.findViewById<EditText>(R.id.input_psw).setText("2468")
        ScreenCheck.look(create)
        create.findViewById<View>(R.id.ensurecreate).performClick()
        // The create screen finishes once the cover upload and 2901 have answered.
        TestSupport.waitFor(20_000, "2901 created") { create.isFinishing }

        // The older list (2903) shows it; the detail (2918) opens as ACTIVITIES names it.
        val live = Robolectric.buildActivity(LiveActivity::class.java).setup().get()
        val rc = live.findViewById<RecyclerView>(R.id.rc_list)
        // Read afresh on every use, so each poll sees the list's current data.
        val items = { (rc.adapter as LivingListAdapter).data }
        TestSupport.waitFor(what = "2903 list") { items().any { it.data?.title == title } }
        ScreenCheck.look(live)
        val position = items().indexOfFirst { it.data?.title == title }
        // Scrolling first makes the row get a view holder that can be clicked.
        rc.scrollToPosition(position)
        TestSupport.waitFor(what = "item shown") { rc.findViewHolderForAdapterPosition(position) != null }
        rc.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The detail class comes from ACTIVITIES, so the check follows whatever class the app maps
        // that entry to.
        val detailIntent = nextStarted(live, ACTIVITIES.LiveDetail.activity)
        val detail = Robolectric.buildActivity(LiveDetailActivity::class.java, detailIntent).setup().get()
        val vm = detail.getViewModel(LiveDetailViewModel::class.java)
        TestSupport.waitFor(what = "2918 detail") { vm.item?.title == title }
        // The detail opened must be the list item clicked, matched by id and not only by title.
        assertEquals(items()[position].data!!.id, vm.item!!.id)
        // The start time as 2901 stored it (tomorrow).
        val day = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(tomorrow.time)
        TestSupport.waitFor(what = "start time shown") { vm.startTime.value?.startsWith(day) == true }
        // The password comes back from 2918 exactly as typed.
        assertEquals("2468", vm.item!!.password)
        ScreenCheck.look(detail)

        // 进入直播间 shows once a live's start time has come: such a locked live (2901 as the creator's
        // phone sends it), opened from the list by another user, asks for its password first.
        val locked = "密码直播 " + System.nanoTime()
        // This second live is created through 2901 directly, with a password and an empty cover,
        // as the creator's phone would send it.
        trade(ADMIN, "2901", JsonObject().apply {
            addProperty("title", locked)
            addProperty("coverUrl", "")
            addProperty("broadcasterId", vm.item!!.userId)
            addProperty("password", "2468")
            addProperty("description", "V4")
            // The start is two minutes (120_000 ms) before now, in minutes without seconds, so its
            // start time has already come.
            addProperty("broadcastTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(java.util.Date(System.currentTimeMillis() - 120_000L)))
        })
        // Logging in as STUDENT makes the detail open for someone other than the creator, which is
        // the case that asks for the password.
        login(STUDENT)
        val other = Robolectric.buildActivity(LiveActivity::class.java).setup().get()
        val otherRc = other.findViewById<RecyclerView>(R.id.rc_list)
        TestSupport.waitFor(what = "2903 list for $STUDENT") { (otherRc.adapter as LivingListAdapter).data.any { it.data?.title == locked } }
        val at = (otherRc.adapter as LivingListAdapter).data.indexOfFirst { it.data?.title == locked }
        otherRc.scrollToPosition(at)
        TestSupport.waitFor(what = "item shown") { otherRc.findViewHolderForAdapterPosition(at) != null }
        otherRc.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        val seen = Robolectric.buildActivity(LiveDetailActivity::class.java, nextStarted(other, ACTIVITIES.LiveDetail.activity)).setup().get()
        val seenVm = seen.getViewModel(LiveDetailViewModel::class.java)
        // The test waits until 进入直播间 is actually shown, which needs both the detail loaded and the
        // start time passed.
        TestSupport.waitFor(what = "进入直播间 for $STUDENT") { seenVm.item?.title == locked && seen.findViewById<View>(R.id.into_live_room).isShown }
        ScreenCheck.look(seen, "LiveDetailActivity-viewer")
        seen.findViewById<View>(R.id.into_live_room).performClick()
        val ask = ShadowDialog.getLatestDialog()
        ScreenCheck.look(ask.window!!.decorView, "OldLivePassword")
        // A wrong code, 1357, must give the 密码错误 toast and leave the dialog open.
        ask.findViewById<EditText>(R.id.txv_input_psw).setText("1357")
        ask.findViewById<View>(R.id.dialog_ensure).performClick()
        TestSupport.waitFor(what = "wrong password refused") { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertTrue(ask.isShowing)
        ask.findViewById<EditText>(R.id.txv_input_psw).setText("2468")
        ask.findViewById<View>(R.id.dialog_ensure).performClick()
        // The right code starts the room with broadcastId equal to the detail's id. The default of
        // 0 would fail whenever the extra is missing.
        assertEquals(seenVm.item!!.id, nextStarted(seen, ACTIVITIES.LiveRoom.activity).getLongExtra("broadcastId", 0))
        assertTrue(!ask.isShowing)
    }

    @Test
    fun v2_managerEditsAndDeletesALiveFromTheList() {
        login(ADMIN)
        // createLive returns the title it was given, so title names the live just created,
        // starting in an hour.
        val title = createLive("改删 " + System.nanoTime(), 3_600_000L)
        val list = Robolectric.buildActivity(TencentLiveActivity::class.java).setup().get()
        // The row's more button opens the bubble; 修改 opens the create screen in edit mode (4011).
        ScreenCheck.look(list)
        // openBubble waits for the row and opens its bubble. 修改 must start the create screen for a
        // result with request code 1311.
        openBubble(list, title).findViewById<View>(R.id.bubble_live_edit)!!.performClick()
        val editIntent = nextStartedForResult(list, TencentLiveCreateActivity::class.java)
        assertEquals(1311, editIntent.requestCode)
        val edit = Robolectric.buildActivity(TencentLiveCreateActivity::class.java, editIntent.intent).setup().get()
        // The edit screen counts as loaded when its title field holds the live's title from 4011.
        TestSupport.waitFor(what = "4011 live loaded") { edit.viewModel.broadcastTitle.value == title }
        ScreenCheck.look(edit, "TencentLiveCreateEdit")
        // 删除 (4005): the section reloads without it.
        openBubble(list, title).findViewById<View>(R.id.bubble_live_delete)!!.performClick()
        // The list activity is still alive, so the second bubble comes from the same row. After
        // 4005 the section's list must hold no row with that title.
        val rc = list.findViewById<RecyclerView>(R.id.list)
        TestSupport.waitFor(what = "4005 deleted") {
            (rc.adapter as LiveListAdapter).items.none { it is LiveListAdapter.Normal && it.title == title }
        }
    }

    @Test
    fun v3_viewerLeavesACommentOnAnEndedLivesBoard() {
        login(TEACHER)
        // The live started two hours ago, and createLive closes it one hour after its start, so it
        // ended an hour ago.
        val title = createLive("回放 " + System.nanoTime(), -7_200_000L)
        val list = Robolectric.buildActivity(TencentLiveActivity::class.java).setup().get()
        val room = Robolectric.buildActivity(TencentLiveRoomNewActivity::class.java, openFromList(list, title)).setup().get()
        // An ended live shows its chat column as 留言板 (4031 lists, 4032 adds).
        TestSupport.waitFor(what = "留言板 tab") {
            (room.viewModel.pagerAdapter?.items?.firstOrNull() as? DashBoradFragment)?.view != null
        }
        // For an ended live, the first pager page is a DashBoradFragment instead of the chat
        // column.
        val board = room.viewModel.pagerAdapter!!.items[0] as DashBoradFragment
        val comment = "留言 " + System.nanoTime()
        ScreenCheck.look(room, "TencentLiveRoomBoard")
        // The input bar opens the input popup; its 发送 sends the comment.
        board.requireView().findViewById<View>(R.id.container_input).performClick()
        // Idling lets the input popup show before it is read from the application shadow.
        shadowOf(Looper.getMainLooper()).idle()
        val input = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        input.findViewById<EditText>(R.id.i_text).setText(comment)
        ScreenCheck.look(input.rootView, "BoardInputPopup")
        input.findViewById<View>(R.id.i_send).performClick()
        val adapter = board.requireView().findViewById<RecyclerView>(R.id.rc_dash).adapter as DashAdapter
        // The comment may be listed as the user's own entry or as another's, so either form with
        // the exact text counts.
        TestSupport.waitFor(what = "4032 comment shown") {
            adapter.items.any { (it as? DashAdapter.DashSelfData)?.message?.value == comment || (it as? DashAdapter.DashFromData)?.message?.value == comment }
        }
    }

    @Test
    fun v3_viewerAddsAStartReminderToTheCalendar() {
        login(TEACHER)
        // A live starting in an hour, so its start is still ahead and the reminder is offered.
        val title = createLive("提醒 " + System.nanoTime(), 3_600_000L)
        val app = RuntimeEnvironment.getApplication()
        // Calendar permissions are granted before the room opens, because the reminder writes to
        // the calendar provider.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR)
        // CalendarStore is registered under the calendar authority, so calendar inserts made while
        // the room runs land in its rows.
        val calendar = Robolectric.setupContentProvider(CalendarStore::class.java, "com.android.calendar")
        val list = Robolectric.buildActivity(TencentLiveActivity::class.java).setup().get()
        val room = Robolectric.buildActivity(TencentLiveRoomNewActivity::class.java, openFromList(list, title)).setup().get()
        TestSupport.waitFor(what = "notice offered") { room.viewModel.infoData.showAddToNotice.value == true }
        room.findViewById<View>(R.id.on_to_notice).performClick()
        // The offer turns false once 4033 answers, and the detail's remind field must then be 1.
        TestSupport.waitFor(what = "4033 reminder") { room.viewModel.infoData.showAddToNotice.value == false }
        assertEquals(1, room.viewModel.infoData.detail?.remind)
        // The first row written to the events table must carry the 开播提醒 title.
        val event = calendar.rows.first { it.first == "events" }.second
        assertEquals("开播提醒", event.getAsString(android.provider.CalendarContract.Events.TITLE))
        // At least one reminders row must ask for 30 minutes.
        assertTrue(calendar.rows.any { it.first == "reminders" && it.second.getAsInteger(android.provider.CalendarContract.Reminders.MINUTES) == 30 })
    }

    @Test
    fun v3_viewersRoomReportsItsViewingEveryFiveMinutesAndOnLeaving() {
        // createLive trades as ADMIN whoever is logged in, so it may run before TEACHER logs in.
        val title = createLive("点赞 " + System.nanoTime(), 3_600_000L)
        login(TEACHER)
        val list = Robolectric.buildActivity(TencentLiveActivity::class.java).setup().get()
        val opened = openFromList(list, title)
        // Another viewer's report (4029) counted two likes: this live's room (4016) shows them on 点赞.
        val viewing = trade(ADMIN, "4015", JsonObject().apply { addProperty("broadcastId", opened.getLongExtra("id", 0)) })
        // This report of two likes and no share belongs to ADMIN's viewing, separate from the room
        // opened below.
        trade(ADMIN, "4029", JsonObject().apply {
            addProperty("interactId", viewing.getAsJsonObject("data").get("interactId").asLong)
            addProperty("share", 0)
            addProperty("likes", 2)
        })
        val controller = Robolectric.buildActivity(TencentLiveRoomNewActivity::class.java, opened).setup()
        val room = controller.get()
        // The test waits until the room's own detail carries an interactId above 0, which its
        // reports need.
        TestSupport.waitFor(what = "4015 detail") { room.viewModel.infoData.detail?.interactId?.let { it > 0 } == true }
        // The like count comes as a string, so it is compared with "2".
        TestSupport.waitFor(what = "点赞 with 2") {
            room.viewModel.btnAdapter?.items?.any { it is SectionData.Like && it.numbers.value == "2" } == true
        }
        // Five minutes in the room: the report (4029) on this viewing answers with the pull address.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(5))
        TestSupport.waitFor(what = "4029 report") { room.viewModel.pullUrlGet.value?.pullUrl?.endsWith(".m3u8") == true }
        // Leaving (onStop) reports once more, when nothing observes the room's pullUrlGet any more:
        // the reports it queued (its sources) are each answered all the same.
        @Suppress("UNCHECKED_CAST")
        val reports = MediatorLiveData::class.java.getDeclaredField("mSources").apply { isAccessible = true }
            .get(room.viewModel.pullUrlGet) as Iterable<Map.Entry<LiveData<*>, Any>>
        // The reflection reads MediatorLiveData's private mSources, whose entries key each queued
        // report's LiveData. before is their count before leaving.
        val before = reports.count()
        // Pausing and then stopping runs onStop, which sends the leaving report.
        controller.pause().stop()
        // Leaving must add a source, and every source's value must be an APIResponse with code 0.
        // A source that has not answered yet fails the check.
        TestSupport.waitFor(what = "4029 on leaving") { reports.count() > before && reports.all { (it.key.value as? APIResponse<*>)?.code == 0 } }
    }

    /** The system calendar, as the reminder writes to it: rows kept per table. */
    class CalendarStore : android.content.ContentProvider() {
        /**
         * Each insert in order, as the first path segment (the table) and a copy of the values
         * given.
         */
        val rows = ArrayList<Pair<String, android.content.ContentValues>>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: android.content.ContentValues?): Uri {
            // The copy keeps what was inserted even if the caller changes or reuses its
            // ContentValues afterwards.
            rows.add(uri.pathSegments[0] to android.content.ContentValues(values))
            // The id returned is the total count of stored rows, whatever the table. The third
            // insert gets id 3 even if it is the first reminders row.
            return android.content.ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            android.database.MatrixCursor(arrayOf("_id")).apply {
                // Returns one _id column with a row per stored row of the queried table, numbered
                // from 1. Projection, selection and order are not applied.
                rows.filter { it.first == uri.pathSegments[0] }.forEachIndexed { i, _ -> addRow(arrayOf(i + 1)) }
            }
        /**
         * Type, delete and update give null or 0, because only inserts and queries are exercised.
         */
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: android.content.ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    // ---- the jobs' steps ---------------------------------------------------------------------

    /** The manager's more button on [title]'s row in [list]'s first section: the bubble it opens. */
    private fun openBubble(list: TencentLiveActivity, title: String): android.app.Dialog {
        // Finding the row works like openFromList: wait for the title, scroll to it, then wait for
        // its view holder.
        val rc = sectionList(list)
        val adapter = { rc.adapter as LiveListAdapter }
        TestSupport.waitFor(what = "4014 list with $title") {
            adapter().items.any { it is LiveListAdapter.Normal && it.title == title }
        }
        val position = adapter().items.indexOfFirst { it is LiveListAdapter.Normal && it.title == title }
        rc.scrollToPosition(position)
        TestSupport.waitFor(what = "item shown") { rc.findViewHolderForAdapterPosition(position) != null }
        val row = rc.findViewHolderForAdapterPosition(position)!!.itemView
        (row.findViewById<View>(R.id.live_manager) ?: row.findViewById(R.id.live_small_more)).performClick()
        // The row has either live_manager or live_small_more, and whichever exists is clicked.
        // Idling lets the bubble dialog show.
        shadowOf(Looper.getMainLooper()).idle()
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "LiveBubble")
        return ShadowDialog.getLatestDialog()
    }


    /** [list]'s first section's list, once its page shows (its sections come with an answer). */
    private fun sectionList(list: TencentLiveActivity): RecyclerView {
        // The section page's view may not exist yet, so the lookup is repeated on every poll until
        // the list carries a LiveListAdapter.
        var rc: RecyclerView? = null
        TestSupport.waitFor(what = "the first section's list") { rc = list.findViewById(R.id.list); rc?.adapter is LiveListAdapter }
        return rc!!
    }

    /** V1's list: the first section's page shows [title]; tapping it opens the room. */
    private fun openFromList(list: TencentLiveActivity, title: String): Intent {
        // Only the first section's list is searched, where createLive puts every live.
        val rc = sectionList(list)
        val adapter = { rc.adapter as LiveListAdapter }
        TestSupport.waitFor(what = "4014 list with $title") {
            adapter().items.any { it is LiveListAdapter.Normal && it.title == title }
        }
        val position = adapter().items.indexOfFirst { it is LiveListAdapter.Normal && it.title == title }
        rc.scrollToPosition(position)
        TestSupport.waitFor(what = "item shown") { rc.findViewHolderForAdapterPosition(position) != null }
        rc.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val intent = nextStarted(list, ACTIVITIES.LiveRoom.activity)
        // The room intent must carry an id extra above 0, which the room tests then build the room
        // from.
        assertTrue(intent.getLongExtra("id", 0) > 0)
        return intent
    }

    /**
     * Each poll drains the recorded starts until one matches type. Starts before the match are
     * consumed and dropped, starts after it stay queued, and a match from an earlier poll is kept.
     */
    private fun nextStarted(from: Activity, type: Class<*>): Intent {
        var found: Intent? = null
        TestSupport.waitFor(what = "${type.simpleName} started") {
            found = generateSequence { shadowOf(from).nextStartedActivity }
                .firstOrNull { it.component?.className == type.name } ?: found
            found != null
        }
        return found!!
    }

    /**
     * Works like nextStarted over starts-for-result. A null type accepts the first one, used for
     * the picker and crop screens.
     */
    private fun nextStartedForResult(from: Activity, type: Class<*>?): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var found: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        TestSupport.waitFor(what = "${type?.simpleName ?: "screen"} started") {
            found = generateSequence { shadowOf(from).nextStartedActivityForResult }
                .firstOrNull { type == null || it.intent.component?.className == type.name } ?: found
            found != null
        }
        return found!!
    }

    /**
     * Idles so the dialog shows, looks at it, confirms with ensure, then idles again so the screen
     * handles the confirmation.
     */
    private fun ensureLatestDialog(name: String) {
        shadowOf(Looper.getMainLooper()).idle()
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, name)
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.ensure)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()

        /**
         * These numbers are used both to log in and as the mobile field of trades.
         */
        const val ADMIN = "13800000001"
        const val TEACHER = "13800000002"
        const val STUDENT = "13800000003"

        /** A live in the first section, starting in an hour, made once per JVM as V2 sends it (4007). */
        val seededTitle: String by lazy { createLive("直播 " + System.nanoTime(), 3_600_000L) }

        /** A live in the first section starting [startIn] ms from now and lasting an hour (4007). */
        fun createLive(title: String, startIn: Long): String {
            // Sections and teachers are fetched on every call. The live goes into the first
            // section with the first teacher of a 10-teacher page.
            val sections = trade(ADMIN, "4009", JsonObject()).getAsJsonObject("data").getAsJsonArray("list")
            val teachers = trade(ADMIN, "4008", JsonObject().apply {
                addProperty("pageNo", 1)
                addProperty("pageSize", 10)
            }).getAsJsonObject("data").getAsJsonArray("teacherList")
            // With startIn 3_600_000 the live starts an hour from now and closes two hours from
            // now; -7_200_000 gives a live that ended an hour ago.
            val start = System.currentTimeMillis() + startIn
            // Times are in the default time zone. The CHINA locale only fixes the digits and
            // symbols of the formatted text.
            val fmt = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
            trade(ADMIN, "4007", JsonObject().apply {
                addProperty("title", title)
                addProperty("coverUrl", "")
                addProperty("broadcasterId", teachers[0].asJsonObject.get("id").asString)
                addProperty("categoryId", sections[0].asJsonObject.get("id").asLong)
                addProperty("broadcastTime", fmt.format(java.util.Date(start)))
                addProperty("closedTime", fmt.format(java.util.Date(start + 3_600_000L)))
                addProperty("type", 1)
                add("list", JsonArray())
            })
            return title
        }

    }
}
