package action

import intent.ActionTracker

/**
 * Runs a link action built with [ActionRegistry] (`dispatch { create(context, url).execute(context) }`)
 * and returns what the block returns. [Action] is the intent type that view models route to their
 * trackers by class.
 */
object ActionDispatcher {

    /** An action sent from a view, carrying the state of the item it came from. */
    interface Action<T> : ActionTracker.ViewIntent<T>

    @JvmStatic
    fun <R> dispatch(block: ActionRegistry.() -> R): R = ActionRegistry.block()
}
