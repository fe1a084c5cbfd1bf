/*
 * Renders a full-width, clickable item card as a vertical column of an optional thumbnail,
 * description, coupon price and card info, each drawn only when its data is non-null. A per-second
 * ticker LiveData is observed as Compose state, so each tick recomposes the column. The current
 * tick is passed to the thumbnail and card info and feeds the deadline flag. That flag changes the
 * remembered price state and hides the card info. A click runs the caller's callback and then the
 * card's landing action.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcardv2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ebay.kr.ralmelix.benchmarkable.common.event.live.BenchMarkableTimeTickerLiveData
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.cardInfo.CardInfoCompose
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.description.LabelDescriptionCompose
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.priceWithCoupon.PriceWithCouponStateProvider
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.priceWithCoupon.priceWithCouponCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.thumbnail.ThumbnailComposeTimed

@Composable
fun ItemCardGalleryCompose(
    itemCardDataV2: ItemCardDataV2?,
    modifier: Modifier = Modifier,
    onClickCart: (() -> Unit)? = null,
    onClickItemCardBeforeLandingAction: () -> Unit = {},
) {
    val context = LocalContext.current

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable {
                    // The caller's callback always runs first, even when the card data or its
                    // landing action is null and nothing else follows.
                    onClickItemCardBeforeLandingAction()

                    // Uses the context read from LocalContext during composition, since the click
                    // lambda runs outside composition.
                    itemCardDataV2?.landingActionInfo?.perform(context)
                },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Seeding with the current wall-clock time gives children a usable tick on first
        // composition, before the LiveData has emitted.
        val perSecondData = BenchMarkableTimeTickerLiveData.observeAsState(System.currentTimeMillis())
        // The flag is true only for a positive numericId no greater than the tick. With numericId
        // 1000 and tick 1500 it is true. A numericId of 0 or below, or a missing thumbnail, gives
        // false.
        val isDeadline = itemCardDataV2?.thumbnailData?.numericId?.takeIf { it > 0 }?.let { it <= perSecondData.getTickerValue() } ?: false

        itemCardDataV2?.thumbnailData?.let { thumbNailData ->
            ThumbnailComposeTimed(
                thumbnailData = thumbNailData,
                onClickCart = onClickCart,
                currentTickerTimestampMillis = perSecondData.getTickerValue(),
            )
        }

        itemCardDataV2?.descriptionData?.let { descriptionData ->
            Spacer(modifier = Modifier.height(6.dp))

            LabelDescriptionCompose(
                modifier =
                    Modifier.padding(
                        start = itemCardDataV2.horizontalPadding,
                        end = itemCardDataV2.horizontalPadding,
                    ),
                descriptionData = descriptionData,
            )
        }

        // The deadline flag is passed in, so the remembered price data can change when a tick
        // crosses numericId.
        itemCardDataV2?.priceWithCouponData?.let { priceWithCouponDataV2 ->
            val priceWithCouponData =
                PriceWithCouponStateProvider.rememberPriceWithCouponData(
                    originalData = priceWithCouponDataV2,
                    isDeadline = isDeadline,
                )

            priceWithCouponCompose(
                priceWithCouponData = priceWithCouponData,
                modifier =
                    Modifier.padding(
                        start = itemCardDataV2.horizontalPadding,
                        end = itemCardDataV2.horizontalPadding,
                        top = itemCardDataV2.priceTopPadding,
                    ),
            )
        }

        // Once the deadline is reached, card info is dropped even if its data is present and not
        // hidden.
        if (!isDeadline) {
            itemCardDataV2?.cardInfoData?.let { cardInfoData ->
                if (!cardInfoData.isHidden) {
                    Spacer(modifier = Modifier.height(2.dp))

                    // Card info gets the same tick as the thumbnail, so both show the same moment
                    // in each recomposition.
                    CardInfoCompose(
                        modifier =
                            Modifier.padding(
                                start = itemCardDataV2.horizontalPadding,
                                end = itemCardDataV2.horizontalPadding,
                            ),
                        cardInfoData = cardInfoData,
                        now = perSecondData.getTickerValue(),
                    )
                }
            }
        }
    }
}

// Current ticker time in milliseconds.
private fun State<Long>.getTickerValue(): Long = value
