package com.ebay.kr.homeshopping.common.tracking;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * A PDS click log the live-shopping home's cells build themselves (the best list's "more" row):
 * the area code and type, and the item block, sent as JSON through GMKTBaseActivity.sendPdsLog.
 */
public class PdsLogRequest {
    @SerializedName("areaCode")
    public String areaCode;

    @SerializedName("areaType")
    public String areaType;

    @SerializedName("item")
    public PdsLogItem item;

    /** This log as the JSON the click hit carries. */
    public String toJson() {
        return new Gson().toJson(this);
    }
}
