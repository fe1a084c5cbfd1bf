package strings

/** True for a web address the app opens: http:// or https://. */
fun String?.isValidOpenUrl(): Boolean =
    this != null && (startsWith("http://", ignoreCase = true) || startsWith("https://", ignoreCase = true))
