/*
 * Checks a cold start for a user with a saved session. After a password login stores the user, the
 * launcher intent is followed screen by screen. StartSupport.visited records each activity that is
 * started. setUp starts the backend and the host services before each test. The expected path is
 * StartActivity, splash, advert and then the main page, with the login page never visited.
 */
package com.renrador.luoyiwangluo.activities

import android.widget.ImageView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.StartSupport
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.ad.AdActivity
import com.renrador.luoyiwangluo.activities.login.LoginActivity
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.activities.splash.SplashActivity
import com.renrador.luoyiwangluo.application.AppHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A1: a user who logged in before goes from the launcher through splash and advert (its picture shown) to the main page. */
@RunWith(RobolectricTestRunner::class)
class AutoLoginTest {

    @Before
    fun setUp() {
        TestSupport.startBackend()
        StartSupport.hostServices()
    }

    @Test
    fun storedUserStartsOnTheMainPage() {
        // Logging in first leaves the user stored, so the next launch can skip the login page.
        StartSupport.logInByPassword("13800000003")
        // Without this clear, the screens from the login itself would come before the launch path,
        // and the list comparison would fail.
        StartSupport.visited.clear()

        ScreenCheck.look(StartSupport.follow(StartSupport.launcher(), SplashActivity::class.java))
        // The advert shows the seeded picture (1205), then the main page follows.
        val ad = StartSupport.follow(StartSupport.nextStarted(), AdActivity::class.java)
        // Waits for a drawable so the screenshot shows the picture rather than an empty ImageView.
        TestSupport.waitFor(what = "advert picture") { ad.findViewById<ImageView>(R.id.ad_img).drawable != null }
        ScreenCheck.look(ad)
        StartSupport.follow(StartSupport.nextStarted(what = "the screen after the advert"), MainPageActivity::class.java)

        // StartActivity heads the list because the launcher intent opens it before the splash
        // screen.
        assertEquals(listOf(StartActivity::class.java, SplashActivity::class.java, AdActivity::class.java, MainPageActivity::class.java),
            StartSupport.visited)
        assertFalse(StartSupport.visited.contains(LoginActivity::class.java))
        assertEquals("13800000003", AppHolder.getCurrentUser()?.mobile)
    }
}
