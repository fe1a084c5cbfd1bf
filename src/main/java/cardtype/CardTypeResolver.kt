package cardtype

import cardrender.CardRendererRegistry

/**
 * Maps a card message's template code (or its legacy numeric type, as a string) to the key its
 * renderer is registered under in [CardRendererRegistry]: the code itself, trimmed and in lower
 * case, when a renderer is registered under it; null otherwise.
 */
object CardTypeResolver {
    fun resolve(code: String): String? {
        val key = code.trim().lowercase()
        return if (key.isNotEmpty() && CardRendererRegistry.renderers.containsKey(key)) key else null
    }
}
