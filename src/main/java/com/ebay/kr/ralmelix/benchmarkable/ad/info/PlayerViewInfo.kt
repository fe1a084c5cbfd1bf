package com.ebay.kr.ralmelix.benchmarkable.ad.info

import androidx.media3.common.Player

/**
 * A player that a view plays through, as CurrentPlayerManager keeps it: whether it plays a
 * preview (previews may play side by side, a main video plays alone), the state saved when the view
 * let it go (clipInfo), whether it has been prepared, and whether another main video may take over
 * while it plays.
 */
class PlayerViewInfo(
    player: Player,
    val isPreview: Boolean = false,
    var clipInfo: ClipInfo? = null,
    val hasPrepared: Boolean = false,
    val isInterruptible: Boolean = true,
) {
    var player: Player = player
        private set

    /** Set when the manager paused this player and it should resume with the others. */
    var needsResume: Boolean = false

    /** True when the user paused this player; null when the user has not touched it. */
    var isUserPaused: Boolean? = null

    /** The saved player state (the same as clipInfo). */
    var playerInfo: ClipInfo?
        get() = clipInfo
        set(value) {
            clipInfo = value
        }

    /** Points this info at a new player for the same view (the saved state stays). */
    fun attachPlayer(player: Player) {
        this.player = player
    }

    override fun toString(): String =
        "PlayerViewInfo(player=$player, isPreview=$isPreview, clipInfo=$clipInfo, hasPrepared=$hasPrepared, needsResume=$needsResume, isUserPaused=$isUserPaused)"
}
