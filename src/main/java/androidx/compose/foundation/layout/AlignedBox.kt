@file:JvmName("AlignedBoxKt")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The app's own box (not a foundation-layout function): [content] laid out in a Box under
 * [modifier], placed by [alignment]. app.compose.content.ComposeLambda kind 1 restarts it with a
 * modifier, an alignment and the remembered content lambda (a ComposableLambda, invoked with the
 * box's scope).
 */
@Composable
fun AlignedBox(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.TopStart,
    content: ComposableLambda,
) {
    Box(modifier = modifier, contentAlignment = alignment) {
        content.invoke(this, currentComposer, 0)
    }
}
