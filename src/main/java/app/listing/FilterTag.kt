package app.listing

import com.google.gson.annotations.SerializedName

/**
 * Without an equals override, tags compare by identity. isSelected is mutable so it can change in
 * place.
 */
open class FilterTag(
    @SerializedName("name")
    val name: TrackedLinkData? = null,

    @SerializedName("tag")
    val tag: TrackedLinkData? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("isSelected")
    var isSelected: Boolean = false,

    @SerializedName("isDisabled")
    val isDisabled: Boolean = false,
) {
    /**
     * Body fields are not constructor parameters. A tag built by hand keeps null or false here.
     */
    @SerializedName("bgColor")
    val bgColor: String? = null

    @SerializedName("bgImageUrl")
    val bgImageUrl: String? = null

    @SerializedName("isWhiteGroup")
    val isWhiteGroup = false

    /** Whether the colour chip is a light one (the white group), so the filter's colour row draws its check dark (part app-ui). */
    fun isLightColor(): Boolean = isWhiteGroup

    /** The tag's text: its name's text (the air-ticket finder card's labels read it so; part app-ui). */
    val text: String?
        get() = name?.text

    /** What the tag reads out: its name's alternative text. */
    val description: String?
        get() = name?.altText

    // The names a colour filter chip's binding (StatusIconBinding) reads: its swatch image,
    // colour and title.

    /** The swatch image ([bgImageUrl]). */
    fun getImageUrl(): String? = bgImageUrl

    /** The swatch colour ([bgColor]). */
    fun getColorCode(): String? = bgColor

    /** The chip's title link ([name]). */
    fun getTitle(): TrackedLinkData? = name

    /** The link a click on the chip applies and tracks ([name]), as the mini filter row's click reads it. */
    val filter: TrackedLinkData?
        get() = name
}
