package com.sylaren.baseui.utils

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
        private var lastClickTime = 0L

        fun isFastDoubleClick(): Boolean {
            val now = System.currentTimeMillis()
            if (now - lastClickTime < MIN_INTERVAL) {
                return false
            }
            lastClickTime = now
            return true
        }
    }
}
