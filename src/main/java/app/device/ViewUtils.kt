package app.device

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager

/**
 * View helpers for the search result cards: moving the screen reader's focus and closing the
 * keyboard.
 */
object ViewUtils {
    /**
     * Moves the accessibility focus to the view, so a screen reader reads it next.
     */
    @JvmStatic
    fun requestAccessibilityFocus(view: View) {
        view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
    }

    /**
     * Closes the soft keyboard that the view's window shows.
     */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(InputMethodManager::class.java) ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
