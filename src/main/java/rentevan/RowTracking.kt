package rentevan

import android.content.Context
import app.base.BaseViewHolder
import plugin.ComponentAction
import plugin.Initializer

/**
 * The row's exposure tracker: the [Initializer] the row was made with (its intent processor), to
 * which the search result rows of this package send their tracking events.
 */
val BaseViewHolder<*>.tracker: Initializer?
    get() = intentProcessor

/** Sends [action] (an exposure or click event) to this tracker, with the row's [context]. */
fun Initializer.send(action: ComponentAction, context: Context) {
    initialize(action, context)
}

/** Sends [action] to this tracker without a context (the processor's default form, as `initialize(action, null)`). */
fun Initializer.send(action: ComponentAction) {
    initialize(action, null)
}
