package app.eventbus

import app.event.Event2

/**
 * The IM suite's event bus: listeners are added and removed per event class, and an event goes to
 * the listeners of its class. Each call answers a kotlin.Result (boxed, as the bus is Java).
 */
interface EventBusApi {
    fun dispatchEvent(event: Event2): Any?

    fun addListener(eventType: Class<*>, topicListener: TopicEventListener): Any?

    fun removeListener(eventType: Class<*>, topicListener: TopicEventListener): Any?
}
