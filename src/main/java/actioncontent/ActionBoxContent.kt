/*
 * Holds a bottom action box's content as a sealed hierarchy: ToggleBoxContent adds an on/off flag,
 * CountBoxContent an expanded flag, and TextBoxContent neither, so a when over ActionBoxContent
 * needs no else branch.
 */
package actioncontent

import androidx.compose.ui.text.AnnotatedString

/** What a bottom action box shows: a main label, an optional sub label and its description. */
sealed class ActionBoxContent {
    abstract val label: AnnotatedString
    abstract val subLabel: AnnotatedString?
    abstract val contentDescription: String?
}

/**
 * As in the other two subclasses, subLabel comes after contentDescription, so positional calls
 * must pass the description before the sub label.
 */
data class ToggleBoxContent(
    override val label: AnnotatedString,
    val isToggled: Boolean,
    override val contentDescription: String?,
    override val subLabel: AnnotatedString?,
) : ActionBoxContent()

data class TextBoxContent(
    override val label: AnnotatedString,
    override val contentDescription: String?,
    override val subLabel: AnnotatedString?,
) : ActionBoxContent()

data class CountBoxContent(
    override val label: AnnotatedString,
    val isExpanded: Boolean,
    override val contentDescription: String?,
    override val subLabel: AnnotatedString?,
) : ActionBoxContent()
