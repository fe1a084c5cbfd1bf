package app.event

/**
 * An event of the push topics that FcmService sends over the IM suite's event bus
 * ("push_topic_received" with the message's fcmData, "push_topic_token_refreshed" with the
 * fcmToken): its name is the topic, its data the payload.
 */
class PushEvent(val name: String, data: Map<String, Any?>?) : Event2(name, data)
