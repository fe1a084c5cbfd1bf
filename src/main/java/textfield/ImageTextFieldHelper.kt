/*
 * Draws one clickable action-bar box in Compose: the ActionBoxStyle supplies corner radius,
 * padding and text sizes, and the ActionBoxContent supplies the label, an optional sub label and a
 * description.
 */
package textfield

import actionbox.ActionBoxStyle
import actioncontent.ActionBoxContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

object ImageTextFieldHelper {
    /**
     * A clickable box of a bottom action bar: the content's label over its optional sub label,
     * centred, on [backgroundColor] (none when null) with the style's rounded corners.
     */
    @Composable
    fun ActionBox(
        modifier: Modifier,
        content: ActionBoxContent,
        style: ActionBoxStyle,
        backgroundColor: Color?,
        onClick: () -> Unit,
    ) {
        val shape = RoundedCornerShape(style.cornerRadius)
        var boxModifier = modifier
        // A background is drawn only for a non-null colour, so null leaves the box transparent.
        if (backgroundColor != null) {
            boxModifier = boxModifier.background(backgroundColor, shape)
        }
        val description = content.contentDescription
        // No description means no semantics node is added here.
        if (description != null) {
            boxModifier = boxModifier.semantics { contentDescription = description }
        }
        // Background and semantics precede clickable, and padding follows it, so the tap area
        // covers the whole box including its padding.
        Column(
            modifier = boxModifier.clickable(onClick = onClick).padding(horizontal = style.horizontalPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One line with the default clip overflow, so a long label is cut rather than wrapped.
            BasicText(
                text = content.label,
                style = TextStyle(fontSize = style.labelSize, textAlign = TextAlign.Center),
                maxLines = 1,
            )
            val subLabel = content.subLabel
            // An empty sub label counts as absent, so no blank second row is drawn.
            if (subLabel != null && subLabel.isNotEmpty()) {
                BasicText(
                    text = subLabel,
                    style = TextStyle(fontSize = style.subLabelSize, textAlign = TextAlign.Center),
                    maxLines = 1,
                )
            }
        }
    }
}
