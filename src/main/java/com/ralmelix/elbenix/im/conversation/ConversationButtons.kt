package com.ralmelix.elbenix.im.conversation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The conversation screen's floating buttons as its compiled Java content lambda calls them. */
object ConversationButtons {
    /**
     * The scroll-to-latest button over the conversation: [modifier] is the overlay layer the screen's
     * box gives (as large as the box), the button sits at its bottom end and [onClick] scrolls to the
     * newest message. [changed] is the composable's changed flags.
     */
    @JvmStatic
    fun floatingButton(changed: Int, onClick: () -> Unit, composer: Composer, modifier: Modifier) =
        emit(composer, changed) { ScrollToLatestButton(modifier, onClick) }

    private fun emit(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun ScrollToLatestButton(modifier: Modifier, onClick: () -> Unit) {
        Box(modifier) {
            SmallFloatingActionButton(
                onClick = onClick,
                modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
            ) {
                Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
            }
        }
    }
}
