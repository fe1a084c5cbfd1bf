/*
 * Area type, code and a nested Parameter; toJson writes them with a default Gson, so null fields
 * are left out of the JSON.
 */
package com.ebay.kr.welmetec.areacode;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class AreaCodeData {
    @SerializedName("AreaType")
    public String AreaType;

    @SerializedName("AreaCode")
    public String AreaCode;

    @SerializedName("Parameter")
    public Parameter Parameter;

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
