/*
 * Carries one UI request: its type, Bundle data, target class and callbacks.
 */
package com.renrador.mvvm

import android.os.Bundle

data class Event(
    val type: EventType,
    val data: Bundle? = null,
    val clazz: Class<*>? = null,
    val action: OnAction? = null,
    val input: OnInput? = null
)
