/*
 * Runs the app's resource, courseware, whiteboard, critique-recording and bookshelf screens under
 * Robolectric, with a backend that the companion starts once before any test. Each test logs a
 * user in, builds the first screen, and acts through real views, touch events, dialogs and
 * activity results. When the app starts another screen, the test takes that screen's Intent from
 * Robolectric's queue of started activities and builds it. The helpers share state through that
 * queue, the latest shown dialog, the main looper and AppHolder.currentUser. Most steps wait with
 * TestSupport.waitFor until the backend's answers have reached the views.
 */
package com.renrador.luoyiwangluo.activities.source

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.TestSupport.trade
import com.renrador.luoyiwangluo.activities.comment.CommentActivity
import com.renrador.luoyiwangluo.activities.comment.CommentViewModel
import com.renrador.luoyiwangluo.activities.coursesList.CoursewareListActivity
import com.renrador.luoyiwangluo.activities.courseReader.CourseReaderActivity
import com.renrador.luoyiwangluo.activities.courseReader.CourseReaderViewModel
import com.renrador.luoyiwangluo.activities.courseReader.fragment.CourseReaderFragment
import com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateActivity
import com.renrador.luoyiwangluo.activities.courseWareCreate.CourseWareCreateViewModel
import com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverActivity
import com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverViewModel
import com.renrador.luoyiwangluo.activities.forumVideoPlayer.ForumVideoPlayerActivity
import com.renrador.luoyiwangluo.activities.innerSource.InnerSourceActivity
import com.renrador.luoyiwangluo.activities.liveVideoPlayer.LiveVideoPlayerActivity
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.activities.minBorad.MainBoradActivity
import com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageActivity
import com.renrador.luoyiwangluo.activities.videoList.VideoListActivity
import com.renrador.luoyiwangluo.activities.videoReader.VideoReaderActivity
import com.renrador.luoyiwangluo.activities.videoReader.VideoReaderViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.classes.ClassesTestSupport
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.services.ScreenRecordService
import com.renrador.luoyiwangluo.services.UploadService
import com.renrador.network.httpConfig.HttpConfig
import com.renrador.selfview.SetGridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Resources, courseware, whiteboard and bookshelf (survey jobs M1-M9), each opened the way the app
 * opens it, against the backend stand-in's seeded resources: the resource package (courseware 86,
 * video 87 under category 71), the private bank (category 73 with courseware 88).
 */
@RunWith(RobolectricTestRunner::class)
class ResourceJobsTest {

    @Test
    fun m1_resourcePackageOpensEachResourceByItsType() {
        // openIcon waits for the home icon, clicks it and builds whatever activity the click
        // started, so the package screen gets the same extras the app gave it.
        val pack = openIcon(mainPage(TEACHER), "内部授课", SourcePackageActivity::class.java)
        val list = waitForRow(pack, "素描基础课件")
        ScreenCheck.look(pack)
        clickRow(list, "素描基础课件")
        val reader = started(CourseReaderActivity::class.java)
        // The reader receives the resource as JSON under "item". Parsing it back shows which
        // resource was opened: courseware 86, with its two pages.
        val item = Gson().fromJson(reader.getStringExtra("item"), Entity1916::class.java)
        assertEquals(86L, item.id)
        assertEquals(2, item.courseware?.size)

        clickRow(list, "色彩示范视频")
        val video = started(LiveVideoPlayerActivity::class.java)
        // The default of 0 makes a missing "id" extra fail this check rather than the read.
        assertEquals(87L, video.getLongExtra("id", 0))
        // The `!!` makes a missing "url" fail here as well. A video opens the live player with its
        // file's address instead of the courseware reader.
        assertTrue(video.getStringExtra("url")!!.endsWith("color.mp4"))
    }

    @Test
    fun m1_packageSearchListsResourcesByName() {
        ClassesTestSupport.login(TEACHER)
        val pack = Robolectric.buildActivity(SourcePackageActivity::class.java, intent(SourcePackageActivity::class.java,
            bundleOf("title" to "内部授课", "isManager" to 0))).setup().get()
        // Searched from the category list once shown: a category answer (1920) coming in after the
        // search page would put the category pages back in its place.
        waitForRow(pack, "素描基础课件")
        // The search button asks the search screen for a key (request 1444), which comes back as "key".
        pack.findViewById<View>(R.id.search).performClick()
        // The app starts the search screen for a result, but that screen never runs. The test
        // waits for the request, checks its code and delivers the typed key itself.
        TestSupport.waitFor(what = "search screen") { shadowOf(pack).peekNextStartedActivityForResult() != null }
        val search = shadowOf(pack).nextStartedActivityForResult
        assertEquals(1444, search.requestCode)
        shadowOf(pack).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("key", "课件"))
        // The category pages give way to the one search page, which lists what matches in the package only
        // (not the private bank's 静物写生课件).
        TestSupport.waitFor(what = "filtered list") {
            // Every RecyclerView on screen is checked. Both other names must be absent from all of
            // them, so a leftover category page still showing the video would keep this waiting.
            val shown = lists(pack)
            shown.any { hasRow(it, "素描基础课件") } && shown.none { hasRow(it, "色彩示范视频") || hasRow(it, "静物写生课件") }
        }
        ScreenCheck.look(pack, "SourcePackageActivity-search")
    }

    @Test
    fun m2_privateBankListsTheCategorysCourseware() {
        ClassesTestSupport.login(TEACHER)
        val inner = Robolectric.buildActivity(InnerSourceActivity::class.java).setup().get()
        // The private bank's pager holds two pages.
        assertEquals(2, inner.findViewById<ViewPager>(R.id.pager).adapter?.count)
        val categories = waitForRow(inner, "教研资料")
        ScreenCheck.look(inner)
        clickRow(categories, "教研资料")
        // Clicking a category replaces the category rows with its files, which are found again by
        // name.
        val files = waitForRow(inner, "静物写生课件")
        ScreenCheck.look(inner, "InnerSourceActivity-files")
        clickRow(files, "静物写生课件")
        val reader = started(CourseReaderActivity::class.java)
        assertEquals(88L, Gson().fromJson(reader.getStringExtra("item"), Entity1916::class.java).id)
        // A category's list that the server refuses (the session ran out) ends the loading and says why.
        val user = AppHolder.currentUser!!
        val token = user.token
        user.token = "expired"
        try {
            clickRow(categories, "教研资料")
            TestSupport.waitFor(what = "refusal shown") { ShadowToast.getTextOfLatestToast() == "账号验证失败，请重新登录" }
            // A loading dialog left open would be the latest dialog and still showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            user.token = token
        }
    }

    @Test
    fun m3_coursewareAndVideoListsOpenTheirPages() {
        val main = mainPage(STUDENT)
        // Both lists open from the student's home icons. The courseware row leads to the cover
        // page, not straight to the reader.
        val courseware = openIcon(main, "课件", CoursewareListActivity::class.java)
        waitForRow(courseware, "素描基础课件")
        ScreenCheck.look(courseware)
        // The list is looked up again before the click, because the rows may have been laid out
        // anew since the first wait.
        clickRow(waitForRow(courseware, "素描基础课件"), "素描基础课件")
        val cover = started(CoursewareCoverActivity::class.java)
        assertEquals(86L, Gson().fromJson(cover.getStringExtra("item"), Entity1916::class.java).id)

        val videos = openIcon(main, "视频", VideoListActivity::class.java)
        waitForRow(videos, "素描示范视频")
        ScreenCheck.look(videos)
        // The search (request 1287) shows the videos that match only.
        videos.findViewById<View>(R.id.search).performClick()
        TestSupport.waitFor(what = "search screen") { shadowOf(videos).peekNextStartedActivityForResult() != null }
        // The key "色彩" should match only the colour video, so the sketch video must drop out of
        // every list shown.
        shadowOf(videos).receiveResult(shadowOf(videos).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("key", "色彩"))
        TestSupport.waitFor(what = "filtered videos") {
            lists(videos).let { shown -> shown.any { hasRow(it, "色彩示范视频") } && shown.none { hasRow(it, "素描示范视频") } }
        }
        clickRow(waitForRow(videos, "色彩示范视频"), "色彩示范视频")
        val page = started(VideoReaderActivity::class.java)
        assertEquals(87L, Gson().fromJson(page.getStringExtra("item"), Entity1916::class.java).id)
    }

    @Test
    fun m4_coverAndVideoPageCollectAndUncollect() {
        ClassesTestSupport.login(STUDENT)
        // The cover gets the resource's detail as the backend returns it, so the test needs no
        // home page or list.
        val cover = Robolectric.buildActivity(CoursewareCoverActivity::class.java,
            intent(CoursewareCoverActivity::class.java, bundleOf("item" to detail(86, 2)))).setup().get()
        val vm = cover.getViewModel(CoursewareCoverViewModel::class.java)
        ScreenCheck.look(cover)
        cover.findViewById<View>(R.id.add_to_shelf).performClick()
        // Each tap on add_to_shelf flips addState between "已加入" and "加入书架". After each tap,
        // shelf() asks the server whether id 86 is on the current user's shelf.
        TestSupport.waitFor(what = "collected") { vm.addState.value == "已加入" }
        assertTrue(shelf().contains(86L))
        cover.findViewById<View>(R.id.add_to_shelf).performClick()
        TestSupport.waitFor(what = "uncollected") { vm.addState.value == "加入书架" }
        assertTrue(!shelf().contains(86L))
        // The read button opens the reader with the same item, taken from the queue of started
        // activities.
        cover.findViewById<View>(R.id.btn_read).performClick()
        assertEquals(86L, Gson().fromJson(started(CourseReaderActivity::class.java).getStringExtra("item"), Entity1916::class.java).id)

        val video = Robolectric.buildActivity(VideoReaderActivity::class.java,
            intent(VideoReaderActivity::class.java, bundleOf("item" to detail(87, 2)))).setup().get()
        val videoVm = video.getViewModel(VideoReaderViewModel::class.java)
        // The video page fills its view model from the item. Waiting for the name makes sure the
        // page has loaded before the shelf button is tapped.
        TestSupport.waitFor(what = "video page") { videoVm.name.value == "色彩示范视频" }
        ScreenCheck.look(video)
        video.findViewById<View>(R.id.add_to_shelf).performClick()
        TestSupport.waitFor(what = "video collected") { videoVm.addState.value == "已加入" }
        assertTrue(shelf().contains(87L))
        video.findViewById<View>(R.id.add_to_shelf).performClick()
        TestSupport.waitFor(what = "video uncollected") { videoVm.addState.value == "加入书架" }
        assertTrue(!shelf().contains(87L))
    }

    @Test
    fun m5_teacherReadsWithGridAndBlackWhiteAndAddsToACourseAndItsAlbum() {
        ClassesTestSupport.login(TEACHER)
        // The nanoTime suffix gives a course name no earlier run has used, so the course-list
        // dialog later finds exactly this run's course.
        val course = "阅读课程" + System.nanoTime()
        // Trade 3308 with a name gives the teacher a course of that name, which is the row later
        // picked in the add-to-course and album dialogs.
        trade(TEACHER, "3308", JsonObject().apply { addProperty("name", course) })
        val reader = Robolectric.buildActivity(CourseReaderActivity::class.java,
            intent(CourseReaderActivity::class.java, bundleOf("item" to detail(86, 1)))).setup().get()
        val vm = reader.getViewModel(CourseReaderViewModel::class.java)
        // The pager shows one fragment per courseware page, two for resource 86.
        TestSupport.waitFor(what = "pages") { reader.findViewById<ViewPager>(R.id.pager).adapter?.count == 2 }
        // Grid, colour and mark checks all read the first page's fragment, so its picture must
        // have loaded before its rect and image view are measured.
        val page = vm.pagerAdapter!!.data[0] as CourseReaderFragment
        TestSupport.waitFor(what = "page picture") { page.isLoaded }
        ScreenCheck.look(reader)
        // The first page has no audio or video marks: no eye.
        val eye = reader.findViewById<View>(R.id.eyes)
        assertEquals(View.GONE, eye.visibility)

        // Grid of 4 on the first page, tapped and confirmed in the grid dialog: 4 columns over the picture.
        tap(reader.findViewById(R.id.grid))
        val grid = latestDialog()
        ScreenCheck.look(grid.window!!.decorView, "dialog_set_grid")
        tap(grid.findViewById(R.id.four)!!)
        tap(grid.getButton(DialogInterface.BUTTON_POSITIVE))
        // gridMaps is keyed by page index, here page 0, and holds the confirmed column count.
        assertEquals(4, vm.gridMaps[0])
        val lines = reader.findViewById<FrameLayout>(R.id.grid_overly).getChildAt(0) as SetGridView
        assertEquals(4, lines.widthCount)
        // The grid overlay is sized to the picture's current on-screen rect, not to the pager.
        assertEquals(page.getCurrentRectF().width().toInt(), lines.layoutParams.width)
        // Black and white, then back to colour.
        reader.findViewById<View>(R.id.black_white).performClick()
        // The stored black-and-white value is read after the first click. After the second click
        // it must differ, so the toggle changed state each time.
        val bw = vm.blackWhiteMaps[0]
        reader.findViewById<View>(R.id.black_white).performClick()
        assertTrue(bw != vm.blackWhiteMaps[0])
        // Colour panel: luminance one step up, saturation slid to its left end: the picture turns grey, lifted by 1.
        tap(reader.findViewById(R.id.change_color))
        val panel = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        ScreenCheck.look(panel.rootView, "pop_dialog_change")
        tap(panel.findViewById(R.id.lum_more))
        // Tapping the seek bar at x = 0 moves it to its left end, which the panel later reports as
        // saturation -100.
        tap(panel.findViewById(R.id.saturation_seek), x = 0f)
        // The filter set on the page's ImageView is read back as its 20-value colour matrix. The
        // first five values form the red row.
        val m = ColorMatrix().also { (page.requireView().findViewById<ImageView>(R.id.img).colorFilter as ColorMatrixColorFilter).getColorMatrix(it) }.array
        // With saturation at zero, each colour row becomes the same weighted sum of red, green and
        // blue (0.213, 0.715, 0.072, as ColorMatrix.setSaturation(0) gives), and the offset is 1
        // from the single luminance step. Values are rounded to three decimals before comparing.
        assertEquals(listOf(0.213f, 0.715f, 0.072f, 0f, 1f), m.slice(0..4).map { Math.round(it * 1000) / 1000f })
        // A grey picture needs the green row to equal the red row.
        assertEquals(m.slice(0..4), m.slice(5..9))
        tap(panel.findViewById(R.id.pop_close))
        // Opened again, the panel shows the values kept on closing.
        tap(reader.findViewById(R.id.change_color))
        val again = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView
        // Reopening the panel must show the luminance and saturation kept when it closed, joined
        // with a space as "1 -100".
        assertEquals("1 -100", again.findViewById<TextView>(R.id.lum_value).text.toString() + " " + again.findViewById<TextView>(R.id.saturation_value).text)
        tap(again.findViewById(R.id.pop_close))
        // The page's description, then the catalog, whose second row turns to the second page.
        tap(reader.findViewById(R.id.description))
        // Any visible TextView on the window containing the first page's description text is
        // enough, wherever the description is shown.
        assertTrue(StartSupport.allViews(reader.window.decorView).any { it is TextView && it.isShown && it.text.contains("第一页：线条") })
        ScreenCheck.look(reader, "CourseReaderActivity-description")
        tap(reader.findViewById(R.id.catalog))
        ScreenCheck.look(reader, "CourseReaderActivity-catalog")
        // The second catalog row is the second child of the catalog list, and tapping it turns the
        // pager to index 1.
        tap(reader.findViewById<RecyclerView>(R.id.rc_catalog).getChildAt(1))
        assertEquals(1, reader.findViewById<ViewPager>(R.id.pager).currentItem)
        // The second page's audio and video marks lie over its picture, with the eye open; the eye hides and shows them.
        val marks = reader.findViewById<FrameLayout>(R.id.container_overly)
        // The second page has one audio mark and one video mark, which is why two overlay children
        // are expected and the eye becomes visible.
        TestSupport.waitFor(what = "marks") { eye.isShown && marks.childCount == 2 }
        ScreenCheck.look(reader, "CourseReaderActivity-marks")
        tap(eye)
        // Hiding the marks removes the overlay's children but leaves the eye itself shown.
        TestSupport.waitFor(what = "marks hidden") { eye.isShown && marks.childCount == 0 }
        tap(eye)
        TestSupport.waitFor(what = "marks shown") { marks.childCount == 2 }
        // The audio mark plays its file.
        val audio = vm.courseItem!!.courseware!![1].audio!![0].url
        // ShadowMediaPlayer only prepares a source that has media info registered. Here the audio
        // file gets an 8000 ms duration and no preparation delay, so playback starts at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), ShadowMediaPlayer.MediaInfo(8000, 0))
        tap(marks.getChildAt(0))
        // The audio mark is the overlay's first child. Playing it sets the view model's player to
        // that page's first audio file.
        assertEquals(DataSource.toDataSource(audio), shadowOf(vm.mediaPlayer!!).dataSource)
        assertTrue(vm.mediaPlayer!!.isPlaying)
        // The video mark opens its video in the player.
        tap(marks.getChildAt(1))
        val video = started(ForumVideoPlayerActivity::class.java)
        assertTrue(video.getStringExtra("url")!!.endsWith("seed/color.mp4"))
        // The player screen is built from the started Intent only so that it can be looked at.
        ScreenCheck.look(Robolectric.buildActivity(ForumVideoPlayerActivity::class.java, video).setup().get(), "ForumVideoPlayerActivity-mark")

        // The teacher adds the courseware to a course through the "more" bubble.
        reader.findViewById<View>(R.id.more).performClick()
        TestSupport.waitFor(what = "more bubble") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "bubble_reader_more")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.add_to_course).performClick()
        // The course-list dialog loads its rows from the server, so the test waits until the
        // course made earlier appears.
        TestSupport.waitFor(what = "course list") { latestDialogList()?.let { hasRow(it, course) } == true }
        ScreenCheck.look(latestDialog().window!!.decorView, "dialog_add_to_course")
        clickRow(latestDialogList()!!, course)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitFor(what = "added") { ShadowToast.getTextOfLatestToast() == "课件加入课程成功" }
        // And the page's image to the course's album.
        reader.findViewById<View>(R.id.more).performClick()
        // The "more" bubble is shown again, and the test waits until its album entry is visible,
        // rather than waiting on the earlier dialog.
        TestSupport.waitFor(what = "more bubble") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.add_pic_to_album)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.add_pic_to_album).performClick()
        TestSupport.waitFor(what = "course list") { latestDialogList()?.let { hasRow(it, course) } == true }
        clickRow(latestDialogList()!!, course)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitFor(what = "album") { ShadowToast.getTextOfLatestToast() == "图片加入课程成功" }
    }

    @Test
    fun m5_aTypedGridCountIsConfirmedOnlyFrom2To50() {
        ClassesTestSupport.login(STUDENT)
        val reader = Robolectric.buildActivity(CourseReaderActivity::class.java,
            intent(CourseReaderActivity::class.java, bundleOf("item" to detail(86, 1)))).setup().get()
        TestSupport.waitFor(what = "pages") { reader.findViewById<ViewPager>(R.id.pager).adapter?.count == 2 }
        tap(reader.findViewById(R.id.grid))
        val grid = latestDialog()
        val field = grid.findViewById<EditText>(R.id.self_define)!!
        tap(field)
        // 51 lies above the accepted range, so the positive button must leave the grid dialog
        // open.
        field.setText("51")
        tap(grid.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(grid.isShowing)
        field.setText("50")
        tap(grid.getButton(DialogInterface.BUTTON_POSITIVE))
        // The accepted count is stored for page 0, as a picked preset is.
        assertEquals(50, reader.getViewModel(CourseReaderViewModel::class.java).gridMaps[0])
    }

    @Test
    fun m6_whiteboardDrawsAndSavesAnImage() {
        val main = mainPage(TEACHER)
        // The recording permissions are granted before the board opens.
        grantRecording()
        // The main tab's "+" opens the bubble menu; its 白板 entry opens the board.
        main.findViewById<View>(R.id.more).performClick()
        TestSupport.waitFor(what = "plus bubble") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.rc_add_list) != null }
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rc_add_list), "白板")
        // The bubble's 白板 row only starts the board. The test builds the board from that Intent.
        val board = Robolectric.buildActivity(MainBoradActivity::class.java, started(MainBoradActivity::class.java)).setup().get()
        val container = board.findViewById<android.widget.FrameLayout>(R.id.comment_doodle_container)
        TestSupport.waitFor(what = "doodle board") { container.childCount > 0 }
        // The board adds its DoodleView as the container's first child once it is ready.
        val doodle = container.getChildAt(0) as cn.hzw.doodle.DoodleView
        // The colour button's bubble offers the pen colours: red.
        board.findViewById<View>(R.id.comment_icon_color).performClick()
        TestSupport.waitFor(what = "colour bubble") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.red)?.isShown == true }
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "bubble_color")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.red).performClick()
        // itemCount counts the strokes the DoodleView holds, so a value above zero shows the drag
        // became a red stroke.
        stroke(doodle)
        TestSupport.waitFor(what = "a stroke") { doodle.itemCount > 0 }
        ScreenCheck.look(board)
        val pictures = board.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)!!
        // The pictures folder may already hold images from earlier tests. Only a rise in the count
        // shows that this save wrote a file.
        val before = pictures.listFiles()?.size ?: 0
        board.findViewById<View>(R.id.snapshot).performClick()
        TestSupport.waitFor(what = "save bubble") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "bubble_doodle_save")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.save_image).performClick()
        TestSupport.waitFor(what = "image saved") { (pictures.listFiles()?.size ?: 0) > before }
    }

    @Test
    fun m7_critiqueVideoIsRecordedOverAnImageAndUploaded() {
        val comment = startCritique()
        ScreenCheck.look(comment)
        tapRecordButton(comment)
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "bubble_record_control")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.send).performClick()
        assertCritiqueUploaded(comment)
    }

    @Test
    fun m7_recordBubbleLeftWithoutAChoiceAsksAgainAndSends() {
        val comment = startCritique()
        tapRecordButton(comment)
        // Cancelling the bubble leaves it without a choice. Idling the looper, then advancing it
        // by 1000 ms, runs what the cancel queued before the next dialog is read.
        ShadowDialog.getLatestDialog().cancel()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000))
        val timeout = latestDialog()
        assertTrue(timeout.isShowing)
        // Confirming the follow-up prompt must send the recording just as the bubble's send button
        // does.
        timeout.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertCritiqueUploaded(comment)
    }

    @Test
    fun m7_critiqueOfAMissingPictureLeavesNoLoading() {
        ClassesTestSupport.login(TEACHER)
        grantRecording()
        // A local picture ("uri") whose file is no longer there.
        val missing = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "gone${System.nanoTime()}.jpg").absolutePath
        Robolectric.buildActivity(CommentActivity::class.java,
            intent(CommentActivity::class.java, bundleOf("uri" to missing))).setup()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // A loading dialog is recognised by its loading_progress view. None of the dialogs shown
        // may still be showing one.
        assertTrue("loading dialog gone", ShadowDialog.getShownDialogs()
            .none { it.isShowing && it.findViewById<View>(R.id.loading_progress) != null })
    }

    @Test
    fun m8_createCoursewareFromPickedImages() {
        ClassesTestSupport.login(TEACHER)
        val create = Robolectric.buildActivity(CourseWareCreateActivity::class.java).setup()
        val vm = create.get().getViewModel(CourseWareCreateViewModel::class.java)
        TestSupport.waitFor(what = "new courseware") { vm.courseWare != null }
        // The catalog's "add" cell opens the image picker; it answers with the picked files.
        val catalog = create.get().findViewById<RecyclerView>(R.id.rc_catalog)
        // The catalog must be laid out before its first child, the cell holding add_after, exists.
        ClassesTestSupport.layOut(catalog)
        catalog.getChildAt(0).findViewById<View>(R.id.add_after).performClick()
        // The picker is never run. Its result, a "selectItems" list of two picture paths, is
        // delivered straight to the create screen.
        val picker = shadowOf(create.get()).nextStartedActivityForResult
        assertEquals(1098, picker.requestCode)
        val picked = arrayListOf(ClassesTestSupport.picture(), ClassesTestSupport.picture())
        shadowOf(create.get()).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra("selectItems", picked))
        val pager = create.get().findViewById<ViewPager>(R.id.vp_img)
        TestSupport.waitFor(what = "pages") { pager.adapter?.count == 2 }
        ScreenCheck.look(create.get())
        // Each picked file becomes one courseware page, in the order picked.
        assertEquals(picked, vm.courseWare!!.list!!.map { it.localFile })
        // The title opens the title and cover dialog.
        create.get().findViewById<View>(R.id.main_title).performClick()
        ShadowDialog.getLatestDialog().also { ScreenCheck.look(it.window!!.decorView, "CoursewareTitleDialog") }.dismiss()
    }

    @Test
    fun m9_bookshelfTabOpensACollectedCoursewareAndVideo() {
        // Trade 2105 with type 2 is sent for ids 86 and 87 before the student logs in, and the
        // shelf tab is then expected to list both.
        for (id in listOf(86L, 87L)) trade(STUDENT, "2105", JsonObject().apply {
            addProperty("resourceId", id)
            addProperty("type", 2)
        })
        val main = mainPage(STUDENT)
        val tab = StartSupport.allViews(main.findViewById(R.id.bottom_menu))
            .first { it is TextView && it.text.toString() == main.getString(R.string.bottom_data) }
        // Going up from the tab's label, the first clickable view (the label itself or a parent)
        // is the one that switches tabs.
        generateSequence(tab) { it.parent as? View }.first { it.isClickable }.performClick()
        clickRow(waitForRow(main, "素描基础课件"), "素描基础课件")
        val reader = started(CourseReaderActivity::class.java)
        assertEquals(86L, Gson().fromJson(reader.getStringExtra("item"), Entity1916::class.java).id)
        // The shelf's video (not the home page's video section) opens with its file's address.
        var shelf: RecyclerView? = null
        TestSupport.waitFor(what = "shelf video") {
            // Only a list whose adapter is FileContentAdapter counts. The home page may show a
            // list with the same video title.
            shelf = lists(main).firstOrNull { it.adapter is com.renrador.luoyiwangluo.tools.adapter.FileContentAdapter && hasRow(it, "色彩示范视频") }
            shelf != null
        }
        clickRow(shelf!!, "色彩示范视频")
        assertTrue(started(LiveVideoPlayerActivity::class.java).getStringExtra("url")!!.endsWith("seed/color.mp4"))
        // The same two ids go through trade 2107 once the checks pass. It runs only if no
        // assertion above failed, as there is no finally.
        for (id in listOf(86L, 87L)) trade(STUDENT, "2107", JsonObject().apply {
            addProperty("resourceId", id)
            addProperty("type", 2)
        })
    }

    // ---- the jobs' steps ---------------------------------------------------------------------

    /** Logs in through the login screen and returns the main page. */
    private fun mainPage(mobile: String): MainPageActivity {
        // The host services are set up before the password login that returns the main page.
        StartSupport.hostServices()
        return StartSupport.logInByPassword(mobile)
    }

    /** Taps the home icon reading [text] and opens the screen it starts, from the app's own Intent. */
    private fun <T : FragmentActivity> openIcon(main: Activity, text: String, cls: Class<T>): T {
        val icons = main.findViewById<RecyclerView>(R.id.rc_icon)
        TestSupport.waitFor(what = "home icon $text") { hasRow(icons, text) }
        clickRow(icons, text)
        // Robolectric records a started activity without running it, so the screen is built from
        // the recorded Intent.
        return Robolectric.buildActivity(cls, started(cls)).setup().get()
    }

    private fun intent(cls: Class<*>, extras: Bundle) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras)

    /** The next activity the app starts, of class [cls]. */
    private fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        TestSupport.waitFor(what = "${cls.simpleName} started") {
            // Each retry drains the application's started-activity queue. Intents for other
            // classes are taken off the queue and dropped, and a match is kept once found.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == cls.name }?.let { found = it }
            found != null
        }
        return found!!
    }

    private fun lists(activity: FragmentActivity): List<RecyclerView> =
        StartSupport.allViews(activity.window.decorView).filterIsInstance<RecyclerView>()

    private fun hasRow(list: RecyclerView, text: String): Boolean = rowWith(list, text) != null

    /** The row reading [text], scrolling the list through until it shows. */
    private fun rowWith(list: RecyclerView, text: String): View? {
        // The row count is fixed at the start. Rows the adapter gains while scrolling are not
        // searched.
        val count = list.adapter?.itemCount ?: 0
        var position = 0
        list.scrollToPosition(0)
        while (true) {
            // Each pass lays the list out at its current scroll and checks every attached row's
            // text views for an exact match.
            ClassesTestSupport.layOut(list)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { row -> StartSupport.allViews(row).any { it is TextView && it.text.toString() == text } }
                ?.let { return it }
            // The list moves on by as many rows as were attached, and by at least one so that a
            // list with no attached rows still ends. With 10 items and 4 visible rows it tries 0,
            // 4 and 8, then gives up at 12. An empty adapter returns null after the first pass.
            position += maxOf(1, list.childCount)
            if (position >= count) return null
            list.scrollToPosition(position)
        }
    }

    /** The list that shows a row reading [text], once it does. */
    private fun waitForRow(activity: FragmentActivity, text: String): RecyclerView {
        var found: RecyclerView? = null
        TestSupport.waitFor(what = "row $text") {
            // Every RecyclerView on the window is searched on each retry, so a list that appears
            // late is still found.
            found = lists(activity).firstOrNull { hasRow(it, text) }
            found != null
        }
        return found!!
    }

    private fun clickRow(list: RecyclerView, text: String) {
        rowWith(list, text)!!.performClick()
        // Idling runs what the click posted, such as starting a screen or showing a dialog, before
        // the caller checks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun latestDialog(): AlertDialog {
        // The looper is idled first so that a dialog posted by the last action is the one
        // returned. The cast fails if that dialog is not an AlertDialog.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Returns null while no AlertDialog is latest or its rc_list is not there yet, so it can be
     * polled inside a wait.
     */
    private fun latestDialogList(): RecyclerView? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById(R.id.rc_list)

    /**
     * Audio and storage permissions are granted on the application, which is where the board and
     * the critique screen need them.
     */
    private fun grantRecording() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.MODIFY_AUDIO_SETTINGS,
        android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** A finger's tap on [view], at its middle unless [x] says where. */
    private fun tap(view: View, x: Float = view.width / 2f) {
        val t = android.os.SystemClock.uptimeMillis()
        // Down and up land on the same point 50 ms apart, at the view's vertical middle, and go
        // through dispatchTouchEvent so touch listeners and seek bars react as they would to a
        // finger.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, view.height / 2f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, view.height / 2f, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** A finger stroke across the middle of [view]. */
    private fun stroke(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        // Every event shares the down time t and is offset by dt, so the gesture reads as one
        // stroke.
        val ev = { action: Int, x: Float, y: Float, dt: Long -> android.view.MotionEvent.obtain(t, t + dt, action, x, y, 0) }
        view.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        // Five moves step by (20, 10) from (50, 50) to (150, 100) at 20 ms intervals. The up at
        // 120 ms ends the stroke where the last move was.
        for (i in 1..5) view.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_MOVE, 50f + 20 * i, 50f + 10 * i, 20L * i))
        view.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_UP, 150f, 100f, 120))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * M7 up to a running recording: a teacher opens the critique screen on an image (as the forum's
     * image viewer does, with its "url"), accepts the screen capture, and the recorder starts.
     */
    private fun startCritique(): CommentActivity {
        ClassesTestSupport.login(TEACHER)
        grantRecording()
        val app = RuntimeEnvironment.getApplication()
        // The recorder is the device's part: its service is handed to the screen as the system
        // would, and the system's screen-capture consent screen is present.
        val recorder = Robolectric.setupService(ScreenRecordService::class.java)
        for (service in listOf(recorder, Robolectric.setupService(UploadService::class.java))) {
            val bind = Intent(app, service.javaClass)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.onBind(bind))
        }
        // The screen-capture Intent is given a resolving activity so that the screen's
        // start-for-result finds a handler and is recorded.
        val capture = (app.getSystemService(android.content.Context.MEDIA_PROJECTION_SERVICE)
            as android.media.projection.MediaProjectionManager).createScreenCaptureIntent()
        shadowOf(app.packageManager).addResolveInfoForIntent(capture, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply {
                packageName = capture.component?.packageName ?: "android"
                name = capture.component?.className ?: "Capture"
            }
        })
        // The image is uploaded first, and the critique screen then opens it by its "url".
        val image = put("wied-oss/test/critique${System.nanoTime()}.png", png())
        val comment = Robolectric.buildActivity(CommentActivity::class.java,
            intent(CommentActivity::class.java, bundleOf("url" to image))).setup().get()
        var consent: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        TestSupport.waitFor(20_000, "screen-capture consent asked") {
            // nextStartedActivityForResult takes the request off the queue, so the first request
            // seen is kept across later empty polls.
            consent = shadowOf(comment).nextStartedActivityForResult ?: consent
            consent != null
        }
        // An OK result with an empty Intent counts as consent. Recording has begun once the view
        // model has its countThread.
        shadowOf(comment).receiveResult(consent!!.intent, Activity.RESULT_OK, Intent())
        val vm = comment.getViewModel(CommentViewModel::class.java)
        TestSupport.waitFor(what = "recording") { vm.countThread != null }
        // What the device's recorder writes while the teacher draws and speaks.
        val task = ScreenRecordService::class.java.getDeclaredField("currentScReTa").apply { isAccessible = true }.get(recorder)
            as ScreenRecordService.ScreenRecordTask
        // Exactly 4096 bytes are written, which is the size assertCritiqueUploaded expects to
        // download again.
        java.io.File(task.finalRecordPath).writeBytes(ByteArray(4096) { it.toByte() })
        return comment
    }

    /** A tap on the record button, which pauses the recording and opens its bubble. */
    private fun tapRecordButton(comment: CommentActivity) {
        val button = comment.findViewById<View>(R.id.comment_icon_record)
        val t = android.os.SystemClock.uptimeMillis()
        // The touch lands at (10, 10) inside the button rather than at its middle.
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
        TestSupport.waitFor(what = "record bubble") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.send) != null }
    }

    /** The video went up to the object store and its URL back to the caller. */
    private fun assertCritiqueUploaded(comment: CommentActivity) {
        // The screen finishes once the upload is done, and the wait allows up to 20 s.
        TestSupport.waitFor(20_000, "critique uploaded") { comment.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(comment).resultCode)
        val url = shadowOf(comment).resultIntent.getStringExtra("url")!!
        // Downloading the returned URL must give back the 4096 bytes written into the recording
        // file, so the stored object is that file.
        assertEquals(4096, URL(url).openStream().use { it.readBytes() }.size)
    }

    /** Stores [bytes] in the stand-in's object store, as an earlier upload would have; returns its URL. */
    private fun put(key: String, bytes: ByteArray): String {
        // The object's address is the backend's base URL joined with the key, and the same string
        // is returned for the screen to open.
        val conn = URL(HttpConfig.baseUrl + key).openConnection() as HttpURLConnection
        conn.requestMethod = "PUT"
        conn.doOutput = true
        conn.outputStream.use { it.write(bytes) }
        // Reading responseCode sends the request, and anything but 200 fails the test here.
        assertEquals(200, conn.responseCode)
        return HttpConfig.baseUrl + key
    }

    /**
     * A blank 64 × 48 ARGB bitmap, compressed to PNG at quality 100.
     */
    private fun png(): ByteArray = java.io.ByteArrayOutputStream().also {
        android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** A resource's detail as the app's screens fetch it (1922) and hand it on under "item". */
    private fun detail(id: Long, type: Int): String =
        trade(AppHolder.currentUser!!.mobile!!, "1922", JsonObject().apply {
            addProperty("id", id)
            addProperty("type", type)
        }).get("data").toString()

    /** The ids on the current user's bookshelf (2109). */
    private fun shelf(): List<Long> =
        trade(AppHolder.currentUser!!.mobile!!, "2109", JsonObject().apply { addProperty("type", -1) })
            .getAsJsonObject("data").getAsJsonArray("resourceList").map { it.asJsonObject.get("id").asLong }

    companion object {
        /**
         * The backend starts once, before any test in the class runs.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()

        /**
         * These are mobile numbers, which mainPage logs in with and the trade calls pass as the
         * user.
         */
        const val TEACHER = ClassesTestSupport.TEACHER
        const val STUDENT = ClassesTestSupport.STUDENT


    }
}
