package strings

/** True when the text is neither null nor empty. */
fun hasValue(text: CharSequence?): Boolean = !text.isNullOrEmpty()
