/*
 * Base activity for the MVVM setup that turns Event values posted by a BaseViewModel into UI
 * actions: starting activities, dialogs, a shared loading dialog, toasts, finishing and permission
 * requests. A subclass calls setBindingView from its own onCreate and passes its view model to
 * setViewModel. Everything an event needs is read from its data Bundle under the ARGS keys. The
 * status bar style is switched through the statusBarFormat property.
 */
package com.renrador.mvvm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.renrador.mvvm.tools.AndroidBottomSoftBar
import com.renrador.mvvm.tools.StatusBarFormat

/**
 * MVVM基类Activity
 */

abstract class BaseActivity : AppCompatActivity() {
    /**
     * A color resource id, not a color value. It is resolved at show time to tint the dialog's
     * positive button, so subclasses can reassign it before any dialog appears.
     */
    var colorPrimary : Int = android.R.color.holo_blue_light
    //context
    lateinit var context: Context
    /**
     * The JvmName is needed because the context property already produces a JVM getContext()
     * getter, and this function would otherwise clash with it.
     */
    @JvmName("obtainContext") fun getContext() = context
    //加载框控件
    private var loading: AlertDialog? = null
    //权限请求代码
    val requestPermissionCode = 3222
    //获取ViewModel
    fun <T : ViewModel> getViewModel(clazz: Class<T>): T {
        // The provider is scoped to this activity, so asking for the same class again returns the
        // same instance for this activity's scope.
        return ViewModelProvider(this).get(clazz)
    }
    //初始化
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before consulate() and before any subclass code runs, since context is lateinit
        // and reading it earlier throws.
        context = this
        consulate()
    }
    //初始化软件盘辅助
    open fun consulate(){
        AndroidBottomSoftBar.assistActivity(findViewById(android.R.id.content),this,true)
    }
    /**
     * The order matters: initViewModel and initView run only after setDataBinding, so they can use
     * the bound layout.
     */
    fun setBindingView(layoutResID:Int){
        setDataBinding(layoutResID)
        initViewModel()
        initView()
    }
    //设置数据绑定
    abstract fun setDataBinding(layoutResID: Int)

    //初始化ViewModel
    abstract fun initViewModel()

    //初始化View
    abstract fun initView()

    fun setViewModel(viewModel: BaseViewModel){
        // The observer is bound to this activity's lifecycle. A null event has a null type and
        // falls through to the empty else branch.
        viewModel.event.observe(this, Observer{ ev->
            when(ev?.type){
                EventType.Activity-> changeActivity(ev)
                EventType.Dialog->createAndShowDialog(ev)
                EventType.Loading->{//加载框
                    // The loading dialog is built once and reused. Because it is not cancelable,
                    // only a DismissDialog event closes it.
                    if(loading==null) {
                        val loadingView =
                            LayoutInflater.from(this).inflate(R.layout.dialog_loading, null, false)
                        loadingView.findViewById<ContentLoadingProgressBar>(R.id.loading_progress).isEnabled = true
                        loadingView.findViewById<ContentLoadingProgressBar>(R.id.loading_progress).show()
                        loading = AlertDialog.Builder(this,R.style.NoBackGroundDialog).setCancelable(false).setView(loadingView).create()
                    }
                    // Lookups through the dialog come after show() because its views are not
                    // reachable before it is shown. The progress bar is started again on every
                    // Loading event.
                    if(loading!=null && !loading!!.isShowing){
                        loading?.show()
                        loading?.findViewById<ContentLoadingProgressBar>(R.id.loading_progress)?.isEnabled = true
                        loading?.findViewById<ContentLoadingProgressBar>(R.id.loading_progress)?.show()
                    }
                }
                EventType.DismissDialog->{
                    if(loading!=null&&loading!!.isShowing){
                        loading?.dismiss()
                    }
                }
                EventType.Toast->{
                    Toast.makeText(this,ev?.data?.getString(ARGS.message)?:getString(R.string.unknown_message), Toast.LENGTH_SHORT).show()
                }
                EventType.Finish->{
                    finish()
                }
                EventType.CheckPermission->{
                    // The permissions are sent as a string array under the message key. If the
                    // array is missing, nothing is requested. Results arrive with
                    // requestPermissionCode (3222).
                    ev?.data?.getStringArray(ARGS.message)?.let{
                        ActivityCompat.requestPermissions(this, it, requestPermissionCode)
                    }
                }
                else->{}
            }
        })
    }
    //弹出Activity
    private fun changeActivity(ev:Event) {
        ev.clazz?.let{
            Intent(this, it).also { intent ->
                ev.data?.run {
                    getBundle(ARGS.arguments)?.let{bundle->
                        intent.putExtras(bundle)
                    }
                    // Int.MAX_VALUE means "no result wanted". A Bundle without a requestCode key
                    // reads as 0, so it goes to startActivityForResult with code 0. isFinish is
                    // honoured only in the plain-start branch.
                    if (getInt(ARGS.requestCode) == Int.MAX_VALUE) {
                        startActivity(intent)
                        if (getBoolean(ARGS.isFinish)) {
                            this@BaseActivity.finish()
                        }
                    } else {
                        startActivityForResult(intent, getInt(ARGS.requestCode))
                    }
                }
            }
        }
    }
    /**
     * 弹出获取是对话框
     * 根据Event中的内容显示不同按钮的对话框
     */
    private fun createAndShowDialog(ev: Event) {
        ev.data?.let{
            val buider = AlertDialog.Builder(context)
            buider.setTitle(it.getString(ARGS.title)?:getString(R.string.unknwon))
                .setMessage(it.getString(ARGS.message)?:getString(R.string.unknown_message))
                .setCancelable(it.getBoolean(ARGS.canCancel))
            // view stays null without useInput, so input callbacks then receive null text.
            var view : View? = null
            if(it.getBoolean(ARGS.useInput)){
                view = LayoutInflater.from(context).inflate(R.layout.simple_input, null, false)
               buider.setView(view)
            }
            // Buttons report 1 for positive, 0 for negative and 2 for neutral. A dialogType
            // matching none of the three ordinals gets no buttons.
            when(it.getInt(ARGS.dialogType)){
                DialogType.ONE.ordinal->{
                    buider.setPositiveButton(it.getString(ARGS.positive)?:"确定") { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        ev.action?.onAction(1)
                        ev.input?.onAction(1,view?.findViewById<AppCompatEditText>(R.id.input)?.text?.toString())
                    }
                }
                DialogType.TWO.ordinal->{
                    buider.setPositiveButton(it.getString(ARGS.positive)?:"确定") { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        ev.action?.onAction(1)
                        ev.input?.onAction(1,view?.findViewById<AppCompatEditText>(R.id.input)?.text?.toString())
                    }
                    buider.setNegativeButton(it.getString(ARGS.negative)?:"取消") { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        ev.action?.onAction(0)
                        ev.input?.onAction(0,view?.findViewById<AppCompatEditText>(R.id.input)?.text?.toString())
                    }
                }
                DialogType.THREE.ordinal->{
                    buider.setPositiveButton(it.getString(ARGS.positive)?:"是") { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        ev.action?.onAction(1)
                        ev.input?.onAction(1,view?.findViewById<AppCompatEditText>(R.id.input)?.text?.toString())
                    }
                    buider.setNegativeButton(it.getString(ARGS.negative)?:"否") { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        ev.action?.onAction(0)
                        ev.input?.onAction(0,view?.findViewById<AppCompatEditText>(R.id.input)?.text?.toString())
                    }
                    buider.setNeutralButton(it.getString(ARGS.neutral)?:"取消") { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        ev.action?.onAction(2)
                        ev.input?.onAction(2,view?.findViewById<AppCompatEditText>(R.id.input)?.text?.toString())
                    }
                }
            }
            // getButton only works after show(), which is why the tinting follows it.
            val dialog =  buider.create()
            dialog.show()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this@BaseActivity, colorPrimary))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this@BaseActivity,R.color.text_button))
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(this@BaseActivity,R.color.text_button))
        }
    }

    /**
     * 网络监听器
     */
    class NetWorkListener: BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent){

        }
    }

    var statusBarFormat = StatusBarFormat.NORMAL
        /**
         * The setter applies the style immediately, but the initial NORMAL value is never applied
         * until the property is assigned. The JvmName avoids a clash with
         * setStatusBarFormat(StatusBarFormat), which has the same JVM signature.
         */
        @JvmName("applyStatusBarFormat") set(value) { field = value; setStatusBarFormat(value) }

    /**
     * 设置状态栏样式
     */
    fun setStatusBarFormat(type: StatusBarFormat){
        // IMAGE and DARK give white text. NORMAL and IMAGE_DARK give black text. IMAGE_DISMISS
        // goes fullscreen without changing the text colour.
        when(type){
            StatusBarFormat.IMAGE->{
                setStatusBar(false)
            }
            StatusBarFormat.IMAGE_DISMISS->{
                setDismiss()
            }
            StatusBarFormat.IMAGE_DARK->{
                setStatusBar(true)
            }
            StatusBarFormat.NORMAL->{
                setStatusBar(true)
            }
            StatusBarFormat.DARK->{
                setStatusBar(false)
            }
        }

    }
    /**
     * 改变状态栏样式
     * isBlack可变换状态栏字体颜色
     * true是黑色，false是白色
     * @param isBlack Boolean
     */
    fun setStatusBar(isBlack:Boolean){
        // Clearing fullscreen first lets a switch from IMAGE_DISMISS back to any other format
        // bring the bar back.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)//退出全屏
        // Only the 0x00002000 bit is touched. For example, visibility 0x0 becomes 0x2000 when
        // black, and 0x2004 becomes 0x0004 when white, so other flags survive.
        if(isBlack) window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or 0x00002000
        else window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and 0x00002000.inv()
    }

    /**
     * 全屏显示，隐藏状态栏
     */
    fun setDismiss(){
        // The fullscreen flag is set through setFlags with a matching mask, so other window flags
        // are left unchanged.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
