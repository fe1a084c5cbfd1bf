package entry

/**
 * Where a conversation was opened from (the page or feature that sent the buyer to the chat), as
 * the chat screen hands it on: [source] names it and [params] carries what that page adds.
 */
data class EntryContext(
    val source: String? = null,
    val params: Map<String, String> = emptyMap(),
)
