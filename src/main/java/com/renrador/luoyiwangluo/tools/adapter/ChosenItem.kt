package com.renrador.luoyiwangluo.tools.adapter

/**
 * 自带数据行
 */
data class ChosenItem(
    val data : Any,
    var isSelected: Boolean = false,
    val name: String,
    val url: String,
)
