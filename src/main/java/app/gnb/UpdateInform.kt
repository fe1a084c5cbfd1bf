package app.gnb

import json.JsonField

/**
 * Dates and versions are kept as raw strings; seq defaults to 0.
 */
data class UpdateInform(
    @JsonField("startDate")
    private var startDate: String? = null,
    @JsonField("imageUrl")
    private var imageUrl: String? = null,
    @JsonField("appVersion")
    private var appVersion: String? = null,
    @JsonField("minVersion")
    private var minVersion: String? = null,
    @JsonField("seq")
    private var seq: Int = 0,
)
