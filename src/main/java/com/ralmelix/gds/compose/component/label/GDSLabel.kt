/*
 * Routes a Label to the composable for its subtype: Basic goes to BasicLabel, AD to ADLabel and
 * LabelState to NudgingLabel. The second overload only forwards a LabelState to the first.
 */
package com.ralmelix.gds.compose.component.label

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralmelix.gds.compose.component.label.internal.ADLabel
import com.ralmelix.gds.compose.component.label.internal.BasicLabel
import com.ralmelix.gds.compose.component.label.internal.NudgingLabel

@Composable
fun GDSLabel(
    label: Label,
    modifier: Modifier = Modifier
) {
    // Any Label that matches none of these three cases falls to else and emits no UI.
    when (label) {
        is Label.Basic -> {
            BasicLabel(label, modifier)
        }

        is Label.AD -> {
            ADLabel(label, modifier)
        }

        is Label.LabelState -> {
            NudgingLabel(label, modifier)
        }

        else -> {}
    }
}

/** [GDSLabel] of a nudging label, under the parameter name the item card's info labels pass it by. */
@Composable
fun GDSLabel(
    modifier: Modifier = Modifier,
    labelState: Label.LabelState,
) {
    GDSLabel(label = labelState, modifier = modifier)
}
