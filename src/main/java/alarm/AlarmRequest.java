package alarm;

import com.google.gson.annotations.SerializedName;

/**
 * A click event of the live-alarm corner as its JSON rides on a UTS click hit
 * (GMKTBaseActivity.sendJsonClickEvent): the area code and area type, as the search's AreaParams
 * name them, and its parameters. Written by part app-ui for SyroTroCornerBinding3, in the package it
 * names.
 */
public final class AlarmRequest {
    @SerializedName("Parameter")
    public final AlarmRequestHeader parameter;

    @SerializedName("AreaType")
    public final String areaType;

    @SerializedName("AreaCode")
    public final String areaCode;

    public AlarmRequest(AlarmRequestHeader parameter, String areaType, String areaCode) {
        this.parameter = parameter;
        this.areaType = areaType;
        this.areaCode = areaCode;
    }
}
