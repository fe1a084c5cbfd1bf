/*
 * Base of the category-list DTOs, holding three current category ids that deserialize takes from
 * JSON. The row subclasses here call super.writeToParcel before writing their own fields and
 * super.readFromParcel before reading them. Their Parcels therefore start with these ids, in Lc,
 * Mc, Sc order.
 */
package com.ebay.kr.gmarketapi.data.search.cpp;

import android.os.Parcel;
import android.os.Parcelable;

import com.ebay.kr.gmarketapi.data.main.GMKTBaseDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base DTO carrying the current category ids. The subclasses here override deserialize without
 * calling super, so these three ids are not parsed for them.
 */
public class CppResult extends GMKTBaseDTO {
    private static final long serialVersionUID = 3846088691834014533L;
    public static final Parcelable.Creator<CppResult> CREATOR = new Parcelable.Creator<CppResult>() {

        @Override
        public CppResult createFromParcel(Parcel source) {
            return new CppResult(source);
        }

        @Override
        public CppResult[] newArray(int size) {
            return new CppResult[size];
        }
    };
    public String currentLcId;
    public String currentMcId;
    public String currentScId;

    public CppResult() {
        super();
    }

    public CppResult(JSONObject json) throws JSONException {
        super();
        deserialize(json);
    }

    public CppResult(Parcel source) {
        readFromParcel(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected void deserialize(JSONObject json) throws JSONException {
        // optString turns a missing key into an empty string.
        currentLcId = json.optString("currentLcId");
        currentMcId = json.optString("currentMcId");
        currentScId = json.optString("currentScId");
    }

    /**
     * Reads the ids in the order writeToParcel writes them, Lc, then Mc, then Sc.
     */
    public void readFromParcel(Parcel source) {
        currentLcId = source.readString();
        currentMcId = source.readString();
        currentScId = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentLcId);
        dest.writeString(currentMcId);
        dest.writeString(currentScId);
    }
}
