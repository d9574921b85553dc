package com.renrador.luoyiwangluo.activities.chat

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.StartSupport.views
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.TestSupport.login
import com.renrador.luoyiwangluo.TestSupport.trade
import com.renrador.luoyiwangluo.account.AccountTestSupport
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.askQuestions.AskForQuestionsActivity
import com.renrador.luoyiwangluo.activities.bindStudent.BindStudentActivity
import com.renrador.luoyiwangluo.activities.bindStudentSearch.BindStudentSearchActivity
import com.renrador.luoyiwangluo.activities.chatPage.ChatActivity
import com.renrador.luoyiwangluo.activities.chatPage.fragments.relationship.RelationshipFragment
import com.renrador.luoyiwangluo.activities.chatPage.fragments.unread.UnreadFragment
import com.renrador.luoyiwangluo.tools.adapter.ConversationAdapter
import com.renrador.luoyiwangluo.activities.chatUnCheckList.ChatUnCheckListActivity
import com.renrador.luoyiwangluo.activities.chats.ChatsActivity
import com.renrador.luoyiwangluo.activities.homeSchool.HomeSchoolActivity
import com.renrador.luoyiwangluo.activities.homeSchoolDetail.HomeSchoolDetailActivity
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.dataBeans.Entity2911
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.AskForQuestionAdapter
import com.renrador.luoyiwangluo.tools.adapter.RelationShipAdapter
import com.renrador.luoyiwangluo.tools.adapter.TransAdapter
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.SystemClock
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.ImageView
import com.renrador.luoyiwangluo.activities.comment.CommentActivity
import com.renrador.luoyiwangluo.activities.comment.CommentViewModel
import com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoActivity
import com.renrador.luoyiwangluo.activities.simpleChatVideo.SimpleChatVideoViewModel
import com.renrador.luoyiwangluo.activities.videoClip.VideoClipActivity
import com.renrador.luoyiwangluo.services.ScreenRecordService
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/**
 * Chat and home-school (survey jobs T1-T5), each opened the way the app opens it, against the
 * backend stand-in and the in-process IM stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    /** The services the screens bind, and the SMS codes the stand-in prints. */
    @Before
    fun setUp() = AccountTestSupport.start()

    /**
     * T1: a teacher opens the chat from the home chat icon and writes, then sends a picture, to a
     * colleague from the contacts; the colleague finds both in their chat with the teacher and
     * forwards the text back.
     */
    @Test
    fun t1_messageReachesTheOtherUser() {
        val text = "T1 " + System.nanoTime()
        login(TEACHER)
        val main = Robolectric.buildActivity(MainPageActivity::class.java).setup().get()
        TestSupport.waitFor(what = "home chat icon") { main.findViewById<View>(R.id.chat) != null }
        main.findViewById<View>(R.id.chat).performClick()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, AccountTestSupport.started(ChatActivity::class.java)).setup().get()
        val mine = openContact(chat, ADMIN)
        val input = StartSupport.allViews(mine.dataBinding.chat.inputLayout)
        input.filterIsInstance<EditText>().first().setText(text)
        input.filterIsInstance<Button>().first { it.text == "发送" }.performClick()
        input.filterIsInstance<Button>().first { it.text == mine.getString(R.string.pic) }.performClick()
        val picker = shadowOf(mine).nextStartedActivityForResult
        val photo = File.createTempFile("chat", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        shadowOf(mine).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("selectItems", arrayListOf(photo.absolutePath)))
        TestSupport.waitFor(what = "sent") { sent(mine).any { it.timMessage.textElem?.text == text } && sent(mine).any { it.msgType == MessageInfo.MSG_TYPE_IMAGE } }
        // The chat's more button offers 举报 in its bubble.
        mine.dataBinding.more.performClick()
        ShadowDialog.getLatestDialog().also { ScreenCheck.look(it.window!!.decorView, "ChatMoreBubble") }.dismiss()

        // The colleague finds the conversation on the chat screen's first tab (its last message the picture) and opens it.
        login(ADMIN)
        val chats = openChat()
        val row = conversation(chats, TEACHER)
        assertEquals(TEACHER, row.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("[图片]", row.findViewById<TextView>(R.id.last_message).text.toString())
        row.performClick()
        val theirs = Robolectric.buildActivity(ChatsActivity::class.java, AccountTestSupport.started(ChatsActivity::class.java)).setup().get()
        TestSupport.waitFor(what = "messages received") { shown(theirs).contains(text) && shownImages(theirs, photo.absolutePath) == 1 }

        // The colleague forwards the text back from the message's menu.
        val messages = theirs.dataBinding.chat.messageLayout
        AccountTestSupport.layOut(messages)
        StartSupport.allViews(messages).filterIsInstance<TextView>().first { it.text.toString() == text }.performLongClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(2, 0)
        val forward = AccountTestSupport.dialog()
        val to = forward.findViewById<RecyclerView>(R.id.rc_list)!!
        val targets = to.adapter as TransAdapter
        TestSupport.waitFor(what = "forward targets (2919)") { targets.data.any { it.IMID == TEACHER } }
        click(to, targets.data.indexOfFirst { it.IMID == TEACHER })
        ScreenCheck.look(forward.window!!.decorView, "dialog_trans")
        forward.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The screen shows its loading dialog until the forward is sent.
        shadowOf(Looper.getMainLooper()).idle()
        val sending = ShadowDialog.getLatestDialog()
        assertNotSame(forward, sending)
        TestSupport.waitFor(what = "forwarded") { !sending.isShowing }
        login(TEACHER)
        val again = openContact(openChat(), ADMIN)
        TestSupport.waitFor(what = "forward received") { shown(again).count { it == text } == 2 }
    }

    /**
     * T1 video: a teacher picks a video in the chat; the clip editor's 确定 (selection unchanged)
     * sends it with its cover and size, and the colleague receives it and opens it.
     */
    @Test
    fun t1_videoGoesThroughTheClipEditorToTheOtherUser() {
        login(TEACHER)
        val mine = openContact(openChat(), ADMIN)
        val video = decodable(File.createTempFile("chat", ".mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }.absolutePath)
        pickVideo(mine, video)
        val clip = clipAndSend(mine)
        assertEquals(listOf(video, 640, 360, 8000L), listOf(clip.getString("path"), clip.getInt("width"), clip.getInt("height"), clip.getLong("duration")))
        val theirs = assertVideoReceived(clip)

        // The colleague opens the video, which plays, and closes it again; the viewer's threads end with it.
        val messages = theirs.dataBinding.chat.messageLayout
        val adapter = messages.adapter as MessageListAdapter
        val at = (0 until adapter.itemCount).last { adapter.getItem(it).timMessage?.videoElem?.videoPath == video }
        messages.scrollToPosition(at)
        AccountTestSupport.layOut(messages)
        StartSupport.allViews(messages.findViewHolderForAdapterPosition(at)!!.itemView as ViewGroup)
            .filterIsInstance<ImageView>().first { it.hasOnClickListeners() }.performClick()
        val viewer = Robolectric.buildActivity(SimpleChatVideoActivity::class.java, AccountTestSupport.started(SimpleChatVideoActivity::class.java)).setup()
        val surface = shadowOf(viewer.get().findViewById<SurfaceView>(R.id.sur_player)).fakeSurfaceHolder
        surface.callbacks.toList().forEach { it.surfaceCreated(surface) }
        assertTrue(viewer.get().player!!.playWhenReady)
        viewer.pause().stop().destroy()
        TestSupport.waitFor(what = "the viewer's threads ended") {
            Thread.getAllStackTraces().keys.none { it is SimpleChatVideoViewModel.SendThread || it is SimpleChatVideoViewModel.Played }
        }
    }

    /**
     * T1 video over 50 MiB: 确定 (selection unchanged) compresses it; when that fails, the editor
     * says so and the picked video is still on the phone.
     */
    @Test
    fun t1_aLargeVideoThatFailsToCompressStaysOnThePhone() {
        login(TEACHER)
        val mine = openContact(openChat(), ADMIN)
        val video = File.createTempFile("chat", ".mp4").apply { RandomAccessFile(this, "rw").use { it.setLength(50L * 1024 * 1024 + 1) } }
        decodable(video.absolutePath)
        pickVideo(mine, video.absolutePath)
        val editor = clipEditor(mine).second
        editor.findViewById<View>(R.id.ensure).performClick()
        TestSupport.waitFor(what = "compress error shown") { ShadowToast.getTextOfLatestToast() == "视频压缩出错，请重试！！" }
        assertTrue(video.exists())
    }

    /**
     * T1 video of two seconds: it has no frame at the cover's time, so 确定 (selection unchanged)
     * cannot take a cover; the editor ends its loading and says so, and stays open.
     */
    @Test
    fun t1_aVideoWithoutACoverFrameEndsTheClipEditorsLoading() {
        login(TEACHER)
        val mine = openContact(openChat(), ADMIN)
        val video = File.createTempFile("chat", ".mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }.absolutePath
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        pickVideo(mine, video)
        val editor = clipEditor(mine).second
        editor.findViewById<View>(R.id.ensure).performClick()
        TestSupport.waitFor(what = "cover error shown") { ShadowToast.getTextOfLatestToast() == "剪辑出错，请重试" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(editor.isFinishing)
    }

    /**
     * T1 critique: the teacher opens a picture of the chat, 点评 opens the whiteboard on it, the
     * recording goes through the clip editor and reaches the colleague as a video.
     */
    @Test
    fun t1_critiqueOfAPictureReachesTheOtherUser() {
        login(TEACHER)
        val mine = openContact(openChat(), ADMIN)
        StartSupport.allViews(mine.dataBinding.chat.inputLayout).filterIsInstance<Button>()
            .first { it.text == mine.getString(R.string.pic) }.performClick()
        val picker = shadowOf(mine).nextStartedActivityForResult
        val photo = File.createTempFile("chat", ".png").apply { writeBytes(png()) }
        shadowOf(mine).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("selectItems", arrayListOf(photo.absolutePath)))
        TestSupport.waitFor(what = "picture sent") { sent(mine).any { it.msgType == MessageInfo.MSG_TYPE_IMAGE } }
        val messages = mine.dataBinding.chat.messageLayout
        AccountTestSupport.layOut(messages)
        messages.findViewHolderForAdapterPosition((messages.adapter as MessageListAdapter).itemCount - 1)!!.itemView
            .let { StartSupport.allViews(it as ViewGroup) }.filterIsInstance<ImageView>().first { it.hasOnClickListeners() }.performClick()
        TestSupport.waitFor(what = "点评 offered") { mine.viewModel.showDianping.value == DataBinding.Visible.Visible }
        // The viewer's more button offers 转发 / 保存到本地 in its bubble.
        mine.dataBinding.vpMore.performClick()
        ShadowDialog.getLatestDialog().also { ScreenCheck.look(it.window!!.decorView, "ChatPictureBubble") }.dismiss()
        mine.dataBinding.dianping.performClick()
        var board: ShadowActivity.IntentForResult? = null
        TestSupport.waitFor(what = "whiteboard opened") { board = shadowOf(mine).nextStartedActivityForResult; board != null }
        assertEquals(mine.viewModel.whiteBoardRequest, board!!.requestCode)
        val recorded = record(board!!.intent)
        decodable(recorded.getStringExtra("uri")!!)
        shadowOf(mine).receiveResult(board!!.intent, Activity.RESULT_OK, recorded)
        assertVideoReceived(clipAndSend(mine))
    }

    /** T1: the teacher holds "按住说话" for two seconds; the voice message reaches the colleague's chat. */
    @Test
    fun t1_voiceMessageReachesTheOtherUser() {
        login(TEACHER)
        val mine = openContact(openChat(), ADMIN)
        val input = StartSupport.allViews(mine.dataBinding.chat.inputLayout).filterIsInstance<Button>()
        input.first { it.text == "语音" }.performClick()
        val talk = input.first { it.text == "按住说话" }
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        talk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        TestSupport.waitFor(what = "voice sent") { sent(mine).any { it.msgType == MessageInfo.MSG_TYPE_SOUND } }
        val id = sent(mine).last { it.msgType == MessageInfo.MSG_TYPE_SOUND }.timMessage.msgID

        login(ADMIN)
        val theirs = openContact(openChat(), TEACHER)
        val adapter = theirs.dataBinding.chat.messageLayout.adapter as MessageListAdapter
        TestSupport.waitFor(what = "voice received") {
            (0 until adapter.itemCount).any { adapter.getItem(it).timMessage?.let { m -> m.msgID == id && m.soundElem?.duration == 2 } == true }
        }
    }

    /** T2: a teacher finds a user by phone from the chat's "+" menu and asks to bind as a parent. */
    @Test
    fun t2_parentFindsAndAsksToBindAUser() {
        val child = AccountTestSupport.register()
        login(TEACHER)
        val chat = openChat()
        TestSupport.waitFor(what = "1310 permission") { chat.viewModel.showMore.value == DataBinding.Visible.Visible }
        chat.findViewById<View>(R.id.plus).performClick()
        TestSupport.waitFor(what = "menu") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "ChatPlusMenu")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bind_parent).performClick()
        val search = Robolectric.buildActivity(BindStudentSearchActivity::class.java,
            AccountTestSupport.started(BindStudentSearchActivity::class.java)).setup().get()
        search.findViewById<EditText>(R.id.input_search).setText(child)
        ScreenCheck.look(search)
        search.findViewById<View>(R.id.btn_search).performClick()
        val bind = Robolectric.buildActivity(BindStudentActivity::class.java,
            AccountTestSupport.started(BindStudentActivity::class.java)).setup().get()
        assertEquals(child, bind.findViewById<TextView>(R.id.tel).text.toString())
        TestSupport.waitFor(what = "relation types (2314)") { bind.viewModel.typeList.value != null }
        bind.findViewById<View>(R.id.bind).performClick()
        TestSupport.waitFor(what = "request waiting") { bind.viewModel.isChecking.value == DataBinding.Visible.Visible }
        assertEquals(DataBinding.Visible.Visible, bind.viewModel.showIsParent.value)
        ScreenCheck.look(bind)
    }

    /** T3: the user asked finds the request under the contacts' unread row and accepts it. */
    @Test
    fun t3_userAcceptsAWaitingRequest() {
        val child = AccountTestSupport.register()
        askToBind(child)
        val chat = openChat()
        val list = contacts(chat)
        TestSupport.waitFor(what = "unread row") { (list.adapter as RelationShipAdapter).items.firstOrNull()?.type == 2 }
        click(list, 0)
        val unchecked = Robolectric.buildActivity(ChatUnCheckListActivity::class.java,
            AccountTestSupport.started(ChatUnCheckListActivity::class.java)).setup().get()
        val rows = unchecked.findViewById<RecyclerView>(R.id.rc_list)
        TestSupport.waitFor(what = "2920 row") { (rows.adapter?.itemCount ?: 0) > 1 }
        ScreenCheck.look(unchecked)
        click(rows, 0)
        val bind = Robolectric.buildActivity(BindStudentActivity::class.java,
            AccountTestSupport.started(BindStudentActivity::class.java)).setup().get()
        TestSupport.waitFor(what = "request shown") { bind.viewModel.showIsChild.value == DataBinding.Visible.Visible }
        ScreenCheck.look(bind, "BindStudentAccept")
        bind.findViewById<View>(R.id.accept).performClick()
        TestSupport.waitFor(what = "bound") { bind.viewModel.showAlready.value == DataBinding.Visible.Visible }
        assertEquals(TEACHER, bind.viewModel.item?.mobile)
    }

    /** T4: from the home icon "提给我们", a student opens a chat with one of the school's consultants. */
    @Test
    fun t4_studentAsksTheSchool() {
        login(STUDENT)
        val intent = Intent(RuntimeEnvironment.getApplication(), ACTIVITIES.AskForQuestions.activity)
            .putExtras(bundleOf("title" to "提给我们"))
        val ask = Robolectric.buildActivity(AskForQuestionsActivity::class.java, intent).setup().get()
        val list = ask.findViewById<RecyclerView>(R.id.rc_list)
        assertEquals("提给我们", ask.findViewById<TextView>(R.id.note_title).text.toString())
        TestSupport.waitFor(what = "consultants (2919)") { (list.adapter?.itemCount ?: 0) > 0 }
        ScreenCheck.look(ask)
        val consultant = (list.adapter as AskForQuestionAdapter).showData[0].data as Entity2911.ClassGroupListItem
        click(list, 0)
        val chat = Robolectric.buildActivity(ChatsActivity::class.java, AccountTestSupport.started(ChatsActivity::class.java)).setup().get()
        assertEquals(consultant.IMID, chat.viewModel.chatInfo.id)
        TestSupport.waitFor(what = "title") { chat.viewModel.title.value == consultant.name }
        ScreenCheck.look(chat, "ChatsConsultant")
        val question = "T4 " + System.nanoTime()
        val input = StartSupport.allViews(chat.dataBinding.chat.inputLayout)
        input.filterIsInstance<EditText>().first().setText(question)
        input.filterIsInstance<Button>().first { it.text == "发送" }.performClick()
        TestSupport.waitFor(what = "asked") { sent(chat).any { it.timMessage.textElem?.text == question } }

        // The consultant finds the question on the chat screen's first tab, unread, and opens it.
        login(consultant.IMID!!)
        val row = conversation(openChat(), STUDENT)
        assertEquals(question, row.findViewById<TextView>(R.id.last_message).text.toString())
        assertEquals("1条未读", row.findViewById<TextView>(R.id.unread).text.toString())
        row.performClick()
        val answer = Robolectric.buildActivity(ChatsActivity::class.java, AccountTestSupport.started(ChatsActivity::class.java)).setup().get()
        assertEquals(STUDENT, answer.viewModel.chatInfo.id)
        TestSupport.waitFor(what = "the question shown") { shown(answer).contains(question) }
    }

    /**
     * T5: a parent relates a child by phone and SMS code, then reads the child's records. No screen
     * of the tree opens HomeSchoolActivity: it is opened as ACTIVITIES.HomeSchool names it.
     */
    @Test
    fun t5_parentReadsTheChildsRecords() {
        AccountTestSupport.register()
        val home = Robolectric.buildActivity(HomeSchoolActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ACTIVITIES.HomeSchool.activity)).setup().get()
        home.findViewById<View>(R.id.add).performClick()
        val dialog = AccountTestSupport.dialog()
        dialog.findViewById<EditText>(R.id.input_tel)!!.setText(STUDENT)
        AccountTestSupport.clearSms()
        dialog.findViewById<View>(R.id.btn_get)!!.performClick()
        dialog.findViewById<EditText>(R.id.input_veri)!!.setText(AccountTestSupport.sms(STUDENT, 5))
        ScreenCheck.look(dialog.window!!.decorView, "HomeSchoolAdd")
        dialog.findViewById<View>(R.id.ensure)!!.performClick()
        val sons = home.findViewById<RecyclerView>(R.id.rc_account)
        TestSupport.waitFor(what = "child listed (2801, 2802)") {
            home.views<TextView>().any { it.text.toString() == "张同学" }
        }
        ScreenCheck.look(home)
        home.views<TextView>().first { it.text.toString() == "张同学" }.let { row ->
            var v: View = row
            while (v.parent !== sons) v = v.parent as View
            v.performClick()
        }
        val detail = Robolectric.buildActivity(HomeSchoolDetailActivity::class.java,
            AccountTestSupport.started(HomeSchoolDetailActivity::class.java)).setup().get()
        detail.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).currentItem = 3
        TestSupport.waitFor(what = "the child's grades (2108)") { detail.views<TextView>().any { it.text.toString().contains("月考") } }
        ScreenCheck.look(detail)
    }

    // ---- the jobs' steps ---------------------------------------------------------------------

    /** The chat page as the home chat icon opens it (no extras). */
    private fun openChat(): ChatActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ACTIVITIES.Chat.activity)
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    private fun contacts(chat: ChatActivity): RecyclerView {
        var list: RecyclerView? = null
        TestSupport.waitFor(what = "contacts tab") {
            list = chat.supportFragmentManager.fragments.filterIsInstance<RelationshipFragment>().firstOrNull()?.view?.findViewById(R.id.rc_list)
            list != null
        }
        return list!!
    }

    /** The row of the conversation with [mobile] on the chat screen's first tab (未读), as it shows. */
    private fun conversation(chat: ChatActivity, mobile: String): View {
        var list: RecyclerView? = null
        TestSupport.waitFor(what = "conversation with $mobile") {
            list = chat.supportFragmentManager.fragments.filterIsInstance<UnreadFragment>().firstOrNull()?.view?.findViewById(R.id.rc_list)
            (list?.adapter as? ConversationAdapter)?.items?.any { it.userID == mobile } == true
        }
        val position = (list!!.adapter as ConversationAdapter).items.indexOfFirst { it.userID == mobile }
        list!!.scrollToPosition(position)
        AccountTestSupport.layOut(list!!)
        return list!!.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the one-to-one chat with the contact whose IM id is [mobile]. */
    private fun openContact(chat: ChatActivity, mobile: String): ChatsActivity {
        val list = contacts(chat)
        val adapter = list.adapter as RelationShipAdapter
        TestSupport.waitFor(what = "contact $mobile (2919)") {
            adapter.items.any { (it.data as? Entity2911.ClassGroupListItem)?.IMID == mobile }
        }
        ScreenCheck.look(chat)
        click(list, adapter.items.indexOfFirst { (it.data as? Entity2911.ClassGroupListItem)?.IMID == mobile })
        return Robolectric.buildActivity(ChatsActivity::class.java, AccountTestSupport.started(ChatsActivity::class.java)).setup().get()
    }

    /** The texts of the messages a chat shows. */
    private fun shown(chat: ChatsActivity): List<String> {
        val adapter = chat.dataBinding.chat.messageLayout.adapter as MessageListAdapter
        return (0 until adapter.itemCount).mapNotNull { adapter.getItem(it).timMessage?.textElem?.text }
    }

    /** The pictures of [path] a chat shows (other tests leave pictures in the same conversation). */
    private fun shownImages(chat: ChatsActivity, path: String): Int {
        val adapter = chat.dataBinding.chat.messageLayout.adapter as MessageListAdapter
        return (0 until adapter.itemCount).count { adapter.getItem(it).timMessage?.imageElem?.path == path }
    }

    private fun sent(chat: ChatsActivity): List<MessageInfo> {
        val adapter = chat.dataBinding.chat.messageLayout.adapter as MessageListAdapter
        return (0 until adapter.itemCount).map { adapter.getItem(it) }.filter { it.status == MessageInfo.MSG_STATUS_SEND_SUCCESS }
    }

    private fun click(list: RecyclerView, position: Int) {
        AccountTestSupport.layOut(list)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    // ---- video and critique steps ------------------------------------------------------------

    /**
     * What the device's decoder answers for [path]: an 8 s 640x360 video with a frame at 3 s (the
     * cover's time). First, a pixel copy into an NIO buffer on the test thread: Robolectric's native
     * runtime looks its NIO classes up on first use, and a first use later in the clip editor's
     * run often aborted the JVM ("JniConstants: Class not found: java/nio/...").
     */
    private fun decodable(path: String): String {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000")
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640")
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360")
        ShadowMediaMetadataRetriever.addFrame(path, 3_000_000, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888))
        return path
    }

    private fun png(): ByteArray = java.io.ByteArrayOutputStream().also {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** The video picker, opened from the chat's input bar, hands back the video at path. */
    private fun pickVideo(chat: ChatsActivity, path: String) {
        StartSupport.allViews(chat.dataBinding.chat.inputLayout).filterIsInstance<Button>()
            .first { it.text == chat.getString(R.string.select_video) }.performClick()
        val picker = shadowOf(chat).nextStartedActivityForResult
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("selectItems", arrayListOf(path)))
    }

    /** The clip editor the chat opened, with its surface created and its strip shown; returns its start and the editor. */
    private fun clipEditor(chat: ChatsActivity): Pair<ShadowActivity.IntentForResult, VideoClipActivity> {
        var start: ShadowActivity.IntentForResult? = null
        TestSupport.waitFor(what = "clip editor opened") { start = shadowOf(chat).nextStartedActivityForResult; start != null }
        val editor = Robolectric.buildActivity(VideoClipActivity::class.java, start!!.intent).setup().get()
        val holder = shadowOf(editor.findViewById<SurfaceView>(R.id.sur_video)).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        TestSupport.waitFor(what = "clip strip") { editor.findViewById<RecyclerView>(R.id.rc_list).adapter != null }
        return start!! to editor
    }

    /**
     * The clip editor the chat opened (1257): its surface is created, the player reports the
     * video, 确定; its result goes back to the chat. Returns the result's bundle.
     */
    private fun clipAndSend(chat: ChatsActivity): Bundle {
        val (start, editor) = clipEditor(chat)
        assertEquals(1257, start.requestCode)
        ScreenCheck.look(editor)
        editor.findViewById<View>(R.id.ensure).performClick()
        TestSupport.waitFor(what = "clipped") { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        shadowOf(chat).receiveResult(start.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        return shadowOf(editor).resultIntent.getBundleExtra("bundle")!!
    }

    /** The colleague finds the video, with its cover, in the chat with the teacher; returns that chat. */
    private fun assertVideoReceived(clip: Bundle): ChatsActivity {
        assertTrue(File(clip.getString("imgPath")!!).length() > 0)
        login(ADMIN)
        val theirs = openContact(openChat(), TEACHER)
        val adapter = theirs.dataBinding.chat.messageLayout.adapter as MessageListAdapter
        TestSupport.waitFor(what = "video received") {
            (0 until adapter.itemCount).mapNotNull { adapter.getItem(it).timMessage?.videoElem }
                .any { it.videoPath == clip.getString("path") && it.snapshotPath == clip.getString("imgPath") }
        }
        return theirs
    }

    /**
     * The whiteboard the chat opened, as ResourceJobsTest's M7 drives it: the capture is accepted,
     * the device's recorder writes its file, the record button's bubble sends. Returns the result
     * (the recording's "uri").
     */
    private fun record(board: Intent): Intent {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.MODIFY_AUDIO_SETTINGS,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val recorder = Robolectric.setupService(ScreenRecordService::class.java)
        val bind = Intent(app, ScreenRecordService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, recorder.onBind(bind))
        val capture = (app.getSystemService(android.content.Context.MEDIA_PROJECTION_SERVICE)
            as android.media.projection.MediaProjectionManager).createScreenCaptureIntent()
        shadowOf(app.packageManager).addResolveInfoForIntent(capture, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply {
                packageName = capture.component?.packageName ?: "android"
                name = capture.component?.className ?: "Capture"
            }
        })
        val comment = Robolectric.buildActivity(CommentActivity::class.java, board).setup().get()
        var consent: ShadowActivity.IntentForResult? = null
        TestSupport.waitFor(20_000, "screen-capture consent asked") { consent = shadowOf(comment).nextStartedActivityForResult ?: consent; consent != null }
        shadowOf(comment).receiveResult(consent!!.intent, Activity.RESULT_OK, Intent())
        TestSupport.waitFor(what = "recording") { comment.getViewModel(CommentViewModel::class.java).countThread != null }
        val task = ScreenRecordService::class.java.getDeclaredField("currentScReTa").apply { isAccessible = true }.get(recorder)
            as ScreenRecordService.ScreenRecordTask
        File(task.finalRecordPath).writeBytes(ByteArray(4096) { it.toByte() })
        val button = comment.findViewById<View>(R.id.comment_icon_record)
        val t = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        TestSupport.waitFor(what = "record bubble") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.send) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.send).performClick()
        TestSupport.waitFor(20_000, "recording given back") { comment.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(comment).resultCode)
        return shadowOf(comment).resultIntent
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()

        const val ADMIN = "13800000001"
        const val TEACHER = "13800000002"
        const val STUDENT = "13800000003"

        /** A binding request from the teacher to [mobile], sent as BindStudent sends it (2309, 2310). */
        private fun askToBind(mobile: String) {
            val id = trade(TEACHER, "2309", JsonObject().apply { addProperty("mobile", mobile) })
                .getAsJsonObject("data").getAsJsonArray("list")[0].asJsonObject.get("userId").asLong
            trade(TEACHER, "2310", JsonObject().apply {
                addProperty("id", id)
                addProperty("type", 1)
            })
        }

    }
}
