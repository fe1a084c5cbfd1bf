/*
 * Lays out one related-item card inside a ConstraintLayout scope and records the constraint set
 * that the layout built. Each call marks the content tracker and the composition source, resets
 * the scope, creates references and a guideline, then composes the thumbnails, an info column
 * (price, title, labels, reviews) and, only when a cart handler exists, a cart button. After the
 * composition is applied, a SideEffect turns the scope's container object into a RawConstraintSet.
 * The first set fills both the start and end states, and every later set goes to the channel, so
 * the caller must share those states and that channel with whatever reads them.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.core.parser.CLObject
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.infoLabels.renderInfoLabels
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceInfoData
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponCompose
import com.ebay.kr.ralmelix.benchmarkable.vip.data.RelatedItemData2
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.DisplayTextUtils
import com.ralmelix.gds.compose.arch.ServiceLocator
import infolabels.InfoLabelsData
import kotlinx.coroutines.channels.Channel
import typography.TypographyStyles

internal class VipRelatedItemConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val data: RelatedItemData2,
    private val onCartClick: (() -> Unit)?,
) {

    @Composable
    operator fun invoke() {
        // Reassigning the tracker makes its readers recompose together with the content
        contentTracker.value = Unit
        // Only a source that is still Unknown is switched to Content; any other value already
        // stored is left as it is.
        if (compositionSource.value === CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Resetting clears the references and constraints left by the previous composition, so the
        // refs and guideline below are rebuilt from scratch each time.
        scope.reset()
        // The six references come out of createRefs in this order, so reordering the names changes
        // which reference each element is bound to.
        val (productThumbnail: ConstrainedLayoutReference, itemInfo: ConstrainedLayoutReference, cartButton: ConstrainedLayoutReference, rankBadgeThumbnail: ConstrainedLayoutReference, rankBadgeText: ConstrainedLayoutReference, thumbnailImage: ConstrainedLayoutReference) = scope.createRefs()
        // Vertical guideline at a fixed fraction of the container width from the start edge,
        // handed only to the thumbnails.
        val guideline: ConstraintLayoutBaseScope.VerticalAnchor = scope.createGuidelineFromStart(0.72699386f)
        VipRelatedItemThumbnails(
            scope,
            data,
            productThumbnail,
            rankBadgeThumbnail,
            rankBadgeText,
            thumbnailImage,
            guideline
        )
        Column(
            modifier = with(scope) {
                Modifier.constrainAs(itemInfo) {
                    top.linkTo(productThumbnail.bottom)
                    start.linkTo(productThumbnail.start)
                    // With no cart handler the cart button is never composed, so the column ends
                    // at the thumbnail's end instead of at an unplaced reference.
                    end.linkTo(if (onCartClick != null) cartButton.start else productThumbnail.end)
                    width = Dimension.fillToConstraints
                }
            },
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // DIVIDED_1 cards take the four prices positionally in the order sale, coupon,
            // benefit, original; every other type passes the same values by name through
            // PriceInfoData.
            if (data.displayType != RelatedItemDisplayType.DIVIDED_1) {
                PriceWithCouponCompose(
                    PriceInfoData(
                        salePrice = DisplayTextUtils.toAnnotatedString(data.salePrice),
                        benefitPrice = DisplayTextUtils.toAnnotatedString(data.benefitPrice),
                        couponPrice = DisplayTextUtils.toAnnotatedString(data.couponPrice),
                        originalPrice = DisplayTextUtils.toAnnotatedString(data.originalPrice)
                    )
                )
            } else {
                PriceWithCouponForDivided1Type(
                    DisplayTextUtils.toAnnotatedString(data.salePrice),
                    DisplayTextUtils.toAnnotatedString(data.couponPrice),
                    DisplayTextUtils.toAnnotatedString(data.benefitPrice),
                    DisplayTextUtils.toAnnotatedString(data.originalPrice)
                )
            }
            // The typography styles are looked up from the service locator on every composition of
            // this column.
            val typography: TypographyStyles =
                ServiceLocator.get().create(TypographyStyles::class.java)
            Text(
                text = data.title,
                style = typography.textStyle(true),
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The labels row is drawn only when create returns a non-null result for the label
            // source.
            val labels: InfoLabelsData? = InfoLabelsData.create(data.labelSource)
            if (labels != null) {
                renderInfoLabels(labels)
            }
            // Reviews are optional, and a null list skips the review row entirely.
            val reviewSource: List<DisplayText>? = data.reviews
            if (reviewSource != null) {
                VipAdItemCardReview(reviewSource)
            }
        }
        // onCartClick is a constructor val, so this null check smart-casts it and the handler
        // below can be invoked without another check.
        if (onCartClick != null) {
            val cartButtonContentDescription: String =
                stringResource(AppResources.StringResources.cartButtonDescription)
            VipAdItemCard(
                modifier = with(scope) {
                    Modifier.constrainAs(cartButton) {
                        top.linkTo(productThumbnail.bottom)
                        end.linkTo(productThumbnail.end)
                    }
                }.padding(8.dp)
                    .size(32.dp)
                    .semantics(false) {
                        contentDescription = cartButtonContentDescription
                        onClick {
                            onCartClick.invoke()
                            true
                        }
                    },
                onClick = onCartClick
            )
        }
        // The first constraint set is stored directly, later ones are sent through the channel
        SideEffect {
            // The set is built from a clone of the container, taken after every constrainAs call
            // of this composition has run.
            val set: CLObject =
                scope.containerObject.clone()
            // If either state is still null, both get the same set, so start and end begin equal;
            // with both present (e.g. on the second composition) the set goes to the channel
            // instead.
            if (start.value == null || end.value == null) {
                start.value = RawConstraintSet(set)
                end.value = start.value
            } else {
                // trySend returns at once rather than suspending, which a SideEffect block cannot
                // do.
                channel.trySend(element = RawConstraintSet(set))
            }
        }
    }
}
