package disposables

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import com.ralmelix.elbenix.compat.common.OverlayHost

/**
 * What a disposable effect undoes when it leaves the composition, chosen by kind: 11 takes the
 * overlay entry [payload] off the overlay host [target]; 13 removes the layout listener [payload]
 * from the view [target]'s tree observer; 12 removes the lifecycle observer [payload] from the
 * lifecycle of the owner [target]. Other kinds undo nothing.
 */
class DisposeAction(
    private val target: Any,
    private val kind: Int,
    private val payload: Any?,
) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            11 -> (target as OverlayHost).entries.remove(payload as OverlayHost.Entry)
            12 -> (target as androidx.lifecycle.LifecycleOwner).lifecycle.removeObserver(payload as androidx.lifecycle.LifecycleObserver)
            13 -> (target as View).viewTreeObserver.removeOnGlobalLayoutListener(payload as ViewTreeObserver.OnGlobalLayoutListener)
            else -> Unit
        }
    }
}
