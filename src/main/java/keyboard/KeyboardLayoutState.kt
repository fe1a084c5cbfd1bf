package keyboard

import android.graphics.Rect
import android.view.Window
import com.ebay.kr.vip.utils.GlobalLayoutDispatcher

/**
 * Watches [window]'s visible frame for the soft keyboard: its [listener] (a [GlobalLayoutDispatcher]
 * of kind 0, added to the decor view here) compares each layout's visible height with the last
 * one and, when it drops by more than 150 px, hands the keyboard's height to [keyboardCallback],
 * which tells [onKeyboardVisible] that the keyboard is shown. The owner removes [listener] when
 * it is done.
 */
class KeyboardLayoutState(
    @JvmField val window: Window,
    private val onKeyboardVisible: (Boolean) -> Unit,
) {
    /** The visible display frame, filled on each layout pass. */
    @JvmField
    val visibleFrame = Rect()

    /** The visible height of the last layout pass; 0 before the first. */
    @JvmField
    var lastHeight = 0

    /** Takes the keyboard's height in pixels; a positive height means the keyboard is shown. */
    @JvmField
    val keyboardCallback: (Int) -> Unit = { keyboardHeight -> onKeyboardVisible(keyboardHeight > 0) }

    @JvmField
    val listener = GlobalLayoutDispatcher(this, 0)

    init {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}
