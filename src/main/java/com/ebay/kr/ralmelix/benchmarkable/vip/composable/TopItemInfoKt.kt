/*
 * Lays out the header of an item detail page: an optional top tag, a row of seller tags and a
 * mini-shop link, the item title with inline badge images, the origin line, a review summary, and
 * a share icon pinned to the top-right corner. Badge widths start at a fixed guess and are
 * corrected once each image loads, because TopItemInfoImageListener writes the measured width into
 * the remembered tagWidthMap that the title's placeholders read. The share icon's visible bottom
 * edge is tracked in state and passed out through placeTooltip. Clicks on the review summary, the
 * mini-shop row and the share icon are passed straight to the caller's callbacks.
 */
package com.ebay.kr.ralmelix.benchmarkable.vip.composable

import android.graphics.Rect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Size
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.ralmelix.benchmarkable.vip.data.detail.TopItemInfoInterface
import com.ebay.kr.mage.common.extension.PriceFormatter
import com.ebay.kr.mage.common.extension.isSizeGreaterThan
import com.ralmelix.gds.compose.arch.ServiceLocator
import theme.AppTheme
import theme.GDSTypography
import java.util.Locale

/**
 * Renders one item header; placeTooltip receives the share icon's visible bottom in window pixels,
 * or -1 when no part of it is on screen.
 */
@Composable
internal fun TopItemInfo(
    modifier: Modifier = Modifier,
    item: TopItemInfoInterface,
    onClickReview: () -> Unit,
    onClickMiniShop: () -> Unit,
    onClickShare: () -> Unit,
    placeTooltip: (Int) -> Unit
) {
    val context = LocalContext.current
    val view = LocalView.current
    val density = LocalDensity.current
    val textStyles = ServiceLocator.get().create(GDSTypography::class.java)
    // Keyed by badge index, this map outlives recompositions, so a width measured once keeps the
    // badge's placeholder sized correctly afterwards.
    val tagWidthMap = remember { mutableStateMapOf<Int, TextUnit>() }

    // Visible bottom edge of the share icon in window coordinates, -1 when hidden
    var bottom by remember { mutableIntStateOf(-1) }
    // The effect restarts only when bottom takes a new value, so placeTooltip is not called again
    // on layout passes that leave the edge where it was.
    LaunchedEffect(bottom) {
        placeTooltip(bottom)
    }

    // The end padding here plus the title's 36dp end padding keeps the title from running under
    // the 24dp share icon, which overlays this Box at TopEnd.
    Box(
        modifier = modifier
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 12.dp,
                bottom = 8.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the first entry of tags is shown; an empty or null list shows no top tag and no
            // spacer.
            val topTag = item.tags?.getOrNull(0)
            topTag?.let {
                Box(
                    modifier = Modifier
                        .drawBehind {
                            // The drawable is fetched again on every draw pass and stretched to
                            // the Box's current size, so the background grows with the tag text's
                            // width.
                            ContextCompat.getDrawable(context, AppResources.DrawableResources.bg_top_tag)?.apply {
                                this.bounds = Rect(0, 0, (size.width.toInt()), size.height.toInt())
                                draw(drawContext.canvas.nativeCanvas)
                            }
                        }
                        .height(20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    topTag.text?.let {
                        Text(
                            modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                            text = it,
                            textAlign = TextAlign.Center,
                            color = AppTheme.tagText,
                            style = textStyles.badgeText(true),
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
            }

            // IntrinsicSize.Min gives the row a definite height, so the VerticalDivider's
            // fillMaxHeight spans the tallest child rather than an unbounded height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each tag may contribute an icon, a text label and a remote image, in that
                    // order, followed by a dot separator.
                    item.sellerTags?.forEachIndexed { index, sellerTag ->
                        val image = when (sellerTag.type) {
                            TopItemInfoInterface.SellerTagType.OFFICIAL -> AppResources.DrawableResources.ic_seller_official
                            TopItemInfoInterface.SellerTagType.OVERSEA -> AppResources.DrawableResources.ic_seller_oversea
                            TopItemInfoInterface.SellerTagType.AUTH -> AppResources.DrawableResources.ic_seller_auth
                            else -> 0
                        }
                        // OFFICIAL tags use the accent color and bold weight; every other type
                        // uses the secondary color and normal weight, for both icon and text.
                        val color = if (sellerTag.type == TopItemInfoInterface.SellerTagType.OFFICIAL) {
                            AppTheme.accent
                        } else {
                            AppTheme.secondary
                        }
                        val fontWeight = if (sellerTag.type == TopItemInfoInterface.SellerTagType.OFFICIAL) {
                            FontWeight.Bold
                        } else {
                            FontWeight.Normal
                        }
                        if (image != 0) {
                            Image(
                                painter = painterResource(image),
                                contentDescription = "",
                                modifier = Modifier.size(16.dp),
                                colorFilter = ColorFilter.tint(color) // 아이콘 색상
                            )
                        }
                        sellerTag.text?.let {
                            Text(
                                text = it,
                                color = color, // 텍스트 색상 (아이콘과 동일)
                                fontWeight = fontWeight,
                                style = textStyles.captionText(true)
                            )
                        }
                        sellerTag.imageUrl?.let { imageUrl ->
                            AsyncImage(
                                model = imageUrl,
                                contentDescription = ""
                            )
                        }

                        // Dots go only between tags: with three tags lastIndex is 2, so dots
                        // follow indexes 0 and 1 but not 2.
                        if (index < item.sellerTags?.lastIndex ?: -1) {
                            Box(
                                modifier = Modifier
                                    .padding(start = 4.dp, end = 4.dp)
                                    .size(2.dp)
                                    .background(AppTheme.separator, shape = CircleShape)
                            )
                        }
                    }
                }
                // The divider separates seller tags from the mini-shop row and is drawn even when
                // miniShop is null.
                item.sellerTags?.let { tags ->
                    if (tags.isSizeGreaterThan(0)) {
                        VerticalDivider(modifier = Modifier.padding(start = 8.dp, end = 8.dp).fillMaxHeight())
                    }
                }

                // The whole mini-shop row, including icon, name and arrow, is one click target.
                item.miniShop?.let { miniShop ->
                    Row(
                        modifier = Modifier.clickable {
                            onClickMiniShop()
                        },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(AppResources.DrawableResources.ic_mini_shop),
                            contentDescription = "미니샵",
                            modifier = Modifier
                                .size(16.dp)
                                .padding(end = 2.dp),
                            colorFilter = ColorFilter.tint(AppTheme.subText) // 아이콘 색상
                        )
                        miniShop.name?.let {
                            Text(
                                text = it,
                                color = AppTheme.subText,
                                textAlign = TextAlign.Center,
                                style = textStyles.captionText(true),
                            )
                        }
                        Image(
                            painter = painterResource(AppResources.DrawableResources.ic_mini_shop_arrow),
                            contentDescription = "",
                            modifier = Modifier.size(12.dp),
                            colorFilter = ColorFilter.tint(AppTheme.subIcon)
                        )
                    }
                }
            }

            // For each badge, an inline-content slot "tag_<index>" plus a space is placed before
            // the item name; with no badges the name is used alone.
            val itemName = item.badges?.let { badges ->
                buildAnnotatedString {
                    badges.forEachIndexed { index, _ ->
                        appendInlineContent("tag_$index", "[Tag]")
                        append(" ")
                    }
                    append(item.itemName)
                }
            } ?: buildAnnotatedString { append(item.itemName) }

            // Keys built here must match the ids appended above; both use the badge's position in
            // item.badges, so the two lists stay aligned.
            val inlineContent = item.badges?.mapIndexed { index, tag ->
                val imageUrl = tag?.imageUrl
                // Until the listener reports a width, each placeholder is 30.sp wide; a badge that
                // fails to load keeps that width.
                val targetWidth = tagWidthMap[index] ?: 30.sp

                "tag_$index" to InlineTextContent(
                    placeholder = Placeholder(
                        width = targetWidth,
                        height = 16.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    // Each badge uses its own imageUrl, which is null when the badge entry itself
                    // is null.
                    val currentUrl = imageUrl

                    // The request, and so the listener bound to this index, is rebuilt only when
                    // the URL changes, not on every recomposition caused by width updates.
                    val request = remember(currentUrl) {
                        // Size.ORIGINAL makes the listener see the image's own dimensions, so the
                        // aspect ratio it computes is not distorted by the 16.sp placeholder.
                        ImageRequest.Builder(context)
                            .data(currentUrl)
                            .size(Size.ORIGINAL)
                            .crossfade(true)
                            .listener(TopItemInfoImageListener(context, density, tagWidthMap, index))
                            .build()
                    }

                    // ContentScale.Fit keeps the image's proportions inside the placeholder, so it
                    // is not stretched while the placeholder still has its default width.
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
            }?.toMap() ?: emptyMap()

            // Wrapping the title in SelectionContainer lets the user select and copy the item
            // name.
            SelectionContainer {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 8.dp, end = 36.dp, bottom = 0.dp),
                    text = itemName,
                    inlineContent = inlineContent,
                    style = textStyles.titleText(false),
                    fontSize = 24.sp,
                )
            }

            item.origin?.let {
                Text(
                    modifier = Modifier.padding(
                        top = 4.dp
                    ),
                    text = it,
                    color = AppTheme.subText,
                    style = textStyles.bodyText(false)
                )
            }

            item.review?.let { review ->
                if (review.count > 0) {
                    Row(
                        modifier = Modifier.padding(
                            top = 8.dp
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            modifier = Modifier
                                .clickable {
                                    onClickReview()
                                }
                                .semantics {
                                    // The spoken description formats the rating the same way as
                                    // the visible text, so the two always agree.
                                    contentDescription = context.getString(
                                        AppResources.StringResources.review_content_description, String.format(Locale.ROOT, "%.1f", review.rating), PriceFormatter.format(review.count)
                                    )
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(AppResources.DrawableResources.ic_review),
                                contentDescription = "",
                                modifier = Modifier.size(16.dp),
                                colorFilter = ColorFilter.tint(AppTheme.accent)
                            )
                            // Locale.ROOT keeps a period as the decimal mark whatever the device
                            // locale, and %.1f rounds half up, so a rating of 4.56 shows as "4.6".
                            Text(String.format(Locale.ROOT, "%.1f", review.rating), style = textStyles.ratingText(true))
                            Text(
                                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                                style = textStyles.captionText(true),
                                text = stringResource(AppResources.StringResources.review_count_format, PriceFormatter.format(review.count)),
                                textDecoration = TextDecoration.Underline
                            )
                        }
                        Box(
                            modifier = Modifier
                                .size(2.dp)
                                .background(AppTheme.separator, shape = CircleShape)
                        )
                        // The purchase text appears only inside the review row, so it is not shown
                        // when there are no reviews.
                        item.buy?.text?.let {
                            Text(
                                modifier = Modifier.padding(start = 4.dp),
                                text = it,
                                color = AppTheme.subText,
                                style = textStyles.captionText(true)
                            )
                        }
                    }
                }
            }
        }

        // The share icon is drawn last in the outer Box, so it sits above the Column's content in
        // the top-right corner.
        Image(
            painter = painterResource(AppResources.DrawableResources.ic_share),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopEnd)
                .clickable {
                    onClickShare()
                }
                .onGloballyPositioned { layoutCoordinates ->
                    val bounds = layoutCoordinates.run {
                        val position = positionInWindow()
                        Rect(position.x.toInt(), position.y.toInt(), (position.x + size.width).toInt(), (position.y + size.height).toInt())
                    }
                    val visibleFrame = Rect().apply {
                        // The visible display frame leaves out areas covered by system bars, and
                        // the keyboard when it is showing, so the result reflects what the user
                        // can actually see.
                        view.getWindowVisibleDisplayFrame(this)
                    }
                    val intersect = Rect()
                    // setIntersect returns false when the rectangles do not overlap. For the icon
                    // at y 100 to 166, a frame starting at 200 gives -1, while a frame ending at
                    // 140 gives a bottom of 140.
                    if (intersect.setIntersect(bounds, visibleFrame)) {
                        bottom = intersect.bottom
                    } else {
                        bottom = -1
                    }
                }
        )
    }
}
