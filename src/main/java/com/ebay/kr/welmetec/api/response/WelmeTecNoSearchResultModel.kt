/*
 * Holds a title and two empty-state texts; only the two texts carry Gson names, while the title is
 * passed through the constructor.
 */
package com.ebay.kr.welmetec.api.response

import com.google.gson.annotations.SerializedName

class WelmeTecNoSearchResultModel(
    var title: String? = null
) {
    @SerializedName("emptyText1")
    var emptyText1: String? = null

    @SerializedName("emptyText2")
    var emptyText2: String? = null

    /**
     * Puts each field on its own line after the class tag, and prints a missing value as the word
     * null.
     */
    override fun toString(): String {
        val s = ("\n" + "Title : " + title)
        val s2 = ("\n" + "EmptyText1 : " + emptyText1)
        val s3 = ("\n" + "EmptyText2 : " + emptyText2)
        return "WelmeTecNoSearchResultModel--$s$s2$s3"
    }
}
