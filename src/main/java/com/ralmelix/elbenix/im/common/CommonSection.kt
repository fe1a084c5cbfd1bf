package com.ralmelix.elbenix.im.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The IM screens' common loading section: the bot's dot loading indicator centred in a
 * full-width row, as a screen shows it while its content loads.
 */
@Composable
fun CommonSection() {
    Box(Modifier.fillMaxWidth().padding(vertical = 16.dp), contentAlignment = Alignment.Center) {
        ImComposablesKt.DotLoadingIndicator(null, DotLoadingPalette.Bot, currentComposer, 48, 1)
    }
}
