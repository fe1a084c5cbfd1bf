/*
 * Renders a rounded product thumbnail with an optional badge in the top-end corner. The measured
 * width sets the badge size, the ratio type sets the image height, and the image layers draw in
 * order: placeholder, loaded image, then a faint dark tint. In inspection mode, a local drawable
 * replaces the network request.
 */
package com.ebay.kr.ralmelix.benchmarkable.common.itemcardv2.thumbnail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.ebay.kr.gmarket.benchmarkable.AppResources
import com.ebay.kr.mage.ui.common.DeliveryTagInfo
import theme.AppTheme

@Composable
fun ThumbnailImageCompose(
    modifier: Modifier = Modifier,
    thumbnailImage: DeliveryTagInfo?,
    badgeImage: DeliveryTagInfo? = null,
    thumbnailRatioType: ThumbnailData.ThumbnailRatioType = ThumbnailData.ThumbnailRatioType.Normal,
) {
    val context = LocalContext.current
    val isPreview = LocalInspectionMode.current

    BoxWithConstraints(modifier = modifier) {
        val maxWidthDp = maxWidth

        val shape = RoundedCornerShape(8.dp)
        // 배지 크기: 최대 가로의 40%, 최대 72dp
        val thumbnailSize = remember(maxWidthDp) {
            minOf(maxWidthDp * 0.4f, 72.dp)
        }

        // The width fills the box and the height follows the ratio type's aspectRatio. The clip
        // applies the 8dp corners to every layer inside.
        val thumbnailRatio = Modifier
            .fillMaxWidth()
            .aspectRatio(thumbnailRatioType.aspectRatio)
            .clip(shape)

        // In preview, a drawable resource is the model, so no network load runs.
        val imageRequest = if (isPreview) {
            AppResources.DrawableResources.thumbnailPlaceholder
        } else {
            // This is keyed on the URL, so a new request is built only when the URL changes.
            remember(thumbnailImage?.imageUrl) {
                ImageRequest.Builder(context)
                    .data(thumbnailImage?.imageUrl)
                    .crossfade(true)
                    .build()
            }
        }

        // 대표 이미지
        Box(
            modifier = thumbnailRatio.background(AppTheme.colors.resolve(AppTheme.thumbnailBackground)),
            contentAlignment = Alignment.Center
        ) {
            // This is drawn first, so it stays behind the loaded image.
            Image(
                painter = painterResource(AppResources.DrawableResources.thumbnailPlaceholder),
                modifier = Modifier.fillMaxSize(),
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
            AsyncImage(
                model = imageRequest,
                contentDescription = thumbnailImage?.description,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // As the last child, this 4% black tint sits over the loaded image.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.04f))
            )
        }

        // 배지 이미지
        val badgeImageUrl = badgeImage?.imageUrl
        // A missing description becomes an empty string, and the size is passed as a raw dp Float.
        if (badgeImageUrl != null) {
            ThumbnailBadge(
                modifier = Modifier.align(Alignment.TopEnd),
                imageUrl = badgeImageUrl,
                imageDescription = badgeImage.description ?: "",
                thumbnailSize = thumbnailSize.value
            )
        }
    }
}
