/*
 * The three outcomes a dialog can end with.
 */
package com.renrador.mvvm

/**
 * 对话框的结果：消失、取消、确认
 */
enum class Prompt {
    Dissmiss,
    Cancel,
    Confirm
}
