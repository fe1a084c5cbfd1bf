package preview

import android.net.Uri
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/**
 * The image search preview's picture (ImagePreViewScreen's box content): the picture at [imageUri]
 * as wide as the box and at most three quarters of the screen's height ([screenHeight], in dp),
 * fitted with its aspect ratio kept. Once it has loaded its size goes to [imageSize]; if it cannot
 * be loaded [errorContent] is shown instead.
 */
@Composable
fun ImagePreviewBox(
    scope: BoxWithConstraintsScope,
    screenHeight: Float,
    imageSize: MutableState<IntSize?>,
    imageUri: Uri,
    errorContent: @Composable () -> Unit,
) {
    var failed by remember(imageUri) { mutableStateOf(false) }
    if (failed) {
        errorContent()
        return
    }
    AsyncImage(
        model = imageUri,
        contentDescription = null,
        modifier = Modifier.width(scope.maxWidth).heightIn(max = (screenHeight * 0.75f).dp),
        contentScale = ContentScale.Fit,
        onSuccess = { success ->
            val image = success.result.image
            imageSize.value = IntSize(image.width, image.height)
        },
        onError = { failed = true },
    )
}
