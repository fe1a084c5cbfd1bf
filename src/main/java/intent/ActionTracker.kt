package intent


import intent.ActionTracker
/**
 * Takes the view intents that list rows and screens send (clicks, exposures, state changes) and
 * handles them; a tracker that handles none keeps the default.
 */
interface ActionTracker {

    /** An intent sent from a view, carrying the state of the item it came from. */
    interface ViewIntent<T> {
        val state: T
    }

    fun onIntent(intent: ViewIntent<*>) {}
}
