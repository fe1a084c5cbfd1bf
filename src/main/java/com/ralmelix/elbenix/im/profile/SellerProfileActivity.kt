/*
 * Hosts the seller profile screen, loading its route provider by reflection from a list of class
 * names and feeding it the peer, title and conversation extras from the intent. It sets both modal
 * animation flags to false. It also tells its caller which way the screen was left.
 */
package com.ralmelix.elbenix.im.profile

import android.content.Intent
import androidx.compose.runtime.Composable
import com.ralmelix.elbenix.compat.common.ComposeBaseActivity
import routes.AgooAckSender

/**
 * Host Activity for the seller profile screen, wired via [SellerProfileRouteProvider].
 */
class SellerProfileActivity : ComposeBaseActivity() {

    override val animatesModalEnter: Boolean = false
    override val animatesModalExit: Boolean = false

    @Composable
    override fun ScreenContent() {
        // The first class name that loads wins, and missing classes are skipped; if none loads,
        // composition throws.
        val provider = AgooAckSender.kind.firstNotNullOfOrNull { className ->
            try {
                Class.forName(className).getDeclaredConstructor().newInstance() as SellerProfileRouteProvider
            } catch (_: ClassNotFoundException) {
                null
            }
        } ?: error("No SellerProfileRouteProvider found on classpath")

        // Absent extras fall back to empty strings.
        val peerId = intent.getStringExtra("peerId") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        val conversationId = intent.getStringExtra("conversationId") ?: ""

        // Back only finishes, while the more action finishes with RESULT_OK and EXTRA_LEFT_CHAT
        // set to true, so the caller can tell the two exits apart.
        provider.Route(
            buyerId = peerId,
            title = title,
            conversationId = conversationId,
            onBack = { finish() },
            onMore = {
                setResult(RESULT_OK, Intent().putExtra(EXTRA_LEFT_CHAT, true))
                finish()
            },
        )
    }

    companion object {
        const val EXTRA_DISABLE_TRANSITION = "disableTransition"
        /**
         * Result extra set to true when the screen is left through the more action.
         */
        const val EXTRA_LEFT_CHAT = "leftChat"

        /** Restart of [ScreenContent] for the compiled lambdas: composes it again for [activity]. */
        @JvmStatic
        fun screenContent(activity: SellerProfileActivity, changed: Int, composer: androidx.compose.runtime.Composer, force: Int): Any =
            com.ralmelix.elbenix.compat.common.restartScreenContent(activity, changed, composer)
    }
}
