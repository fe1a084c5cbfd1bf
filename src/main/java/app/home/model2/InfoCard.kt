package app.home.model2

import app.display.image.ImageComponentData
import jsonmapping.JsonField

/**
 * Both fields are nullable and default to null, so either may be absent.
 */
data class InfoCard(
    @JsonField("text")
    val text: String? = null,
    @JsonField("image")
    val image: ImageComponentData? = null,
)
