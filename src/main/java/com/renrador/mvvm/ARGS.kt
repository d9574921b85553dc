package com.renrador.mvvm

/**
 * 传入参数的key
 */
object ARGS {
    //请求码
    const val requestCode = "requestCode"
    //activity结束标志
    const val isFinish = "isFinish"
    //bundle
    const val arguments = "arguments"
    //消息
    const val message = "message"
    //积极按钮
    const val positive = "positive"
    //消极按钮
    const val negative = "negative"
    //中性按钮
    const val neutral = "neutral"
    //标题
    const val title = "title"
    //弹出对话框类型
    const val dialogType = "dialogType"
    //是否可以返回
    const val canCancel = "canCancel"
    //输入框
    const val useInput = "useInput"
    //showBackground
    const val showBackground = "showBackground"
}
