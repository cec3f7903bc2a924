package com.sylaren.baseui.utils

import android.os.SystemClock

/**
 * Guards against repeated taps: isFastDoubleClick is true when the tap may go ahead and false
 * when it comes within [MIN_INTERVAL] ms of the last one. Call sites use it on a new instance
 * (as a method or a property) and statically, so the last tap time is shared.
 */
class ToolsUtil {
    fun isFastDoubleClick(): Boolean = Companion.isFastDoubleClick()

    val isFastDoubleClick: Boolean
        @JvmName("isFastDoubleClickProp") get() = Companion.isFastDoubleClick()

    companion object {
        private const val MIN_INTERVAL = 1000L
        /** Since boot; "never" at first. */
        private var lastClickTime = -MIN_INTERVAL

        fun isFastDoubleClick(): Boolean {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime < MIN_INTERVAL) {
                return false
            }
            lastClickTime = now
            return true
        }
    }
}
