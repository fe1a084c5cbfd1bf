package app.campaign

import com.google.gson.annotations.SerializedName

/**
 * slotDisplayDurationMs is nullable, so callers need their own fallback duration.
 */
data class SearchBar(
    @SerializedName("slots") val slots: List<SearchBarSlotItem>? = null,
    @SerializedName("logoPlay") val logoPlay: LogoPlay? = null,
    @SerializedName("slotDisplayDurationMs") val slotDisplayDurationMs: Long? = null,
    @SerializedName("imageSearchButton") val imageSearchButton: ImageSearchButton? = null,
) {
    /** [slotDisplayDurationMs], under the (misspelt) name the home search bar reads it by. */
    val slotDisplayDurementMs: Long? get() = slotDisplayDurationMs
}
