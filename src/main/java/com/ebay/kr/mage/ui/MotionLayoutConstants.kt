package com.ebay.kr.mage.ui

/**
 * Resource ids of the expandable ad banner (view_advertisement_banner), under the names its Kotlin
 * views use: [layout] holds the banner's layout, [MotionLayoutState] the motion layout's constraint
 * sets (start, start with motion, static, the two expanded ends) and its transitions.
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
        val advertisement_banner_static: Int = R.id.advertisement_banner_static

        @JvmField
        val advertisement_banner_end1: Int = R.id.advertisement_banner_end1

        @JvmField
        val advertisement_banner_end2: Int = R.id.advertisement_banner_end2

        @JvmField
        val transition_expand: Int = R.id.transition_expand

        @JvmField
        val transition_collapse: Int = R.id.transition_collapse

        @JvmField
        val transition_pulse: Int = R.id.transition_pulse
    }
}
