package com.ebay.kr.mage.common.extension

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.accessibility.AccessibilityManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

/** True while a screen reader (touch exploration) is on. */
fun Context.isAccessibilityEnabled(): Boolean {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager ?: return false
    return manager.isEnabled && manager.isTouchExplorationEnabled
}

/** Same as [isAccessibilityEnabled]: a screen reader is reading the screen. */
fun Context.isScreenReaderOn(): Boolean = isAccessibilityEnabled()

/** Whether TalkBack (a touch-exploring screen reader) is on ([isAccessibilityEnabled]), as the Q&A and item card views read it. */
val Context.isTalkBackEnabled: Boolean
    get() = isAccessibilityEnabled()

/** Width of the screen in pixels. */
fun Context.screenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenWidth(): Int = screenWidth()

/** Height of the screen in pixels. */
fun Context.screenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.getScreenHeight(): Int = screenHeight()

/** [isTablet] read as a property (the delivery tags view reads it so). */
val Context.isTablet: Boolean
    @JvmName("isTabletScreen")
    get() = isTablet()

/** A large or extra-large screen counts as a tablet. */
fun Context.isTablet(): Boolean =
    (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

/** The activity behind this context, unwrapping ContextWrappers; null if there is none. */
fun Context?.findActivity(): AppCompatActivity? {
    var context = this
    while (context != null) {
        if (context is AppCompatActivity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}

/** [findActivity] with the context given as an argument: the activity [context] belongs to, or null. */
@JvmName("findActivityOf")
fun findActivity(context: Context?): AppCompatActivity? = context.findActivity()

fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

/** The colour resource [id]'s value (see [getColorCompat]). */
fun Context.getColorValue(@ColorRes id: Int): Int = getColorCompat(id)

/** The display's width in pixels (see [screenWidth]). */
fun Context.getDisplayWidth(): Int = screenWidth()

/** The display's height in pixels (see [screenHeight]). */
fun Context.getDisplayHeight(): Int = screenHeight()

/** The activity this context belongs to, as the lifecycle owner of its views; null outside an activity. */
fun Context?.getLifecycleOwner(): LifecycleOwner? = findActivity()

/** Height of the status bar in pixels (the platform's status_bar_height), 0 when it has none. */
val Context.statusBarHeight: Int
    get() = resources.getIdentifier("status_bar_height", "dimen", "android")
        .takeIf { it != 0 }?.let { resources.getDimensionPixelSize(it) } ?: 0

/** Height of the navigation bar in pixels (the platform's navigation_bar_height), 0 when it has none. */
val Context.navigationBarHeight: Int
    get() = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        .takeIf { it != 0 }?.let { resources.getDimensionPixelSize(it) } ?: 0
