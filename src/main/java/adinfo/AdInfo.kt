package adinfo

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The advertisement notice that the AD mark's popover shows. */
data class AdInfo(val message: String)

/** The popover body: the notice's text, 12sp, inset 12dp by 8dp. */
@Composable
fun AdInfoContent(info: AdInfo) {
    BasicText(
        text = info.message,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        style = TextStyle(fontSize = 12.sp),
    )
}
