/*
 * Five status bar styles, defined by text color and full-screen mode.
 */
package com.renrador.mvvm.tools

/**
 * 状态栏样式
 * IMAGE、DARK为白色文字，IMAGE_DARK、NORMAL为黑色文字，IMAGE_DISMISS为全屏
 */
enum class StatusBarFormat {
    IMAGE,
    IMAGE_DARK,
    DARK,
    IMAGE_DISMISS,
    NORMAL
}
