package com.ebay.kr.mage.common.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/**
 * The context helpers of ContextExt.kt under the holder name their Java and decompiled-Kotlin
 * callers use (`ContextExtensions.getScreenWidth(context)` and the like).
 */
object ContextExtensions {

    /** True while a screen reader (touch exploration) is on. */
    @JvmStatic
    fun isAccessibilityEnabled(context: Context): Boolean = context.isAccessibilityEnabled()

    /** Width of the screen in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.getScreenWidth()

    /** Height of the status bar in pixels, 0 when it has none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = context.statusBarHeight

    /** The FragmentActivity behind this context, unwrapping ContextWrappers; null if there is none. */
    @JvmStatic
    fun findFragmentActivity(context: Context?): FragmentActivity? = unwrap(context) as? FragmentActivity

    /** The activity behind this context, unwrapping ContextWrappers; null if there is none. */
    @JvmStatic
    fun toActivity(context: Context?): Activity? = unwrap(context)

    private fun unwrap(context: Context?): Activity? {
        var current = context
        while (current != null) {
            if (current is Activity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
