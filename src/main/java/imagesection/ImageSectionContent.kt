package imagesection

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import image.NetworkImage

/**
 * The flow row content of AppUtils.ImageSection: each of [images] (the section's images, an empty
 * list when it has none), then the section's button when [hasButton] says it has a label.
 * [kind] is the merged lambda's branch; 0 is the only one.
 */
class ImageSectionContent(
    private val images: Any?,
    private val kind: Int,
    private val section: ImageSectionData,
    private val hasButton: Boolean,
) : (FlowRowScope, Composer, Int) -> Unit {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            for (image in images as List<*>) {
                val sectionImage = image as ImageSectionData.Image
                NetworkImage(sectionImage.imageUrl, sectionImage.description, Modifier.size(72.dp).padding(2.dp))
            }
            if (hasButton) {
                Text(
                    section.getButton()?.label.orEmpty(),
                    Modifier.padding(2.dp).border(1.dp, Color.LightGray, RoundedCornerShape(4.dp)).padding(8.dp),
                )
            }
        }
        // Only the force bit is handed on: the flow row's own bits do not describe this lambda.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
