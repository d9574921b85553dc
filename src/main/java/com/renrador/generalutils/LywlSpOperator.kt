/*
 * Stores and reads single SharedPreferences values through one lazily created instance, reached as
 * instance or, from Java, as obtainInstance. setContext must run first, because every method here
 * and ToastUtils read appContext, and reading that lateinit property before it is set throws.
 * Values are written by their runtime type and read back by the class asked for, so a key should
 * be read with the class it was written with.
 */
package com.renrador.generalutils

import android.content.Context

/**
 * SharedPreferences读写，group为文件名，key为属性名
 * setContext需在使用前调用一次
 */
class LywlSpOperator private constructor() {

    lateinit var appContext: Context
        private set

    fun setContext(context: Context) {
        // Keeps the application context, and falls back to the given context only when
        // applicationContext is null.
        appContext = context.applicationContext ?: context
    }

    /**
     * 读取数据，不存在时返回null
     * clazz可为基本类型（Int::class.java）或包装类型
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(clazz: Class<T>, group: String, key: String): T? {
        val sp = appContext.getSharedPreferences(group, Context.MODE_PRIVATE)
        // This check makes a missing key give null instead of the 0, false or null defaults below.
        if (!sp.contains(key)) return null
        return when (clazz) {
            String::class.java -> sp.getString(key, null)
            Long::class.java, java.lang.Long::class.java -> sp.getLong(key, 0L)
            Int::class.java, java.lang.Integer::class.java -> sp.getInt(key, 0)
            Boolean::class.java, java.lang.Boolean::class.java -> sp.getBoolean(key, false)
            Float::class.java, java.lang.Float::class.java -> sp.getFloat(key, 0f)
            else -> null
        } as T?
    }

    fun write(group: String, key: String, value: Any) {
        val editor = appContext.getSharedPreferences(group, Context.MODE_PRIVATE).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun clear(group: String, key: String) {
        appContext.getSharedPreferences(group, Context.MODE_PRIVATE).edit().remove(key).apply()
    }

    companion object {
        val instance by lazy { LywlSpOperator() }

        @JvmName("obtainInstance")
        fun getInstance() = instance
    }
}
