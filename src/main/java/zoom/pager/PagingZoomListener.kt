/*
 * Couples a pager's paging to image zoom. While the engine's zoom stays inside the shared range,
 * paging is enabled. Outside that range, paging is disabled and the zoom view's parent is told not
 * to intercept touches.
 */
package zoom.pager

import android.graphics.Matrix
import android.view.ViewGroup
import com.ebay.kr.vip.utils.AdjustSwipeViewPager
import com.otaliastudios.zoom.ZoomEngine
import com.otaliastudios.zoom.ZoomImageView
import kotlin.jvm.internal.Ref

class PagingZoomListener(
    private val rangeRef: Ref.ObjectRef<ClosedRange<Float>>,
    private val zoomView: ZoomImageView,
    private val pager: ViewGroup,
) : ZoomEngine.Listener {

    override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
        // The range is read from the shared Ref on every update, so whoever holds the Ref can
        // replace it.
        val range = rangeRef.element
        val scale = engine.zoom

        // With the range 0.99995..1.00005, a zoom of 1.0 enables paging and a zoom of 1.2 disables
        // it.
        if (scale >= range.start && scale <= range.endInclusive) {
            (pager as AdjustSwipeViewPager).setPagingEnabled(true)
        } else {
            // This requires zoomView to have a parent and pager to be an AdjustSwipeViewPager.
            zoomView.parent.requestDisallowInterceptTouchEvent(true)
            (pager as AdjustSwipeViewPager).setPagingEnabled(false)
        }
    }

    override fun onIdle(engine: ZoomEngine) {
    }
}
