package component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/** A loading placeholder: the drawable [resId] shown in a box while the content loads. */
@Composable
fun SkeletonShimmerBox(@DrawableRes resId: Int, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Image(painter = painterResource(resId), contentDescription = null)
    }
}
