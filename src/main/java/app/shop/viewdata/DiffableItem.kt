package app.shop.viewdata

import app.display.image.ImageDisplayContent
import app.model.ThumbnailObject
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.vip.data.ANNATrackingObject

/**
 * An item card of the item page's live-broadcast item list: the item, its thumbnail and landing,
 * its price texts and fees, and the tracking its card sends.
 */
interface DiffableItem : app.diff2.DiffableItem {
    fun getTracking(): ANNATrackingObject?

    fun getThumbnail(): ThumbnailObject

    fun getItemName(): String

    fun getLandingUrl(): String

    fun getItemNo(): String

    fun getFinalExposureOriginPrice(): List<DisplayText>?

    fun getFinalExposureDiscountRate(): List<DisplayText>?

    fun getFinalExposurePrice(): List<DisplayText>?

    fun getAdditionalFees(): List<ImageDisplayContent>?
}
