package links

/** True when the link has nothing to open: empty, blank, or about:blank. */
fun String?.isCompletelyEmptyUrl(): Boolean = isNullOrBlank() || trim().equals("about:blank", ignoreCase = true)
