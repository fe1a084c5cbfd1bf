/*
 * Banner type, category number, keyword, banner number and landing URL, all strings mapped to
 * snake-case JSON names by @SerializedName.
 */
package com.ebay.kr.welmetec.areacode;

import com.google.gson.annotations.SerializedName;

public class WelmeTecBannerPdsParam {
    @SerializedName("type")
    public String BannerType;
    @SerializedName("category_no")
    public String CategoryNo;
    @SerializedName("keyword")
    public String Keyword;
    @SerializedName("banner_no")
    public String BannerNo;
    @SerializedName("landing_url")
    public String LandingUrl;
}
