/*
 * Keyword, category number and filter on/off state, each mapped to the snake-case JSON name given
 * by @SerializedName.
 */
package com.ebay.kr.welmetec.areacode;

import com.google.gson.annotations.SerializedName;

public class FreeDeliveryPdsParam {
    @SerializedName("keyword")
    public String Keyword;
    @SerializedName("category_no")
    public String CategoryNo;
    @SerializedName("on_off")
    public String FilterOnOff;
}
