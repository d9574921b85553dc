/*
 * Opens a Word, Excel or PPT file named by the intent extras. initView puts title and url into the
 * view model. The url observer downloads http addresses through the app's download service and
 * posts anything else to showUri; a finished download posts its local path there too. The showUri
 * observer hands the path to QbSdk's file reader and finishes the activity. initViewModel writes
 * to dataBinding, so setDataBinding must have run first.
 */
package com.renrador.luoyiwangluo.activities.officeResourceReader

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.renrador.generalutils.LogerUtils
import com.renrador.luoyiwangluo.R
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.databinding.ActivityOfficeResourceReaderBinding
import com.renrador.luoyiwangluo.services.MineDownloadService
import com.renrador.luoyiwangluo.tools.BaseActivity
import com.renrador.mvvm.tools.StatusBarFormat
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView
import com.tencent.smtt.sdk.ValueCallback
import org.json.JSONException
import org.json.JSONObject

/**
 * 查看word，excel，ppt页面
 *
 */
class OfficeResourceReader : BaseActivity(), TbsReaderView.ReaderCallback {
    private lateinit var viewModel: OfficeReaderViewModel
    lateinit var tbsReader: TbsReaderView
    private lateinit var dataBinding: ActivityOfficeResourceReaderBinding
    private var mRequestId: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBindingView(R.layout.activity_office_resource_reader)

    }

    override fun initView() {
        // The activity is its own reader callback, so reader actions land in onCallBackAction.
        tbsReader = TbsReaderView(this, this)
        val content = findViewById<FrameLayout>(R.id.web_content)
        content.addView(tbsReader, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // With no extras bundle nothing is posted and no file is opened.
        intent.extras?.apply {
            viewModel.title.postValue(getString("title"))
            // A missing url defaults to empty, which fails the http test and goes to showUri
            // unchanged.
            viewModel.url.postValue(getString("url", ""))

        }
    }

    override fun initViewModel() {
        viewModel = getViewModel(OfficeReaderViewModel::class.java)
        setViewModel(viewModel)
        dataBinding.viewModel = viewModel
        dataBinding.event = ReadEvent()
        viewModel.url.apply {
            observe(this@OfficeResourceReader, Observer {
                // Any value starting with http, including https, is downloaded first; everything
                // else is taken as a path the reader can open directly.
                if (it.startsWith("http")) {
                    LogerUtils.e("已经在这里了！！！！")
                    //下载文件部分
                    startDownload(it)
                } else {
                    //直接显示
                    viewModel.showUri.postValue(it)
                }
            })
        }
        QbSdk.forceSysWebView();
        //X5 初始化
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            // Both X5 init callbacks are empty, so showing a file does not wait for
            // initialization.
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        })
        viewModel.showUri.observe(this, Observer {
            showView(it)
        })
    }

    override fun setDataBinding(layoutResID: Int) {
        // The generic call returns ViewDataBinding; the cast holds only if this layout generates
        // ActivityOfficeResourceReaderBinding.
        dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutResID) as ActivityOfficeResourceReaderBinding
        dataBinding.lifecycleOwner = this
        setStatusBarFormat(StatusBarFormat.IMAGE)
    }

    /**
     * 下载文件并且显示
     */
    fun startDownload(url: String) {
        // When the service is null the block is skipped and no toast or file follows.
        LywlApplication.instance.downloadService?.apply {
            startDirectDownload(url, object : MineDownloadService.OnDirectDownload {
                // Re-enters the showUri observer, so the downloaded copy opens through showView.
                override fun onFinish(path: String) {
                    viewModel.showUri.postValue(path)
                }

                override fun onFile(info: String) {
                    viewModel.showToast(info)
                }

                override fun onProgress(progress: Int) {

                }
            })

        }
    }

    /**
     * 通过本地文件并且显示
     */
    fun showLocalView(path: String) {
        QbSdk.getMiniQBVersion(context)
        // Takes the text after the last dot, e.g. a/report.docx gives docx; a path without a dot
        // yields the whole path.
        var suffix = path.substring(path.lastIndexOf(".") + 1)
        tbsReader.preOpen(suffix, true)
        val bar = Bundle()
        bar.putString("filePath", path)
        bar.putString("tempPath", LywlApplication.instance.downloadDir)
        tbsReader.openFile(bar)
    }

    /**
     * 通过QbSdk文件阅读器显示
     */
    fun showView(path: String) {
        val params = HashMap<String, String>()
        params["local"] = "true"
        params["style"] = "1"
        val jsonObject = JSONObject()
        try {
            // menuData ends up as a JSON object holding only this app's package name.
            jsonObject.put("pkgName", context.applicationContext.packageName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val menuData = jsonObject.toString()
        params["menuData"] = menuData
        QbSdk.getMiniQBVersion(context)
        QbSdk.openFileReader(context, path, params, ValueCallback<String> { })
        // Runs right after handing the file to QbSdk, so every shown file closes this screen.
        this@OfficeResourceReader.finish()//根据业务需要可决定是否要关闭当前页面
    }

    override fun onCallBackAction(p0: Int, p1: Any?, p2: Any?) {
        LogerUtils.e("p0 === $p0, p1 ===== $p1 , p2 ==========$p2")
    }

    inner class ReadEvent {
        fun onEvent(v: View) {
        }
    }
}
