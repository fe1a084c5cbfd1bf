package com.ebay.kr.mage.ui

/**
 * Resource ids of the expandable ad banner (view_advertisement_banner), under the names its Kotlin
 * views use. [layout] holds the banner's layout; [MotionLayoutState] the motion layout's constraint
 * sets and transitions, the numbers the built banner (`feature.ad.widget.ExpandableAdBannerView`)
 * writes: the static set it snaps to (0x7f0a0070), the expand transition it sets when expanding
 * (0x7f0a0a8e), the collapse transition when collapsing or dragging (0x7f0a0a8f) and the pulse
 * transition the tooltip's end starts (0x7f0a0a8d). [MOTION_LAYOUT_STATE] names the banner's
 * states: collapsed is the start set (and the start set with motion), expanded the two end sets
 * (the ones ExpandableAdBannerState.isExpanded accepts).
 */
object MotionLayoutConstants {

    object layout {
        @JvmField
        val view_advertisement_banner: Int = R.layout.view_advertisement_banner
    }

    object MotionLayoutState {
        @JvmField
        val advertisement_banner_start: Int = R.id.advertisement_banner_start

        @JvmField
        val advertisement_banner_start_motion: Int = R.id.advertisement_banner_start_motion

        @JvmField
        val advertisement_banner_static: Int = R.id.id_7f0a0070

        @JvmField
        val advertisement_banner_end1: Int = R.id.advertisement_banner_end1

        @JvmField
        val advertisement_banner_end2: Int = R.id.advertisement_banner_end2

        @JvmField
        val transition_expand: Int = R.id.id_7f0a0a8e

        @JvmField
        val transition_collapse: Int = R.id.id_7f0a0a8f

        @JvmField
        val transition_pulse: Int = R.id.id_7f0a0a8d
    }

    object MOTION_LAYOUT_STATE {
        @JvmField
        val collapsedState: Int = R.id.advertisement_banner_start

        @JvmField
        val collapsedShadowState: Int = R.id.advertisement_banner_start_motion

        @JvmField
        val expandedState: Int = R.id.advertisement_banner_end1

        @JvmField
        val expandedShadowState: Int = R.id.advertisement_banner_end2
    }
}
