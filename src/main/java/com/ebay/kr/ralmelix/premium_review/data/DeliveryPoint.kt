package com.ebay.kr.ralmelix.premium_review.data

import serialization.JsonField

enum class DeliveryPoint(val score: Int) {
    None(-1),
    /**
     * None has no JSON name; score -1 marks it. Names "0"–"3" equal each score.
     */
    @JsonField("0")
    Default(0),
    @JsonField("1")
    Slow(1),
    @JsonField("2")
    Normal(2),
    @JsonField("3")
    Fast(3)
}
