/*
 * Renders a product thumbnail image whose size, shape and border are derived from a size spec, a
 * type and an aspect-ratio string, and optionally stacks a label, a badge and an adult-content
 * image over it. The composable builds a Coil request, parses the ratio, and then sizes everything
 * inside BoxWithConstraints from one computed width. Children of the box are drawn in order, so
 * later layers sit over the image.
 */
package com.ralmelix.gds.compose.component.thumbnail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.common.DelayedSuspendBlock
import com.ralmelix.gds.compose.component.thumbnail.data.OverlayType
import com.ralmelix.gds.compose.component.thumbnail.data.ThumbnailType
import kotlin.text.split
import kotlin.text.toFloatOrNull
import theme.AppTheme
import thumbnailspec.ThumbnailColors
import thumbnailspec.ThumbnailData
import thumbnailspec.ThumbnailParams

/**
 * Only imageUrl is required; a null badgeUrl or adultUrl skips that layer, and customShape, when
 * given, replaces the shape chosen from type.
 */
@Composable
fun GDSThumbnail(
    modifier: Modifier = Modifier,
    type: ThumbnailType = ThumbnailType.Rectangle,
    size: ThumbnailParams = ThumbnailParams.Auto,
    imageUrl: String,
    contentDescription: String? = "상품 이미지",
    error: Painter? = ColorPainter(AppTheme.placeholderColor()),
    labelText: CharSequence? = null,
    labelBackgroundColor: String? = null,
    // badgeUrl == null -> 뱃지를 표시하지 않는다.
    badgeUrl: String? = null,
    badgeContentDescription: String? = "프로모션 뱃지",
    // adultUrl == null -> 성인 상품이 아니다.
    adultUrl: String? = null,
    adultContentDescription: String? = "성인상품",
    aspectRatio: String = "1:1",
    overlayType: OverlayType = OverlayType.Default,
    customShape: Shape? = null,
    badgeAlignment: Alignment = Alignment.TopEnd,
) {
    // The shape is obtained from the ServiceLocator; it is used only to pick the rectangle shape
    // for the computed width.
    val thumbnailData = ServiceLocator.get().create(ThumbnailData::class.java)
    val coilDelayRequestParams = ThumbnailColors.overlayColor()

    val imageRequest = ImageRequest.Builder(context = LocalContext.current)
        .data(imageUrl)
        .crossfade(true)
        .apply {
            // The DelayedSuspendBlock transformation, built with the overlay color, is added only
            // for the Default overlay; Border requests load without it.
            if (overlayType == OverlayType.Default) {
                transformations(
                    DelayedSuspendBlock(
                        coilDelayRequestParams,
                    ),
                )
            }
        }
        .build()

    // For example, "16:9" splits to ["16", "9"] and gives 16f to 9f, a ratio of about 1.78;
    // "4:3:1" throws because it has three parts, and "a:1" throws NumberFormatException.
    val (givenWidth, givenHeight) = aspectRatio.split(":").let {
        if (it.size != 2) {
            throw IllegalArgumentException("'aspectRatio' must consist of two values separated by ':'. Input: $aspectRatio")
        }

        val width = it[0].toFloatOrNull()
            ?: throw NumberFormatException("Invalid width value. Input: ${it[0]}")
        val height = it[1].toFloatOrNull()
            ?: throw NumberFormatException("Invalid height value. Input: ${it[1]}")

        // A zero height would make the later width / height division infinite, so it is rejected
        // here.
        if (height == 0f) {
            throw IllegalArgumentException("Height value cannot be zero. Input: $height")
        }

        width to height
    }

    BoxWithConstraints(
        modifier = modifier,
        propagateMinConstraints = false
    ) {
        // Auto takes the full width offered by the parent constraints
        val maxWidth = when (size) {
            is ThumbnailParams.Auto -> this@BoxWithConstraints.maxWidth
            is ThumbnailParams.ThumbnailStyle -> size.width()
        }
        // customShape wins over type, so a custom shape also replaces the circle.
        val shape = customShape ?: when (type) {
            ThumbnailType.Rectangle -> thumbnailData.rectangleShape(maxWidth)
            ThumbnailType.Circle -> CircleShape
        }

        val updatedModifier =
            if (type == ThumbnailType.Rectangle) {
                // Background and border use the same shape as the clip, so their outline matches
                // the clipped image.
                val borderModifier = if (overlayType == OverlayType.Border) {
                    Modifier
                        .background(color = AppTheme.borderBackgroundColor(), shape = shape)
                        .border(
                            width = ThumbnailColors.borderWidth(),
                            color = ThumbnailColors.borderColor(),
                            shape = shape,
                        )
                } else Modifier

                // The height follows from the width and ratio: a 160dp width with "4:3" gives
                // 120dp.
                Modifier
                    .width(maxWidth)
                    .aspectRatio(ratio = givenWidth / givenHeight)
                    .then(borderModifier)
                    .clip(shape = shape)
            } else {
                // Circle thumbnails are a square of the computed width, so aspectRatio does not
                // affect their size.
                Modifier
                    .size(size = maxWidth)
                    .clip(shape = shape)
            }

        // In preview and inspection tools, a flat placeholder color is drawn instead of loading
        // the URL.
        if (LocalInspectionMode.current) {
            Image(
                painter = ColorPainter(AppTheme.placeholderColor()),
                contentDescription = contentDescription,
                modifier = updatedModifier,
                contentScale = ContentScale.Crop,
            )
        } else {
            // With a null placeholder, nothing is drawn while loading; the error painter appears
            // only if the request fails.
            AsyncImage(
                model = imageRequest,
                contentDescription = contentDescription,
                modifier = updatedModifier,
                placeholder = null,
                error = error,
                contentScale = ContentScale.Crop,
            )
        }

        // The label needs both non-null text and the visibility check for this thumbnail type.
        if (labelText != null && ThumbnailColors.isLabelVisible(type)) {
            ThumbnailLabel(
                labelText,
                labelBackgroundColor,
                maxWidth
            )
        }

        // The badge is hidden when the computed width fails the visibility check, and its size is
        // derived from that same width.
        if (badgeUrl != null && ThumbnailColors.isBadgeVisible(maxWidth)) {
            ThumbnailBadge(
                Modifier.align(badgeAlignment),
                badgeUrl,
                badgeContentDescription,
                ThumbnailColors.badgeSize(maxWidth),
            )
        }

        // The adult image is the last child, so it covers the image, label and badge; it always
        // uses the rectangle width and ratio sizing, even for Circle thumbnails.
        if (adultUrl != null) {
            AsyncImage(
                model = adultUrl,
                contentDescription = adultContentDescription,
                modifier = Modifier
                    .width(maxWidth)
                    .aspectRatio(ratio = givenWidth / givenHeight)
                    .clip(shape = shape),
            )
        }
    }
}
