/*
 * Renders a product item card as a vertical gallery column: a thumbnail, then a padded body whose
 * price and description order depends on the layout type, then optional card info and an ad label.
 * Two public entry points fix the layout type to EXPLORE or TARGET and pass their arguments on to
 * one private composable; EXPLORE passes a favorite callback and TARGET a cart callback. Each
 * section can be replaced by a caller-supplied composable slot, which takes precedence over the
 * matching ItemCardData field. The favorite button keeps its own state, drives a Lottie animation
 * through an animated progress value, and blocks clicks while its suspend callback runs.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcard

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.ebay.kr.ralmelix.benchmarkable.R
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.cardInfo.CardInfoCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.description.DescriptionCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.priceWithCoupon.PriceWithCouponInfoCompose
import com.ebay.kr.ralmelix.benchmarkable.common.itemcard.thumbnail.ThumbnailCompose
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.LabelType
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage
import kotlinx.coroutines.launch
import palette.ColorPalette

/**
 * With a null itemCardData every field lookup yields null, so only the custom slots render,
 * padding falls to 0 and spacings fall to 0.dp.
 */
@Composable
private fun ItemCardGalleryCompose(
    itemCardData: ItemCardData?,
    layoutType: ComposeLayoutType,
    modifier: Modifier = Modifier,
    onClickCart: (() -> Unit)? = null,
    onClickFavorite: (suspend (Boolean) -> Boolean)? = null,
    thumbnailCustomContent: (@Composable () -> Unit)? = null,
    priceCustomContent: (@Composable () -> Unit)? = null,
    titleCustomContent: (@Composable () -> Unit)? = null,
    cardInfoCustomContent: (@Composable () -> Unit)? = null
) {
    // The cart callback reaches the thumbnail only when isCartVisible is exactly true; a null card
    // or null flag counts as false, so ThumbnailCompose gets null.
    val isExist = itemCardData?.isCartVisible == true
    // Applied only to the body column below, in dp on both sides, so the thumbnail keeps the full
    // width; for example 12 gives 12.dp start and 12.dp end.
    val padding = itemCardData?.horizontalPadding ?: 0
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A custom thumbnail slot replaces ThumbnailCompose completely, so onClickCart is then not
        // used by this composable.
        if (thumbnailCustomContent != null) {
            thumbnailCustomContent.invoke()
        } else {
            itemCardData?.thumbnailInfoData?.let { thumbnailInfoData ->
                ThumbnailCompose(
                    data = thumbnailInfoData,
                    onClickCart = if (isExist) {
                        onClickCart
                    } else {
                        null
                    }
                )
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = padding.dp, end = padding.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (layoutType) {
                ComposeLayoutType.TARGET -> {
                    // TARGET puts the description above the price, with contentSpacing between
                    // them and 0.dp when the card or its spacing is missing.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(itemCardData?.contentSpacing?.value?.dp ?: 0.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (titleCustomContent != null) {
                            titleCustomContent.invoke()
                        } else {
                            itemCardData
                                ?.descriptionData
                                ?.let { descriptionData ->
                                    DescriptionCompose(
                                        data = descriptionData
                                    )
                                }
                        }
                        if (priceCustomContent != null) {
                            priceCustomContent.invoke()
                        } else {
                            itemCardData?.priceWithCouponData?.let { priceWithCouponInfoData ->
                                PriceWithCouponInfoCompose(priceWithCouponInfoData)
                            }
                        }
                    }
                }
                // EXPLORE puts the price above the description in a weighted column, so that
                // column takes the width left over after the favorite toggle.
                ComposeLayoutType.EXPLORE -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            if (priceCustomContent != null) {
                                priceCustomContent.invoke()
                            } else {
                                itemCardData?.priceWithCouponData?.let { priceWithCouponInfoData ->
                                    PriceWithCouponInfoCompose(priceWithCouponInfoData)
                                }
                            }
                            // This gap is placed even when neither the price nor the description
                            // renders.
                            Spacer(Modifier.height(itemCardData?.contentSpacing?.value?.dp ?: 0.dp))
                            if (titleCustomContent != null) {
                                titleCustomContent.invoke()
                            } else {
                                itemCardData
                                    ?.descriptionData
                                    ?.let { descriptionData ->
                                        DescriptionCompose(
                                            data = descriptionData
                                        )
                                    }
                            }
                        }
                        // The toggle appears only when a favorite callback is given, which among
                        // the public entry points only the EXPLORE one can supply.
                        if (onClickFavorite != null) {
                            Spacer(Modifier.height(itemCardData?.contentSpacing?.value?.dp ?: 0.dp))
                            // The toggle's starting state is true only when isFavorite is exactly
                            // true; a null card shows it as not favorited.
                            FavoriteToggle(
                                isFavoriteExternal = itemCardData?.isFavorite == true,
                                modifier = Modifier.padding(start = 14.dp, top = 2.dp, end = 2.dp),
                                onToggle = onClickFavorite
                            )
                        }
                    }
                }
                else -> {}
            }

            // Under the condition below, a null cardInfoData still gets the 6.dp gap even without
            // a custom slot, so a card with no card info ends with that empty gap.
            val cardInfoData = itemCardData?.cardInfoData
            // The spacer is left out only when the card info is hidden and no custom content replaces it
            if (cardInfoCustomContent != null || cardInfoData == null || !cardInfoData.isHidden) {
                Spacer(Modifier.height(6.dp))
            }
            if (cardInfoCustomContent != null) {
                cardInfoCustomContent.invoke()
            } else if (cardInfoData != null && !cardInfoData.isHidden) {
                CardInfoCompose(data = cardInfoData)
            }

            // The label shows only for a non-null tag other than None; KR maps to the Korean label
            // and every other tag to the English one, aligned to the end of the body column with a
            // 4.dp inset.
            itemCardData?.adTagType?.let { adTagType ->
                if (adTagType != ADTagType.None) {
                    Spacer(Modifier.height(6.dp))
                    GDSLabel(
                        LabelType.Ad(if (adTagType == ADTagType.KR) ADLabelLanguage.KOR else ADLabelLanguage.ENG),
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(end = 4.dp)
                    )
                }
            }
        }
    }
}

/**
 * Renders each sample from the preview provider in the EXPLORE layout, with a favorite callback
 * that always accepts the change.
 */
@Composable
@Preview
private fun ItemCardGalleryComposePreview(
    @PreviewParameter(ItemCardDataPreviewProvider::class) data: ItemCardData
) {
    ItemCardGalleryExploreCompose(itemCardData = data, onClickFavorite = { true })
}

/**
 * Takes no cart callback, so the thumbnail in this layout never gets one.
 */
@Composable
fun ItemCardGalleryExploreCompose(
    itemCardData: ItemCardData?,
    modifier: Modifier = Modifier,
    onClickFavorite: (suspend (Boolean) -> Boolean)? = null,
    thumbnailCustomContent: (@Composable () -> Unit)? = null,
    priceCustomContent: (@Composable () -> Unit)? = null,
    titleCustomContent: (@Composable () -> Unit)? = null,
    cardInfoCustomContent: (@Composable () -> Unit)? = null
) {
    ItemCardGalleryCompose(
        itemCardData = itemCardData,
        layoutType = ComposeLayoutType.EXPLORE,
        onClickFavorite = onClickFavorite,
        modifier = modifier,
        thumbnailCustomContent = thumbnailCustomContent,
        priceCustomContent = priceCustomContent,
        titleCustomContent = titleCustomContent,
        cardInfoCustomContent = cardInfoCustomContent
    )
}

/**
 * Takes no favorite callback, and TARGET has no toggle branch, so this layout never shows the
 * favorite button.
 */
@Composable
fun ItemCardGalleryTargetCompose(
    itemCardData: ItemCardData?,
    modifier: Modifier = Modifier,
    onClickCart: (() -> Unit)? = null,
    thumbnailCustomContent: (@Composable () -> Unit)? = null,
    priceCustomContent: (@Composable () -> Unit)? = null,
    titleCustomContent: (@Composable () -> Unit)? = null,
    cardInfoCustomContent: (@Composable () -> Unit)? = null
) {
    ItemCardGalleryCompose(
        itemCardData = itemCardData,
        layoutType = ComposeLayoutType.TARGET,
        onClickCart = onClickCart,
        modifier = modifier,
        thumbnailCustomContent = thumbnailCustomContent,
        priceCustomContent = priceCustomContent,
        titleCustomContent = titleCustomContent,
        cardInfoCustomContent = cardInfoCustomContent
    )
}

/**
 * Renders each provider sample in the TARGET layout with an empty cart callback, so the cart
 * action shows wherever a sample has isCartVisible set.
 */
@Composable
@Preview
private fun ItemCardGalleryTargetComposePreview(
    @PreviewParameter(ItemCardDataPreviewProvider::class) data: ItemCardData
) {
    ItemCardGalleryTargetCompose(itemCardData = data, onClickCart = {})
}

/**
 * Shows a 32.dp circular favorite button whose Lottie animation plays forward when it becomes
 * favorited, with the suspend callback deciding the resulting state.
 */
@Composable
private fun FavoriteToggle(
    isFavoriteExternal: Boolean,
    modifier: Modifier = Modifier,
    onToggle: suspend (Boolean) -> Boolean
) {
    // Keyed on the external value, so the local state resets whenever the parent passes a
    // different value but survives recompositions where it stays the same.
    var isFavorite by remember(isFavoriteExternal) { mutableStateOf(isFavoriteExternal) }
    // Not keyed, so a change of the external value does not re-enable clicks while a toggle is
    // still pending.
    var isClickable by remember { mutableStateOf(true) }

    // The composition loads asynchronously and is null until ready, so the button shows only its
    // background during loading.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.FavoriteAnimation.rawRes)
    )

    // Favoriting animates progress from 0 to 1 over 400 ms; unfavoriting uses a 0 ms tween, so the
    // animation jumps straight back to its first frame.
    val progress by animateFloatAsState(
        targetValue = if (isFavorite) 1f else 0f,
        animationSpec = tween(
            durationMillis = if (isFavorite) 400 else 0,
            delayMillis = 0
        ),
        label = "favoriteProgress"
    )

    // The scope is tied to this composable, so leaving the composition cancels a pending toggle
    // call.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(ColorPalette.toggleBackground())
            .clickable(enabled = isClickable) {
                // Clicks stay disabled until the toggle result has arrived
                coroutineScope.launch {
                    isClickable = false
                    // The requested status is the opposite of the current one, but the callback's
                    // return value becomes the state; for example, from false it asks for true,
                    // and a callback returning false keeps the button unfavorited.
                    val newStatus = !isFavorite
                    isFavorite = onToggle(newStatus)
                    // Reached only when onToggle returns normally; if the call throws or is
                    // cancelled, clicks stay disabled.
                    isClickable = true
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Passing progress as a lambda lets Lottie read the animated value as it changes,
        // following the 0 to 1 range set above.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxSize(),
            enableMergePaths = true,
            alignment = Alignment.Center
        )
    }
}

/**
 * Starts in the favorited state with a callback that always returns true, so each click in the
 * preview leaves it favorited.
 */
@Composable
@Preview
private fun FavoriteTogglePreview() {
    FavoriteToggle(
        isFavoriteExternal = true,
        onToggle = { true }
    )
}
