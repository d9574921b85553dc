/*
 * Shows downloaded content in a tabbed pager and turns LiveData events from DownloadViewModel into
 * actions: audio play/pause for a media id, a full-screen image pager opened from a clicked view,
 * and opening a file in the QbSdk file reader. setDataBinding must assign the lateinit dataBinding
 * before initViewModel reads it. The view model is the shared state: it records the clicked view
 * and position before posting the image list, and the activity reads those fields when the list
 * arrives. Back clicks reach DownloadEvent through the binding.
 */
package com.renrador.luoyiwangluo.activities.download

import android.content.ComponentName
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.download.fragments.Fragments
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheBean
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivityDownloadBinding
import com.renrador.luoyiwangluo.services.audio.AudioPlayerService
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.OnImageExit
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.tools.StatusBarFormat
import com.renrador.selfview.fixedPager.FixedPager
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback

import org.json.JSONException
import org.json.JSONObject

class DownloadActivity : BaseActivity() {
    private lateinit var dataBinding : ActivityDownloadBinding
    private lateinit var viewModel : DownloadViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_download)
        
        
    }
    
    override fun initView() {
        val pagerAdapter = PagerAdapter(supportFragmentManager)
        
        // Both lists start empty and are filled in pairs, so index i of data and titles describes
        // the same page.
        pagerAdapter.data.clear()
        pagerAdapter.titles.clear()
        
        for (fragmentData in Fragments.values()) {
            // Creates a fresh instance per enum entry; the cast throws ClassCastException if the
            // created object is not a Fragment.
            pagerAdapter.data.add(fragmentData.fragment.newInstance() as Fragment)
            pagerAdapter.titles.add(fragmentData.title)
        }
        findViewById<ViewPager>(R.id.vp).adapter = pagerAdapter
        findViewById<ViewPager>(R.id.vp).adapter?.notifyDataSetChanged()
        
        // Tabs are built from the pager's adapter, so the adapter has to be attached first.
        findViewById<TabLayout>(R.id.tab).setupWithViewPager(findViewById<ViewPager>(R.id.vp))
        
        // Selects the first tab; with no Fragments entries getTabAt(0) is null.
        findViewById<TabLayout>(R.id.tab).selectTab(findViewById<TabLayout>(R.id.tab).getTabAt(0))
    }
    
    override fun initViewModel() {
        viewModel = getViewModel(DownloadViewModel::class.java)
        
        setViewModel(viewModel)
        
        dataBinding.viewModel = viewModel
        
        dataBinding.event = DownloadEvent()
        
        // Must be assigned before needDisplay is first read below, because needDisplay's lazy
        // initializer maps audioServiceConnection.needPlay.
        viewModel.audioServiceConnection = AudioServiceConnection.getInstance(
            context,
            ComponentName(
                context,
                AudioPlayerService::class.java
            )
        )
        
        // Each needPlay emission maps to the view model's current mediaId; TextUtils.isEmpty is
        // true for null as well as empty, so only a recorded id reaches playMediaId and the !!
        // holds.
        viewModel.needDisplay.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                viewModel.playMediaId(it!!)
            }
        }
        // clickView is set by showImage before showImg is posted; if it is null the event is
        // dropped.
        viewModel.showImg.observe(this) {
            viewModel.clickView?.let { it1 -> showAllImageView(viewModel.position, it1, it) }
        }
    
        viewModel.officeSourceDisplay.observe(this) {
            // Options for the file reader; menuData carries the app package name as a JSON object
            // under pkgName.
            val params = HashMap<String, String>()
            params["local"] = "true"
            params["style"] = "1"
        
            val jsonObject = JSONObject()
        
            try {
                jsonObject.put("pkgName", context.applicationContext.packageName)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            params["menuData"] = jsonObject.toString()
            
            QbSdk.getMiniQBVersion(context)
            // it is the URI posted by startReadTbs; the result passed to the callback is ignored.
            QbSdk.openFileReader(context, it, params, object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                }
            })
        }
    }
    
    /**
     * Builds a paged image viewer for the clicked list, one PhotoViewFragments per CacheSource,
     * each told where the clicked view sits so it can animate from and back to it, and opens it at
     * position.
     */
    private fun showAllImageView(position: Int, clickView: View, data: ArrayList<CacheSource>) {
        val urls = ArrayList<String>()
        
        for (source in data) {
            // Follows each source's image relation to its CacheImage and then to the CacheBean
            // holding recordUri; the cast throws if the target is not a CacheImage.
            val sourceBean = source.image.target as CacheImage
            val bean : CacheBean = sourceBean.resourceUrl.target
    
            urls.add(bean.recordUri)
        }
        
        // With no URLs the image pager is left unchanged.
        if (urls.isNotEmpty()) {
            viewModel.showImages.postValue(DataBinding.Visible.Visible)
            
            val pagerAdapter = PagerAdapter(supportFragmentManager)
            
            for (url in urls) {
                val fragment = PhotoViewFragments()
                val bundle = Bundle()
                
                bundle.putString("url", url)
                
                
                // centre of the clicked view on screen, used for the open/close animation
                val location = IntArray(2)
                clickView.getLocationOnScreen(location)
                // A view at (100, 400) sized 200x100 gives the centre (200, 450).
                location[0] = (location[0] + clickView.width * (0.5)).toInt()
                location[1] = (location[1] + clickView.height * (0.5)).toInt()
                
                val size = intArrayOf(clickView.width, clickView.height)
                
                bundle.putIntArray("location", location)
                bundle.putIntArray("size", size)
                fragment.arguments = bundle
    
                fragment.setOnExitListener(object : OnImageExit {
                    override fun onExit() {
                        // Any page's exit hides the whole overlay, not just that page.
                        viewModel.showImages.postValue(DataBinding.Visible.Gone)
                    }
                })
                
                pagerAdapter.data.add(fragment)
            }
    
            findViewById<FixedPager>(R.id.vp_img).adapter = pagerAdapter
            findViewById<FixedPager>(R.id.vp_img).adapter?.notifyDataSetChanged()
            
            // position indexes urls, which has one entry per item of data, so it opens on the
            // clicked item.
            findViewById<FixedPager>(R.id.vp_img).currentItem = position
        }
    }
    
    override fun setDataBinding(layoutResID : Int) {
        // Inflates the layout as the content view and keeps the binding; lifecycleOwner lets
        // LiveData bound in the layout follow this activity's lifecycle.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
    
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }
    
    override fun onDestroy() {
        super.onDestroy()
    }
    
    inner class DownloadEvent {
        fun onEvent(v : View) {
            when (v) {
                // Compares view instances, so only the view with id back triggers back navigation;
                // other views are ignored.
                findViewById<AppCompatImageView>(R.id.back) -> onBackPressed()
            }
        }
    }
}
