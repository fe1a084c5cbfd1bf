package com.ebay.kr.ralmelix.feature.vip.composable

import adcontent.ItemCenterType
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.ebay.kr.ralmelix.R
import com.ebay.kr.ralmelix.feature.vip.data.ThumbnailObjectInterface
import com.ebay.kr.ralmelix.feature.vip.data.detail.RelatedItemDisplayType
import com.ebay.kr.mage.ui.common.textFormAnnotatedString
import com.ebay.kr.main.domain.home.content.section.ProductItemCard
import com.ebay.kr.vip.data.AdItem
import java.util.Locale
import relateditem.RelatedItemCardData

@androidx.compose.runtime.Composable
fun IconLabelBox(
    modifier: Modifier,
    onClick: kotlin.jvm.functions.Function0<kotlin.Unit>
) {
    val borderColor = colorResource(2131099850)
    val actionContentDescription = stringResource(R.string.vip_trend_item_detail_trend_action_description)
    Box(
        modifier = modifier
            .border(1.dp, borderColor, CircleShape)
            .clip(CircleShape)
            .background(colorResource(2131100704))
            .padding(6.dp)
            .clickable(onClick = onClick)
    ) {
        Icon(
            painter = painterResource(2131231262),
            contentDescription = actionContentDescription,
            tint = colorResource(2131099856)
        )
    }
}

@androidx.compose.runtime.Composable
fun RelatedItemLayout(
    scope: ConstraintLayoutScope,
    data: RelatedItemCardData,
    topRef: ConstrainedLayoutReference,
    leftRef: ConstrainedLayoutReference,
    rightRef: ConstrainedLayoutReference,
    bottomRef: ConstrainedLayoutReference,
    barrierRef: ConstraintLayoutBaseScope.VerticalAnchor
) {
    with(scope) {
        val mainModifier = when (data.displayType) {
            RelatedItemDisplayType.DIVIDED_3 ->
                Modifier
                    .width(104.dp)
                    .constrainAs(topRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }

            RelatedItemDisplayType.DIVIDED_1 ->
                Modifier.constrainAs(topRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // The main card spans from the parent start to the barrier, and its bottom
                    // follows the lower sub image, so its height matches the two stacked squares.
                    end.linkTo(barrierRef)
                    bottom.linkTo(rightRef.bottom)
                    width = Dimension.fillToConstraints
                }

            else ->
                Modifier
                    .fillMaxWidth(1f)
                    .constrainAs(topRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
        }

        val aspectRatio = when (data.displayType) {
            RelatedItemDisplayType.DIVIDED_3 -> "1:1"
            RelatedItemDisplayType.DIVIDED_1 -> "326:237"
            else -> if (data.thumbnailStyle == ThumbnailObjectInterface.ThumbnailStyle.LONG) "1:1.25" else "1:1"
        }

        val logoImageUrl = data.logoImageUrl
        val isDivided = data.displayType == RelatedItemDisplayType.DIVIDED_1

        ProductItemCard(
            modifier = mainModifier,
            thumbnail = data.imageUrl,
            productName = textFormAnnotatedString(
                originText = data.titleTexts,
                hasRegisterIcon = false,
                hasLocalDeliveryIcon = false
            ),
            priceInfo = data.price,
            logoImageUrl = if (isDivided) null else logoImageUrl,
            aspectRatio = aspectRatio,
            thumbnailShape = if (isDivided) RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp) else null,
        )

        // Divided layout: two sub images stacked to the right of the main item, with the logo on the upper one
        if (isDivided) {
            ProductItemCard(
                modifier = Modifier
                    .aspectRatio(1f)
                    .constrainAs(leftRef) {
                        // Each sub image is tied to the other one and to the main card's top or
                        // bottom. This stacks the two squares between the main card's top and
                        // bottom edges.
                        start.linkTo(barrierRef)
                        end.linkTo(parent.end)
                        top.linkTo(topRef.top)
                        bottom.linkTo(rightRef.top)
                    },
                thumbnail = data.firstSubImageUrl,
                thumbnailShape = RoundedCornerShape(topEnd = 8.dp),
            )

            ProductItemCard(
                modifier = Modifier
                    .aspectRatio(1f)
                    .constrainAs(rightRef) {
                        start.linkTo(barrierRef)
                        end.linkTo(parent.end)
                        top.linkTo(leftRef.bottom)
                        bottom.linkTo(topRef.bottom)
                    },
                thumbnail = data.secondSubImageUrl,
                thumbnailShape = RoundedCornerShape(bottomEnd = 8.dp),
            )

            if (logoImageUrl != null) {
                // bottomRef is placed only when a logo URL exists, so nothing else may depend on
                // it otherwise.
                AsyncImage(
                    model = logoImageUrl,
                    contentDescription = data.logoContentDescription,
                    modifier = Modifier
                        .size(56.dp)
                        .constrainAs(bottomRef) {
                            // This pins the 56dp logo to the top-end corner of the upper sub
                            // image.
                            top.linkTo(leftRef.top)
                            end.linkTo(leftRef.end)
                        },
                )
            }
        }
    }
}

fun formatCountdown(
    startTime: kotlin.Long?,
    endTime: kotlin.Long?,
    context: android.content.Context,
    millisInFuture: kotlin.Long,
    countDownInterval: kotlin.Long,
): kotlin.String? {
    if (startTime != null && endTime != null) {
        val totalTime = endTime - startTime
        // Subtracting the first tick's remaining time from the full span: start 0, end 3,000,000
        // (50 min), millisInFuture 60,000 and interval 1,000 give 3,000,000 − 59,000 = 2,941,000
        // ms.
        val countDownTime = totalTime - (millisInFuture - countDownInterval)
        // Null means there is nothing to show (a bound is missing or the result is negative). An
        // empty string means the span is longer than one hour, so no countdown text is shown.
        return when {
            totalTime < 0 || countDownTime < 0 -> null
            totalTime <= java.util.concurrent.TimeUnit.HOURS.toMillis(1) ->
                java.text.SimpleDateFormat(
                    context.getString(2131887604),
                    java.util.Locale.ROOT
                ).format(
                    java.util.Date(countDownTime)
                )

            else -> ""
        }
    }
    return null
}

@androidx.compose.runtime.Composable
fun ColorToggleIcon(
    modifier: Modifier,
    onToggle: () -> Unit
) {
    val actionContentDescription = stringResource(R.string.vip_trend_item_detail_trend_action_description)
    // The state lives only in remember and starts false whenever this enters composition. onToggle
    // is not told the new value.
    var signIn = remember { mutableStateOf(false) }
    // The icon, border and tint all switch together on the same state.
    val icon_r = if (signIn.value) 2131231315 else 2131231314
    // The border and tint colour fade over 200 ms, not snapping on each click.
    val pickColor by animateColorAsState(
        when {
            signIn.value -> colorResource(2131099862)
            else -> colorResource(2131099850)
        },
        animationSpec = tween(200),
        label = "pickColor"
    )

    Box(
        modifier = modifier
            .border(1.dp, pickColor, CircleShape)
            .clip(CircleShape)
            .background(colorResource(2131100704))
            .padding(6.dp)
            .clickable {
                // The callback runs before the flip, so it sees the state from before the click.
                onToggle()
                signIn.value = !signIn.value
            }
    ) {
        Icon(
            painter = painterResource(icon_r),
            contentDescription = actionContentDescription,
            tint = pickColor
        )
    }
}

@androidx.compose.runtime.Composable
fun formatRating(
    rating: kotlin.Float,
    reviewCount: kotlin.String?,
) = String.format(Locale.getDefault(), "%.1f", rating).let { formatted ->
    if (reviewCount.isNullOrBlank()) stringResource(R.string.vip_trend_item_rating, formatted)
    else stringResource(R.string.vip_trend_item_rating_with_review_count, formatted, reviewCount)
}

@OptIn(ExperimentalLayoutApi::class)
@androidx.compose.runtime.Composable
fun AdItemSection(
    modifier: Modifier,
    promotionText: List<AdItem.TextForm>?,
    hashTag: List<AdItem.TextForm>?,
    trustInfo: List<AdItem.TextForm>?,
    siv: List<AdItem.TextForm>?,
    itemCenterType: ItemCenterType?,
) {
    Column(
        modifier = modifier
    ) {
        if (itemCenterType != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // This cast throws for any ItemCenterType that is not AdItem.ImageText, so callers
                // must only pass that type.
                val imageText = itemCenterType as AdItem.ImageText
                imageText.prefixIconUrl?.let {
                    AsyncImage(
                        model = it,
                        contentDescription = "",
                        modifier = Modifier.padding(end = 2.dp),
                    )
                }

                imageText.value?.let {
                    Text(
                        text = textFormAnnotatedString(
                            originText = it,
                            hasRegisterIcon = false,
                            hasLocalDeliveryIcon = true,
                        ),
                    )
                }
            }
        }

        promotionText?.let {
            Text(
                text = textFormAnnotatedString(
                    originText = it,
                    hasRegisterIcon = false,
                    hasLocalDeliveryIcon = false,
                ),
                style = TextStyle(textDecoration = TextDecoration.None),
            )
        }

        // Hashtags and trust info share one wrapping row. Each is skipped when its list is null.
        FlowRow(verticalArrangement = Arrangement.Center) {
            hashTag?.let {
                Text(
                    text = textFormAnnotatedString(
                        originText = it,
                        hasRegisterIcon = false,
                        hasLocalDeliveryIcon = false,
                    ),
                )
            }
            trustInfo?.let {
                Text(
                    text = textFormAnnotatedString(
                        originText = it,
                        hasRegisterIcon = false,
                        hasLocalDeliveryIcon = false,
                    ),
                )
            }
        }

        siv?.let {
            Text(
                text = textFormAnnotatedString(
                    originText = it,
                    hasRegisterIcon = false,
                    hasLocalDeliveryIcon = false,
                ),
            )
        }
    }
}

fun TextStyle.withTitleStyle() = copy(
    lineHeight = 24.sp,
    lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None
    )
)
