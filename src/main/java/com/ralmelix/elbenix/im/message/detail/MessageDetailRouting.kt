package com.ralmelix.elbenix.im.message.detail

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import app.im.host.ElbeNixInstanceHolder
import app.tracking4.TrackService
import com.ralmelix.elbenix.compat.common.ComposeBaseActivity
import com.ralmelix.elbenix.impl.im.RalmelixIMService
import composable.ComposableContent
import core.RouteConfig
import entry.EntryContext

/*
 * The chat detail screen's routing, as MessageDetailActivity calls it: the route providers (looked
 * up by class name, each a MessageDetailRouter), the composition locals the screen provides, and the
 * screen's reads of its parameters and tracker.
 */

/** A chat detail route: draws the detail screen of one conversation (the buyer's or the seller's side). */
interface MessageDetailRouteProvider : MessageDetailRouter {
    @Composable
    fun Route(
        conversationId: String,
        sessionKey: String,
        titleOnly: String?,
        unreadCount: Int,
        avatarUrl: String?,
        avatarRes: String?,
        buyerInfo: String?,
        config: RouteConfig,
        onBack: () -> Unit,
    )

    /**
     * The router's compiled form (the composer and the changed flags last) as the screen calls it:
     * runs the composable [Route] above in that composer, with the entry context the content carries.
     */
    override fun Route(
        str: String?, str2: String?, str3: String?, i: Int, str4: String?, str5: String?, str6: String?,
        content: ComposableContent?, function0: Function0<*>?, composer: Composer, i2: Int,
    ) {
        val route: @Composable () -> Unit = {
            Route(
                str.orEmpty(), str2.orEmpty(), str3, i, str4, str5, str6,
                content?.entryContext ?: EntryContext(),
            ) { function0?.invoke() }
        }
        @Suppress("UNCHECKED_CAST")
        (route as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** The route providers' class names, tried in order; the first on the class path draws the screen. */
@Suppress("UNCHECKED_CAST")
val routeProviderClassNames: List<String>
    get() = MessageDetailRouteProviders.routeProviderClassNames as List<String>

/** Whether the chat detail screen was opened from the conversation list. */
val LocalFromConversationList: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

/** The chat card exposure state the detail screen provides to its cards (ChatCardLocals' local). */
@Suppress("UNCHECKED_CAST")
val LocalChatCardTracker: ProvidableCompositionLocal<Any?>
    get() = ChatCardLocals.LocalChatCardTracker as ProvidableCompositionLocal<Any?>

/** The screen's parameters (conversation id, title, peer id, ...), as the activity reads them. */
fun ComposeBaseActivity.getBizParams(): Bundle = bizParams

/** The user-track service of the installed chat services, or null before they are installed. */
fun ComposeBaseActivity.getTracker(): TrackService? = ElbeNixInstanceHolder.instance?.analyticsClient

/** A custom event with its properties as [args]. */
fun TrackService.trackCustomEvent(eventId: Int, page: String, arg1: String, arg2: String, args: Map<String, String>?) =
    trackCustomEvent(eventId, page, arg1, arg2, args)

/** An exposure event of page [pagePath] with its properties as [args]. */
fun TrackService.traceExpose(pagePath: String, eventName: String, spm: String?, args: Map<*, *>?) =
    traceExpose(pagePath, eventName, spm, args)

/**
 * Opens the conversation's detail screen through [this] router: the conversation's keys (in
 * MessageDetailEntry's order: item before order), the IM service and the back action, in the
 * router's compiled form with this composition's composer.
 */
@Composable
fun MessageDetailRouter.Route(
    conversationId: String,
    title: String,
    sellerId: String,
    from: Int,
    orderId: String?,
    itemId: String?,
    autoReply: String?,
    imManager: RalmelixIMService?,
    onBackClick: () -> Unit,
) {
    Route(
        conversationId, title, sellerId, from, itemId, orderId, autoReply,
        ComposableContent(imManager), onBackClick, currentComposer, 0,
    )
}

/** The page key of page [uri], area [componentXpath], position [currentProps] (named as the detail screen passes them). */
fun TrackService.buildPageKey(uri: String, componentXpath: String?, currentProps: String?): String =
    buildPageKey(uri, componentXpath, currentProps)
