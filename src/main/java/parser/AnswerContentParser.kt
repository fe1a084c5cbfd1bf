package parser

import app.answer.AnswerContent
import app.compose.support.ComposeUtils

/**
 * Reads a chat message's answer card for the card bubble: the card of [ComposeUtils.parseCardInfo],
 * or null when the text is missing or is not a card's JSON object, so the bubble falls back to a
 * plain message.
 */
object AnswerContentParser {
    @JvmStatic
    fun parse(text: String?): AnswerContent? {
        if (text.isNullOrBlank()) return null
        return runCatching { ComposeUtils.parseCardInfo(text) }.getOrNull()
    }
}
