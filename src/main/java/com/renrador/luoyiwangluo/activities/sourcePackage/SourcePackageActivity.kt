/*
 * Shows a catalogue of resource categories as tabs, with one pager page per category, and replaces
 * them with a single search-result page while a search key is set. The activity observes LiveData
 * on SourcePackageViewModel: category data rebuilds the pager, a media id starts playback, an
 * image list opens a full-screen image pager, and an office file opens in the QbSdk file reader.
 * Search keys come back from the search screen through onActivityResult and flow into searchKey;
 * an empty key reloads the top categories. While the image pager is open, the save and orientation
 * buttons are re-evaluated per page against the local image cache and orientMap.
 */
package com.renrador.luoyiwangluo.activities.sourcePackage

import android.content.ComponentName
import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.activities.ACTIVITIES
import com.renrador.luoyiwangluo.activities.sourcePackage.fragment.first.FirstDir
import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1921.AppResourceListItem
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheImage_
import com.renrador.luoyiwangluo.dataBeans.database.cache.CacheSource
import com.renrador.luoyiwangluo.databinding.ActivitySourcePackageBinding
import com.renrador.luoyiwangluo.services.audio.AudioPlayerService
import com.renrador.luoyiwangluo.services.audio.common.AudioServiceConnection
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.luoyiwangluo.tools.DataBinding
import com.renrador.luoyiwangluo.tools.adapter.PagerAdapter
import com.renrador.luoyiwangluo.tools.popup.PhotoViewFragments
import com.renrador.mvvm.DialogType
import com.renrador.mvvm.tools.StatusBarFormat
import com.tencent.qcloud.tim.uikit.utils.NetWorkUtils
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.ValueCallback

import kotlinx.android.synthetic.main.activity_source_package.*

import org.json.JSONException
import org.json.JSONObject

class SourcePackageActivity : BaseActivity() {
    private lateinit var viewModel: SourcePackageViewModel
    private lateinit var dataBinding: ActivitySourcePackageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dataBinding is assigned in setDataBinding below, and initViewModel reads it, so the
        // binding must exist before the view model is wired.
        setBindingView(R.layout.activity_source_package)
    }

    override fun initView() {
        input_search.clearFocus()
    }

    override fun initViewModel() {
        viewModel = getViewModel(SourcePackageViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = PackageEvent()
        // While this screen is in front, the hardware volume keys change the music stream used for
        // audio playback.
        volumeControlStream = AudioManager.STREAM_MUSIC
        viewModel.audioServiceConnection = AudioServiceConnection.getInstance(context, ComponentName(context, AudioPlayerService::class.java))
        // Each emission replaces the whole adapter. A null category list is treated as a failed
        // load: the user gets a toast and the screen closes.
        viewModel.dirs.observe(this, Observer {
            if (it?.appResourceCategoryList != null) {
                tab.visibility = View.VISIBLE
                pager.adapter = PagerAdapter(supportFragmentManager).apply {
                    data.clear()
                    titles.clear()
                    it.appResourceCategoryList.forEach {dir ->
                        data.add(FirstDir().apply {
                            arguments=Bundle().apply {
                                putLong("id", dir.id)
                                putString("name", dir.name)
                            }
                        })
                        titles.add(dir.name)
                    }
                }
                // Keeps up to nine pages on each side of the current one alive, so switching
                // between nearby tabs does not recreate their fragments.
                pager.offscreenPageLimit = 9
                pager.adapter?.notifyDataSetChanged()
                tab.setupWithViewPager(pager)
                // The first tab is selected only when at least one category exists, because
                // getTabAt(0) needs one to be present.
                if (tab.tabCount > 0)
                    tab.selectTab(tab.getTabAt(0))
            } else {
                viewModel.showToast("未获取到分类信息")
                finish()
            }
        })
        // Null or empty ids are ignored, so clearing needDisplay does not stop or restart
        // playback.
        viewModel.needDisplay.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                viewModel.playMediaId(it)
            }
        })
        viewModel.showImg.observe(this, Observer {
            // Nothing opens unless clickView was set, because it gives the zoom animation its
            // starting point.
            viewModel.clickView?.let { it1 -> showAllImageView(viewModel.position, it1, it) }
        })

        QbSdk.forceSysWebView()
        // Both init callbacks are empty, so the result of X5 initialisation is not acted on here.
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(p0: Boolean) {
            }

        })
        viewModel.officeSourceDisplay.observe(this, Observer {
            // Options passed to openFileReader: a local viewer, style 1, and a menuData JSON that
            // carries this app's package name.
            val local: MutableMap<String, String> = HashMap()
            local["local"] = "true"
            local["style"] = "1"
            val jsonObject = JSONObject()
            try {
                jsonObject.put("pkgName", context.applicationContext.packageName)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            local["menuData"] = jsonObject.toString()
            // The returned version is not used.
            QbSdk.getMiniQBVersion(context)

            QbSdk.openFileReader(context, it, local, object : ValueCallback<String?> {
                override fun onReceiveValue(s: String?) {}
            })
        })
        viewModel.searchKey.observe(this, Observer {
            // TextUtils.isEmpty also accepts null, so a null key reloads the categories the same
            // way as an empty one.
            if (TextUtils.isEmpty(it)) {
                viewModel.getTopDirInfo()
                viewModel.showClear.postValue(DataBinding.Visible.Gone)
            } else {
                viewModel.showClear.postValue(DataBinding.Visible.Visible)
                tab.visibility = View.GONE
                // A search shows a single page with id 0, and the key is passed as both its name
                // and its searchKey argument.
                pager.adapter = null
                pager.adapter = PagerAdapter(supportFragmentManager).apply {
                    data.clear()
                    titles.clear()
                    data.add(FirstDir().apply {
                        arguments=Bundle().apply {
                            putLong("id", 0)
                            putString("name", it)
                            putString("searchKey", it)
                        }
                    })
                    titles.add(it)
                    notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Resets orientMap because its keys are page indices into the new list. A null resourceUrl
     * becomes an empty string, so page indices still match items. Each photo page gets the
     * on-screen centre and size of the tapped view; for example, a 300×100 view at (100,200) gives
     * location (250,250) and size (300,100).
     */
    private fun showAllImageView(position: Int, view: View, items: ArrayList<AppResourceListItem>) {
        viewModel.orientMap.clear()
        val _items = ArrayList<String>()
        items.forEach {
            _items.add(it.resourceUrl ?: "")
        }
        vp_img.clearOnPageChangeListeners()
        if (_items.isNotEmpty()) {
            viewModel.showImages.postValue(DataBinding.Visible.Visible)
            vp_img.adapter = PagerAdapter(supportFragmentManager).apply {
                _items.forEach {
                    data.add(PhotoViewFragments().apply {
                        val loc = intArrayOf(0, 0)
                        view.getLocationOnScreen(loc)
                        loc[0] = (loc[0] + view.width * 0.5).toInt()
                        loc[1] = (loc[1] + view.height * 0.5).toInt()
                        val size = intArrayOf(view.width, view.height)
                        arguments = Bundle().apply {
                            putString("url", it)
                            putIntArray("location", loc)
                            putIntArray("size", size)
                        }
                        setOnExitListener(object : com.renrador.luoyiwangluo.tools.popup.OnImageExit { override fun onExit() { viewModel.showImages.postValue(DataBinding.Visible.Gone) } })
                    })
                }
            }
            vp_img.clearOnPageChangeListeners()
            // Each page change re-checks whether that image is already cached and whether it has
            // been rotated.
            vp_img.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(p1: Int, p2: Float, p3: Int) {}
                override fun onPageSelected(p: Int) {
                    checkIsDownloaded(p, items)
                }
            })
            vp_img.adapter?.notifyDataSetChanged()
            // checkIsDownloaded is also called directly, because onPageSelected may not fire when
            // the position is already current, such as 0.
            vp_img.currentItem = position
            checkIsDownloaded(position, items)
        }
    }

    /**
     * p must be a valid index into items. Both buttons are shown first; then a CacheImage row
     * matching the url and the current user hides both. Without a logged-in user the query uses
     * Long.MAX_VALUE as the user id. An uncached image hides only the orientation button, and only
     * if orientMap marks that page.
     */
    private fun checkIsDownloaded(p: Int, items: ArrayList<AppResourceListItem>) {
        viewModel.currentImage = items[p]
        viewModel.showSave.postValue(DataBinding.Visible.Visible)
        viewModel.showOrient.postValue(DataBinding.Visible.Visible)
        val exist = CacheImage.box.query().equal(CacheImage_.url, viewModel.currentImage?.resourceUrl
                ?: "").and().equal(CacheImage_.userId, AppHolder.currentUser?.userId
                ?: Long.MAX_VALUE).build().find()
        if (exist?.isNotEmpty() == true) {
            viewModel.showSave.postValue(DataBinding.Visible.Gone)
            viewModel.showOrient.postValue(DataBinding.Visible.Gone)
        } else {
            if (viewModel.orientMap[p] == true)
                viewModel.showOrient.postValue(DataBinding.Visible.Gone)
        }
    }

    /**
     * Handles clicks for the data-bound layout, choosing the action by which view was clicked.
     */
    inner class PackageEvent {
        fun onEvent(v: View) {
            if (v == back)
                onBackPressed()
            else if (v == btn_download) {
                LogerUtils.e("currentImage = ${viewModel.currentImage?.resourceUrl}")
                viewModel.currentImage?.let {
                    val current = NetWorkUtils.getCurrentNetworkType(context)
                    // Any network type other than the string "Wi-Fi" asks for confirmation, and
                    // only dialog action type 1 starts the download.
                    if (current != "Wi-Fi")
                        viewModel.showDialog(DialogType.TWO, "网络状态", "当前未连接Wi-Fi\n是否加入缓存列表并缓存？", onAction = { type -> if (type == 1)
                            startDownload(it)
                        }, doButtonText = "下载")
                    else
                        startDownload(it)
                }
            } else if (v == search)
                // Request code 1444 is matched in onActivityResult, which takes the chosen key
                // from there.
                viewModel.changeActivity(ACTIVITIES.ForumSearch.activity, Bundle().apply { putString("searchType", "查找资料") }, forResult = 1444)
            else if (v == img_clear)
                viewModel.searchKey.postValue("")
            else if (v == image_voir_orient) {
                // Assumes the image pager is open, with a PagerAdapter made of PhotoViewFragments
                // as built in showAllImageView. orientMap marks this page so checkIsDownloaded
                // keeps the button hidden when the user returns to it.
                val cur = vp_img.currentItem
                val adapter = vp_img.adapter as PagerAdapter
                val frag = adapter.data[cur] as PhotoViewFragments
                viewModel.showOrient.postValue(DataBinding.Visible.Gone)
                viewModel.orientMap[cur] = true
                frag.showOrient()
            }
        }
    }

    override fun setDataBinding(layoutResID: Int) {
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        dataBinding.lifecycleOwner = this
        // The status bar style is applied once the content view exists.
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1444 -> {
                if (resultCode == RESULT_OK) {
                    // A missing key extra posts null, which the searchKey observer treats like a
                    // cleared search.
                    viewModel.searchKey.postValue(data?.extras?.getString("key"))
                }
            }
        }
    }

    /**
     * Queues the resource as a CacheSource of type 2 and hides the save and orientation buttons.
     * If downloadService is null, nothing is queued, but the buttons are still hidden.
     */
    fun startDownload(it: AppResourceListItem) {
        val cacheSource = CacheSource.initCacheSource(2, it)
        LywlApplication.instance.downloadService?.addDownload(cacheSource, true)
        viewModel.showSave.postValue(DataBinding.Visible.Gone)
        viewModel.showOrient.postValue(DataBinding.Visible.Gone)
    }
}
