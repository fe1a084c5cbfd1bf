package app.eventbus

import app.event.Event2

/** Hears the events the IM suite's event bus dispatches for the event class it was added under. */
interface TopicEventListener {
    fun onEvent(event: Event2)
}
