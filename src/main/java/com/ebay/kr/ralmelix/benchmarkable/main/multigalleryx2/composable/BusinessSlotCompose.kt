/*
 * Draws a tappable banner image in a rounded frame with a fixed width-to-height ratio. A
 * placeholder drawable sits underneath, the Coil-loaded image covers it as it fades in, and a
 * faint black layer sits on top. A tap first runs the caller's callback and then dispatches an
 * action built from the data's action URL. The image request is remembered per image URL, so
 * recomposition does not rebuild it.
 */
package com.ebay.kr.ralmelix.benchmarkable.main.multigalleryx2.composable

import action.ActionDispatcher
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.ebay.kr.gmarket.benchmarkable.AppResources

@Composable
fun BusinessSlotCompose(
    modifier: Modifier = Modifier,
    businessSlotComposeData: BusinessSlotComposeData,
    onClickItemCardBeforeLandingAction: () -> Unit = {},
    contentDescription: String? = null,
    cornerRadius: Dp = 8.dp,
) {
    val context = LocalContext.current
    val shape = RoundedCornerShape(cornerRadius)

    // Placeholder, image and overlay all share this modifier chain, so they occupy identical
    // bounds. The aspect ratio is width over height, so a frame 320 dp wide is about 532 dp tall.
    val imageShape = Modifier
        .fillMaxWidth()
        .aspectRatio(0.60150373f)
        .clip(shape)

    // Keyed only on imageUrl, so the request is rebuilt only when the URL changes.
    val imageRequest =
        remember(businessSlotComposeData.imageUrl) {
            ImageRequest.Builder(context)
                .data(businessSlotComposeData.imageUrl)
                .crossfade(true)
                .build()
        }

    Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Placeholder drawn beneath the loaded image
        Image(
            modifier = imageShape,
            painter = painterResource(AppResources.DrawableResources.placeholderImage),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            alignment = Alignment.TopCenter,
        )

        AsyncImage(
            modifier =
                imageShape
                    .clickable {
                        // The caller's callback runs before the dispatch, so it sees the tap
                        // before the action executes.
                        onClickItemCardBeforeLandingAction()
                        ActionDispatcher.dispatch {
                            // actionUrl() is called at tap time rather than captured during
                            // composition.
                            create(context, businessSlotComposeData.actionUrl()).execute(context)
                        }
                    },
            model = imageRequest,
            contentDescription = contentDescription,
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Crop,
        )

        // Slight dim overlay on top of the image
        Box(modifier = imageShape.background(color = Color.Black.copy(alpha = 0.04f)))
    }
}
