package com.renrador.mvvm

/**
 * ViewModel发给界面的事件类型
 */
enum class EventType {
    //跳转Activity
    Activity,
    //对话框
    Dialog,
    //加载框
    Loading,
    //关闭加载框
    DismissDialog,
    //提示
    Toast,
    //结束Activity
    Finish,
    //请求权限
    CheckPermission
}
