/*
 * Describes one company read from JSON through Gson's SerializedName keys, as a list item whose
 * companyType marks it as a header or an item row.
 */
package com.ebay.kr.syrotro.home.data

import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName

/**
 * CustNo is typed Any?, so it accepts any JSON value type.
 */
data class CompanyModel(
    @SerializedName("CustNo")
    val custNo: Any? = null,
    @SerializedName("CompId")
    val compId: String? = null,
    @SerializedName("CompName")
    val compName: String? = null,
    @SerializedName("CompLogo1")
    val compLogo1: String? = null,
    @SerializedName("CompLogo2")
    val compLogo2: String? = null,
    @SerializedName("CompUrl")
    val compUrl: String? = null,
    @SerializedName("StreamingUrl")
    val streamingUrl: String? = null,
    @SerializedName("TelNo")
    val telNo: String? = null,
    @SerializedName("ItemGuideImage")
    val itemGuideImage: String? = null,
    @SerializedName("LandingUrl")
    val landingUrl: String? = null,
    @SerializedName("PdsLogJson")
    val pdsLogJson: String? = null
) : ListItem<CompanyModel> {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and copy() starts
     * the new instance at Header again.
     */
    var companyType:CompanyType = CompanyType.Header

    enum class CompanyType{
        Header,Item
    }
}
