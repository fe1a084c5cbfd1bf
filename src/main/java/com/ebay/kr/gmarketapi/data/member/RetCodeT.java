/*
 * Return code and message from a member API call, plus an agreement-change flag. It is built from
 * JSON through deserialize, or from a Parcel through readFromParcel. The Parcel path depends on
 * writeToParcel and readFromParcel keeping the same field order: code, message, then the flag as
 * an int.
 */
package com.ebay.kr.gmarketapi.data.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.ebay.kr.gmarketapi.data.main.GMKTBaseDTO;

import org.json.JSONObject;

public class RetCodeT extends GMKTBaseDTO {

    /**
     * Pins the Java serialization version id so it does not come from a computed default.
     */
    private static final long serialVersionUID = -8213432114467920502L;

    public String sRetCode;
    public String sMessage;
    public boolean isChangeAgreementYn;

    public RetCodeT(JSONObject json) {
        deserialize(json);
    }
    /**
     * JSONObject to Data
     */
    @Override
    protected void deserialize(JSONObject json) {

        // Missing keys do not throw; optString and optBoolean return their defaults.
        sRetCode = json.optString("sRetCode");
        sMessage = json.optString("sMessage");
        isChangeAgreementYn = json.optBoolean("isChangeAgreementYn");
    }


    ///////////////////////////////////////////////////////////////////////////
    //
    //	Parcel 관련 구현
    //
    ///////////////////////////////////////////////////////////////////////////


    @Override
    public int describeContents() {
        return 0;
    }

    // 순서대로 저장
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(sRetCode);
        dest.writeString(sMessage);
        // Stores the boolean as 1 or 0; readFromParcel treats only 1 as true.
        dest.writeInt(isChangeAgreementYn ? 1 : 0);
    }

    public RetCodeT(Parcel in) {
        readFromParcel(in);
    }
    public void readFromParcel(Parcel in) {

        sRetCode = in.readString();
        sMessage = in.readString();
        // Only exactly 1 restores true; for example, 0 or 2 both give false.
        int agreement = in.readInt();
        if(agreement == 1) {
            isChangeAgreementYn = true;
        } else {
            isChangeAgreementYn = false;
        }
    }

    /**
     * Parcelable needs this CREATOR to rebuild a RetCodeT from a Parcel.
     */
    public static final Parcelable.Creator<RetCodeT> CREATOR = new Parcelable.Creator<RetCodeT>() {

        @Override
        public RetCodeT createFromParcel(Parcel source) {
            return new RetCodeT(source);
        }

        @Override
        public RetCodeT[] newArray(int size) {
            return new RetCodeT[size];
        }
    };

}
