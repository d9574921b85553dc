package com.renrador.luoyiwangluo.tools.adapter

/**
 * 评分面板的一页：0到4为数字分数页，5为字母等级页
 */
data class GradeAdapterBean(val level: Int)
