package com.ralmelix.elbenix.impl

import app.seller.ChatPageMtopService
import com.ralmelix.elbenix.impl.im.RalmelixIMService
import com.ralmelix.elbenix.impl.network.MtopNetworkService

/**
 * The chat screens' message client ([ElbeNixServices.messageClient]): the IM service that holds
 * the conversations and messages, and the MTOP client that the chat gateway's calls go through.
 */
class ChatMessageClient(
    @JvmField val imService: RalmelixIMService,
    @JvmField val network: MtopNetworkService,
) {
    /** The chat gateway (seller profile, chat page, item and order lookups) over [network]. */
    val gateway: ChatPageMtopService get() = ChatPageMtopService(network)
}
