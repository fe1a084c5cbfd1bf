/*
 * Renders a rounded, bordered info box. Its colors and dimensions come from the InfoBox value, and
 * its inner layout is chosen by the box's content type. One modifier chain is built and passed to
 * whichever internal composable draws that content.
 */
package com.ralmelix.gds.compose.component.infobox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralmelix.gds.compose.component.infobox.internal.BasicInfoBox
import com.ralmelix.gds.compose.component.infobox.internal.TextButtonInfoBox
import com.ralmelix.gds.compose.component.infobox.internal.TitleInfoBox

/**
 * onClick is forwarded only to the TextButton layout; the Title and Icon layouts never receive it.
 */
@Composable
fun GDSInfoBox(
    modifier: Modifier = Modifier,
    box: InfoBox,
    onClick: () -> Unit = {},
) {
    // Border and background share this shape, so the fill follows the outline's corners.
    val boxShape = CardInfoData.rounded()
    // The caller's modifier is applied first. Padding comes last, so the border and background
    // cover the padded area and only the content is inset.
    val infoBoxModifier = modifier.then(
        Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                shape = boxShape,
                color = box.colors().borderColor(),
            )
            .background(
                color = box.colors().backgroundColor(),
                shape = boxShape,
            )
            .padding(box.dimens().padding)
    )

    // A content subtype not listed here falls to the else branch, which draws nothing and leaves
    // the modifier chain unused.
    when (val content = box.content) {
        is InfoBox.Content.Title -> TitleInfoBox(
            modifier = infoBoxModifier,
            primaryColor = box.colors().contentColor(),
            title = content.title,
            description = content.description,
        )

        is InfoBox.Content.Icon -> BasicInfoBox(
            modifier = infoBoxModifier,
            primaryColor = box.colors().contentColor(),
            iconSize = box.dimens().iconSize,
            space = box.dimens().space,
            text = content.text,
        )

        is InfoBox.Content.TextButton -> TextButtonInfoBox(
            modifier = infoBoxModifier,
            primaryColor = box.colors().contentColor(),
            message = content.text,
            buttonText = content.buttonText,
            onClick = onClick,
        )

        else -> {}
    }
}
