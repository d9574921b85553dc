/*
 * Chooses whether a score panel shows numeric scores or letter grades.
 */
package com.renrador.selfview

/**
 * 评分面板类型：数字分数或字母等级
 */
enum class ScoreLayoutType {
    NUMBER,
    CHAR
}
