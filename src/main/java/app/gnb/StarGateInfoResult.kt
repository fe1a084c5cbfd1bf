package app.gnb

import json.JsonField

/**
 * The JSON key IsEnableHermes maps to isEnableStarGate, which defaults to false.
 */
data class StarGateInfoResult(
    @JsonField("IsEnableHermes")
    private var isEnableStarGate: Boolean = false,
)
