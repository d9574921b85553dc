package com.renrador.luoyiwangluo.activities.download

import android.content.ComponentName
import android.content.Intent
import android.media.MediaMetadata
import android.media.MediaMetadataRetriever
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.media.MediaBrowserServiceCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.gson.GsonBuilder
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.TestSupport.login
import com.renrador.luoyiwangluo.account.AccountTestSupport
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayer
import com.renrador.luoyiwangluo.activities.audioPlayer.AudioMainPlayerViewModel
import com.renrador.luoyiwangluo.activities.courseReader.CourseReaderActivity
import com.renrador.luoyiwangluo.activities.courseReader.CourseReaderViewModel
import com.renrador.luoyiwangluo.activities.coursesList.courseListFragment.CoursewareListViewModel
import com.renrador.luoyiwangluo.activities.coursewareCover.CoursewareCoverActivity
import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.activities.download.fragments.audio.DownloadAudioFragment
import com.renrador.luoyiwangluo.activities.download.fragments.courses.DownloadCourseFragment
import com.renrador.luoyiwangluo.activities.download.fragments.others.DownloadOthersFragment
import com.renrador.luoyiwangluo.activities.download.fragments.images.DownloadImageFragment
import com.renrador.luoyiwangluo.activities.showRoom.ShowRoomActivity
import org.robolectric.shadows.ShadowDialog
import com.renrador.luoyiwangluo.activities.download.fragments.downloaded.DownloadedFragment
import com.renrador.luoyiwangluo.activities.liveVideoPlayer.LiveVideoPlayerActivity
import com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebActivity
import com.renrador.luoyiwangluo.activities.simpleImageViewer.Images
import com.renrador.luoyiwangluo.activities.simpleImageViewer.SimpleImageViewerActivity
import com.renrador.luoyiwangluo.activities.sourcePackage.SourcePackageActivity
import com.renrador.luoyiwangluo.activities.sourcePackage.fragment.first.FirstDir
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.dataBeans.Entity1921
import com.renrador.luoyiwangluo.services.MineDownloadService
import com.renrador.luoyiwangluo.services.audio.AudioPlayerService
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.tools.adapter.DirSourceAdapter
import com.renrador.luoyiwangluo.tools.adapter.DownloadedAdapter
import com.renrador.network.httpConfig.HttpConfig
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The media jobs: the audio player with its floating mini player (M10), the video, web and image
 * viewers as the resource lists open them (M11), and a courseware downloaded through the app,
 * listed as downloaded, read offline and deleted (M12); off Wi-Fi the app asks before a download,
 * the downloaded audio and files open from their tabs, and a failed download restarts from 下载中.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MediaJobsTest.SessionTransportControls::class, MediaJobsTest.SessionControllers::class,
    MediaJobsTest.SessionMetadata::class])
class MediaJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as LywlApplication
    private val connectionField = AudioServiceConnection::class.java.getDeclaredField("mInstance").apply { isAccessible = true }
    private var kept: Any? = null
    private lateinit var audio: AudioPlayerService
    /** The resource package screen the last [resourceRow] opened. */
    private lateinit var pack: ActivityController<SourcePackageActivity>

    @Before
    fun setUp() {
        // The download service the application binds in onCreate, handed over the way the system
        // would: its binder, then the application's own connection told that it is connected.
        val component = ComponentName(app, MineDownloadService::class.java)
        val service = Robolectric.buildService(MineDownloadService::class.java).create().get()
        val intent = Intent(app, MineDownloadService::class.java)
        val binder = service.onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, binder)
        shadowOf(app).boundServiceConnections
            .filter { it.javaClass.name.startsWith(LywlApplication::class.java.name) }
            .forEach { it.onServiceConnected(component, binder) }
        assertTrue(app.downloadService === service)
        // The audio service the screens' media browser connects to, its session known to the
        // session routing below, and the browser connection made anew for this application (the
        // app keeps one per process).
        SessionTransportControls.sessions.clear()
        SessionControllers.listening.clear()
        audio = Robolectric.buildService(AudioPlayerService::class.java).create().get()
        (ReflectionHelpers.getField<MediaSessionCompat>(audio, "mediaSession").mediaSession as MediaSession)
            .let { SessionTransportControls.sessions[it.sessionToken] = it }
        val audioComponent = ComponentName(app, AudioPlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(audioComponent,
            audio.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(audioComponent)))
        kept = connectionField.get(null)
        connectionField.set(null, null)
        // On Wi-Fi the app downloads at once, without asking.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        login(STUDENT)
    }

    /** The other tests go on with the connection they had, not with this one's audio playing. */
    @After
    fun tearDown() = connectionField.set(null, kept)

    @Test
    fun m10_audioPlaysInTheMiniPlayerAndIsCollected() {
        login(TEACHER)
        // The user lets the app draw over others, as the floating player asks; the seeded audio
        // lasts three minutes.
        ShadowSettings.setCanDrawOverlays(true)
        ShadowMediaMetadataRetriever.addMetadata(HttpConfig.baseUrl + "wied-oss/seed/audio.mp3",
            MediaMetadataRetriever.METADATA_KEY_DURATION, "180000")
        // The home page's 内部授课 opens the resource package; the seeded audio lies in the first
        // top category.
        resourceRow(AUDIO).performClick()

        // The service takes the catalog and plays the tapped audio.
        val connection = AudioServiceConnection.getInstance(app, ComponentName(app, AudioPlayerService::class.java))
        TestSupport.waitFor(what = "playing") {
            connection.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING &&
                connection.nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == "示范音频"
        }

        // The mini player's cover opens the player over the list, which shows the audio and collects it (2105).
        app.windowView.findViewById<View>(R.id.cover).performClick()
        pack.pause()
        val player = Robolectric.buildActivity(AudioMainPlayer::class.java, AccountTestSupport.started(AudioMainPlayer::class.java)).setup().get()
        TestSupport.waitFor(what = "title") { player.findViewById<TextView>(R.id.title_name).text == "示范音频" }
        ScreenCheck.look(player)
        val vm = player.getViewModel(AudioMainPlayerViewModel::class.java)
        var added: Boolean? = null
        vm.added.observeForever { added = it }
        player.findViewById<View>(R.id.img_add_to_shelf).performClick()
        TestSupport.waitFor(what = "collected") { added != null }
        assertEquals(true, added)
        assertEquals("已加入书架", player.findViewById<TextView>(R.id.shelf_txt).text.toString())
        // A second tap takes it off the shelf again (2107).
        added = null
        player.findViewById<View>(R.id.img_add_to_shelf).performClick()
        TestSupport.waitFor(what = "uncollected") { added != null }
        assertEquals(true, added)
        assertEquals("加入书架", player.findViewById<TextView>(R.id.shelf_txt).text.toString())

        // The speed control offers the speeds; 1.5X sets the service's player to 1.5 and the label follows.
        player.findViewById<View>(R.id.change_speed).performClick()
        val speeds = shadowOf(app).latestPopupWindow.contentView
        ScreenCheck.look(speeds.rootView, "dialog_speed")
        val choices = speeds.findViewById<RadioGroup>(R.id.rg_speed)
        (0 until choices.childCount).map { choices.getChildAt(it) as RadioButton }.single { it.text == "1.5X" }.performClick()
        TestSupport.waitFor(what = "speed label") { player.findViewById<TextView>(R.id.speed_txt).text == "1.5X" }
        assertEquals(1.5f, ReflectionHelpers.getField<Lazy<ExoPlayer>>(audio, "exoPlayer\$delegate").value.playbackParameters.speed)

        // The playlist lists the folder's audios; tapping the other one plays it in the player.
        player.findViewById<View>(R.id.list).performClick()
        val playlist = shadowOf(app).latestPopupWindow.contentView
        val rows = playlist.findViewById<RecyclerView>(R.id.list)
        TestSupport.waitFor(what = "playlist") { rows.adapter?.itemCount == 2 }
        ScreenCheck.look(playlist.rootView, "pop_bottom_playlist")
        (0 until 2).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<TextView>(R.id.name).text == OTHER_AUDIO }.performClick()
        TestSupport.waitFor(what = "other audio") {
            connection.nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == OTHER_AUDIO &&
                player.findViewById<TextView>(R.id.title_name).text == OTHER_AUDIO
        }

        // Its play button pauses and resumes through the service; back on the list the mini player
        // floats over it, and its close stops the audio and goes.
        player.findViewById<View>(R.id.play).performClick()
        TestSupport.waitFor(what = "paused") { connection.playbackState.value?.state == PlaybackStateCompat.STATE_PAUSED }
        player.findViewById<View>(R.id.play).performClick()
        TestSupport.waitFor(what = "resumed") { connection.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING }
        player.findViewById<View>(R.id.back).performClick()
        pack.resume()
        TestSupport.waitFor(what = "mini player shown") { app.windowView.isShown }
        ScreenCheck.look(app.windowView, "mini_player")
        app.windowView.findViewById<View>(R.id.close).performClick()
        TestSupport.waitFor(what = "stopped") { connection.playbackState.value?.state == PlaybackStateCompat.STATE_NONE }
        assertTrue(!app.windowView.isAttachedToWindow)
    }

    /**
     * M10 before any audio is chosen: a browser (as the system's media controls) subscribing to the
     * audio service's root gets the empty list, and the window and remove actions are taken.
     */
    @Test
    fun m10_beforeAnyAudioTheServiceAnswersItsBrowser() {
        val connection = AudioServiceConnection.getInstance(app, ComponentName(app, AudioPlayerService::class.java))
        TestSupport.waitFor(what = "connected") { connection.isConnected.value == true }
        var root: List<MediaBrowserCompat.MediaItem>? = null
        connection.subscribe("/", object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
                root = children
            }
        })
        connection.sendShowWindowCommand(false)
        connection.removeItem(0L)
        TestSupport.waitFor(what = "root answered") { root != null }
        assertEquals(0, root!!.size)
    }

    @Test
    fun m11_videoWebAndImageViewersShowTheResource() {
        // A video as the resource lists open it (url, id, title).
        val video = Robolectric.buildActivity(LiveVideoPlayerActivity::class.java,
            Intent(app, ACTIVITIES.LiveVideo.activity).putExtras(Bundle().apply {
                putString("url", HttpConfig.baseUrl + "wied-oss/seed/video.mp4")
                putLong("id", 85L)
                putString("title", "示范视频")
            })).setup().get()
        assertEquals("示范视频", video.findViewById<View>(R.id.gsy_video)
            .let { (it as com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer).titleTextView.text.toString() })
        ScreenCheck.look(video)

        // A web resource (type 10) as FirstDir opens it.
        val url = HttpConfig.baseUrl + "wied-oss/seed/office.html"
        val webScreen = Robolectric.buildActivity(ResourceWebActivity::class.java,
            Intent(app, ACTIVITIES.ResourceWeb.activity).putExtras(Bundle().apply {
                putString("url", url)
                putInt("type", 10)
                putInt("from", 0)
            })).setup()
        val web = webScreen.get()
        TestSupport.waitFor(what = "page loaded") {
            shadowOf(web.findViewById<WebView>(R.id.web_content)).lastLoadedUrl == url
        }
        // Leaving it releases its web view without a crash.
        webScreen.pause().stop().destroy()

        // Pictures as the leave detail opens them: two pages, the second shown first.
        val images = Images(list = listOf(Images.ImageItem("${HttpConfig.baseUrl}a.jpg"), Images.ImageItem("${HttpConfig.baseUrl}b.jpg")), position = 1)
        val viewer = Robolectric.buildActivity(SimpleImageViewerActivity::class.java,
            Intent(app, ACTIVITIES.SimplePhotoViewer.activity).putExtras(Bundle().apply {
                putString("images", GsonBuilder().serializeNulls().create().toJson(images))
            })).setup().get()
        val pager = viewer.findViewById<ViewPager>(R.id.pager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        ScreenCheck.look(viewer)
    }

    @Test
    fun m12_downloadedCoursewareIsListedReadOfflineAndDeleted() {
        openCover().findViewById<View>(R.id.btn_download).performClick()

        // The service fetches the cover and both pages with Range requests into the store.
        val uid = AppHolder.currentUser!!.userId
        var source: CacheSource? = null
        TestSupport.waitFor(20_000, "download finished") {
            source = CacheSource.box.all.firstOrNull { it.type == 1 && it.userId == uid && it.courseWare.target?.orientId == COURSEWARE }
            source?.state == 3
        }
        val files = source!!.beans.map { File(it.recordUri) }
        assertEquals(3, files.size)
        assertTrue(files.all { it.exists() && it.length() > 0 })

        // Read again as the courseware list opens it (detail type 2), the reader's 更多 greys out 下载: a tap on it queues nothing.
        val list = CoursewareListViewModel()
        var detail: Entity1916? = null
        list.courseGet.observeForever { detail = it }
        list.getCourseWare(COURSEWARE, 2)
        TestSupport.waitFor(what = "courseware detail") { detail != null }
        val online = Robolectric.buildActivity(CourseReaderActivity::class.java, Intent(app, ACTIVITIES.CourseWareRead.activity)
            .putExtra("item", GsonBuilder().create().toJson(detail))).setup().get()
        online.findViewById<View>(R.id.more).performClick()
        TestSupport.waitFor(what = "more bubble") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val greyed = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.download)
        assertEquals("课件已下载", greyed.text.toString())
        ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "bubble_reader_more-downloaded")
        tap(greyed)
        assertEquals(1, CacheSource.box.all.count { it.type == 1 && it.userId == uid && it.courseWare.target?.orientId == COURSEWARE })

        // Personal 离线下载 → the downloaded tab lists it among the coursewares.
        val downloads = Robolectric.buildActivity(DownloadActivity::class.java, Intent(app, ACTIVITIES.DownloadList.activity)).setup().get()
        val courses = downloads.supportFragmentManager.fragments.filterIsInstance<DownloadedFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<DownloadCourseFragment>().single()
        val rows = courses.requireView().findViewById<RecyclerView>(R.id.rc_list)
        val adapter = rows.adapter as DownloadedAdapter
        TestSupport.waitFor(what = "listed as downloaded") { adapter.orientList.any { it.id == source!!.id } }
        ScreenCheck.look(downloads)

        // Tapping it opens the reader by id, which reads the pages from the local files.
        AccountTestSupport.layOut(rows)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val read = AccountTestSupport.started(CourseReaderActivity::class.java)
        assertEquals(source!!.id, read.getLongExtra("id", 0L))
        val reader = Robolectric.buildActivity(CourseReaderActivity::class.java, read).setup().get()
        val item = reader.getViewModel(CourseReaderViewModel::class.java).courseItem!!
        assertEquals(listOf("第一页", "第二页"), item.courseware!!.map { it.context })
        assertTrue(item.courseware!!.all { File(it.url).exists() })

        // Edit, select all, delete: the entry and its files are gone.
        courses.requireView().findViewById<View>(R.id.btn_edit).performClick()
        TestSupport.waitFor(what = "select mode") { adapter.inSelectMode }
        ScreenCheck.look(downloads, "DownloadActivity-edit")
        courses.requireView().findViewById<View>(R.id.btn_all).performClick()
        courses.requireView().findViewById<View>(R.id.delete).performClick()
        TestSupport.waitFor(what = "deleted") { CacheSource.box.get(source!!.id) == null && adapter.orientList.isEmpty() }
        assertTrue(files.none { it.exists() })
    }

    @Test
    fun m12_offWifiTheListAsksFirstAndTheDownloadedTabsOpenTheAudioAndTheFile() {
        login(TEACHER)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
        // A resource's 更多 → 下载 asks first on mobile data; 缓存 downloads it.
        for (id in listOf(AUDIO, FILE)) {
            resourceRow(id).findViewById<View>(R.id.more).performClick()
            ScreenCheck.look(ShadowDialog.getLatestDialog().window!!.decorView, "bubble_resouce_more")
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.download).performClick()
            AccountTestSupport.confirm("当前未连接Wi-Fi")
        }
        val uid = AppHolder.currentUser!!.userId
        TestSupport.waitFor(20_000, "downloads finished") { CacheSource.box.all.count { it.userId == uid && it.state == 3 } == 2 }
        // Then the file's 更多 greys out 下载: a tap on it asks nothing and leaves the bubble up.
        resourceRow(FILE).findViewById<View>(R.id.more).performClick()
        val bubble = ShadowDialog.getLatestDialog()
        val greyed = bubble.findViewById<TextView>(R.id.download)
        assertEquals("已下载", greyed.text.toString())
        tap(greyed)
        assertTrue(bubble.isShowing)
        bubble.dismiss()
        // A web page queued for download but not fetched yet (cache type 6) is no downloaded file.
        val queued = CacheSource.initCacheSource(6, Entity1921.AppResourceListItem().apply {
            name = "示范网页"
            resourceUrl = HttpConfig.baseUrl + "wied-oss/seed/office.html"
        })

        // 已下载 → 音频 plays the download from its local file; 其他文件 hands the file to the reader.
        val downloads = Robolectric.buildActivity(DownloadActivity::class.java, Intent(app, ACTIVITIES.DownloadList.activity)).setup().get()
        val tabs = downloads.supportFragmentManager.fragments.filterIsInstance<DownloadedFragment>().single()
        tabs.requireView().findViewById<ViewPager>(R.id.vp).currentItem = 2
        downloadedRow<DownloadAudioFragment>(tabs).performClick()
        val connection = AudioServiceConnection.getInstance(app, ComponentName(app, AudioPlayerService::class.java))
        TestSupport.waitFor(what = "playing") {
            connection.playbackState.value?.state == PlaybackStateCompat.STATE_PLAYING &&
                connection.nowPlaying.value?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == "示范音频"
        }
        tabs.requireView().findViewById<ViewPager>(R.id.vp).currentItem = 4
        downloadedRow<DownloadOthersFragment>(tabs).performClick()
        val others = tabs.childFragmentManager.fragments.filterIsInstance<DownloadOthersFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.rc_list).adapter as DownloadedAdapter
        assertTrue(others.orientList.none { it.id == queued.id })
        TestSupport.waitFor(what = "file opened") {
            downloads.getViewModel(DownloadViewModel::class.java).officeSourceDisplay.value?.let { File(it).exists() } == true
        }
        // The audio service, ended while the download still plays, releases its player and lets go
        // of the unplugged-headphones receiver.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is AudioPlayerService.BecomingNoisyReceiver })
        audio.onDestroy()
        assertEquals(Player.STATE_IDLE, ReflectionHelpers.getField<Lazy<ExoPlayer>>(audio, "exoPlayer\$delegate").value.playbackState)
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is AudioPlayerService.BecomingNoisyReceiver })
    }

    @Test
    fun m12_aDownloadedPictureOpensFromTheImagesTab() {
        // A work of the show room, opened and downloaded (数字展馆 → work → 下载).
        val room = Robolectric.buildActivity(ShowRoomActivity::class.java, Intent(app, ACTIVITIES.ShowRoom.activity)).setup().get()
        var works: RecyclerView? = null
        TestSupport.waitFor(what = "works") {
            works = room.findViewById(R.id.rc_list)
            (works?.adapter?.itemCount ?: 0) > 0
        }
        AccountTestSupport.layOut(works!!)
        works!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestSupport.waitFor(what = "image viewer") { room.findViewById<ViewPager>(R.id.vp_img).adapter?.count == 1 }
        room.findViewById<View>(R.id.btn_download).performClick()
        TestSupport.waitFor(what = "picture downloaded") { CacheSource.box.all.any { it.type == 2 && it.state == 3 } }

        // 已下载 → 图片: tapping it shows the local picture full screen.
        val downloads = Robolectric.buildActivity(DownloadActivity::class.java, Intent(app, ACTIVITIES.DownloadList.activity)).setup().get()
        val tabs = downloads.supportFragmentManager.fragments.filterIsInstance<DownloadedFragment>().single()
        tabs.requireView().findViewById<ViewPager>(R.id.vp).currentItem = 3
        downloadedRow<DownloadImageFragment>(tabs).performClick()
        TestSupport.waitFor(what = "picture shown") { downloads.findViewById<ViewPager>(R.id.vp_img).adapter?.count == 1 }
    }

    /** The row of a resource in the first top category, as the home page's 内部授课 shows it. */
    private fun resourceRow(id: Long): View {
        pack = Robolectric.buildActivity(SourcePackageActivity::class.java,
            Intent(app, ACTIVITIES.InnerSource.activity).putExtra("isManager", 0)).setup()
        val pack = pack.get()
        var dir: FirstDir? = null
        TestSupport.waitFor(what = "category pages") {
            dir = pack.supportFragmentManager.fragments.filterIsInstance<FirstDir>().firstOrNull { it.arguments?.getLong("id") == CATEGORY }
            dir?.view != null
        }
        val rows = dir!!.requireView().findViewById<RecyclerView>(R.id.rc_list)
        val adapter = rows.adapter as DirSourceAdapter
        TestSupport.waitFor(what = "resources") { adapter.orientSourceList.any { it.id == id } }
        val row = adapter.items.indexOfFirst { it.type == 2 && adapter.orientSourceList[it.position].id == id }
        AccountTestSupport.layOut(rows)
        return rows.findViewHolderForAdapterPosition(row)!!.itemView
    }

    /** The first row of a downloaded tab, once it lists something. */
    private inline fun <reified F : Fragment> downloadedRow(tabs: DownloadedFragment): View {
        var rows: RecyclerView? = null
        TestSupport.waitFor(what = "${F::class.simpleName} rows") {
            rows = tabs.childFragmentManager.fragments.filterIsInstance<F>().singleOrNull()?.view?.findViewById(R.id.rc_list)
            (rows?.adapter?.itemCount ?: 0) > 0 && rows!!.adapter!!.getItemViewType(0) == 1
        }
        AccountTestSupport.layOut(rows!!)
        return rows!!.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** A finger's tap on [view]. */
    private fun tap(view: View) {
        val t = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
        TestSupport.waitFor(what = "tap handled") { true }
    }

    /** The cover page as the courseware list opens it: the detail (1922) as JSON under "item". */
    private fun openCover(): CoursewareCoverActivity {
        val list = CoursewareListViewModel()
        var detail: Entity1916? = null
        list.courseGet.observeForever { detail = it }
        list.getCourseWare(COURSEWARE, 4)
        TestSupport.waitFor(what = "courseware detail") { detail != null }
        val cover = Robolectric.buildActivity(CoursewareCoverActivity::class.java,
            Intent(app, ACTIVITIES.CoursewareCover.activity).putExtras(Bundle().apply {
                putString("item", GsonBuilder().create().toJson(detail))
            })).setup().get()
        TestSupport.waitFor(what = "download button") { cover.findViewById<TextView>(R.id.btn_download).text == "下载" }
        ScreenCheck.look(cover)
        return cover
    }

    /**
     * Stands in for the system's media session service, which the test host lacks: a controller's
     * transport controls reach the session of this process, as the system hands them on.
     */
    @Implements(MediaController.TransportControls::class)
    class SessionTransportControls {
        @RealObject
        private lateinit var real: MediaController.TransportControls

        private fun dispatch(method: String, vararg args: ClassParameter<*>) {
            val controller = ReflectionHelpers.getField<MediaController>(real, "this$0")
            val session = sessions[controller.sessionToken] ?: return
            val caller = MediaSessionManager.RemoteUserInfo(RuntimeEnvironment.getApplication().packageName, 0, 0)
            ReflectionHelpers.callInstanceMethod<Any>(session, method,
                ClassParameter.from(MediaSessionManager.RemoteUserInfo::class.java, caller), *args)
        }

        @Implementation fun play() = dispatch("dispatchPlay")
        @Implementation fun pause() = dispatch("dispatchPause")
        @Implementation fun stop() = dispatch("dispatchStop")
        @Implementation fun skipToQueueItem(id: Long) = dispatch("dispatchSkipToItem", ClassParameter.from(Long::class.javaPrimitiveType, id))
        @Implementation fun playFromMediaId(mediaId: String, extras: Bundle?) = dispatch("dispatchPlayFromMediaId",
            ClassParameter.from(String::class.java, mediaId), ClassParameter.from(Bundle::class.java, extras))

        companion object {
            val sessions = HashMap<MediaSession.Token, MediaSession>()
        }
    }

    /** Controllers of a session: the system tells those that listen of its current item, and any of them reads it. */
    @Implements(MediaController::class)
    class SessionControllers : ShadowMediaController() {
        @RealObject
        private lateinit var controller: MediaController

        @Implementation
        override fun registerCallback(callback: MediaController.Callback, handler: Handler?) {
            super.registerCallback(callback, handler)
            listening.add(controller)
        }

        @Implementation
        override fun getMetadata(): MediaMetadata? = SessionMetadata.current[controller.sessionToken]

        companion object {
            val listening = LinkedHashSet<MediaController>()
        }
    }

    /** A session's current item and its queue, handed by the system to the controllers of that session. */
    @Implements(MediaSession::class)
    class SessionMetadata : ShadowMediaSession() {
        @RealObject
        private lateinit var session: MediaSession

        private fun listening() = SessionControllers.listening.filter { it.sessionToken == session.sessionToken }
            .map { Shadow.extract<ShadowMediaController>(it) }

        @Implementation
        fun setMetadata(metadata: MediaMetadata?) {
            current[session.sessionToken] = metadata
            listening().forEach { shadow ->
                shadow.callbacks.forEach { callback -> Handler(Looper.getMainLooper()).post { callback.onMetadataChanged(metadata) } }
            }
        }

        @Implementation
        fun setQueue(queue: List<MediaSession.QueueItem>?) = listening().forEach { shadow ->
            shadow.callbacks.forEach { callback -> Handler(Looper.getMainLooper()).post { callback.onQueueChanged(queue) } }
        }

        companion object {
            val current = HashMap<MediaSession.Token, MediaMetadata?>()
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()

        const val STUDENT = "13800000003"
        const val TEACHER = "13800000002"
        /** The seeded top category 课件资料 and the audio in it. */
        const val CATEGORY = 71L
        const val AUDIO = 85L
        /** The other audio of that category, next in the playlist. */
        const val OTHER_AUDIO = "课文朗读"
        /** A file (学校简介) in the same category. */
        const val FILE = 82L
        /** The seeded courseware of two pages. */
        const val COURSEWARE = 84L
    }
}
