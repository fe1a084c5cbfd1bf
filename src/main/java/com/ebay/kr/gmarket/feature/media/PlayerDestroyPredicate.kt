package com.ebay.kr.gmarket.feature.media

import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.gmarket.feature.media.base.GMKTExoPlayer
import log.LogDispatcher

/**
 * Predicate to determine if player should be in removal list when lifecycle is destroyed.
 * A [type] of 0 marks the shorts players, any other value the common players.
 */
class PlayerDestroyPredicate(
    private val lifecycleOwner: LifecycleOwner,
    private val type: Int
) : (GMKTExoPlayer) -> Boolean {
    /**
     * Matches only players cached to this owner. A missing or cleared cached owner never matches.
     */
    override fun invoke(player: GMKTExoPlayer): Boolean {
        val shouldRemove = player.lifecycleOwnerCached?.get() == lifecycleOwner
        if (shouldRemove) {
            // Stop, unbind and detach before release. Returning true lets removeAll drop the
            // player from its list.
            player.stop()

            GMKTExoPlayerManager.unbindView(player)
            GMKTExoPlayerManager.detachPlayer(player, true)
            player.release()

            LogDispatcher.instance.logDebug("[G-media] destroyExoPlayer ${if (type == 0) "shorts" else "common"} $lifecycleOwner")
        }

        return shouldRemove
    }
}
