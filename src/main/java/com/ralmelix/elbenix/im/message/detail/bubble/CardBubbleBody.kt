package com.ralmelix.elbenix.im.message.detail.bubble

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.answer.AnswerButton
import app.answer.AnswerContent
import app.chat.render.AnswerRenderModel

/**
 * The inside of an answer card bubble (the surface of CardBubbleDefaults.CardBubble): the card text
 * unless it is blank, then the card's buttons, two to a row when the card's layout is horizontal,
 * else one per line. A card without buttons takes the compact padding. A button is enabled while its
 * action may run (CardBubbleDefaults.isActionVisible) and has not been taken yet (containsAction
 * over [clickedActions]); a tap hands its index in the card's button list and the button to
 * [onButtonClick].
 */
@Composable
fun CardBubbleBody(
    noButtons: Boolean,
    content: AnswerContent,
    isHorizontal: Boolean,
    onButtonClick: (Int, AnswerButton) -> Unit,
    message: AnswerRenderModel,
    linksText: String,
    clickedActions: Set<*>,
) {
    Column(Modifier.padding(if (noButtons) CardBubbleDefaults.compactPadding else CardBubbleDefaults.defaultPadding)) {
        if (content.txt.isNotBlank()) {
            // CardBubbleDefaults.smallTextSize and largeTextSize: 15 and 22 sp.
            Text(
                content.txt,
                color = Color(CardBubbleDefaults.borderColor.toULong()),
                fontSize = 15.sp,
                lineHeight = 22.sp,
                style = CardBubbleDefaults.bubbleTextStyle,
            )
        }
        val buttons = content.buttons.mapIndexedNotNull { index, button -> button?.let { index to it } }
        if (buttons.isNotEmpty()) {
            Spacer(Modifier.height(CardBubbleDefaults.horizontalPadding.dp))
            if (isHorizontal) {
                buttons.chunked(2).forEachIndexed { rowIndex, row ->
                    if (rowIndex > 0) Spacer(Modifier.height(4.dp))
                    Row(Modifier.fillMaxWidth()) {
                        row.forEachIndexed { columnIndex, (index, button) ->
                            if (columnIndex > 0) Spacer(Modifier.width(4.dp))
                            CardButton(index, button, Modifier.weight(1f), onButtonClick, message, linksText, clickedActions)
                        }
                        // A one-button row keeps its button at half width.
                        if (row.size == 1) Spacer(Modifier.weight(1f))
                    }
                }
            } else {
                buttons.forEachIndexed { position, (index, button) ->
                    if (position > 0) Spacer(Modifier.height(4.dp))
                    CardButton(index, button, Modifier.fillMaxWidth().heightIn(min = 46.dp), onButtonClick, message, linksText, clickedActions)
                }
            }
        }
    }
}

@Composable
private fun CardButton(
    index: Int,
    button: AnswerButton,
    modifier: Modifier,
    onButtonClick: (Int, AnswerButton) -> Unit,
    message: AnswerRenderModel,
    linksText: String,
    clickedActions: Set<*>,
) {
    val enabled = CardBubbleDefaults.isActionVisible(message, linksText, button) &&
        !CardBubbleDefaults.containsAction(clickedActions, message, index)
    val onClick = remember(onButtonClick, index, button) { { onButtonClick(index, button) } }
    CardBubbleDefaults.CardActionButton(button.label, modifier, enabled, onClick, currentComposer, 0)
}
