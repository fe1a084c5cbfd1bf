package app.listing

import json.JsonField

/**
 * Without an equals override, tags compare by identity. isSelected is mutable so it can change in
 * place.
 */
open class FilterTag(
    @JsonField("name")
    val name: TrackedLinkData? = null,

    @JsonField("tag")
    val tag: TrackedLinkData? = null,

    @JsonField("value")
    val value: String? = null,

    @JsonField("isSelected")
    var isSelected: Boolean = false,

    @JsonField("isDisabled")
    val isDisabled: Boolean = false,
) {
    /**
     * Body fields are not constructor parameters. A tag built by hand keeps null or false here.
     */
    @JsonField("bgColor")
    val bgColor: String? = null

    @JsonField("bgImageUrl")
    val bgImageUrl: String? = null

    @JsonField("isWhiteGroup")
    val isWhiteGroup = false
}
