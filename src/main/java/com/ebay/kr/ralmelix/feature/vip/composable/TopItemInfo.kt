/*
 * Compose header for an item detail screen, drawn from a TopItemInfoInterface. It shows the first
 * tag, a row of seller badges with a mini-shop link, and a selectable title led by one inline
 * image per promotion. Below the title come origin and review or purchase text, with a close
 * button pinned to the top-end corner. Two pieces of remembered state connect the parts. Promotion
 * placeholder widths are written by TagImageListener when an image loads and read back while
 * building the title, so each load recomposes the title with the real width. The close button's
 * visible bottom edge is written from its layout callback, and an effect forwards every change to
 * placeTooltip.
 */
package com.ebay.kr.ralmelix.feature.vip.composable

import android.graphics.Rect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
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

import com.ebay.kr.gmarket.feature.FeatureResources.FeatureDrawableIds
import com.ebay.kr.gmarket.feature.FeatureResources.FeatureStringIds
import com.ebay.kr.ralmelix.feature.vip.data.detail.TopItemInfoInterface
import com.ebay.kr.mage.common.extension.formatCount
import com.ebay.kr.mage.common.extension.hasIndex
import com.ralmelix.gds.compose.arch.ServiceLocator

import java.util.Locale

import theme.AppColors
import theme.GDSTypography

/**
 * placeTooltip receives the close button's visible bottom in window pixels, or -1. It is called
 * once with -1 on first composition, then again only when the measured value changes. The three
 * click callbacks are invoked directly from clickable modifiers.
 */
@Composable
fun TopItemInfo(
    modifier: Modifier = Modifier,
    info: TopItemInfoInterface,
    onReviewClick: () -> Unit,
    onMiniShopClick: () -> Unit,
    onCloseClick: () -> Unit,
    placeTooltip: (bottom: Int) -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current
    val density = LocalDensity.current
    val appTypography = ServiceLocator.get().create(GDSTypography::class.java)
    // Remembered so widths reported by image listeners survive recomposition; because it is
    // snapshot state, each write re-runs the composition that reads it while building
    // placeholders.
    val brandTagOffsets = remember { mutableStateMapOf<Int, TextUnit>() }
    // Starts at -1, the same value used when the close button lies outside the visible frame.
    var bottom by remember { mutableIntStateOf(-1) }

    // Keyed on bottom, so the effect restarts and calls placeTooltip only when the value differs
    // from the previous one.
    LaunchedEffect(bottom) {
        placeTooltip(bottom)
    }

    val appColors = AppColors
    Box(
        modifier = modifier.padding(start = 16.dp, end = 12.dp, top = 16.dp, bottom = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {

            // Only the first tag is rendered; a null or empty tag list renders neither the chip
            // nor the 4dp spacer after it.
            info.tags?.getOrNull(0)?.let { tag ->
                Box(
                    modifier = Modifier
                        .drawBehind {
                            // The drawable is fetched on every draw pass and its bounds are
                            // stretched to the box's current pixel size, so the background grows
                            // with the text width; a null drawable leaves the background empty.
                            drawIntoCanvas { canvas ->
                                ContextCompat.getDrawable(context, FeatureDrawableIds.tag_background)?.apply {
                                    bounds = Rect(0, 0, size.width.toInt(), size.height.toInt())
                                    draw(canvas.nativeCanvas)
                                }
                            }
                        }
                        .height(20.dp), contentAlignment = Alignment.Center
                ) {
                    tag.text?.let { text ->
                        Text(
                            modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                            text = text,
                            color = appColors.tagText(),
                            style = appTypography.tagLabel(true),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
            }

            // IntrinsicSize.Min gives the row a height equal to its tallest child, which lets the
            // divider's fillMaxHeight match the content rather than expanding without limit.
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
                    // OFFICIAL badges are drawn in the highlight colour and bold; every other type
                    // uses the badge text colour at normal weight.
                    info.badges?.forEachIndexed { index, badge ->
                        val color =
                            if (badge.type == TopItemInfoInterface.SellerTagType.OFFICIAL) {
                                appColors.highlight()
                            } else {
                                appColors.badgeText()
                            }
                        // Types other than the three listed map to 0, which the check below treats
                        // as "no icon", so such badges show only text and image.
                        val vectorId = when (badge.type) {
                            TopItemInfoInterface.SellerTagType.OFFICIAL -> FeatureDrawableIds.ic_official
                            TopItemInfoInterface.SellerTagType.OVERSEA -> FeatureDrawableIds.ic_oversea
                            TopItemInfoInterface.SellerTagType.AUTH -> FeatureDrawableIds.ic_auth
                            else -> 0
                        }

                        if (vectorId != 0) {
                            Image(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(vectorId),
                                colorFilter = ColorFilter.tint(color),
                                contentDescription = ""
                            )
                        }

                        val fontWeight =
                            if (badge.type == TopItemInfoInterface.SellerTagType.OFFICIAL) {
                                FontWeight.Bold
                            } else {
                                FontWeight.Normal
                            }
                        badge.text?.let {
                            Text(
                                text = it,
                                color = color,
                                fontWeight = fontWeight,
                                style = appTypography.caption(true)
                            )
                        }

                        badge.imageUrl?.let {
                            AsyncImage(
                                model = it,
                                contentDescription = "",
                            )
                        }

                        // Puts a 2dp dot between badges but not after the last one; with three
                        // badges, indices 0 and 1 get a dot and index 2 does not.
                        if (index < (info.badges?.lastIndex ?: -1)) {
                            Box(
                                modifier = Modifier
                                    .padding(start = 4.dp, end = 4.dp)
                                    .size(2.dp)
                                    .background(appColors.separator(), CircleShape)
                            )
                        }
                    }
                }

                // A null badge list makes the safe call yield null, which is not true, so no
                // divider is drawn.
                if (info.badges?.hasIndex(0) == true) {
                    VerticalDivider(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .fillMaxHeight()
                    )
                }

                // The whole row is a single click target; without a miniShop value, nothing after
                // the divider is drawn.
                info.miniShop?.let { miniShop ->
                    Row(
                        modifier = Modifier
                            .clickable { onMiniShopClick() },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Padding is applied inside the 16dp size, so the icon glyph is drawn in a
                        // 14dp-wide area.
                        Image(
                            modifier = Modifier
                                .size(16.dp)
                                .padding(end = 2.dp),
                            painter = painterResource(FeatureDrawableIds.ic_mini_shop),
                            colorFilter = ColorFilter.tint(appColors.subText()),
                            contentDescription = "미니샵"
                        )

                        miniShop.name?.let {
                            Text(
                                text = it,
                                color = appColors.subText(),
                                style = appTypography.caption(true),
                                textAlign = TextAlign.Center
                            )
                        }

                        Image(
                            modifier = Modifier.size(12.dp),
                            painter = painterResource(FeatureDrawableIds.ic_mini_shop_arrow),
                            colorFilter = ColorFilter.tint(appColors.trailingIcon()),
                            contentDescription = ""
                        )
                    }
                }

            }

            // Each promotion, including null entries, adds one inline slot with id tag_0, tag_1
            // and so on, then a space, before the brand text. These ids must match the keys of
            // inlineContentMap, or the slots render as their alternate text.
            val annotatedString = buildAnnotatedString {
                info.promotions?.forEachIndexed { index, _ ->
                    appendInlineContent("tag_$index", "[Tag]")
                    append(" ")
                }
                append(info.brand)
            }

            // Keys are built with the same tag_ format and index as the annotated string. Null
            // promotions yield an empty map, matching the string, which then has no slots.
            val inlineContentMap = info.promotions?.mapIndexed { index, promotion ->
                val id = "tag_$index"

                val url = promotion?.imageUrl
                // Uses the sp width stored by TagImageListener, or 30.sp until that image has
                // loaded; the height stays 16.sp. Example: after a 64x32 image loads at fontScale
                // 1, the placeholder becomes 32sp wide.
                val height = brandTagOffsets[index] ?: 30.sp

                id to InlineTextContent(
                    Placeholder(
                        width = height,
                        height = 16.sp,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    // Keyed on the url, so recompositions triggered by the listener's own writes
                    // reuse this request instead of building a new one. Size.ORIGINAL keeps the
                    // decoded image at its intrinsic dimensions, which the listener's ratio is
                    // computed from.
                    val request = remember(url) {
                        (
                            ImageRequest.Builder(context)
                                .data(url)
                                .size(Size.ORIGINAL)
                                .crossfade(true)
                        )
                            .listener(TagImageListener(context, density, brandTagOffsets, index))
                            .build()
                    }
                    AsyncImage(
                        model = request,
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }
            }?.toMap() ?: mapOf()
            // Lets the user select and copy the title. The inline images are placeholders and are
            // not part of the selectable text.
            SelectionContainer {
                // The 36dp end padding leaves room for the 24dp close button, which shares the
                // top-end corner of this box.
                Text(
                    text = annotatedString,
                    inlineContent = inlineContentMap,
                    lineHeight = 24.sp,
                    style = appTypography.title(false),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, end = 36.dp),
                )
            }

            info.origin?.let {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = it, color = appColors.subText(),
                    style = appTypography.originLabel(false)
                )
            }

            // The review row is hidden entirely when the count is zero or negative, or when review
            // is null.
            info.review?.let { review ->
                if (review.count > 0) {
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The clickable group carries a single spoken description built from the
                        // formatted rating and count; the star icon's empty description keeps it
                        // from being read separately.
                        Row(
                            modifier = Modifier.clickable { onReviewClick() }.semantics {
                                contentDescription = context.getString(
                                    FeatureStringIds.review_description,
                                    "%.1f".format(Locale.ROOT, review.rating),
                                    formatCount(review.count)
                                )
                            },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                modifier = Modifier.size(16.dp),
                                painter = painterResource(FeatureDrawableIds.ic_review),
                                colorFilter = ColorFilter.tint(appColors.highlight()),
                                contentDescription = ""
                            )
                            // Locale.ROOT keeps a dot as the decimal separator whatever the device
                            // locale, and %.1f rounds to one place, so 4.56 is shown as 4.6.
                            Text(
                                text = "%.1f".format(Locale.ROOT, review.rating),
                                style = appTypography.ratingLabel(true)
                            )
                            Text(
                                modifier = Modifier.padding(start = 4.dp, end = 4.dp),
                                text = stringResource(
                                    FeatureStringIds.review_count,
                                    formatCount(review.count)
                                ),
                                textDecoration = TextDecoration.Underline,
                                style = appTypography.caption(true)
                            )
                        }
                        Box(
                            modifier = Modifier
                                .size(2.dp)
                                .background(appColors.separator(), CircleShape)
                        )
                        // The purchase text is shown only inside the review row, so it never
                        // appears when the review row is hidden.
                        info.buy?.text?.let {
                            Text(
                                modifier = Modifier.padding(start = 4.dp),
                                text = it, color = appColors.subText(),
                                style = appTypography.caption(true)
                            )
                        }
                    }
                }
            }
        }
        // Aligned to the outer box's top-end corner, so it overlaps the column rather than taking
        // space in it.
        Image(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopEnd)
                .clickable { onCloseClick() }
                // Reports the bottom of the button's visible area in the window, or -1 when it is hidden.
                .onGloballyPositioned { coordinates ->
                    val position = coordinates.positionInWindow()
                    val size = coordinates.size

                    // Converts the float window position to integer pixels so it can be
                    // intersected with the window's visible frame.
                    val componentRect = Rect(
                        position.x.toInt(),
                        position.y.toInt(),
                        (position.x + size.width).toInt(),
                        (position.y + size.height).toInt()
                    )

                    val visibleRect = Rect()
                    // Fills visibleRect with the window area not covered by system decorations, in
                    // window coordinates.
                    view.getWindowVisibleDisplayFrame(visibleRect)

                    // setIntersect overwrites visibleRect with the overlap and returns true only
                    // when the two rectangles intersect. Example: a button at y=100 with a height
                    // of 66px inside a frame spanning 0 to 2000 reports 166. A button scrolled
                    // wholly outside the frame reports -1.
                    if (visibleRect.setIntersect(componentRect, visibleRect)) {
                        bottom = visibleRect.bottom
                    } else {
                        bottom = -1
                    }
                },
            painter = painterResource(FeatureDrawableIds.ic_close),
            contentDescription = stringResource(
                FeatureStringIds.close
            )
        )
    }
}
