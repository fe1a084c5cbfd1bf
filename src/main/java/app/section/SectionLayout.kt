package app.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * A home module section: its [titleArea] above its [content] (a column-scope body), one full-width
 * column; the column is read out under the module [title] when it has one. The areas are the
 * composable lambdas the module composables remember (V2ModuleComposables.renderSectionContent).
 */
@Composable
fun renderSection(
    title: String?,
    modifier: Modifier = Modifier,
    titleArea: ComposableLambda,
    content: ComposableLambda,
) {
    val described = if (title.isNullOrEmpty()) modifier else modifier.semantics { contentDescription = title }
    Column(modifier = described.fillMaxWidth()) {
        titleArea.invoke(currentComposer, 0)
        content.invoke(this, currentComposer, 0)
    }
}
