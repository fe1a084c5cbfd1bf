package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceInfoData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponCompose as PriceBlock
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail as Thumbnail

/*
 * The shared composables under the parameter names the related item card (VipRelatedItem) calls
 * them by.
 */

/** The item card's price block ([PriceBlock]) for [priceInfo]. */
@Composable
fun PriceWithCouponCompose(priceInfo: PriceInfoData, modifier: Modifier = Modifier) {
    PriceBlock(priceInfoDataClass = priceInfo, modifier = modifier)
}

/**
 * The related item's thumbnail (gds GDSThumbnail): [labelText] is drawn on it and
 * [textDescription], the label's spoken form, is read after the image's own description, since
 * the label is part of the picture.
 */
@Composable
fun GDSThumbnail(
    modifier: Modifier = Modifier,
    imageUrl: String,
    badgeUrl: String? = null,
    labelText: CharSequence? = null,
    textDescription: String?,
    aspectRatio: String = "1:1",
    customShape: Shape? = null,
) {
    Thumbnail(
        modifier = modifier,
        imageUrl = imageUrl,
        contentDescription = listOfNotNull(IMAGE_DESCRIPTION, textDescription?.takeIf { it.isNotBlank() }).joinToString(" "),
        labelText = labelText,
        badgeUrl = badgeUrl,
        aspectRatio = aspectRatio,
        customShape = customShape,
    )
}

/** GDSThumbnail's own description of an item image. */
private const val IMAGE_DESCRIPTION = "상품 이미지"
