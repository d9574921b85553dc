/*
 * Base for display entries, each carrying an integer type fixed at construction.
 */
package com.renrador.luoyiwangluo.tools.extr

abstract class ShowData(val type: Int)
