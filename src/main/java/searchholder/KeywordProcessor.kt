package searchholder

/** Receives the search a keyword chip asks for (KeywordChipViewHolder.keywordProcessor). */
fun interface KeywordProcessor {
    fun send(action: KeywordClickAction)
}
