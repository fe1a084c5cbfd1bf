/*
 * Renders a product card for a gallery as one vertical column: a thumbnail, a text block, optional
 * card info and an optional ad label. Two public entry points fix the layout type and pass into
 * one private composable. The target variant passes a click handler, and the explore variant
 * passes a suspend toggle that drives a favorite button. Each section draws the caller's slot when
 * one is given, otherwise the matching field of the data, and nothing when both are absent. The
 * favorite button keeps its own checked state, seeded from the data and then set only from what
 * the toggle returns.
 */
package com.ebay.kr.gmarket.feature.common.itemcard

import adlabel.AdLabel
import adlabel.AdLabelView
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
import com.ebay.kr.gmarket.feature.R
import com.ebay.kr.gmarket.feature.common.itemcard.cardInfo.CardInfo
import com.ebay.kr.gmarket.feature.common.itemcard.description.ItemCardDescription
import com.ebay.kr.gmarket.feature.common.itemcard.thumbnail.CardThumbnail
import com.ralmelix.gds.compose.component.label.internal.ADLabelLanguage
import displaytext.ItemCardDisplayText
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Explore variant: display text sits above the description, with a favorite button beside them
 * when onToggle is set. No click handler is passed, so the default thumbnail gets a null click
 * handler.
 */
@Composable
fun ItemCardGalleryExploreCompose(
    data: FeatureResources?,
    modifier: Modifier = Modifier,
    onToggle: (suspend (Boolean) -> Boolean)? = null,
    thumbnailSlot: (@Composable () -> Unit)? = null,
    displayTextSlot: (@Composable () -> Unit)? = null,
    descriptionSlot: (@Composable () -> Unit)? = null,
    bottomSlot: (@Composable () -> Unit)? = null,
) {
    ItemCardGalleryCompose(
        data = data,
        type = ComposeLayoutType.EXPLORE,
        modifier = modifier,
        onToggle = onToggle,
        thumbnailSlot = thumbnailSlot,
        displayTextSlot = displayTextSlot,
        descriptionSlot = descriptionSlot,
        bottomSlot = bottomSlot
    )
}

/**
 * Target variant: the description sits above the display text, and no favorite button is shown
 * because onToggle stays null.
 */
@Composable
fun ItemCardGalleryTargetCompose(
    data: FeatureResources?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    thumbnailSlot: (@Composable () -> Unit)? = null,
    displayTextSlot: (@Composable () -> Unit)? = null,
    descriptionSlot: (@Composable () -> Unit)? = null,
    bottomSlot: (@Composable () -> Unit)? = null,
) {
    ItemCardGalleryCompose(
        data = data,
        type = ComposeLayoutType.TARGET,
        modifier = modifier,
        onClick = onClick,
        thumbnailSlot = thumbnailSlot,
        displayTextSlot = displayTextSlot,
        descriptionSlot = descriptionSlot,
        bottomSlot = bottomSlot
    )
}


/**
 * Every read of data is null-safe, so a null data still composes. Slots still render, padding and
 * spacing fall back to 0.dp, and no ad label is drawn.
 */
@Composable
private fun ItemCardGalleryCompose(
    data: FeatureResources?,
    type: ComposeLayoutType,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onToggle: (suspend (Boolean) -> Boolean)? = null,
    thumbnailSlot: (@Composable () -> Unit)? = null,
    displayTextSlot: (@Composable () -> Unit)? = null,
    descriptionSlot: (@Composable () -> Unit)? = null,
    bottomSlot: (@Composable () -> Unit)? = null,
) {
    // Read once and used both for the gap decision and for the default bottom content.
    val cardInfo = data?.cardInfoData

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // A null data or a null flag counts as not clickable.
        val isClickable = data?.isClickable == true

        // invoke() on a slot returns Unit, which is not null, so the fallback runs only when the
        // slot itself is null. A given slot replaces the default even if it draws nothing.
        thumbnailSlot?.invoke()
            ?: data?.thumbnailInfoData?.let { model ->
                // The click handler is only handed down when the card is clickable.
                CardThumbnail(
                    model = model,
                    onClickThumbnail = if (isClickable) onClick else null,
                )
            }

        // The horizontal padding applies only to the text block, not to the thumbnail or the
        // bottom section; for example, horizontalPadding 12 gives 12.dp on each side.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = data?.horizontalPadding?.dp ?: 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The layout type sets the order and spacing of the texts. TARGET stacks the
            // description, then the display text, with a spacedBy gap. EXPLORE puts the display
            // text first, then a fixed Spacer, then the description.
            when (type) {
                ComposeLayoutType.TARGET -> {
                    // The spacing comes from spacedBy, unlike EXPLORE, which emits a Spacer of the
                    // same size whether or not both texts are present.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(data?.spacingInfo?.spacing?.dp ?: 0.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        descriptionSlot?.invoke()
                            ?: data?.descriptionData?.let {
                                ItemCardDescription(model = it)
                            }

                        displayTextSlot?.invoke()
                            ?: data?.displayTextList?.let { ItemCardDisplayText(model = it) }
                    }
                }

                ComposeLayoutType.EXPLORE -> {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // weight(1f) gives the text column all the width the toggle leaves, which
                        // keeps the toggle at the end edge.
                        Column(
                            modifier = Modifier
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            displayTextSlot?.invoke()
                                ?: data?.displayTextList?.let { ItemCardDisplayText(model = it) }

                            Spacer(Modifier.height(data?.spacingInfo?.spacing?.dp ?: 0.dp))

                            descriptionSlot?.invoke()
                                ?: data?.descriptionData?.let {
                                    ItemCardDescription(model = it)
                                }
                        }

                        // The Spacer below only sets a height, so inside this Row it adds no
                        // horizontal gap; the space before the button comes from its 14.dp start
                        // padding.
                        if (onToggle != null) {
                            Spacer(modifier = Modifier.height(data?.spacingInfo?.spacing?.dp ?: 0.dp))
                            // Starts unchecked when data or isFavorite is null.
                            FavoriteToggle(
                                initialChecked = data?.isFavorite == true,
                                modifier = Modifier.padding(
                                    start = 14.dp,
                                    top = 2.dp,
                                    end = 2.dp
                                ),
                                onToggle = onToggle
                            )
                        }
                    }
                }
            }
        }
        // The gap above the card info is left out only when the default card info is empty.
        if (bottomSlot != null || cardInfo?.isEmpty != true) {
            // With a null cardInfo the condition still holds, because null is not true. In that
            // case the 6.dp gap is drawn even when nothing follows it.
            Spacer(Modifier.height(6.dp))
        }
        // A bottom slot replaces the card info completely. The default card info is drawn only
        // when it is non-null and not empty.
        if (bottomSlot != null) {
            bottomSlot()
        } else if (cardInfo != null && !cardInfo.isEmpty) {
            CardInfo(cardInfoData = cardInfo)
        }
        // The label appears for any tag other than None or null. KR picks Korean and every other
        // tag picks English. It is aligned to the end of the outer column.
        val adTagType = data?.adTagType
        if (adTagType != ADTagType.None && adTagType != null) {
            Spacer(Modifier.height(6.dp))
            AdLabelView(
                model = AdLabel.Model(
                    language = if (adTagType == ADTagType.KR)
                        ADLabelLanguage.KOR else ADLabelLanguage.ENG,
                ),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 4.dp)
            )
        }
    }
}

/**
 * The provider supplies the sample data. onClick does nothing, but it still makes a clickable
 * thumbnail possible.
 */
@Preview
@Composable
private fun ItemCardGalleryTargetComposePreview(
    @PreviewParameter(ItemCardPreviewProvider::class) data: FeatureResources?
) {
    ItemCardGalleryTargetCompose(data = data, onClick = { })
}

/**
 * The toggle always returns true, so after any tap the preview shows the checked state.
 */
@Preview
@Composable
private fun ItemCardGalleryComposePreview(
    @PreviewParameter(ItemCardPreviewProvider::class) data: FeatureResources?
) {
    ItemCardGalleryExploreCompose(data = data, onToggle = { true })
}

/**
 * Starts checked, and the lambda always returns true, so tapping keeps the button checked.
 */
@Preview
@Composable
private fun FavoriteTogglePreview() {
    FavoriteToggle(
        initialChecked = true,
        onToggle = { true })
}

@Composable
private fun FavoriteToggle(
    initialChecked: Boolean,
    modifier: Modifier = Modifier,
    onToggle: suspend (Boolean) -> Boolean
) {
    // Keyed on initialChecked, so a new value from the data resets the local state and drops any
    // result from an earlier toggle.
    var checked by remember(initialChecked) {
        mutableStateOf(initialChecked)
    }
    // Kept false while a toggle request is in flight, which disables the click modifier and stops
    // overlapping requests.
    var clickable: Boolean by remember { mutableStateOf(true) }

    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.favorite_toggle)
    )

    // Checking plays the animation from 0 to 1 over 400 ms. Unchecking uses a 0 ms tween, so the
    // progress jumps straight back to 0.
    val progress by animateFloatAsState(
        targetValue = if (checked) 1f else 0f,
        animationSpec = tween(durationMillis = if (checked) 400 else 0),
        label = "favoriteProgress"
    )

    // Tied to this composition, so a pending toggle request is cancelled when the button leaves
    // the screen.
    val scope = rememberCoroutineScope()

    Box(
        modifier = modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(AppColors.favoriteToggleBackground)
            .clickable(enabled = clickable) {
                // Clicks are blocked until the toggle request returns the new state.
                scope.launch {
                    clickable = false
                    // The callback gets the requested state and returns the state to show. For
                    // example, when unchecked it asks for true, and if it returns false the button
                    // stays unchecked.
                    val result = onToggle(!checked)
                    checked = result
                    clickable = true
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // The progress lambda reads the animated state, so the Lottie frame follows the 0 to 1
        // animation.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier
                .fillMaxSize(),
            enableMergePaths = true,
            alignment = Alignment.Center
        )
    }
}
