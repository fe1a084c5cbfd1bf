package action

import intent.ActionTracker

/**
 * A view model that routes the [Action]s its views send to [trackers], by the action's class.
 * [dispatch] runs a link action built with [ActionRegistry]
 * (`dispatch { create(context, url).execute(context) }`) and returns what the block returns.
 */
interface ActionDispatcher {

    /** The tracker of each action class. */
    val trackers: Map<Class<out Action<*>>, ActionTracker>

    /** An action sent from a view, carrying the state of the item it came from. */
    interface Action<T> : ActionTracker.ViewIntent<T>

    companion object {
        /** The block sees the registry both as its receiver and as its argument (`it` or a named parameter). */
        @JvmStatic
        fun <R> dispatch(block: ActionRegistry.(ActionRegistry) -> R): R = ActionRegistry.block(ActionRegistry)
    }
}
