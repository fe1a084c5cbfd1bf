package messaging

import app.im.model.IMMessage
import com.ralmelix.elbenix.im.message.detail.MessageDetailEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The messages of one buyer conversation, as the message detail screen's view model
 * (BuyerMessageListViewModel) reads and changes them: the message SDK's session
 * (impl.im.message.LazadaMessageSession) while a user is signed in, LoggedOutMessageRemoteSource
 * otherwise.
 */
interface BuyerMessageRepository {
    /** The conversation's messages, oldest first. */
    val messages: StateFlow<List<IMMessage>>

    /** Whether the buyer is blocked in this conversation, as the server last reported it. */
    val blockState: Flow<Boolean>

    /** Whether the chat mode notice (rule chat) shows. */
    val chatModeNotice: Flow<Boolean>

    /** The error codes of sends that failed. */
    val sendFailureCodes: Flow<String>

    /** Enters the conversation. */
    fun enter(): Result<Unit>

    /** Loads the next page of older messages; true while more remain. */
    suspend fun loadMore(): Result<Boolean>

    /** The seller's information as a detail event, or null when there is none to load. */
    suspend fun loadSellerInfo(): MessageDetailEvent?

    fun sendText(text: String): Result<Unit>

    suspend fun sendImage(localImageUri: String, clientMessageId: String): Result<Unit>

    fun resendMessage(messageId: String): Result<Unit>

    fun deleteMessage(messageId: String): Result<Unit>

    /** Records that button [buttonIndex] of the card message [messageId] was clicked. */
    fun markCardButtonClicked(buttonIndex: Int, messageId: String): Result<Unit>

    /** Suspends until a message from the other side arrives after [messageId]. */
    suspend fun awaitReplyAfter(messageId: String)

    /** The draft saved for this conversation, or null. */
    suspend fun restoreDraft(): String?

    fun saveDraft(draft: String)

    /** Queries the buyer mode of [contextId] when the conversation holds none yet. */
    suspend fun queryBuyerModeIfEmpty(contextId: String)

    /** Stores [chatType] on the conversation [conversationId]. */
    suspend fun updateChatTypeInConversation(conversationId: String, chatType: String)

    /** Reports that the user left the session [sessionId]. */
    suspend fun reportSessionLeave(sessionId: String)

    /** Keeps the last read message of [conversationId] at [offset]. */
    suspend fun saveReadPosition(conversationId: String, messageId: String, offset: Long)

    fun close()
}
