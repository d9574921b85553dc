/*
 * Opens the agreement screen twice, with the extras the login page and the settings page would
 * pass, and checks its two tabs, whether the agree bar shows, and that it finishes with RESULT_OK
 * either way.
 */
package com.renrador.luoyiwangluo.account

import android.app.Activity
import android.content.Intent
import android.view.View
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.protocol.ProtocolActivity
import com.renrador.luoyiwangluo.databinding.ActivityProtocolBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A3: read the user agreement and privacy policy and accept them. */
@RunWith(RobolectricTestRunner::class)
class ProtocolTest {

    @Test
    fun readAndAcceptAgreement() {
        // No account is needed: only the backend and bound services are started.
        AccountTestSupport.start()
        // As the login page opens it: the agreement not yet checked, for a result.
        val activity = Robolectric.buildActivity(ProtocolActivity::class.java,
            Intent().putExtra("checked", false)).setup().get()
        val binding = AccountTestSupport.binding<ActivityProtocolBinding>(activity)
        // The checked state comes from the "checked" extra; the wait lets the looper deliver it to
        // the binding first.
        TestSupport.waitFor(what = "checked state") { binding.checked?.isChecked?.value == false }
        assertEquals(2, binding.tabs.tabCount)
        assertEquals("使用协议", binding.tabs.getTabAt(0)!!.text)
        assertEquals("隐私协议", binding.tabs.getTabAt(1)!!.text)
        assertEquals(View.VISIBLE, binding.bottom.visibility)
        ScreenCheck.look(activity)
        // Selecting bottom item 1 accepts; the checks right after show it finishes with RESULT_OK
        // without any looper run.
        binding.bottom.selectedItemId = 1
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // From the settings page it is only read: no agree bar, and it keeps the agreement.
        val fromSetting = Robolectric.buildActivity(ProtocolActivity::class.java,
            Intent().putExtra("checked", true).putExtra("from", 1)).setup().get()
        val settingBinding = AccountTestSupport.binding<ActivityProtocolBinding>(fromSetting)
        TestSupport.waitFor(what = "checked state") { settingBinding.checked?.isChecked?.value == true }
        assertEquals(View.GONE, settingBinding.bottom.visibility)
        // Leaving by the back button still returns RESULT_OK.
        settingBinding.back.performClick()
        assertTrue(fromSetting.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(fromSetting).resultCode)
    }
}
