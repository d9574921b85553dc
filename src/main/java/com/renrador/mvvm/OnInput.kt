/*
 * Callback that receives an integer type and optional input text.
 */
package com.renrador.mvvm

interface OnInput {
    fun onAction(type: Int, input: String? = null)
}
