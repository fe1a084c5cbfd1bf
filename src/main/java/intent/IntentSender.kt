package intent


import intent.ActionTracker
/**
 * Hands view intents to its [receiver]; with no receiver an intent goes nowhere.
 */
interface IntentSender {

    val receiver: ActionTracker?

    fun send(intent: ActionTracker.ViewIntent<*>) {
        receiver?.onIntent(intent)
    }
}
