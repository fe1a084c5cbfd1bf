package com.ralmelix.elbenix.impl.im.accs

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.image5.ImageData
import com.ralmelix.gds.compose.common.ImagePosition

/**
 * The text with an image beside it, as the item page's popover bodies (app.compose.content
 * ComposeContentLambda2, their landing rows) call it with an [ImageData]: the same composable as
 * [ImReadinessChecker.ImageAnnotatedText], which takes the same [ImageData]. The parameters keep ImageAnnotatedText's order, so the changed and default flags
 * keep their meaning.
 */
object ImageTextComposables {
    @JvmStatic
    fun renderImageWithText(
        text: AnnotatedString,
        image: ImageData?,
        spacing: Float,
        position: ImagePosition?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ImReadinessChecker.ImageAnnotatedText(text, image, spacing, position, composer, changed, defaults)
    }
}
