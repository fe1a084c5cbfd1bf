package com.ralmelix.elbenix.impl.im.accs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralmelix.gds.compose.component.label.GDSLabel
import com.ralmelix.gds.compose.component.label.Label
import tag.TagBoxData

/**
 * A tag's box: the data's content in the GDS nudging label box (its padding and fill colour), as
 * the description block's nudging labels are drawn (DescriptionCompose's GDSLabel).
 */
@Composable
fun TagBox(data: TagBoxData, modifier: Modifier = Modifier) {
    GDSLabel(
        label = Label.LabelState(
            contentPadding = data.paddingValues,
            backgroundColor = data.backgroundColor,
            content = data.content,
        ),
        modifier = modifier,
    )
}
