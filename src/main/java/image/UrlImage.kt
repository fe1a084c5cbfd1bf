package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ebay.kr.mage.ui.common.CoilNetworkImage

/** An image loaded from [url] (through Coil, CoilNetworkImage), read out as [contentDescription]. */
@Composable
fun UrlImage(url: String, contentDescription: String?, modifier: Modifier = Modifier) {
    CoilNetworkImage(url, contentDescription, modifier)
}
