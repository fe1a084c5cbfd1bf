/*
 * Declares two enum constants for choosing a card pager behavior.
 */
package com.ralmelix.elbenix.im.message.detail.bubble

enum class CardPagerBehavior {
    FollowFingerFixedHeight,
    SnapAfterReleaseFlexibleHeight,
}
