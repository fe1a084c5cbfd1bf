package upload

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uimodel.UploadUiModel

/** The upload row of an attachment being sent in a chat. */
object UploadResult {
    /**
     * The file's name over a progress bar while it uploads; when the upload failed, a red notice
     * that sends it again on a tap (when the model can retry). A finished upload shows only the name.
     */
    @JvmStatic
    @Composable
    fun Content(model: UploadUiModel, modifier: Modifier) {
        Column(modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            model.fileName?.let { Text(text = it, fontSize = 13.sp, color = Color(0xFF333333)) }
            when {
                model.failed -> {
                    val retry = model.onRetry
                    Text(
                        text = if (retry != null) "Upload failed. Tap to retry." else "Upload failed.",
                        fontSize = 12.sp,
                        color = Color(0xFFE53935),
                        modifier = if (retry != null) Modifier.clickable { retry() } else Modifier,
                    )
                }
                !model.isDone -> LinearProgressIndicator(
                    progress = { model.clampedProgress },
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                )
            }
        }
    }
}
