/*
 * Shows a modal dialog 280dp wide, with an optional centered title and description above content
 * the caller supplies. The shape and height limit come from DialogStyle and the text styles from
 * GDSTypography, both obtained through ServiceLocator, while the colors come from AppTheme. A
 * topContent slot takes the place of the 32dp top padding, but it is drawn only when the title and
 * description are both null. The content lambda runs with a GDSDialogScope receiver, inside a
 * column that puts 12dp between its children.
 */
package com.ralmelix.gds.compose.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.ralmelix.gds.compose.arch.ServiceLocator
import com.ralmelix.gds.compose.component.dialog.data.DialogStyle
import com.ralmelix.gds.compose.component.dialog.data.GDSDialogScope
import theme.AppTheme
import theme.GDSTypography

@Composable
fun GDSDialog(
    title: CharSequence?,
    description: CharSequence?,
    onDismissRequest: () -> Unit,
    content: @Composable GDSDialogScope.() -> Unit,
    topContent: (@Composable () -> Unit)? = null,
) {
    val shape = ServiceLocator.get().create(DialogStyle::class.java).shape
    val textColor = AppTheme.textColor
    val titleTextStyle = ServiceLocator.get().create(GDSTypography::class.java).titleTextStyle(
        fontAdjust = true)
    val descriptionTextStyle = ServiceLocator.get().create(GDSTypography::class.java).descriptionTextStyle(
        fontAdjust = true)
    val textAlign: TextAlign = TextAlign.Center

    val isMaxHeightLimit = ServiceLocator.get().create(DialogStyle::class.java).isMaxHeightLimit

    // True only when there is no text and a topContent exists. If a title or description is given,
    // topContent is silently left out.
    val topContentType = (title == null && description == null && topContent != null)

    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .requiredWidth(280.dp)
                .let {
                    // The 360dp cap applies only when the style sets the flag. Otherwise the
                    // height follows the content.
                    if (isMaxHeightLimit) it.requiredHeightIn(max = 360.dp) else it
                }
                .background(color = AppTheme.surface, shape = shape), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (topContentType) {
                topContent?.let {
                    topContent()
                }
            }

            Column(
                modifier = Modifier
                    .requiredWidth(280.dp)
                    .padding(
                        start = 16.dp,
                        top = if (topContentType) 0.dp else 32.dp,
                        end = 16.dp,
                        bottom = 24.dp,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                title?.let {
                    // Only String and AnnotatedString are drawn. Any other CharSequence shows no
                    // text, but the spacer below is still added.
                    when (it) {
                        is String -> Text(text = it, color = textColor, textAlign = textAlign, style = titleTextStyle)
                        is AnnotatedString -> Text(text = it, color = textColor, textAlign = textAlign, style = titleTextStyle)
                    }

                    //title, description간 간격
                    Spacer(modifier = Modifier.height(8.dp))
                }

                description?.let {
                    when (it) {
                        is String -> Text(text = it, color = textColor, textAlign = textAlign, style = descriptionTextStyle)
                        is AnnotatedString -> Text(text = it, color = textColor, textAlign = textAlign, style = descriptionTextStyle)
                    }

                    // description, button 간 간격
                    Spacer(modifier = Modifier.height(32.dp))
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(space = 12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each composition passes a newly created GDSDialogScopeImpl as the receiver
                    // of content.
                    content(GDSDialogScopeImpl())
                }
            }
        }
    }
}
