package claim.ui

import androidx.compose.ui.text.AnnotatedString

/**
 * A shrunk helper class of the project (claim screens): a precaution section's plain text as the
 * annotated string the info box draws. Only the constructor its caller (PrecautionSections) uses.
 */
class h_2(source: String) {
    /** The text, unstyled. */
    val text: AnnotatedString = AnnotatedString(source)
}
