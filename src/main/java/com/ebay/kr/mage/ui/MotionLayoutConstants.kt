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

    /** The analytics strings FirebaseAnalyticsManager reads: event names, search labels and parameter keys. */
    object StringIds {
        @JvmField
        val eventName1Id: Int = R.string.analytics_event_name_1

        @JvmField
        val eventName2Id: Int = R.string.analytics_event_name_2

        @JvmField
        val eventName3Id: Int = R.string.analytics_event_name_3

        @JvmField
        val eventName4Id: Int = R.string.analytics_event_name_4

        @JvmField
        val eventName5Id: Int = R.string.analytics_event_name_5

        @JvmField
        val eventName6Id: Int = R.string.analytics_event_name_6

        @JvmField
        val eventName7Id: Int = R.string.analytics_event_name_7

        @JvmField
        val eventName8Id: Int = R.string.analytics_event_name_8

        @JvmField
        val eventName9Id: Int = R.string.analytics_event_name_9

        @JvmField
        val eventName10Id: Int = R.string.analytics_event_name_10

        @JvmField
        val label1Id: Int = R.string.analytics_label_1

        @JvmField
        val label2Id: Int = R.string.analytics_label_2

        @JvmField
        val label3Id: Int = R.string.analytics_label_3

        @JvmField
        val label4Id: Int = R.string.analytics_label_4

        @JvmField
        val label5Id: Int = R.string.analytics_label_5

        @JvmField
        val label6Id: Int = R.string.analytics_label_6

        @JvmField
        val label7Id: Int = R.string.analytics_label_7

        @JvmField
        val label8Id: Int = R.string.analytics_label_8

        @JvmField
        val label9Id: Int = R.string.analytics_label_9

        @JvmField
        val label10Id: Int = R.string.analytics_label_10

        @JvmField
        val label11Id: Int = R.string.analytics_label_11

        @JvmField
        val label12Id: Int = R.string.analytics_label_12

        @JvmField
        val paramKey1Id: Int = R.string.analytics_param_key_1

        @JvmField
        val paramKey2Id: Int = R.string.analytics_param_key_2

        @JvmField
        val paramKey3Id: Int = R.string.analytics_param_key_3

        @JvmField
        val paramKey4Id: Int = R.string.analytics_param_key_4

        @JvmField
        val paramKey5Id: Int = R.string.analytics_param_key_5
    }
}
