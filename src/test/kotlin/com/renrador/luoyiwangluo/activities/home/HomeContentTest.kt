/*
 * Drives the home-page content screens of a logged-in student under Robolectric. Each test gets
 * the main page from HomeTestSupport.mainPage, then taps a home icon or a list row through views
 * the adapter binds. It opens the Intent the app started and checks what the new screen lists or
 * loads. Lists and web views fill asynchronously, so every check first passes through
 * TestSupport.waitFor. The expected titles and the seed page URLs are the fixed data the backend
 * started in @BeforeClass returns, and ScreenCheck.look records each screen once it has content.
 */
package com.renrador.luoyiwangluo.activities.home

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.StartSupport.views
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.account.AccountTestSupport
import com.renrador.luoyiwangluo.activities.home.HomeTestSupport.loadedUrl
import com.renrador.luoyiwangluo.activities.home.HomeTestSupport.mainPage
import com.renrador.luoyiwangluo.activities.home.HomeTestSupport.open
import com.renrador.luoyiwangluo.activities.home.HomeTestSupport.tapIcon
import com.renrador.luoyiwangluo.activities.home.HomeTestSupport.tapRow
import com.renrador.luoyiwangluo.activities.information.InformationActivity
import com.renrador.luoyiwangluo.activities.newWeb.NewWebViewActivity
import com.renrador.luoyiwangluo.activities.newsList.NewsListActivity
import com.renrador.luoyiwangluo.activities.resourceWeb.ResourceWebActivity
import com.renrador.luoyiwangluo.activities.showRoom.ShowRoomActivity
import com.renrador.luoyiwangluo.activities.showRoom.ShowRoomViewModel
import com.renrador.luoyiwangluo.activities.signUp.SignUpActivity
import com.renrador.luoyiwangluo.activities.signUp.SignUpViewModel
import com.renrador.luoyiwangluo.activities.webView.WebViewReaderActivity
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.services.MineDownloadService
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.BannerAdapter
import com.renrador.luoyiwangluo.tools.adapter.InfoDetailAdapter
import com.renrador.luoyiwangluo.tools.adapter.NewsAdapter
import com.renrador.network.httpConfig.HttpConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Home content (survey jobs H2-H6), each reached from the home page of a logged-in student the
 * way a finger reaches it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeContentTest {

    @Test
    fun h2_newsIconListsTheNewsAndOpensAnArticleToShare() {
        // tapIcon taps the icon named "8" and returns the Intent it started. open asserts that
        // this Intent names NewsListActivity before it builds and sets up the activity.
        val news = open(tapIcon(mainPage(), "8"), NewsListActivity::class.java)
        val list = news.findViewById<RecyclerView>(R.id.rc_news)
        // Right after setup the adapter may be null or empty. The elvis to 0 keeps the condition
        // false until the news rows arrive.
        TestSupport.waitFor(what = "2301 news") { (list.adapter?.itemCount ?: 0) > 0 }
        // Casting to NewsAdapter reads the first bean directly, so the title check does not depend
        // on the row layout.
        val article = (list.adapter as NewsAdapter).beans[0]
        assertEquals("开学通知", article.title)
        ScreenCheck.look(news)

        // tapRow creates and binds a holder for row 0 by hand, so the click reaches the adapter's
        // listener even though the list is never laid out.
        tapRow(list, 0)
        // The row click starts the web reader, and nextStarted hands back that Intent.
        val reader = open(StartSupport.nextStarted(), WebViewReaderActivity::class.java)
        assertEquals(HttpConfig.baseUrl + "wied-oss/seed/office.html", loadedUrl(reader, R.id.web_content))
        ScreenCheck.look(reader)
        // Sharing goes to the share board (Umeng) once the app has its key; no "not configured" toast.
        reader.findViewById<View>(R.id.btn_more).performClick()
        // This asserts only that the latest toast is not that text, so a case with no toast at all
        // also passes.
        assertNotEquals("分享设置未配置", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun h3_informationIconShowsCategoriesAndOpensAnArticle() {
        // The icon named "12" must start InformationActivity.
        val info = open(tapIcon(mainPage(), "12"), InformationActivity::class.java)
        val tabs = info.findViewById<TabLayout>(R.id.tab)
        // The tabs are created only after the categories answer, so the first tab's text is read
        // after this wait.
        TestSupport.waitFor(what = "2401 categories") { tabs.tabCount > 0 }
        assertEquals("学校章程", tabs.getTabAt(0)!!.text)
        // The lateinit is assigned on every poll, so it holds the list view that exists when the
        // wait passes.
        lateinit var articles: RecyclerView
        TestSupport.waitFor(what = "2402 articles") {
            // The article list may not exist until the first category's page is built. A null view
            // ends the lambda early with false instead of failing.
            articles = info.findViewById(R.id.list_info) ?: return@waitFor false
            (articles.adapter?.itemCount ?: 0) > 0
        }
        // The first article title is read from the adapter's data, not from a rendered row.
        assertEquals("招生简章", (articles.adapter as InfoDetailAdapter).datas[0].titile)
        ScreenCheck.look(info)

        tapRow(articles, 0)
        val reader = open(StartSupport.nextStarted(), WebViewReaderActivity::class.java)
        // The reader learns which kind of content it shows from an int extra. Comparing ordinals
        // ties this check to the order of the Type enum.
        assertEquals(WebViewReaderActivity.Type.Information.ordinal, reader.intent.getIntExtra("type", -1))
        assertEquals(HttpConfig.baseUrl + "wied-oss/seed/office.html", loadedUrl(reader, R.id.web_content))
        // The second category has no articles: choosing it empties the list.
        tapRow(info.findViewById(R.id.list_name), 1)
        // articles still points to the same RecyclerView, so this wait watches that list empty in
        // place after the second category is chosen.
        TestSupport.waitFor(what = "empty category") { articles.adapter!!.itemCount == 0 }
    }

    @Test
    fun h4_showRoomIconShowsTheWorksOpensOneAndDownloadsIt() {
        // The icon named "2" must open ShowRoomActivity, and its title is checked before any data
        // arrives.
        val room = open(tapIcon(mainPage(), "2"), ShowRoomActivity::class.java)
        assertEquals("数字展馆", room.findViewById<AppCompatTextView>(R.id.note_title).text.toString())
        // Categories and works arrive separately, so the tabs and the list are awaited one after
        // the other.
        TestSupport.waitFor(what = "1502 categories") { room.findViewById<TabLayout>(R.id.tabs).tabCount > 0 }
        lateinit var works: RecyclerView
        TestSupport.waitFor(what = "1501 works") {
            // As in h3, a null view keeps the wait going until the works list has been inflated.
            works = room.findViewById(R.id.rc_list) ?: return@waitFor false
            (works.adapter?.itemCount ?: 0) > 0
        }
        ScreenCheck.look(room)
        // The image viewer opens on the tapped work.
        tapRow(works, 0)
        // The view model comes from the activity, so it is the same instance that the row click
        // updated.
        val vm = room.getViewModel(ShowRoomViewModel::class.java)
        // A viewer pager with exactly one page means it holds only the tapped work.
        TestSupport.waitFor(what = "image viewer") { room.findViewById<ViewPager>(R.id.vp_img).adapter?.count == 1 }
        assertEquals(DataBinding.Visible.Visible, vm.showImages.value)
        assertEquals("静物写生作品", vm.currentImage?.name)
        ScreenCheck.look(room, "ShowRoomActivity-viewer")

        // This must run before the download click, or the application has no download service to
        // queue the picture with.
        bindDownloadService()
        // The download button acts on the work currently open in the viewer.
        room.findViewById<View>(R.id.btn_download).performClick()
        // confirm accepts the dialog that shows this prompt, which queues the download.
        AccountTestSupport.confirm(text = "是否加入缓存列表并缓存")
        // showSave turning Gone is the sign that the click went through. The next wait then polls
        // the cache store.
        TestSupport.waitFor(what = "download queued") { vm.showSave.value == DataBinding.Visible.Gone }
        // Every poll scans all rows of CacheSource.box. The wait passes as soon as any row has
        // type 2 and state 3.
        TestSupport.waitFor(what = "picture downloaded") { CacheSource.box.all.any { it.type == 2 && it.state == 3 } }
    }

    /**
     * The host runs no services by itself: the application bound its download service at start
     * and got no binder. Hand it the service's binder and let the application bind again.
     */
    private fun bindDownloadService() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MineDownloadService::class.java)
        // setupService runs the service through onCreate, so the onBind call below returns its
        // real binder.
        val service = Robolectric.setupService(MineDownloadService::class.java)
        // This registers that binder for an Intent equal to this one. The next bindService with
        // such an Intent then connects to MineDownloadService instead of getting no binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, MineDownloadService::class.java), service.onBind(intent))
        // startDownloadService is private, so it is reached by reflection with isAccessible set.
        // Calling it makes the application bind again and receive the registered binder.
        LywlApplication::class.java.getDeclaredMethod("startDownloadService").apply { isAccessible = true }.invoke(app)
        // The connection callback arrives asynchronously, and downloadService stays null until it
        // has run.
        TestSupport.waitFor(what = "download service") { LywlApplication.instance.downloadService != null }
    }

    @Test
    fun h5_signUpIconFillsTheFormWithItsOptionsAndSubmits() {
        // The icon named "4" must open the sign-up form. Its view model is read to check the
        // choices made below.
        val form = open(tapIcon(mainPage(), "4"), SignUpActivity::class.java)
        val vm = form.getViewModel(SignUpViewModel::class.java)
        val classes = form.findViewById<AppCompatSpinner>(R.id.input_class)
        // The class spinner gets an adapter only once the form data has arrived.
        TestSupport.waitFor(what = "3001 form") { classes.adapter != null }
        assertEquals("素描基础班(3000元/期)", classes.adapter.getItem(0))
        ScreenCheck.look(form)

        form.findViewById<EditText>(R.id.input_name).setText("李同学")
        // The phone number is "139" plus nanoTime modulo 100,000,000, padded to eight digits. For
        // example, a remainder of 1234 gives "00001234", so the number is 13900001234, which
        // varies from run to run.
        form.findViewById<EditText>(R.id.input_tel).setText("139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0'))
        // Choosing index 1 is expected to select the second class, and the wait checks that the
        // view model received it.
        classes.setSelection(1)
        TestSupport.waitFor(what = "class chosen") { vm.selectedItem?.name == "色彩提高班" }
        // A course box, the dorm and the fee type, as the dynamic options show them.
        val courses = form.findViewById<RecyclerView>(R.id.rc_course)
        // The course list is not laid out, so the holder for row 0 is created and bound by hand to
        // reach its check box.
        val course = courses.adapter!!.createViewHolder(courses, 0).also { courses.adapter!!.bindViewHolder(it, 0) }
        course.itemView.findViewById<CheckBox>(R.id.ck).isChecked = true
        (form.findViewById<RadioGroup>(R.id.rg_dorm).getChildAt(0) as RadioButton).performClick()
        (form.findViewById<RadioGroup>(R.id.rg_fee_type).getChildAt(1) as RadioButton).performClick()
        // The second fee-type radio button was clicked, and its choice is read back through
        // selectedFeeType.
        assertEquals("分期缴费", vm.selectedFeeType?.value?.name)
        // Arrival date: the picker commits today's date when it closes.
        form.findViewById<View>(R.id.input_texDate).performClick()
        // The date picker lives in a popup window. Its root view is captured before the popup is
        // dismissed.
        ScreenCheck.look(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.rootView, "SignUpDatePicker")
        // startTime is expected to be set only after this dismiss, which is why the wait comes
        // after it.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.dismiss()
        TestSupport.waitFor(what = "arrival date") { vm.startTime.value != null }

        // The submit control has no id. It is found as the only text view that has NO_ID and a
        // click listener, and single fails if there are none or several.
        form.views<AppCompatTextView>().single { it.id == View.NO_ID && it.hasOnClickListeners() }.performClick()
        // The form finishes itself after the sign-up answer, so isFinishing marks the end of that
        // request.
        TestSupport.waitFor(what = "3003 sign-up") { form.isFinishing }
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun h6_officialSiteBannerAndResourcePagesLoadTheirUrls() {
        // One main page serves both the icon check and the banner check, so the banner list below
        // is the one this page has already loaded.
        val main = mainPage()
        // Icon 1 asks for the official site (1406) and opens it.
        val site = open(tapIcon(main, "1"), NewWebViewActivity::class.java)
        // The title extra is what the web activity shows for the icon named "1".
        assertEquals("官网", site.intent.getStringExtra("title"))
        assertEquals(HttpConfig.baseUrl + "wied-oss/seed/office.html", loadedUrl(site, R.id.web_container))
        ScreenCheck.look(site)
        // A banner opens its content in the reader.
        val banners = main.findViewById<RecyclerView>(R.id.rc_banner)
        // rc_banner has no row 0 to tap until BannerAdapter's data has loaded.
        TestSupport.waitFor(what = "banner") { (banners.adapter as BannerAdapter).datas.isNotEmpty() }
        tapRow(banners, 0)
        val banner = open(StartSupport.nextStarted(), WebViewReaderActivity::class.java)
        assertEquals(WebViewReaderActivity.Type.Banner.ordinal, banner.intent.getIntExtra("type", -1))
        assertEquals(HttpConfig.baseUrl + "wied-oss/seed/office.html", loadedUrl(banner, R.id.web_content))
        // A PDF resource (type 9) of the bookshelf opens in the resource reader's PDF viewer.
        val pdf = HttpConfig.baseUrl + "wied-oss/seed/guide.pdf"
        // The resource reader is opened directly with the three extras it reads: url, type 9 and
        // from 0.
        val intent = Intent(RuntimeEnvironment.getApplication(), ResourceWebActivity::class.java)
            .putExtra("url", pdf).putExtra("type", 9).putExtra("from", 0)
        val reader = open(intent, ResourceWebActivity::class.java)
        // The PDF is not loaded itself. The web view loads a viewer page with the PDF URL as its
        // file parameter, so only that suffix is checked.
        assertTrue(loadedUrl(reader, R.id.web_content).endsWith("viewer.html?file=$pdf"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() = TestSupport.startBackend()
    }
}
