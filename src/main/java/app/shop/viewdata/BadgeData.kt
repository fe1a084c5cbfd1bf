package app.shop.viewdata

import app.model.ImageInfo
import com.ebay.kr.mage.ui.common.DisplayText

/**
 * What a badge row shows (app.vip.databinding.BadgeTextBinding): an optional image ([image], its
 * alt text as the image's description) beside a label made of [texts].
 */
open class BadgeData(
    @JvmField val texts: List<DisplayText>?,
    @JvmField val image: ImageInfo?,
)
