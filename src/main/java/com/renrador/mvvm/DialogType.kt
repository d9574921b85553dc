/*
 * Lists dialog variants by their number of buttons, from one to three.
 */
package com.renrador.mvvm

/**
 * 对话框类型，按钮数量分别为一、二、三个
 * BaseActivity按ordinal匹配，不要改变顺序
 */
enum class DialogType {
    ONE,
    TWO,
    THREE
}
