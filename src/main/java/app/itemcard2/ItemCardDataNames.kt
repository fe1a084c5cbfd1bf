@file:JvmName("ItemCardDataNames")

package app.itemcard2

import android.content.Context
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shared.ClickTracker
import cardinfo.ContentSourceCardInfo
import description.DescriptionInfo
import itemcard.thumbnail.ThumbnailInfo

/*
 * The card's parts under the names the home item card body (ViewUtilsKt.ItemInfoSection) reads.
 * The getters' names do not say what they hold (see RepeatItemCardData): the body draws the
 * thumbnail (getDetailInfo) with the card's theme colour (getTitle), the description block
 * (getPriceInfo), the price slot (getSlotInfo) and the card info block (getStyleInfo), as the
 * gallery card (ItemCardGalleryCompose) draws its thumbnail, description, price and card info.
 */

/** The card info block ([ItemCardData.getStyleInfo]) as the info section draws it, at the card's scale. */
fun ItemCardData.priceInfo(): ContentSourceCardInfo? = styleInfo?.let { ContentSourceCardInfo(it, scaleType) }

/** The thumbnail ([ItemCardData.getDetailInfo]). */
fun ItemCardData.media(): ThumbnailInfo? = detailInfo

/** The theme colour the thumbnail's labels take ([ItemCardData.getTitle]). */
fun ItemCardData.mediaOverlay(): String? = title

/** The description block ([ItemCardData.getPriceInfo]). */
fun ItemCardData.tagGroup(): DescriptionInfo? = priceInfo

/** The price slot ([ItemCardData.getSlotInfo]) when it carries the price texts. */
fun ItemCardData.titleGroup(): app.itemcard3.ItemCardData? = slotInfo as? app.itemcard3.ItemCardData

/** The start and end padding of the blocks under the thumbnail ([ItemCardData.getRatio]). */
fun ItemCardData.horizontalPadding(): Dp = ratio.dp

/** The space above the price ([ItemCardData.getSpacing]). */
fun ItemCardData.titleTopPadding(): Dp = spacing.dp

/**
 * Sends the card's click log, its UTS click data ([ItemCardData.getImageInfo]), for a tap in the
 * screen [context] shows; a Compose card has no view of its own to name.
 */
@Suppress("UNUSED_PARAMETER")
fun ItemCardData.sendClickLog(context: Context) {
    ClickTracker.sendClick(null, imageInfo?.click)
}

/** The deal's end time, at which the card counts as ended ([ThumbnailInfo.getEndTime]). */
fun ThumbnailInfo.liveState(): Long? = endTime
