/*
 * Wraps android.util.Log with a global switch and a verbosity level set through initLoager. Each
 * public method logs only when DEBUG is true and level exceeds its threshold: e from 1, w from 2,
 * i from 3, d from 4, v from 5, so a higher level enables more kinds. The message is framed by
 * start and end marker lines, and a recursive helper splits it into 3000-character pieces sent as
 * consecutive entries. The settings live in the companion object and are shared by every caller.
 */
package com.renrador.generalutils

import android.util.Log

class LogerUtils {
    companion object {
        /**
         * These defaults keep all output off until initLoager is called with DEBUG true and level
         * at least 1.
         */
        private var DEBUG: Boolean = false
        private var TAG: String = "lywl"
        private var level: Int = 0
        /**
         * Replaces all three settings at once, so a later call overrides an earlier one for every
         * caller.
         */
        fun initLoager(DEBUG: Boolean, TAG: String, level: Int) {
            this.DEBUG = DEBUG
            this.TAG = TAG
            this.level = level
        }

        fun e(msg: String) {
            if (level > 0 && DEBUG) {
                Log.e(TAG, "------------LOG-E-Start----------------")
                ePrint(msg)
                Log.e(TAG, "------------LOG-E-End------------------")

            }
        }

        private fun ePrint(msg: String) {
            // Example: a 7000-character message logs pieces of 3000, 3000 and 1000, one call per
            // piece.
            if (msg.length > 3000) {
                val curMsg: String = msg.substring(0, 3000)
                Log.e(TAG, curMsg)
                val nextMsg: String = msg.substring(3000, msg.length)
                ePrint(nextMsg)
            } else {
                Log.e(TAG, msg)
            }
        }

        fun w(msg: String) {
            if (level > 1 && DEBUG) {
                Log.w(TAG, "------------LOG-W-Start----------------")
                wPrint(msg)
                Log.w(TAG, "------------LOG-W-End------------------")

            }
        }

        private fun wPrint(msg: String) {
            // Same splitting as ePrint, sent at warning priority.
            if (msg.length > 3000) {
                val curMsg: String = msg.substring(0, 3000)
                Log.w(TAG, curMsg)
                val nextMsg: String = msg.substring(3000, msg.length)
                wPrint(nextMsg)
            } else {
                Log.w(TAG, msg)
            }
        }

        fun i(msg: String) {
            if (level > 2 && DEBUG) {
                Log.i(TAG, "------------LOG-I-Start----------------")
                iPrint(msg)
                Log.i(TAG, "------------LOG-I-End------------------")

            }
        }

        private fun iPrint(msg: String) {
            if (msg.length > 3000) {
                val curMsg: String = msg.substring(0, 3000)
                Log.i(TAG, curMsg)
                val nextMsg: String = msg.substring(3000, msg.length)
                iPrint(nextMsg)
            } else {
                Log.i(TAG, msg)
            }
        }

        fun d(msg: String) {
            if (level > 3 && DEBUG) {
                Log.i(TAG, "------------LOG-D-Start----------------")
                dPrint(msg)
                Log.i(TAG, "------------LOG-D-End------------------")

            }
        }

        private fun dPrint(msg: String) {
            if (msg.length > 3000) {
                val curMsg: String = msg.substring(0, 3000)
                Log.d(TAG, curMsg)
                val nextMsg: String = msg.substring(3000, msg.length)
                dPrint(nextMsg)
            } else {
                Log.d(TAG, msg)
            }
        }

        fun v(msg: String) {
            // Verbose output needs level 5 or more, the highest threshold.
            if (level > 4 && DEBUG) {
                Log.v(TAG, "------------LOG-V-Start----------------")
                vPrint(msg)
                Log.v(TAG, "------------LOG-V-End------------------")

            }
        }

        private fun vPrint(msg: String) {
            // substring(3000, length) starts the remainder exactly where the previous piece ended,
            // so no characters are dropped or repeated.
            if (msg.length > 3000) {
                val curMsg: String = msg.substring(0, 3000)
                Log.v(TAG, curMsg)
                val nextMsg: String = msg.substring(3000, msg.length)
                vPrint(nextMsg)
            } else {
                Log.v(TAG, msg)
            }
        }
    }
}
