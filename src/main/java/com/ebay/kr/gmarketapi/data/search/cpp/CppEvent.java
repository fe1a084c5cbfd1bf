/*
 * Event entry in the category list, carrying five string fields that come from JSON keys of the
 * same names or from a Parcel after the inherited ids and rowType.
 */
package com.ebay.kr.gmarketapi.data.search.cpp;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Event row. The default and JSON constructors set rowType to EVENT; the Parcel constructor reads
 * it back.
 */
public class CppEvent extends CppCategoryRow {
    public static final Parcelable.Creator<CppEvent> CREATOR = new Parcelable.Creator<CppEvent>() {
        @Override
        public CppEvent createFromParcel(Parcel source) {
            return new CppEvent(source);
        }

        @Override
        public CppEvent[] newArray(int size) {
            return new CppEvent[size];
        }
    };
    /**
     * 이벤트 아이템
     */
    private static final long serialVersionUID = 3846088691834014533L;

    public String LandingURL;
    public String sSpecialGdlcNm;
    public String sSpecialID;
    public String sSpecialImage;
    public String sSpecialTitle;

    public CppEvent() {
        super();
        rowType = CppCategoryRowType.EVENT;
    }

    /**
     * Setting rowType before deserialize is enough, since deserialize writes only the five event
     * fields.
     */
    public CppEvent(JSONObject json) throws JSONException {
        super();
        rowType = CppCategoryRowType.EVENT;
        deserialize(json);
    }

    /**
     * rowType comes from the Parcel, so a parcelled event keeps whatever type it was written with.
     */
    public CppEvent(Parcel source) {
        readFromParcel(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each key uses optString, so a missing key leaves an empty string rather than null.
     */
    @Override
    protected void deserialize(JSONObject json) throws JSONException {
        sSpecialID = json.optString("sSpecialID");
        sSpecialTitle = json.optString("sSpecialTitle");
        sSpecialGdlcNm = json.optString("sSpecialGdlcNm");
        sSpecialImage = json.optString("sSpecialImage");
        LandingURL = json.optString("LandingURL");
    }

    /**
     * After the three ids and rowType read by super, the order sSpecialID, sSpecialTitle,
     * sSpecialGdlcNm, sSpecialImage, LandingURL must match writeToParcel exactly, or strings land
     * in the wrong fields.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        sSpecialID = source.readString();
        sSpecialTitle = source.readString();
        sSpecialGdlcNm = source.readString();
        sSpecialImage = source.readString();
        LandingURL = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(sSpecialID);
        dest.writeString(sSpecialTitle);
        dest.writeString(sSpecialGdlcNm);
        dest.writeString(sSpecialImage);
        dest.writeString(LandingURL);
    }
}
