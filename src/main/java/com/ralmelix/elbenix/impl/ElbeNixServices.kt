package com.ralmelix.elbenix.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.mutableStateOf
import app.event3.EventBus
import app.tracking4.TrackService
import com.ralmelix.elbenix.im.message.detail.MessageDetailContractState
import com.ralmelix.elbenix.im.message.detail.ReportMessageAction
import com.ralmelix.elbenix.im.message.detail.SellerProfileNavigation
import com.ralmelix.elbenix.im.message.report.MessageReportTarget
import com.ralmelix.elbenix.impl.im.RalmelixIMService
import com.ralmelix.elbenix.impl.login.LoginService
import com.ralmelix.elbenix.impl.login.account.AccountCenter
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import com.ralmelix.elbenix.impl.push.PushRegistry
import id.ConfigService
import navigation.ActiveEventCache

/**
 * The IM suite's services as its screens and helpers reach them through
 * `ElbeNixInstanceHolder.services`, over the [StartupCoordinator] that holds the built suite: the
 * coordinator's services under the names these callers use.
 */
class ElbeNixServices(@JvmField val coordinator: StartupCoordinator) {
    /** The suite's analytics (the coordinator's analytics client). */
    @JvmField
    val trackService: TrackService = coordinator.analyticsClient

    /** The IM service (conversations, messages, quick replies). */
    @JvmField
    val imManager: RalmelixIMService = coordinator.imManager

    /** The MTOP network service the suite's requests go through. */
    @JvmField
    val mtopClient: MtopNetworkService = coordinator.networkClient

    /** The suite's event bus (login, conversation and tracking events). */
    @JvmField
    val biTracker: EventBus = coordinator.pushClient

    /** The signed-in account. */
    @JvmField
    val account: AccountCenter = coordinator.accountManager

    /** The push channel: in-app notifications and the conversation on screen. */
    @JvmField
    val push: PushRegistry = coordinator.notificationHandler

    /** The chat screens' message client: the IM service and the chat gateway's MTOP client. */
    @JvmField
    val messageClient: ChatMessageClient = ChatMessageClient(coordinator.imManager, coordinator.networkClient)

    /** The login service, whose session names the signed-in buyer. */
    @JvmField
    val sessionProvider: LoginService = coordinator.loginManager

    /** The suite's page router: opens its pages by name through the navigation config service. */
    @JvmField
    val router: SuitePageRouter = SuitePageRouter(coordinator.secondaryProvider)

    /** The MTOP client that the chat screen's gateway calls and image attachments go through. */
    @JvmField
    val attachmentUploader: MtopNetworkService = coordinator.networkClient

    /** What opens the links of the chat's card buttons (the navigation config service's navigateTo). */
    @JvmField
    val actionHandler: ConfigService = coordinator.secondaryProvider

    /**
     * Opens the chat partner's profile page for a result (the partner menu of the chat screen), as
     * [SellerProfileNavigation] does: a sheet when the chat is [isEmbedded], over the current page
     * when it is also [isGlobal]; the conversation is [state]'s, or [roomId] while that is blank.
     */
    fun openPartnerMenu(
        context: Context,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        partnerId: String,
        partnerName: String,
        isEmbedded: Boolean,
        isGlobal: Boolean,
        state: MessageDetailContractState,
        roomId: String,
    ) {
        SellerProfileNavigation(coordinator, context, launcher, partnerId, partnerName, isEmbedded, isGlobal, mutableStateOf(state), roomId).invoke()
    }

    /** Opens [url] as any other link of the app (a suite page's url opens its screen; see [ActiveEventCache.openPage]). */
    fun openLink(context: Context, url: String) {
        ActiveEventCache.openPage(context, url, null, null, null)
    }

    /**
     * Opens the report page for the message of [target] (the chat screen's report action), as
     * [ReportMessageAction] does, with the same sheet flags and conversation fallbacks as
     * [openPartnerMenu].
     */
    fun openMessageLink(
        context: Context,
        target: MessageReportTarget,
        isEmbedded: Boolean,
        isGlobal: Boolean,
        state: MessageDetailContractState,
        roomId: String,
    ) {
        ReportMessageAction(coordinator, context, isEmbedded, isGlobal, mutableStateOf(state), roomId).invoke(target.model)
    }

    /**
     * Closes the messenger: the activity that shows the chat finishes. [isEmbedded],
     * [isStandaloneItemInquiry] and [isGlobal] say how the chat was opened; in every case the
     * screen the chat was opened from shows again.
     */
    fun closeMessenger(context: Context, isEmbedded: Boolean, isStandaloneItemInquiry: Boolean, isGlobal: Boolean) {
        (context as? Activity)?.finish()
    }
}
