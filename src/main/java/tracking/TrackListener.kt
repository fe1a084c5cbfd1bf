package tracking

import android.view.View

/** Sends the UTS click tracking of a clicked [View]; a null info sends nothing. */
fun interface TrackListener {
    fun track(view: View, uts: UtsInfo2?)
}
