/*
 * Declares a chat connection: connect, reconnect and sendMessage suspend, the room, message,
 * refresh and delete calls report through Result without suspending, and two flow properties carry
 * events and messages.
 */
package chat.messaging

import kotlinx.coroutines.flow.I0_2
import kotlinx.coroutines.flow.S0_2

interface MessagingClient {
    val events: I0_2<MessagingEvent>
    val messages: S0_2<MessageEvent>

    suspend fun connect(): Result<Unit>
    fun close()
    suspend fun reconnect(): Result<Unit>

    fun fetchRoom(roomId: String): Result<Unit>
    fun fetchMessages(count: Int, roomId: String): Result<Unit>
    fun subscribe(roomId: String): Result<Unit>
    fun unsubscribe(roomId: String)
    suspend fun sendMessage(roomId: String, message: String): Result<Unit>
    fun deleteMessage(messageId: String): Result<Unit>
    fun refresh(): Result<Unit>
}
