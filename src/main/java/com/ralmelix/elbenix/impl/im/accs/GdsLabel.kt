package com.ralmelix.elbenix.impl.im.accs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.Label

/** A GDS label ([GDSLabel]): a bordered text, the AD mark or caller content, as [label] says. */
@Composable
fun GdsLabel(label: Label, modifier: Modifier = Modifier) {
    GDSLabel(label = label, modifier = modifier)
}
