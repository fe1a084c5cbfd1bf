package com.ebay.kr.gmarket.feature.media

import androidx.media3.exoplayer.ExoPlayer

/**
 * Whether build() was already called on this builder. ExoPlayer.Builder keeps the flag
 * package-private; each of its setters checks it, and GMKTExoPlayerManager checks it the same way
 * before each step of building its players.
 */
internal val ExoPlayer.Builder.buildCalled: Boolean
    get() = ExoPlayer.Builder::class.java.getDeclaredField("buildCalled")
        .apply { isAccessible = true }
        .getBoolean(this)
