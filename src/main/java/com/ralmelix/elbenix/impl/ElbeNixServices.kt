package com.ralmelix.elbenix.impl

import app.event3.EventBus
import app.tracking4.TrackService
import com.ralmelix.elbenix.impl.im.RalmelixIMService
import com.ralmelix.elbenix.impl.login.account.AccountCenter
import com.ralmelix.elbenix.impl.network.MtopNetworkService
import com.ralmelix.elbenix.impl.push.PushRegistry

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
}
