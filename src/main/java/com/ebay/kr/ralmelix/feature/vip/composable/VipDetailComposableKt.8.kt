package com.ebay.kr.ralmelix.feature.vip.composable

import adlabel.AdLabelData
import androidx.camera.core.a
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cardsize.FillWidth
import cardsize.FixedWidth
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.main.domain.home.content.section.ItemThumbnail
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ebay.kr.vip.presentation.detail.data.CarouselData.CarouselTitle
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage
import com.ralmelix.elbenix.impl.im.accs.AdLabel
import com.google.firebase.b_2
import fee.FeeLabelItem
import feelabel.FeeLabelData
import itemcard.ItemCardContainer
import listutil.toImmutable
import app.entity.VipRelatedItemUiData
import app.model.ThumbnailObject

@Composable
fun VipImageLabel(
    modifier: Modifier,
    carouselTitle: CarouselTitle,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an image URL, no image or end padding is drawn, and the text starts at the row's
        // start.
        carouselTitle.imageUrl?.let { image ->
            AsyncImage(
                model = image,
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 6.dp)
                    .height(26.dp)
                    .wrapContentWidth(),
            )
        }

        Text(
            carouselTitle.texts.toAnnotatedString(null, false, true),
        )
    }
}

@Composable
fun VipRelatedItem(
    item: VipRelatedItemUiData,
    url: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier
            .background(Color.White)
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .clickable(onClick = url),
    ) {
        val (image, title) = createRefs()

        AsyncImage(
            model = item.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .size(67.dp),
        )

        Text(
            text = item.itemTitle,
            modifier = Modifier.constrainAs(title) {
                // fillToConstraints limits the title to the space between the image and the parent
                // end. That bound is what lets the two-line ellipsis apply.
                start.linkTo(image.end, 12.dp)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The default onPurchase is remembered, so the same empty lambda is reused across recompositions.
 */
@Composable
fun VipItem(
    item: ItemCardContainer,
    amount: b_2,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: (ThumbnailObject.ActionButton) -> Unit,
    onLongClick: (ItemCardContainer) -> Unit,
    onPurchase: (ThumbnailObject.ActionButton) -> Unit = remember { {} },
) {
    Column(
        modifier = modifier
            .then(
                when (amount) {
                    is FixedWidth -> Modifier.width(amount.width)
                    is FillWidth -> Modifier.fillMaxWidth()
                },
            )
            .wrapContentHeight()
            .clickable { onLongClick(item) },
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                // thumbnail background colour resource
                .background(colorResource(2131099846)),
        ) {
            // When enabled, a full-width square spacer takes the thumbnail's place and no image is
            // loaded.
            if (enabled) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                )
            } else {
                // The thumbnail must be a ThumbnailObject; any other type throws
                // ClassCastException here. A missing or empty URL list gives an empty string.
                val imageUrl = (item.thumbnail as ThumbnailObject).imageInfo?.imageUrls?.firstOrNull() ?: ""
                val titleTexts = (item.thumbnail as ThumbnailObject).titleInfo?.texts
                // A missing title stays null rather than becoming an empty annotated string.
                val title = if (titleTexts == null) {
                    null
                } else {
                    titleTexts.toAnnotatedString(null, false, false)
                }
                val titleColor = (item.thumbnail as ThumbnailObject).titleInfo?.color
                val labelText = (item.thumbnail as ThumbnailObject).label?.text
                val labelColor = (item.thumbnail as ThumbnailObject).label?.color
                val subLabelText = (item.thumbnail as ThumbnailObject).subLabel?.text
                // Unlike the other colours, a missing sub-label colour becomes an empty string
                // instead of null.
                val subLabelColor = (item.thumbnail as ThumbnailObject).subLabel?.color ?: ""

                ItemThumbnail(
                    size = amount,
                    imageUrl = imageUrl,
                    overlayImageUrl = null,
                    title = title,
                    titleColor = titleColor,
                    labelText = labelText,
                    labelColor = labelColor,
                    subLabelText = subLabelText,
                    subLabelColor = subLabelColor,
                )
            }

            // The item number is written onto the button object before either callback can fire,
            // so the click handlers receive it together with the button. This runs in both the
            // enabled and the disabled state.
            val actionButton = (item.thumbnail as ThumbnailObject).actionButton
            if (actionButton != null) {
                actionButton.itemNo = item.itemNo
                val buttonModifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 8.dp, bottom = 8.dp)
                    .size(32.dp)
                // The type string is compared with the enum's value. CART goes to onClick, PICK
                // goes to onPurchase (a no-op by default), and any other type draws no button.
                when (actionButton.type) {
                    ThumbnailObjectInterface.ActionButtonType.CART.value ->
                        CartButton(
                            modifier = buttonModifier,
                            onCartClick = { onClick(actionButton) },
                        )

                    ThumbnailObjectInterface.ActionButtonType.PICK.value ->
                        PickButton(
                            modifier = buttonModifier,
                            onPickClick = { onPurchase(actionButton) },
                        )

                    else -> Unit
                }
            }

            // Box draws later children on top. When both exist, the ad label sits in the same
            // bottom-end corner, with the same padding, above the action button.
            if (item.isAd) {
                AdLabel(
                    AdLabelData(ADLabelLanguage.ENG),
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 8.dp, bottom = 8.dp),
                )
            }
        }

        Spacer(modifier = Modifier.size(6.dp))

        Column(
            modifier = Modifier.padding(start = 2.dp, end = 2.dp),
        ) {
            AdItemSection(
                Modifier,
                item.finalExposureOriginPrice,
                item.finalExposureDiscountRate,
                item.finalExposurePrice,
                item.additionalExposureDisplays,
                item.finalExposurePriceLabel,
            )

            Spacer(modifier = Modifier.size(4.dp))

            Text(
                text = item.itemName,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            val additionalFees = item.additionalFees
            // The spacer is added only with the fee row, so a card without fees has no extra gap.
            // The same holds for the review row below.
            if (additionalFees != null) {
                Spacer(modifier = Modifier.size(4.dp))

                a(
                    FeeLabelData(
                        additionalFees.map { FeeLabelItem(it.displayTexts?.get(0), it.tagName) }.toImmutable(),
                    ),
                )
            }

            val reviewString = item.reviewString
            if (reviewString != null) {
                Spacer(modifier = Modifier.size(4.dp))

                ListTextRow(
                    reviewString,
                    formatRating(item.averagePoint, item.reviewCount),
                )
            }
        }
    }
}
