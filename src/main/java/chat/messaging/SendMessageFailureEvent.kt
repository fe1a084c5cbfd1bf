/*
 * Pairs a send failure's error code with the client-side id of the message it belongs to.
 */
package chat.messaging

data class SendMessageFailureEvent(
    val errorCode: String,
    val clientMessageId: String
)
