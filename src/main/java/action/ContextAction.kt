package action

import android.content.Context
import dispatch.TrackingDispatcher

/**
 * An action that runs against a context and, where one is given, sends its tracking through the
 * dispatcher (ListItem kind 1 performs the entry at the tapped index of a list of them).
 */
fun interface ContextAction {
    fun perform(context: Context, dispatcher: TrackingDispatcher?)
}
