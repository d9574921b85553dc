/*
 * Receiver interface through which an Event is delivered to a listener.
 */
package com.renrador.mvvm

/**
 * 事件接收
 */
interface OnEvent {
    fun onEvent(ev: Event)
}
