/*
 * Controls the manager's shorts and common players from the lifecycle of the owner each player is
 * tied to. On pause it records whether a player was playing, along with its position and volume,
 * and then pauses it. On resume it restarts only players that were playing and were not stopped by
 * the user, seeking to the saved position. On destroy it removes that owner's players from both
 * lists through the destroy predicate.
 */
package com.ebay.kr.gmarket.feature.media

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class PlayerLifecycleObserver: LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val players = GMKTExoPlayerManager.shortsPlayers + GMKTExoPlayerManager.commonPlayers
                val filtered = players.filter { it.lifecycleOwnerCached?.get() == lifecycleOwner }

                filtered.forEach { player ->
                    if (player.playedWhilePaused && !player.stoppedByUser) {
                        // 1: STATE_IDLE
                        if (player.playbackState == 1) {
                            // An idle player must be prepared again before it can play.
                            player.prepare()
                        }

                        player.playWhenReady = true
                        // Seek failures are swallowed so playback still starts.
                        runCatching {
                            player.seekTo(player.info.playbackPosition)
                        }
                        player.play()
                    }

                    // Cleared for every matched player so a later resume does not restart it.
                    player.playedWhilePaused = false
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                val players = GMKTExoPlayerManager.shortsPlayers + GMKTExoPlayerManager.commonPlayers
                val filtered = players.filter { it.lifecycleOwnerCached?.get() == lifecycleOwner }

                filtered.forEach { player ->
                    val info = player.info

                    // 1: STATE_IDLE
                    player.playedWhilePaused = player.playWhenReady && player.playbackState != 1
                    info.playbackPosition = player.currentPosition
                    info.volume = player.volume

                    player.pause()
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                GMKTExoPlayerManager.shortsPlayers.removeAll(PlayerDestroyPredicate(lifecycleOwner, 0))
                GMKTExoPlayerManager.commonPlayers.removeAll(PlayerDestroyPredicate(lifecycleOwner, 1))
            }

            else -> {

            }
        }
    }
}
