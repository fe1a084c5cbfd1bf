package com.ralmelix.elbenix.impl.im

import app.util.holder.DelegateHolder
import com.ralmelix.elbenix.base.common.service.ElbeNixServiceName
import com.ralmelix.elbenix.impl.im.conversation.ConversationListServiceImpl
import com.ralmelix.elbenix.impl.im.init.IMSdkBootstrap
import com.ralmelix.elbenix.impl.im.message.AndroidMtopMessageRemoteSource
import com.ralmelix.elbenix.impl.im.message.InteractionActionPayload
import com.ralmelix.elbenix.impl.im.message.MessageListService
import com.ralmelix.elbenix.impl.im.unread.UnreadCountDelegate
import com.ralmelix.elbenix.impl.internal.BaseComponent
import com.ralmelix.elbenix.impl.login.LoginService
import com.ralmelix.elbenix.impl.login.account.AccountCenter
import app.im.host.ElbeNixHostContext
import id.CrossProcessCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The IM service (ElbeNixServiceName.IM): it runs the message SDK's start-up around login and
 * logout, and hands the chat screens the conversation repository, the unread count store, the
 * message environment (the signed-in identifier) and the MTOP remote calls (quick replies).
 */
class RalmelixIMService internal constructor(
    private val remoteSource: AndroidMtopMessageRemoteSource,
    val pushRegistrationManager: DelegateHolder,
    private val sdkBootstrap: IMSdkBootstrap,
    val conversationRepository: ConversationListServiceImpl,
    val messageListService: MessageListService,
    val crossProcessCache: CrossProcessCache,
    val accountCenter: AccountCenter,
    @JvmField val unreadStore: UnreadCountDelegate,
) : BaseComponent() {

    /** The message environment of the signed-in user: the SDK identifier and the login service. */
    class Environment(val identifier: String, val loginService: LoginService)

    override val serviceName: ElbeNixServiceName = ElbeNixServiceName.IM

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Blank while no user is bootstrapped into the message SDK. */
    val environment: Environment
        get() = Environment(sdkBootstrap.currentIdentifier.get().orEmpty(), conversationRepository.loginService)

    override fun onInit(hostContext: ElbeNixHostContext): Result<Unit> = runCatching {
        this.hostContext = hostContext
        sdkBootstrap.bootstrapBeforeLogin()
    }

    /** The SDK's second phase runs for the signed-in user id. */
    override fun onLogin(): Result<Unit> = runCatching {
        sdkBootstrap.bootstrapAfterLogin(conversationRepository.loginService.session.userId)
    }

    override fun onLogout(): Result<Unit> = runCatching { sdkBootstrap.onLogout() }

    /** Reloads the conversation list in the background (the list screen calls it on resume). */
    fun refreshConversations() {
        scope.launch { conversationRepository.refreshAll() }
    }

    suspend fun performQuickReplyAction(
        targetAccountId: String,
        actionCode: String,
        roomId: String,
        contextId: String,
    ): Result<InteractionActionPayload> =
        remoteSource.performQuickReplyAction(targetAccountId, actionCode, roomId, contextId)
}
