/*
 * Renders one related-item card for the VIP screen in a LIST, DIVIDED_1, DIVIDED_2 or DIVIDED_3
 * display type. VipRelatedItem builds a ConstraintLayout, creates six references and a vertical
 * guideline, and passes them to VipRelatedItemThumbnails, which places the images. It then
 * constrains an info column (price, name, info labels, review) and an optional cart button to
 * those same references, so the thumbnails must be composed in the same ConstraintLayoutScope.
 * DIVIDED_1 differs most: three images split at the guideline, a badge drawn on the upper side
 * image, and prices drawn by PriceWithCouponForDivided1Type.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.infoLabels.renderInfoLabels
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceInfoData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponCompose
import com.ebay.kr.ralmelix.benchmarkable.vip.data.RelatedItemData2
import com.ebay.kr.ralmelix.benchmarkable.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.component.thumbnail.GDSThumbnail
import infolabel.InfoLabelData
import theme.GDSTypography

/**
 * Places the item's images in the caller's ConstraintLayout using the references it receives;
 * thumbnail2, thumbnail3, divided1TypeBadge and the guideline are constrained only for DIVIDED_1,
 * while thumbnail is constrained for every type.
 */
@Composable
private fun ConstraintLayoutScope.VipRelatedItemThumbnails(
    data: RelatedItemData2,
    thumbnail: ConstrainedLayoutReference,
    thumbnail2: ConstrainedLayoutReference,
    thumbnail3: ConstrainedLayoutReference,
    divided1TypeBadge: ConstrainedLayoutReference,
    verticalGuideline: ConstraintLayoutBaseScope.VerticalAnchor,
) {
    // Covers every display type: LIST gets a fixed 104dp square at the top start, DIVIDED_2 and
    // DIVIDED_3 span the full width, and DIVIDED_1 stretches from 4dp inside the start edge to the
    // vertical guideline.
    val thumbnailModifier = when (data.displayType) {
        RelatedItemDisplayType.LIST -> Modifier
            .size(104.dp)
            .constrainAs(thumbnail) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            }

        RelatedItemDisplayType.DIVIDED_2,
        RelatedItemDisplayType.DIVIDED_3,
            -> Modifier
            .fillMaxWidth()
            .constrainAs(thumbnail) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            }

        RelatedItemDisplayType.DIVIDED_1 -> Modifier
            .constrainAs(thumbnail) {
                start.linkTo(parent.start, margin = 4.dp)
                end.linkTo(verticalGuideline)
                top.linkTo(parent.top)
                // The main image's bottom is linked to thumbnail3's bottom, and thumbnail3's
                // bottom is linked back to this image's bottom, so the main image and the
                // right-hand stack share one bottom edge.
                bottom.linkTo(thumbnail3.bottom)
                width = Dimension.fillToConstraints
            }
    }
    // Only DIVIDED_2 or DIVIDED_3 with the LONG thumbnail style get the taller 1:1.25 ratio; LIST
    // falls into the else branch and is square.
    val ratio = when (data.displayType) {
        RelatedItemDisplayType.DIVIDED_1 -> {
            "326:237"
        }

        RelatedItemDisplayType.DIVIDED_2,
        RelatedItemDisplayType.DIVIDED_3,
            -> {
            if (data.thumbnailStyle == ThumbnailObjectInterface.ThumbnailStyle.LONG) {
                // 1x1.25
                "1:1.25"
            } else {
                // 1x1
                "1:1"
            }
        }

        else -> {
            // 1x1
            "1:1"
        }
    }

    // Center Thumbnail
    GDSThumbnail(
        modifier = thumbnailModifier,
        imageUrl = data.imageUrl ?: "",
        badgeUrl = if (data.displayType != RelatedItemDisplayType.DIVIDED_1) data.badgeImageUrl else null,
        labelText = data.thumbnailText.toAnnotatedString(),
        textDescription = data.thumbnailTextDescription,
        aspectRatio = ratio,
        customShape = when (data.displayType) {
            // DIVIDED_1 rounds only the main image's left corners; the right corners are rounded
            // on thumbnail2 (top end) and thumbnail3 (bottom end), so the three images form one
            // rounded block. Other types pass null.
            RelatedItemDisplayType.DIVIDED_1 -> RoundedCornerShape(
                topStart = 8.dp,
                bottomStart = 8.dp
            )

            else -> null
        }
    )

    // Only DIVIDED_1 composes the two side images and the badge; in other types those references
    // get no composable.
    if (data.displayType == RelatedItemDisplayType.DIVIDED_1) {
        // 1x1 / DIVIDED_1 only
        GDSThumbnail(
            modifier = Modifier
                .aspectRatio(1f)
                .constrainAs(thumbnail2) {
                    // thumbnail2 fills the column right of the guideline, 2dp after it and 4dp
                    // before the end, from the main image's top down to thumbnail3's top; its 1:1
                    // ratio turns the constrained width into its height.
                    start.linkTo(verticalGuideline, margin = 2.dp)
                    end.linkTo(parent.end, margin = 4.dp)
                    top.linkTo(thumbnail.top)
                    bottom.linkTo(thumbnail3.top)
                    width = Dimension.fillToConstraints
                },
            imageUrl = data.secondImageUrl ?: "",
            customShape = RoundedCornerShape(
                topEnd = 8.dp
            )
        )

        // 1x1 / DIVIDED_1 only
        GDSThumbnail(
            modifier = Modifier
                .aspectRatio(1f)
                .constrainAs(thumbnail3) {
                    start.linkTo(verticalGuideline, margin = 2.dp)
                    end.linkTo(parent.end, margin = 4.dp)
                    // thumbnail3 sits 2dp below thumbnail2 and ends at the main image's bottom,
                    // completing the right-hand stack.
                    top.linkTo(thumbnail2.bottom, margin = 2.dp)
                    bottom.linkTo(thumbnail.bottom)
                    width = Dimension.fillToConstraints
                },
            imageUrl = data.thirdImageUrl ?: "",
            customShape = RoundedCornerShape(
                bottomEnd = 8.dp
            )
        )

        // DIVIDED_1 only
        data.badgeImageUrl?.let {
            // For DIVIDED_1 the badge is drawn here, 56dp wide at thumbnail2's top end, which is
            // why the main thumbnail receives a null badgeUrl for this type; with no badgeImageUrl
            // nothing is drawn.
            AsyncImage(
                modifier = Modifier
                    .width(56.dp)
                    .constrainAs(divided1TypeBadge) {
                        top.linkTo(thumbnail2.top)
                        end.linkTo(thumbnail2.end)
                    },
                model = it,
                contentDescription = data.badgeDescription
            )
        }
    }
}

/**
 * Properties
 * data : RelatedItemData2
 * modifier : Modifier
 * onItemClick : (() -> Unit)
 * onCartClick : (() -> Unit)
 */
@Composable
fun VipRelatedItem(
    data: RelatedItemData2,
    onItemClick: () -> Unit,
    onCartClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // Splits the DIVIDED_1 main thumbnail (326:237) from the side thumbnails
    val guidePercent = 0.72699386f

    // The card is white, full width and wraps its height from the top; the card-wide clickable
    // fires onItemClick, while the cart button has its own handler.
    ConstraintLayout(
        modifier = modifier
            .background(color = Color.White)
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.Top)
            .clickable(onClick = onItemClick),
    ) {
        val (thumbnail, infoColumn, cartButton, thumbnail2, thumbnail3, divided1TypeBadge) = createRefs()
        // guidePercent is 237/326 to eight places, so the guideline sits about 72.7% of the width
        // from the start. For a 360dp-wide card that is about 261.7dp, leaving about 92dp for each
        // side image after the 2dp and 4dp margins.
        val verticalGuideline = createGuidelineFromStart(guidePercent)

        VipRelatedItemThumbnails(
            data = data,
            thumbnail = thumbnail,
            thumbnail2 = thumbnail2,
            thumbnail3 = thumbnail3,
            divided1TypeBadge = divided1TypeBadge,
            verticalGuideline = verticalGuideline,
        )

        Column(
            modifier = Modifier.constrainAs(infoColumn) {
                // In LIST the column starts 12dp after the 104dp thumbnail at its top; its bottom
                // stops 4dp above the cart button when one exists, otherwise at the parent bottom.
                if (data.displayType == RelatedItemDisplayType.LIST) {
                    start.linkTo(thumbnail.end, margin = 12.dp)
                    top.linkTo(thumbnail.top, margin = 0.dp)

                    if (onCartClick != null) {
                        bottom.linkTo(cartButton.top, margin = 4.dp)
                    } else {
                        bottom.linkTo(parent.bottom, margin = 0.dp)
                    }
                } else {
                    // The divided layouts place it 12dp below the thumbnails, down to the parent
                    // bottom; their cart button sits on the thumbnail.
                    start.linkTo(parent.start, margin = 4.dp)
                    top.linkTo(thumbnail.bottom, margin = 12.dp)
                    bottom.linkTo(parent.bottom, margin = 0.dp)
                }
                // For every type the right edge is 4dp from the parent end and the width fills the
                // space between the start and end links, so text wraps or ellipsizes within that
                // span.
                end.linkTo(parent.end, margin = 4.dp)
                width = Dimension.fillToConstraints

                verticalChainWeight = 1f
            },
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Types other than DIVIDED_1 use the shared PriceWithCouponCompose, which receives
            // discountText as the final price, originPrice as its sub text, discountTextSub as the
            // bottom sub price and bottomSubPriceInfo as the delivery info.
            if (data.displayType != RelatedItemDisplayType.DIVIDED_1) {
                PriceWithCouponCompose(
                    priceInfo = PriceInfoData(
                        finalPriceInfo = data.discountText.toAnnotatedString(),
                        finalPriceInfoSub = data.originPrice.toAnnotatedString(),
                        bottomSubPriceInfo = data.discountTextSub.toAnnotatedString(),
                        mainDeliveryInfo = data.bottomSubPriceInfo.toAnnotatedString()
                    ),
                )
            } else {
                // Arguments follow the parameter order of PriceWithCouponForDivided1Type: discount
                // text, discount sub text, original price, then bottom sub info.
                PriceWithCouponForDivided1Type(
                    data.discountText.toAnnotatedString(),
                    data.discountTextSub.toAnnotatedString(),
                    data.originPrice.toAnnotatedString(),
                    data.bottomSubPriceInfo.toAnnotatedString(),
                )
            }

            // The item name is capped at two lines with an ellipsis; its style comes from the
            // GDSTypography instance that ServiceLocator creates.
            Text(
                text = data.itemName,
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 20.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = ServiceLocator.get().create(GDSTypography::class.java).textStyle(true),
            )

            // InfoLabelData.from can yield null, and then no label row is composed; the review
            // line likewise appears only when reviewInfo is non-null.
            InfoLabelData.from(data.infoLabels)?.let {
                renderInfoLabels(it)
            }

            data.reviewInfo?.let {
                VipAdItemCardReview(reviewText = it)
            }
        }

        // The cart button exists only when onCartClick is given; the same null check decides the
        // LIST column's bottom link above.
        if (onCartClick != null) {
            // The description is read once and reused as both the content description and the
            // accessibility click label.
            val cartDescription = stringResource(id = AppResources.StringResources.cart_button_description)
            // Padding comes before size in the modifier chain, so the constrained box is 48dp
            // square: 8dp on each side around a 32dp area.
            CartButton(
                modifier = Modifier
                    .constrainAs(cartButton) {
                        end.linkTo(parent.end, margin = 4.dp)
                        // DIVIDED_1 aligns the button to the lower side image's bottom; other
                        // types align it to the main thumbnail's bottom, and every type keeps it
                        // 4dp from the parent end.
                        if (data.displayType == RelatedItemDisplayType.DIVIDED_1) {
                            bottom.linkTo(thumbnail3.bottom)
                        } else {
                            bottom.linkTo(thumbnail.bottom)
                        }
                    }
                    .padding(8.dp)
                    .size(32.dp)
                    .semantics {
                        this.contentDescription = cartDescription
                        this.role = Role.Button
                        // The accessibility click calls onCartClick and returns true to report the
                        // action as handled; together with the Button role this lets screen
                        // readers trigger the cart directly.
                        this.onClick(label = cartDescription) {
                            onCartClick()
                            true
                        }
                    },
                onClick = { onCartClick() },
            )
        }
    }
}

/**
 * FlowRow requires the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PriceWithCouponForDivided1Type(
    discountText: AnnotatedString?,
    discountTextSub: AnnotatedString?,
    originPrice: AnnotatedString?,
    bottomSubPriceInfo: AnnotatedString?,
    modifier: Modifier = Modifier,
) {
    // Stacks a wrapping price row above an optional one-line bottom sub info; each text clears its
    // semantics, so none of these prices is read by accessibility services.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val hasDiscountTag = discountText.isNullOrEmpty().not()

        // The row appears only if discountText or discountTextSub has content; originPrice lives
        // inside it, so an original price with both discount texts empty is not shown.
        if (hasDiscountTag || discountTextSub.isNullOrEmpty().not()) {
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 1.dp),
            ) {
                if (hasDiscountTag) {
                    // The discount text is wrapped in a Row that joins the row's shared baseline
                    // and is centered vertically, with 2dp before the next item.
                    Row(
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(end = 2.dp)
                            .align(Alignment.CenterVertically),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        // This repeats the hasDiscountTag check, so the non-null assertion on
                        // discountText cannot fail.
                        if (discountText.isNullOrEmpty().not()) {
                            Text(
                                text = discountText!!,
                                modifier = Modifier
                                    .alignByBaseline()
                                    .defaultMinSize(minHeight = 14.dp)
                                    .wrapContentHeight(align = Alignment.CenterVertically)
                                    .clearAndSetSemantics { },
                            )
                        }
                    }
                }

                // Guarded by the emptiness check, so the assertion holds; like the other texts it
                // has a 14dp minimum height with centered content, and alignByBaseline lines it up
                // with neighbors on the same FlowRow line.
                if (discountTextSub.isNullOrEmpty().not()) {
                    Text(
                        text = discountTextSub!!,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .alignByBaseline()
                            .defaultMinSize(minHeight = 14.dp)
                            .wrapContentHeight(align = Alignment.CenterVertically)
                            .clearAndSetSemantics { },
                    )
                }


                // The original price is struck through and is the last item in the row, wrapping
                // to a new line when the width runs out.
                if (originPrice.isNullOrEmpty().not()) {
                    Text(
                        text = originPrice!!,
                        modifier = Modifier
                            .alignByBaseline()
                            .defaultMinSize(minHeight = 14.dp)
                            .wrapContentHeight(align = Alignment.CenterVertically)
                            .clearAndSetSemantics { },
                        style = TextStyle(
                            textDecoration = TextDecoration.LineThrough,
                        )
                    )
                }
            }
        }

        // Sits in the Column below the FlowRow, so it is not baseline-aligned with the prices; it
        // is limited to one line with an ellipsis.
        if (bottomSubPriceInfo.isNullOrEmpty().not()) {
            Text(
                text = bottomSubPriceInfo!!,
                modifier = Modifier
                    .defaultMinSize(minHeight = 14.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .clearAndSetSemantics { },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
