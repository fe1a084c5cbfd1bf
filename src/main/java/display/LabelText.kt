package display

/** A label's text as the info label shows it before its body text; [asString] is its plain form. */
class LabelText(val text: CharSequence?) {
    fun asString(): String? = text?.toString()
}
