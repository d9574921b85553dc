/*
 * Shows a vertical list of description entries passed in as a JSON array under the "content"
 * extra. setDataBinding inflates the layout and must run before initView and initViewModel,
 * because both read the lateinit dataBinding. initView parses the JSON into DescriptionInfo
 * objects and hands them to DescriptionShowAdapter. initViewModel binds the view model and a
 * back-button handler to the layout.
 */
package com.renrador.luoyiwangluo.activities.liveDescritption

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.dataBeans.EntityBroadcastInfo
import com.renrador.luoyiwangluo.databinding.ActivityLiveDescriptionBinding
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.adapter.DescriptionShowAdapter
import com.renrador.mvvm.tools.StatusBarFormat

class LiveDescriptionActivity : BaseActivity() {

    private lateinit var viewModel: LiveDescriptionViewModel

    /**
     * Assigned only in setDataBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ActivityLiveDescriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_live_description)
    }

    override fun initView() {
        dataBinding.rcList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dataBinding.rcList.adapter = DescriptionShowAdapter(context).apply {
            // The adapter receives the full screen width in pixels.
            viewWith = resources.displayMetrics.widthPixels
        }
        val gson = GsonBuilder().serializeNulls().create()
        val bundle = intent.extras
        // A missing bundle or key falls back to "[]", which parses to an empty list, so nothing is
        // inserted.
        val json = bundle?.getString("content") ?: "[]"
        val list: List<EntityBroadcastInfo.DescriptionInfo> = gson.fromJson(json,object :TypeToken<List<EntityBroadcastInfo.DescriptionInfo>>(){}.type)
        if (list.isNotEmpty()){
            LogerUtils.e("列表不为空")
            (dataBinding.rcList.adapter as DescriptionShowAdapter).insert(list)
        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(LiveDescriptionViewModel::class.java)
        dataBinding.viewModel = viewModel
        dataBinding.event = Action()
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    inner class Action {
        /**
         * Bound through the layout's event variable; it goes back the same way as the system back
         * key.
         */
        fun onBack(view:View){
            onBackPressed()
        }
    }
}
