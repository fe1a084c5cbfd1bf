/*
 * Push-notification agreement data that is filled either from a JSON object or from a Parcel. The
 * JSON constructor calls deserialize. The Parcel constructor calls readFromParcel, which must read
 * fields in the same order writeToParcel writes them: the agreement flag, then the token, then the
 * change flag as an int.
 */
package com.ebay.kr.gmarketapi.data.member;

import android.os.Parcel;
import android.os.Parcelable;

import com.ebay.kr.gmarketapi.data.main.GMKTBaseDTO;

import org.json.JSONObject;

public class PushAgreementT extends GMKTBaseDTO {

    public String PushAgreeYn;
    public String Token; // 토큰
    public boolean IsChangeAgreement;

    public PushAgreementT(JSONObject json) {
        deserialize(json);
    }

    @Override
    protected void deserialize(JSONObject json) {
        // optString and optBoolean fall back to defaults for missing keys instead of throwing.
        PushAgreeYn = json.optString("PushAgreeYn");
        Token = json.optString("Token");
        IsChangeAgreement = json.optBoolean("IsChangeAgreement");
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
        dest.writeString(PushAgreeYn);
        dest.writeString(Token);
        // Parcel has no boolean write here, so true becomes 1 and false becomes 0.
        dest.writeInt(IsChangeAgreement ? 1 : 0);
    }

    public PushAgreementT(Parcel in) {
        readFromParcel(in);
    }
    /**
     * Any int other than 1 yields false, so 0 and corrupted values both map to false.
     */
    public void readFromParcel(Parcel in) {

        PushAgreeYn = in.readString();
        Token = in.readString();
        int agreement = in.readInt();
        if(agreement == 1) {
            IsChangeAgreement = true;
        } else {
            IsChangeAgreement = false;
        }
    }

    /**
     * Parcelable requires this CREATOR to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<PushAgreementT> CREATOR = new Parcelable.Creator<PushAgreementT>() {

        @Override
        public PushAgreementT createFromParcel(Parcel source) {
            return new PushAgreementT(source);
        }

        @Override
        public PushAgreementT[] newArray(int size) {
            return new PushAgreementT[size];
        }
    };
}
