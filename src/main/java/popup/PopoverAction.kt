package popup

import android.view.View
import app.tracking.click.ViewTracker
import com.ebay.kr.vip.presentation.detail.data.HeaderData

/**
 * The close action of a popover the item page's header opens (app.vip.ui.ClickHandler passes it to
 * AnchoredPopup, whose close button runs it before dismissing): [receiver] is the header entry,
 * [kind] picks the action and [argument] is the view the popover is anchored to.
 * Kind 7 closes the header's notice popover: it sends the notice's close tracking from the anchor
 * view, as the review popover's close does.
 */
class PopoverAction(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            7 -> {
                val header = receiver as HeaderData.Header
                val close = header.notice?.close
                ViewTracker.trackView(ViewTracker(), argument as View, close?.click, null, 4)
            }
            else -> throw IllegalArgumentException("Unknown popover action kind: $kind")
        }
    }
}
