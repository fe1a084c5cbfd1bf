package com.ralmelix.elbenix.im.conversation

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.ralmelix.elbenix.compat.common.ComposeBaseActivity
import com.ralmelix.elbenix.compat.common.CompatUtils
import elbenix.config.ImConfig
import app.im.host.ElbeNixInstanceHolder as ServiceRegistry

/**
 * Buyer-facing conversation list Activity.
 *
 * Navigates to `/message/list` when a conversation is tapped.
 */
class ConversationListActivity : ComposeBaseActivity() {

    @Composable
    override fun ScreenContent() {
        val services = requireNotNull(ServiceRegistry.services) {
            "ElbeNixServices not installed \u2014 call ElbeNixServiceManager.assemble() first"
        }

        // Discover the route provider via reflection; class names missing from the classpath are skipped
        val provider = run {
            // Names are tried in order; the first class that loads wins.
            for (className in RouteProviderNames.BUYER) {
                try {
                    // Needs a no-arg constructor. Only ClassNotFoundException is skipped, so a
                    // failed cast or constructor error propagates.
                    return@run Class.forName(className)
                        .getDeclaredConstructor()
                        .newInstance() as BuyerConversationListRouteProvider
                } catch (e: ClassNotFoundException) {
                    continue
                }
            }
            throw IllegalStateException("No ConversationListRouteProvider found on classpath")
        }

        val fxMyIP = CompatUtils.LocalIsOverlay.current
        val fxReaction = CompatUtils.LocalIsModalMode.current
        val fxMyProfile = ImConfig.primaryHosts
        // valueOf turns a missing value into "null", so an overlay is needed only when
        // "isOpenFromBottom" is explicitly "false", "from" is absent and this is not a sheet.
        val fxNeedCreateOverlay = !fxReaction && !getBizParams().containsKey("from") &&
            java.lang.String.valueOf(getBizParams().get("isOpenFromBottom")).equals("false", ignoreCase = true)

        provider.Route(
            imService = services.imManager,
            onItemClick = { conversation ->
                val fxAppVersion = services.router
                val url = Bundle().apply {
                    putString("conversationId", conversation.conversationId)
                    putString("title", conversation.title)
                    putString("peerId", conversation.peerId)
                    putString("conversationType", conversation.conversationType)
                    putString("entityId", conversation.entityId)
                    putBoolean("fromConversationList", true)
                    // Sheet depth is set only in a sheet or a needed overlay. isOpenOverlay also
                    // requires CompatUtils.LocalIsOverlay.
                    if (fxReaction || fxNeedCreateOverlay) {
                        if (fxMyIP) {
                            putBoolean("isOpenOverlay", true)
                        }
                        putInt("imSheetDepth", 1)
                    }
                }
                fxAppVersion.navigateTo(this@ConversationListActivity, "/message/list", url)
            },
            onBack = { finish() },
        )
    }

    companion object {
        /** Restart of [ScreenContent] for the compiled lambdas: composes it again for [activity]. */
        @JvmStatic
        fun screenContent(activity: ConversationListActivity, changed: Int, composer: androidx.compose.runtime.Composer, force: Int): Any =
            com.ralmelix.elbenix.compat.common.restartScreenContent(activity, changed, composer)

        /** The list's back action for the compiled lambdas (as the route's onBack): closes [activity]. */
        @JvmStatic
        fun onCloseRequested(activity: ConversationListActivity): Any {
            activity.finish()
            return Unit
        }
    }
}
