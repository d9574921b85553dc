package com.renrador.luoyiwangluo.account

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.ScreenCheck
import com.renrador.luoyiwangluo.TestSupport
import com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolActivity
import com.renrador.luoyiwangluo.activities.bindSchool.BindSchoolModel
import com.renrador.luoyiwangluo.activities.mainPage.MainPageActivity
import com.renrador.luoyiwangluo.activities.mySchools.MySchoolActivity
import com.renrador.luoyiwangluo.activities.mySchools.MySchoolModel
import com.renrador.luoyiwangluo.activities.mySchools.MySchoolViewModel
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.databinding.ActivityBindSchoolBinding
import com.renrador.luoyiwangluo.tools.adapter.SchoolListAdapter
import com.renrador.mvvm.BaseViewModel
import com.rengwuxian.materialedittext.MaterialEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A4 bind a school, A5 switch schools (with the device check) and unbind one. */
@RunWith(RobolectricTestRunner::class)
class SchoolTest {

    /**
     * School names in the server's order; it throws if the answer has no data or no list.
     */
    private fun mySchools() = AccountTestSupport.answer(MySchoolModel(object : BaseViewModel() {}).getSchoolList())
        .data!!.schoolList!!.map { it.name }

    @Test
    fun bindFirstSchool() {
        AccountTestSupport.register()
        // A new account has no school: the login page sends it here without extras.
        val activity = Robolectric.buildActivity(BindSchoolActivity::class.java, Intent()).setup().get()
        val binding = AccountTestSupport.binding<ActivityBindSchoolBinding>(activity)
        // Typing the key triggers the search; the wait polls until the adapter has rows.
        binding.inputSearchKey.setText("示范")
        TestSupport.waitFor(what = "school search (1301)") { (binding.schools.adapter?.itemCount ?: 0) > 0 }
        ScreenCheck.look(activity)
        // Without a layout pass no row views exist and findViewHolderForAdapterPosition would
        // return null.
        AccountTestSupport.layOut(binding.schools)
        binding.schools.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The confirm button becomes clickable only once a school is chosen.
        TestSupport.waitFor(what = "school chosen") { binding.ensure.isClickable }
        binding.ensure.performClick()
        // 1302 binds it, 1304 refreshes the user, then the main page replaces this one.
        AccountTestSupport.started(MainPageActivity::class.java)
        assertTrue(activity.isFinishing)
        // Exactly one school on the server, the one picked from the first row.
        assertEquals(listOf("示范学校"), mySchools())
    }

    @Test
    fun switchAndUnbindSchools() {
        val mobile = AccountTestSupport.register()
        // Two schools are bound straight through the model, so the list screen opens with two
        // rows.
        val bind = BindSchoolModel(object : BaseViewModel() {})
        assertEquals(0, AccountTestSupport.answer(bind.bindSchool("10000208", false)).code)
        assertEquals(0, AccountTestSupport.answer(bind.bindSchool("10000002", true)).code)

        val activity = Robolectric.buildActivity(MySchoolActivity::class.java).setup().get()
        // The view model is taken from the activity's store, so changeOrg below works on the
        // screen's own state.
        val vm = ViewModelProvider(activity).get(MySchoolViewModel::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rc_list)!!
        TestSupport.waitFor(what = "my schools (2605)") { list.adapter!!.itemCount == 2 }
        ScreenCheck.look(activity)
        // Tapping a row opens its bubble; it is only looked at and dismissed, and the switch is
        // driven through the view model.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().also { ScreenCheck.look(it.window!!.decorView, "MySchoolBubble") }.dismiss()
        // Picked by name, since the list order is the server's.
        val second = vm.schoolList.value!!.first { it.name == "第二示范学校" }
        // The school's bubble: switch. The second school checks devices (2606 -> 10001).
        vm.changeOrg(second)
        val check = AccountTestSupport.dialog()
        val deviceCode = AccountTestSupport.sms(mobile, 12000)
        check.findViewById<MaterialEditText>(R.id.input)!!.setText(deviceCode)
        // The device code is put both in the dialog's field and in the activity's input value
        // before verifying.
        activity.data!!.input.value = deviceCode
        check.findViewById<android.view.View>(R.id.yanzheng)!!.performClick()
        // 12000 trusts this device, the switch is sent again, 1304 refreshes, and the main page restarts.
        AccountTestSupport.started(MainPageActivity::class.java)
        assertEquals("第二示范学校", AppHolder.getCurrentUser()!!.schoolName)

        // Unbind the first school from its bubble: confirm, SMS code (1102 type 4), confirm again (2607).
        AccountTestSupport.clearSms()
        val adapter = list.adapter as SchoolListAdapter
        // The list is laid out again so the rows shown after the switch exist.
        AccountTestSupport.layOut(list)
        // The row is found by school name, as the switch may have changed the order.
        list.findViewHolderForAdapterPosition(adapter.items.indexOfFirst { it.name.name == "示范学校" })!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.txv_cancel).performClick()
        // The confirmation is matched by its message, since other dialogs may still be showing.
        AccountTestSupport.confirm(text = "是否确定解绑学校")
        val unbind = AccountTestSupport.dialog()
        unbind.findViewById<android.view.View>(R.id.btn_t_get)!!.performClick()
        unbind.findViewById<android.widget.EditText>(R.id.input_t_veri)!!.setText(AccountTestSupport.sms(mobile, 4))
        ScreenCheck.look(unbind.window!!.decorView, "UnbindSchoolDialog")
        unbind.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        AccountTestSupport.confirm(text = "您确定要解除")
        // The list must drop to one row before the server's list is compared.
        TestSupport.waitFor(what = "unbound") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("第二示范学校"), mySchools())
        assertEquals(1, (list.adapter as SchoolListAdapter).itemCount)
    }
}
