package com.ebay.kr.vip.presentation.detail.data

import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * The item page's tapped sections as the click dispatcher (DetailDispatchAction mode 1) tracks
 * them: a banner module, its content's link and that link's click tracking.
 */
class Sections private constructor() {
    class Module private constructor() {
        /** A tapped banner: its content (the link it opens); null when nothing tracked is opened. */
        class Banner(val content: Content?) {
            class Content(val link: Link?)

            companion object {
                /**
                 * The banner a tapped item stands for. A reward item's title opens its detail
                 * popup, so its link is tracked by the popup's open tracking; any other item has
                 * no content.
                 */
                @JvmStatic
                fun of(item: Any?): Banner {
                    val tracking = (item as? PriceViewInfoItem.PriceAreaInfoItem.RewardItem)?.detail?.tracking?.open
                    return Banner(tracking?.let { Content(Link(it)) })
                }
            }
        }
    }

    /** A link and its click tracking. */
    class Link(val tracking: ANNATrackingObject?)
}
