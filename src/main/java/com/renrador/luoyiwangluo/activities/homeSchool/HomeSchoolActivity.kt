/*
 * Shows the list of linked son accounts in a refreshable RecyclerView and opens a dialog that
 * links another one by phone number and verification code. HomeSchoolViewModel does the loading
 * and linking and reports back through LiveData: sonsGet refills the adapter, releated reloads the
 * list, and disCount drives the countdown on the dialog's get-code button. Loads start from
 * initView, pull-to-refresh and a successful link, and all of them go through initList. The
 * layout's add and back views reach the activity through HomeSchoolEvent, which data binding
 * receives in initViewModel.
 */
package com.renrador.luoyiwangluo.activities.homeSchool

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.dataBeans.Entity2802
import com.renrador.luoyiwangluo.databinding.ActivityHomeSchoolBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.AccountAdapter
import com.renrador.mvvm.tools.StatusBarFormat
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.RegexpValidator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_home_school.*

class HomeSchoolActivity : BaseActivity() {
    private lateinit var dataBinding: ActivityHomeSchoolBinding
    private lateinit var viewModel: HomeSchoolViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_home_school)
    }

    // initView calls initList, which uses viewModel, so initViewModel must already have run.
    override fun initView() {
        rc_account.layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
        rc_account.adapter = AccountAdapter(getContext(), object : AccountAdapter.OnItemClicked {
            override fun onClick(item: Entity2802.SonListItem, view: View) {
                // The detail screen receives the tapped item under the keys "id" (Long) and "name"
                // (String).
                viewModel.changeActivity(ACTIVITIES.HomeSchoolDetail.getActivity(), Bundle().apply {
                    putLong("id", item.id)
                    putString("name", item.name)
                })
            }
        })
        sr_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                initList()
            }
        })
        initList()
    }

    // Puts the adapter into its loading state before the request; the sonsGet observer later ends
    // that state in both outcomes.
    private fun initList() {
        (rc_account.adapter as AccountAdapter).startLoadMore()
        viewModel.getSonList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(HomeSchoolViewModel::class.java)
        setViewModel(viewModel)
        // Uses dataBinding, so setDataBinding must have assigned it before this runs.
        dataBinding.setViewModel(viewModel)
        dataBinding.setEvent(HomeSchoolEvent())

        // A non-null list counts as success: it replaces the adapter's contents, marks that there
        // is nothing more to load and ends any refresh as successful. A null list counts as
        // failure: the refresh and load-more are both finished as failed, and the old rows stay.
        viewModel.sonsGet.observe(this, object : Observer<ArrayList<Entity2802.SonListItem>> {
            override fun onChanged(list: ArrayList<Entity2802.SonListItem>?) {
                if (list != null) {
                    if (sr_refresh.isRefreshing) {
                        sr_refresh.finishRefresh(true)
                    }
                    (rc_account.adapter as AccountAdapter).orientList.clear()
                    (rc_account.adapter as AccountAdapter).orientList.addAll(list)
                    (rc_account.adapter as AccountAdapter).format()
                    (rc_account.adapter as AccountAdapter).finishNoMore()
                } else {
                    if (sr_refresh.isRefreshing) {
                        sr_refresh.finishRefresh(false)
                    }
                    (rc_account.adapter as AccountAdapter).finishLoadMore(false)
                }
            }
        })

        // Only a true value reloads the list, so a linking call that posts false or null leaves
        // the list as it is.
        viewModel.releated.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                if (b == true) {
                    initList()
                }
            }
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.setLifecycleOwner(this)
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    fun createAndShowAddDialog() {
        val dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_son, null, false)
        // Caps the code field at 6 characters and the phone field at 11, matching the regex below.
        dialogView.findViewById<MaterialEditText>(R.id.input_veri)!!.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(6)))
        dialogView.findViewById<MaterialEditText>(R.id.input_tel)!!.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(11)))
        // The phone must be 11 digits with a leading 1. For example 13800000000 passes, while
        // 23800000000 or a 10-digit number fails.
        dialogView.findViewById<MaterialEditText>(R.id.input_tel)!!.addValidator(RegexpValidator("请输入正确的电话号码！", "^1\\d{10}$"))
        dialogView.findViewById<MaterialEditText>(R.id.input_tel)!!.setAutoValidate(true)
        // Sets the button from the current count before the observer below gets its first value,
        // so reopening during a countdown keeps the button disabled.
        if (viewModel.disCount.value == 0) {
            dialogView.findViewById<AppCompatTextView>(R.id.btn_get).text = "获取验证码"
            dialogView.findViewById<AppCompatTextView>(R.id.btn_get).setEnabled(true)
            dialogView.findViewById<AppCompatTextView>(R.id.btn_get).setClickable(true)
        } else {
            // A null count also takes this branch, so the label shows countMax in its place.
            dialogView.findViewById<AppCompatTextView>(R.id.btn_get).text = "(" + (viewModel.disCount.value?:viewModel.countMax)!!.toString() + ")s"
            dialogView.findViewById<AppCompatTextView>(R.id.btn_get).setEnabled(false)
            dialogView.findViewById<AppCompatTextView>(R.id.btn_get).setClickable(false)
        }
        val dialog = AlertDialog.Builder(this).setCancelable(false).setView(dialogView)
            .setOnDismissListener(object : DialogInterface.OnDismissListener {
                // Each call of createAndShowAddDialog adds new observers for this activity, and
                // removing them here stops them from piling up across dialogs. removeObservers
                // drops every observer this activity owns on these two LiveData.
                override fun onDismiss(di: DialogInterface) {
                    viewModel.disCount.removeObservers(this@HomeSchoolActivity)
                    viewModel.veriGet.removeObservers(this@HomeSchoolActivity)
                }
            }).create()

        // The empty observer only keeps veriGet active while the dialog is open.
        viewModel.veriGet.observe(this, Observer<Boolean> { })
        viewModel.disCount.observe(this, object : Observer<Int> {
            override fun onChanged(integer: Int?) {
                if (integer == 0) {
                    dialogView.findViewById<AppCompatTextView>(R.id.btn_get).text = "获取验证码"
                    dialogView.findViewById<AppCompatTextView>(R.id.btn_get).setEnabled(true)
                    dialogView.findViewById<AppCompatTextView>(R.id.btn_get).setClickable(true)
                } else {
                    dialogView.findViewById<AppCompatTextView>(R.id.btn_get).text = "($integer)s"
                    dialogView.findViewById<AppCompatTextView>(R.id.btn_get).setEnabled(false)
                    dialogView.findViewById<AppCompatTextView>(R.id.btn_get).setClickable(false)
                }
            }
        })
        // The phone is checked first, so an invalid number neither starts the countdown nor sends
        // a request; startCount runs before getVeri.
        dialogView.findViewById<AppCompatTextView>(R.id.btn_get).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                if (dialogView.findViewById<MaterialEditText>(R.id.input_tel)!!.validate()) {
                    viewModel.startCount()
                    viewModel.getVeri(dialogView.findViewById<MaterialEditText>(R.id.input_tel)!!.text.toString())
                } else {
                    viewModel.showToast("请输入正确的手机号码")
                }
            }
        })
        dialogView.findViewById<AppCompatTextView>(R.id.ensure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Linking needs a non-empty code and a valid phone, and the code itself is not
                // checked here.
                if (TextUtils.isEmpty(dialogView.findViewById<MaterialEditText>(R.id.input_veri)!!.text.toString()) || !dialogView.findViewById<MaterialEditText>(R.id.input_tel)!!.validate()) {
                    viewModel.showToast("请认真填写内容")
                } else {
                    viewModel.releteSon(
                        dialogView.findViewById<MaterialEditText>(R.id.input_tel)!!.text.toString(),
                        dialogView.findViewById<MaterialEditText>(R.id.input_veri)!!.text.toString()
                    )
                    // Dismissing right after the request fires onDismiss, which removes the
                    // countdown observers. The list reloads later through releated.
                    dialog.dismiss()
                }
            }
        })
        dialogView.findViewById<AppCompatTextView>(R.id.cancel).setOnClickListener(View.OnClickListener { dialog.dismiss() })
        dialog.show()
    }

    inner class HomeSchoolEvent {
        fun onEvent(v: View) {
            // Tells the two clickable views apart by comparing the clicked view with the views
            // found by id. Any other view does nothing.
            if (v == findViewById<AppCompatTextView>(R.id.add)) {
                createAndShowAddDialog()
            } else if (v == findViewById<AppCompatImageView>(R.id.back)) {
                onBackPressed()
            }
        }
    }
}
