/*
 * Subclasses JPushMessageReceiver without overriding anything.
 */
package com.renrador.luoyiwangluo.receivers

import cn.jpush.android.service.JPushMessageReceiver

class JReceiver : JPushMessageReceiver() {
}
