/*
 * Holds an event block-list response: a block-all flag, blocked category names and a nullable
 * update timestamp, each mapped from the same-named JSON key.
 */
package co.ab180.airbridge.internal.network.response

import co.ab180.airbridge.core.common.parser.RuleWith
import co.ab180.airbridge.core.common.parser.SerializedName
import co.ab180.airbridge.internal.json.rules.EventBlockListResultRule

/**
 * No property has a default, so every field must be passed.
 */
@RuleWith(EventBlockListResultRule::class)
data class EventBlockListResult(
    @SerializedName("eventBlockAll")
    val eventBlockAll: Boolean,

    @SerializedName("eventBlockCategories")
    val eventBlockCategories: List<String>,

    @SerializedName("eventBlockUpdatedTimestamp")
    val eventBlockUpdatedTimestamp: Long?,
)
