/*
 * Gson-mapped hot keyword list item holding the keyword text and an unparsed log JSON string.
 */
package com.ebay.kr.welmetec.api.response

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

data class WelmeTecHotKeywordModel(
    @SerializedName("Keyword")
    var keyword: String? = null,

    @SerializedName("PdsLogJson")
    var pdsLogJson: String? = null
) : ListItem<WelmeTecHotKeywordModel>
