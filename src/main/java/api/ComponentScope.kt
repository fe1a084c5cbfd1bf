package api

import com.ralmelix.elbenix.impl.im.RalmelixIMService

/**
 * What a host hands a screen component it embeds (BuyerConversationListRouteProvider.Route's
 * scope): the IM service the component works on. The component reports what the host must do
 * (such as opening a conversation) through its onAction callback.
 */
interface ComponentScope {
    /** The IM service whose conversations the component shows. */
    val imService: RalmelixIMService
}
