package preview

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest

/**
 * The image search's picture preview inside its BoxWithConstraints ([scope]): the picture at
 * [imageUri] (read once, past the memory and disk caches) fitted to the box's width. Until the
 * picture's size is known ([imageSize], set when it has loaded) the box is three quarters of the
 * screen's height ([screenHeight], in dp) tall; then it takes the picture's own aspect ratio. If
 * the picture cannot be read, [errorState] is shown in its place.
 */
@Composable
fun ImagePreviewBox(
    scope: BoxWithConstraintsScope,
    screenHeight: Float,
    imageSize: MutableState<IntSize?>,
    imageUri: Uri?,
    errorState: (@Composable () -> Unit)?,
) {
    val size = imageSize.value
    val boxHeight = if (size != null && size.width > 0) {
        scope.maxWidth * (size.height.toFloat() / size.width)
    } else {
        (screenHeight * 0.75f).dp
    }
    var failed by remember(imageUri) { mutableStateOf(false) }
    val context = LocalContext.current
    val request = remember(imageUri) {
        ImageRequest.Builder(context)
            .data(imageUri)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .build()
    }
    Box(Modifier.fillMaxWidth().height(boxHeight), contentAlignment = Alignment.Center) {
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Fit,
            onSuccess = { success ->
                val image = success.result.image
                imageSize.value = IntSize(image.width, image.height)
                failed = false
            },
            onError = { failed = true },
        )
        if (failed) {
            errorState?.invoke()
        }
    }
}
