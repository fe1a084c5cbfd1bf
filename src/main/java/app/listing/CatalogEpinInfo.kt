package app.listing

import app.display.image.ImageDisplayText

/**
 * deliveryTags is var, so it can be replaced after parsing.
 */
data class CatalogEpinInfo(
    @Tf.b_2("name")
    val name: TrackedLinkData? = null,
    @Tf.b_2("value")
    val value: String? = null,
    @Tf.b_2("subValue")
    val subValue: String? = null,
    @Tf.b_2("isSelected")
    val isSelected: Boolean = false,
    @Tf.b_2("tag")
    val tag: ExtraInfoTag? = null,
    @Tf.b_2("deliveryTags")
    var deliveryTags: List<ImageDisplayText>? = null
)
