package com.ebay.kr.ralmelix.premium_review.data

import serialization.JsonField

enum class TotalPoint(val score: Int) {
    None(-1),
    /**
     * None has no JSON name, and scores 1 and 2 have no constant.
     */
    @JsonField("0")
    Bad(0),
    @JsonField("3")
    Normal(3),
    @JsonField("4")
    Good(4),
    @JsonField("5")
    Best(5)
}
