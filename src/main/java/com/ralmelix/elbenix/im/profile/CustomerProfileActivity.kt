/*
 * Hosts a Compose profile screen whose content comes from a provider class found at runtime.
 * ScreenContent walks a list of class names and instantiates the first one on the classpath. It
 * reads the peer, title and conversation extras from the launching intent and hands them to the
 * provider's Route, where back closes the Activity.
 */
package com.ralmelix.elbenix.im.profile

import androidx.compose.runtime.Composable
import com.ralmelix.elbenix.compat.common.ComposeBaseActivity
import routes.AndroidMtopMessageRemoteSource

/**
 * Host Activity for the customer profile screen, wired via [CustomerProfileRouteProvider].
 */
class CustomerProfileActivity : ComposeBaseActivity() {

    override val animatesModalEnter: Boolean = false

    @Composable
    override fun ScreenContent() {
        // Names are tried in order, and a missing class yields null so the next one is tried; only
        // when none loads does composition fail with an IllegalStateException.
        val provider = AndroidMtopMessageRemoteSource.kind.firstNotNullOfOrNull { className ->
            try {
                // A found class without a no-argument constructor, or one that is not a
                // CustomerProfileRouteProvider, throws here instead of being skipped.
                Class.forName(className).getDeclaredConstructor().newInstance() as CustomerProfileRouteProvider
            } catch (_: ClassNotFoundException) {
                null
            }
        } ?: error("No CustomerProfileRouteProvider found on classpath")

        // Absent extras become empty strings, so Route always receives non-null values.
        val peerId = intent.getStringExtra("peerId") ?: ""
        val title = intent.getStringExtra("title") ?: ""
        val conversationId = intent.getStringExtra("conversationId") ?: ""

        // Keyed on the Activity, so the same close lambda is reused across recompositions.
        val onProfileClose: () -> Unit = androidx.compose.runtime.remember(this) {
            { finish() }
        }

        provider.Route(
            buyerId = peerId,
            title = title,
            conversationId = conversationId,
            onBack = onProfileClose,
        )
    }

    companion object {
        /** Restart of [ScreenContent] for the compiled lambdas: composes it again for [activity]. */
        @JvmStatic
        fun screenContent(activity: CustomerProfileActivity, changed: Int, composer: androidx.compose.runtime.Composer, force: Int): Any =
            com.ralmelix.elbenix.compat.common.restartScreenContent(activity, changed, composer)
    }
}
