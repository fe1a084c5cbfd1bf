package app.campaign

import app.json.JsonField

/**
 * slotDisplayDurationMs is nullable, so callers need their own fallback duration.
 */
data class SearchBar(
    @JsonField("slots") val slots: List<SearchBarSlotItem>? = null,
    @JsonField("logoPlay") val logoPlay: LogoPlay? = null,
    @JsonField("slotDisplayDurationMs") val slotDisplayDurationMs: Long? = null,
    @JsonField("imageSearchButton") val imageSearchButton: ImageSearchButton? = null,
)
