/*
 * Single-method callback for a dialog button press, which a lambda can implement.
 */
package com.renrador.mvvm

/**
 * 对话框按钮回调，type：1积极按钮，0消极按钮，2中性按钮
 */
fun interface OnAction {
    fun onAction(type: Int)
}
