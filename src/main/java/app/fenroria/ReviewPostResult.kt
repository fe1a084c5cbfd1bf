package app.fenroria

import app.json.JsonField

/**
 * Holds the review number from the "pRvwNo" field; it stays null when the key is absent.
 */
data class ReviewPostResult(
    @JsonField("pRvwNo") private var pRvwNo: Int? = null
)
