package tracking

import android.view.View

/**
 * A list row whose layout hands its clicks and impressions back to the row (the layout's
 * `handler` variable): [onTrackClick] for a click, [onImpressionView] when the row's view is
 * shown, [isReady] once the row has what it tracks, and [onDetach] when the row leaves the screen.
 */
interface ClickTrackable {
    val isReady: Boolean

    fun onImpressionView(v: View)

    fun onTrackClick(v: View)

    /** The row left the screen; a row that holds nothing while shown has nothing to release. */
    fun onDetach() {
    }
}
