package modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Adds the semantics [properties] only when [condition] holds. */
fun Modifier.conditionalSemantics(condition: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    if (condition) semantics(properties = properties) else this
