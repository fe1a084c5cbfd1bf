/*
 * Renders one related-item card in one of four layouts chosen by displayType. VipRelatedItem
 * creates a single ConstraintLayout and shares its references with every helper.
 * VipRelatedItemThumbnails places the images, ListItemConstraints places the info column, and
 * CartButtonConstraints places the optional cart button. DIVIDED_1 shows a wide main image left of
 * a guideline, with two square images stacked to its right, and it uses its own price row.
 * Constraint and semantics objects are remembered against their inputs, so the same instances are
 * reused until those inputs change.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.feature.R
import com.ebay.kr.ralmelix.feature.common.itemcard.cardInfo.infoLabels.InfoLabel
import com.ebay.kr.ralmelix.feature.vip.data.RelatedItemData
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.mage.ui.common.toAnnotatedString
import com.ralmelix.gds.compose.arch.ServiceLocator as GdsStyleProvider
import labels.InfoLabelData
import price.PriceInfo
import price.PriceInfoArea
import thumbnails.ItemThumbnail
import typography.ItemTitleStyle
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.CartButton as CartIconButton

/**
 * The whole card is clickable through onClick; a null onCartClick removes the cart button and lets
 * the info column extend toward the right edge.
 */
@Composable
fun VipRelatedItem(data: RelatedItemData, onClick: () -> Unit, onCartClick: (() -> Unit)?, modifier: Modifier = Modifier) {
    ConstraintLayout(
        modifier = modifier
            .background(color = Color.White)
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.Top)
            .clickable(onClick = onClick)
    ) {
        // The references are created once here and passed down, so the thumbnail helper, the info
        // column and the cart button can all link to one another.
        val (thumbnail, info, cart, secondImage, thirdImage, badge) = createRefs()
        // Separates the DIVIDED_1 main thumbnail from the images placed to its right.
        val guideline = createGuidelineFromStart(0.72699386f)
        VipRelatedItemThumbnails(data, thumbnail, secondImage, thirdImage, badge, guideline)

        // The key includes every constructor argument, so a changed display type, or a cart
        // handler that appears or disappears, produces fresh constraints.
        val infoConstraints = remember(data, thumbnail, onCartClick, cart) {
            ListItemConstraints(data, thumbnail, onCartClick, cart)
        }
        Column(
            modifier = Modifier.constrainAs(info, infoConstraints),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The argument mapping differs between the branches: PriceInfo receives originalPrice
            // as primaryPrice and mainPrice as discount, while the DIVIDED_1 row takes each value
            // under its own name.
            if (data.displayType != RelatedItemDisplayType.DIVIDED_1) {
                PriceInfoArea(
                    data = PriceInfo(
                        secondaryPrice = data.secondaryPrice.toAnnotatedString(),
                        primaryPrice = data.originalPrice.toAnnotatedString(),
                        discount = data.mainPrice.toAnnotatedString(),
                        maxBenefit = data.benefitText.toAnnotatedString()
                    )
                )
            } else {
                PriceWithCouponForDivided1Type(
                    secondaryPrice = data.secondaryPrice.toAnnotatedString(),
                    mainPrice = data.mainPrice.toAnnotatedString(),
                    originalPrice = data.originalPrice.toAnnotatedString(),
                    badgeText = data.benefitText.toAnnotatedString()
                )
            }

            Text(
                text = data.title,
                style = GdsStyleProvider.get().create(ItemTitleStyle::class.java).textStyle(true),
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // When InfoLabelData.from returns null, no label is drawn; when infoTexts is null, the
            // text block is skipped.
            InfoLabelData.from(data.infoLabelType)?.let { info ->
                InfoLabel(info)
            }
            data.infoTexts?.let { texts ->
                RelatedItemInfoTexts(texts)
            }
        }

        // The cart button and its accessibility action exist only when a handler is given.
        onCartClick?.let { handler ->
            val actionLabel = stringResource(R.string.add_to_cart)
            // The key includes both thumbnail and thirdImage because CartButtonConstraints anchors
            // to one or the other, depending on display type.
            val cartConstraints = remember(data, thumbnail, thirdImage) {
                CartButtonConstraints(data, thumbnail, thirdImage)
            }
            // The custom action is recreated only when the label or the handler changes.
            val cartSemantics = remember(actionLabel, handler) { CartActionSemantics(actionLabel, handler) }
            val cartClick = remember(handler) { CartClickHandler(handler) }
            // Padding is applied before size, so the 32dp button sits inside 8dp of padding,
            // giving a 48dp footprint.
            CartIconButton(
                Modifier
                    .constrainAs(cart, cartConstraints)
                    .padding(8.dp)
                    .size(32.dp)
                    .semantics(properties = cartSemantics),
                cartClick
            )
        }
    }
}

/**
 * This must run inside the caller's ConstraintLayoutScope because it constrains the shared
 * references.
 */
@Composable
private fun ConstraintLayoutScope.VipRelatedItemThumbnails(
    data: RelatedItemData,
    thumbnail: ConstrainedLayoutReference,
    secondImage: ConstrainedLayoutReference,
    thirdImage: ConstrainedLayoutReference,
    badge: ConstrainedLayoutReference,
    guideline: ConstraintLayoutBaseScope.VerticalAnchor
) {
    // The when covers all four display types. DIVIDED_1 gets no explicit size; its width comes
    // from the space between the parent's start and the guideline.
    val thumbnailModifier = when (data.displayType) {
        RelatedItemDisplayType.LIST ->
            Modifier.size(104.dp).constrainAs(thumbnail) { constrainCompactThumbnail() }
        RelatedItemDisplayType.DIVIDED_2,
        RelatedItemDisplayType.DIVIDED_3 ->
            Modifier.fillMaxWidth().constrainAs(thumbnail) { constrainFullWidthThumbnail() }
        RelatedItemDisplayType.DIVIDED_1 ->
            Modifier.constrainAs(thumbnail) { constrainListThumbnail(guideline, thirdImage) }
    }

    // The ratio string is passed to ItemThumbnail unchanged. Only the divided grid types vary it,
    // according to thumbnailStyle.
    val ratio = when (data.displayType) {
        RelatedItemDisplayType.DIVIDED_2,
        RelatedItemDisplayType.DIVIDED_3 ->
            if (data.thumbnailStyle == ThumbnailObjectInterface.ThumbnailStyle.LONG) "1:1.25" else "1:1"
        RelatedItemDisplayType.DIVIDED_1 -> "326:237"
        else -> "1:1"
    }

    val thumbnailUrl = data.thumbnailUrl
    // For DIVIDED_1 the badge is not overlaid on the main image; it is drawn separately as a logo
    // on the second image.
    val badgeImageUrl = if (data.displayType == RelatedItemDisplayType.DIVIDED_1) null else data.badgeImageUrl
    val thumbnailText = data.thumbnailText.toAnnotatedString()
    val thumbnailDescription = data.thumbnailDescription
    // For DIVIDED_1, the main image rounds its left corners, the second image its top-end and the
    // third image its bottom-end, so the three form one rounded block.
    val thumbnailShape = if (data.displayType == RelatedItemDisplayType.DIVIDED_1) {
        RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
    } else {
        null
    }
    ItemThumbnail(
        modifier = thumbnailModifier,
        imageUrl = thumbnailUrl,
        text = thumbnailText,
        contentDescription = thumbnailDescription,
        badgeUrl = badgeImageUrl,
        aspectRatio = ratio,
        shape = thumbnailShape
    )

    // Both square images sit to the right of the guideline, stacked with a 2dp gap between them.
    if (data.displayType == RelatedItemDisplayType.DIVIDED_1) {
        ItemThumbnail(
            modifier = Modifier
                .aspectRatio(1f)
                .constrainAs(secondImage) { constrainDividedThumbnail(guideline, thumbnail, thirdImage) },
            imageUrl = data.secondImageUrl ?: "",
            shape = RoundedCornerShape(topEnd = 8.dp)
        )
        ItemThumbnail(
            modifier = Modifier
                .aspectRatio(1f)
                .constrainAs(thirdImage) { constrainDividedSecondary(guideline, secondImage, thumbnail) },
            imageUrl = data.thirdImageUrl ?: "",
            shape = RoundedCornerShape(bottomEnd = 8.dp)
        )
        // The logo is added only when a badge URL exists, and it is fixed at 56dp wide.
        data.badgeImageUrl?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = data.badgeDescription,
                modifier = Modifier
                    .width(56.dp)
                    .constrainAs(badge) { constrainBrandLogo(secondImage) }
            )
        }
    }
}

/**
 * Price block for DIVIDED_1: a flow row holding the secondary, main and struck-through original
 * prices, followed by a one-line badge text. Each part is skipped when null or empty, and the
 * whole row is skipped when neither the secondary nor the main price has text, even if an original
 * price exists.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun PriceWithCouponForDivided1Type(secondaryPrice: AnnotatedString?, mainPrice: AnnotatedString?, originalPrice: AnnotatedString?, badgeText: AnnotatedString?, modifier: Modifier = Modifier) {
    val hasSecondaryPrice = !secondaryPrice.isNullOrEmpty()
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        if (hasSecondaryPrice || !mainPrice.isNullOrEmpty()) {
            FlowRow(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 1.dp)) {
                PriceFlowRowContent(hasSecondaryPrice = hasSecondaryPrice, mainPrice = mainPrice, originalPrice = originalPrice, secondaryPrice = secondaryPrice)
            }
        }
        // Like the prices, the badge text clears its semantics, so accessibility services do not
        // read it from this node.
        if (!badgeText.isNullOrEmpty()) {
            Text(
                text = badgeText,
                modifier = Modifier
                    .defaultMinSize(minHeight = 14.dp)
                    .wrapContentHeight(align = Alignment.CenterVertically)
                    .clearAndSetSemantics {},
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Items align on their text baselines so that prices in different styles share one line; when the
 * width runs out, later prices wrap onto the next line.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.PriceFlowRowContent(hasSecondaryPrice: Boolean, mainPrice: AnnotatedString?, originalPrice: AnnotatedString?, secondaryPrice: AnnotatedString?) {
    if (hasSecondaryPrice) {
        // The wrapping Row adds a 2dp gap after the secondary price.
        Row(
            modifier = Modifier.alignByBaseline().padding(end = 2.dp).align(Alignment.CenterVertically),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (!secondaryPrice.isNullOrEmpty()) {
                Text(
                    text = secondaryPrice,
                    modifier = Modifier
                        .alignByBaseline()
                        .defaultMinSize(minHeight = 14.dp)
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .clearAndSetSemantics {}
                )
            }
        }
    }
    if (!mainPrice.isNullOrEmpty()) {
        Text(
            text = mainPrice,
            modifier = Modifier
                .padding(end = 4.dp)
                .alignByBaseline()
                .defaultMinSize(minHeight = 14.dp)
                .wrapContentHeight(align = Alignment.CenterVertically)
                .clearAndSetSemantics {}
        )
    }
    if (!originalPrice.isNullOrEmpty()) {
        Text(
            text = originalPrice,
            modifier = Modifier
                .alignByBaseline()
                .defaultMinSize(minHeight = 14.dp)
                .wrapContentHeight(align = Alignment.CenterVertically)
                .clearAndSetSemantics {},
            style = TextStyle(textDecoration = TextDecoration.LineThrough)
        )
    }
}

/**
 * Main DIVIDED_1 image: it spans from 4dp past the parent's start to the guideline, and its bottom
 * follows the third image, so its height matches the stacked pair.
 */
private inline fun ConstrainScope.constrainListThumbnail(guideline: ConstraintLayoutBaseScope.VerticalAnchor, thirdImage: ConstrainedLayoutReference) {
    start.linkTo(parent.start, 4.dp)
    top.linkTo(parent.top)
    end.linkTo(guideline)
    bottom.linkTo(thirdImage.bottom)
    width = Dimension.fillToConstraints
}

/**
 * Upper right image: it runs from 2dp past the guideline to 4dp before the parent's end, with its
 * top aligned to the main image and its bottom tied to the third image.
 */
private inline fun ConstrainScope.constrainDividedThumbnail(guideline: ConstraintLayoutBaseScope.VerticalAnchor, thumbnail: ConstrainedLayoutReference, thirdImage: ConstrainedLayoutReference) {
    start.linkTo(guideline, 2.dp)
    top.linkTo(thumbnail.top)
    end.linkTo(parent.end, 4.dp)
    bottom.linkTo(thirdImage.top)
    width = Dimension.fillToConstraints
}

/**
 * Lower right image: it has the same horizontal span, sits 2dp below the second image, and its
 * bottom is tied to the main image's bottom.
 */
private inline fun ConstrainScope.constrainDividedSecondary(guideline: ConstraintLayoutBaseScope.VerticalAnchor, secondImage: ConstrainedLayoutReference, thumbnail: ConstrainedLayoutReference) {
    start.linkTo(guideline, 2.dp)
    top.linkTo(secondImage.bottom, 2.dp)
    end.linkTo(parent.end, 4.dp)
    bottom.linkTo(thumbnail.bottom)
    width = Dimension.fillToConstraints
}

/**
 * The brand logo overlays the top-end corner of the second image.
 */
private inline fun ConstrainScope.constrainBrandLogo(secondImage: ConstrainedLayoutReference) {
    top.linkTo(secondImage.top)
    end.linkTo(secondImage.end)
}

/**
 * The LIST thumbnail is pinned to the top-start corner; its 104dp size comes from the modifier.
 */
private inline fun ConstrainScope.constrainCompactThumbnail() {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
}

/**
 * The links are the same as for the compact thumbnail; the full width comes from fillMaxWidth in
 * the modifier.
 */
private inline fun ConstrainScope.constrainFullWidthThumbnail() {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
}
