package image

import android.graphics.drawable.Animatable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The drawable [resId] shown centred and, when it is an animated drawable (an animated vector or
 * frame animation), started (the home recommendation's empty state).
 */
@Composable
fun AnimatedImage(@DrawableRes resId: Int, modifier: Modifier = Modifier) {
    AndroidView(
        factory = { context ->
            ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(resId)
                (drawable as? Animatable)?.start()
            }
        },
        modifier = modifier,
    )
}
