/*
 * Builds two maps once, on first access: scores 0 to 100 and grades a to e, each mapped to a
 * drawable id looked up by reflection on R.drawable. A missing drawable name makes the object's
 * initialization fail.
 */
package com.renrador.selfview

/**
 * 分数对应的图片：scoreMap为0到100分，charMap为a到e等级
 * 图片名为score_分数、score_字母
 */
object ScoreMap {
    val scoreMap: Map<Int, Int> = (0..100).associateWith { drawable("score_$it") }

    val charMap: Map<String, Int> = listOf("a", "b", "c", "d", "e").associateWith { drawable("score_$it") }

    private fun drawable(name: String): Int = R.drawable::class.java.getField(name).getInt(null)
}
