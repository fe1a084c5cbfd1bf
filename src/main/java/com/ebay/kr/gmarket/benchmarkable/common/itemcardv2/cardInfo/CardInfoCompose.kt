/*
 * Renders an item card's info block as a column of up to five optional sections, in the order
 * delivery tags, hooking purchase, service delivery, info labels and reviews. Each section's
 * visibility is decided once, up front, by its own isHidden check. Those flags then decide both
 * whether a section draws and how tall the spacer above it is, so each gap depends on which
 * earlier sections are shown. The whole column exposes one accessibility description taken from
 * cardInfoData.
 */
package com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.cardInfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.deliveryTag.DeliveryTagsCompose
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.cardInfo.deliveryTag.DeliveryTagsVisibility
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.cardInfo.hooking.HookingPurchaseVisibility
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.cardInfo.hooking.hookingPurchaseListCompose
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.cardInfo.infoLabels.InfoLabelsVisibility
import com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.infoLabels.composeInfoLabels
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.cardInfo.reviews.InfoReviewVisibility
import com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.cardInfo.reviews.maxLines
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.cardInfo.servicedelivery.ServiceDeliveryCompose
import com.ebay.kr.gmarket.benchmarkable.common.itemcardv2.cardInfo.servicedelivery.ServiceDeliveryVisibility

/**
 * now is passed only to the hooking purchase list, and defaults to null.
 */
@Composable
public fun CardInfoCompose(
    modifier: Modifier = Modifier,
    cardInfoData: CardInfoData,
    now: Long? = null
) {
    // clearAndSetSemantics replaces the children's semantics, so screen readers hear only
    // cardInfoData.description instead of each section's own text.
    Column(
        modifier = modifier.fillMaxWidth().clearAndSetSemantics { contentDescription = cardInfoData.description },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // All five flags are computed before anything draws, because later sections need the
        // earlier flags to pick their top gap. They are read in a different order from the one the
        // sections render in.
        val deliveryTags = cardInfoData.deliveryTag
        val isHidenDeliveryTags = DeliveryTagsVisibility.isHidden(deliveryTags)

        val infoLabels = cardInfoData.infoLabels
        val isHidenLabelsVisibility = InfoLabelsVisibility.isHidden(infoLabels)

        val hookingPurchase = cardInfoData.hookingPurchase
        val isHidenHookingPurchaseVisibility = HookingPurchaseVisibility.isHidden(hookingPurchase)

        val serviceDelivery = cardInfoData.serviceDelivery
        val isHidenServiceDeliveryVisibility = ServiceDeliveryVisibility.isHidden(serviceDelivery)

        val reviews = cardInfoData.reviews
        val isHidenReviewsVisibility = InfoReviewVisibility.isHidden(reviews)

        if(!isHidenDeliveryTags){
            // Drawing also needs non-null data, while the spacer checks below read only the
            // isHidden flags.
            deliveryTags?.let {
                DeliveryTagsCompose( item = it )
            }
        }

        // The gap is 4dp only when delivery tags are shown, so a first shown section gets no
        // spacer.
        if (!isHidenHookingPurchaseVisibility) {
            if (!isHidenDeliveryTags) { // present
                Spacer(modifier = Modifier.height(4.dp))
            }
            hookingPurchase?.let {
                hookingPurchaseListCompose(modifier = Modifier, item = it, now = now)
            }
        }

        if (!isHidenServiceDeliveryVisibility) {
            // Example: with tags hidden and hooking shown, the gap here is 4dp; with both hidden,
            // there is no spacer.
            if (!isHidenDeliveryTags || !isHidenHookingPurchaseVisibility) {
                Spacer(modifier = Modifier.height(4.dp))
            }
            serviceDelivery?.let {
                ServiceDeliveryCompose(modifier = Modifier, serviceDelivery = it)
            }
        }

        if (!isHidenLabelsVisibility) {
            // Labels sit closer, at 2dp, after hooking purchase or service delivery. They get 4dp
            // when only delivery tags come before them, and no spacer when nothing does.
            if (!isHidenHookingPurchaseVisibility || !isHidenServiceDeliveryVisibility) {
                Spacer(modifier = Modifier.height(2.dp))
            } else if (!isHidenDeliveryTags) { // present
                Spacer(modifier = Modifier.height(4.dp))
            }
            infoLabels?.let {
                composeInfoLabels(infoLabels = infoLabels)
            }
        }

        if (!isHidenReviewsVisibility) {
            // Reviews get the widest gap, 6dp, when any of the four sections above is shown.
            if (!isHidenLabelsVisibility || !isHidenHookingPurchaseVisibility || !isHidenDeliveryTags || !isHidenServiceDeliveryVisibility) {
                Spacer(modifier = Modifier.height(6.dp))
            }
            reviews?.let {
                maxLines(it)
            }
        }
    }
}
