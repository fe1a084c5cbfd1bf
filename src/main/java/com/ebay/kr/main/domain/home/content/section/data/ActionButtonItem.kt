package com.ebay.kr.main.domain.home.content.section.data

import com.google.gson.annotations.SerializedName

/**
 * An action button row as its semantics block reads it (app.dispatch.MultiLambda kind 19 states the
 * button's accessibility text as its state description): the button's [model].
 */
data class ActionButtonItem(val model: Model) {
    /** The button's data: its accessibility block. */
    data class Model(
        @SerializedName("accessibility")
        val accessibility: Accessibility? = null,
    )

    /** The text accessibility services read for the button. */
    data class Accessibility(
        @SerializedName("text")
        val text: String? = null,
    )
}
