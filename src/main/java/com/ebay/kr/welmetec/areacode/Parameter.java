/*
 * Parameters nested in AreaCodeData, with JSON names set by @SerializedName.
 */
package com.ebay.kr.welmetec.areacode;

import com.google.gson.annotations.SerializedName;

public class Parameter {
    @SerializedName("goodscode")
    public String goodscode; // 상품코드

    @SerializedName("keyword")
    public String keyword; // 검색어

    @SerializedName("sortType")
    public String sortType;

    @SerializedName("ASN")
    public int ASN;

    @SerializedName("itemCnt")
    public String itemCnt;

    @SerializedName("viewType")
    public String viewType;

    public void setViewType(String type) {
        // Any type other than exactly "Gallery", case included, becomes "L"; a null type throws
        // NullPointerException.
        viewType = type.equals("Gallery") ? "G" : "L";
    }
}
