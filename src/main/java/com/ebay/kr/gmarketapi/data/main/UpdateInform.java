/*
 * Version and update notice, built either from a JSON object or from an Android Parcel.
 * deserialize maps the JSON fields and turns UseNewLogin into "new" or "old". writeToParcel writes
 * a long, five strings and two booleans stored as ints, and readFromParcel must read them back in
 * exactly that order. CREATOR rebuilds instances through the Parcel constructor.
 */
package com.ebay.kr.gmarketapi.data.main;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 버전정보
 */
public class UpdateInform extends GMKTBaseDTO {
	
	private static final long serialVersionUID = 3846088691834014532L;
	
	public String AppVersion;

	public boolean IsCartAvailable;

	public boolean IsHFAvailable;

	public String InformDesc;

	public String InformTitle;

	public String LoginVersion;

	public String MinVersion;

	public long StartDateTime;

	public UpdateInform(JSONObject result) {
		deserialize(result);
	}
	
	public UpdateInform(Parcel in) {
		readFromParcel(in);
	}

	@Override
	protected void deserialize(JSONObject result) {
		// optString returns an empty string for a missing key, and that fails to parse, so
		// StartDateTime falls back to now.
		StartDateTime = parseStringDateToTimestamp(result.optString("StartDate"));
		AppVersion    = result.optString("AppVersion");
		MinVersion    = result.optString("MinVersion");
		InformTitle   = result.optString("InformTitle");
		InformDesc    = result.optString("InformDesc");
		// Only the exact value "Y" gives "new". A missing key or any other value gives "old".
		LoginVersion = result.optString("UseNewLogin").equals("Y")? "new" : "old";
		IsHFAvailable = result.optBoolean("IsHFAvailable");
		IsCartAvailable = result.optBoolean("IsCartAvailable");
	}
	
	private long parseStringDateToTimestamp(String dateString){
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
	    Date date;
		try {
			date = formatter.parse(dateString);
		} catch (ParseException e) {
			date=new Date();
		}
	    return date.getTime();
	}
	
	/**
	 * The order must match writeToParcel field for field, or values land in the wrong fields.
	 */
	private void readFromParcel(Parcel in){
		StartDateTime  = in.readLong();
		AppVersion     = in.readString();
		MinVersion     = in.readString();
		InformTitle    = in.readString();
		InformDesc     = in.readString();
		LoginVersion   = in.readString();
		// 1 means true, and any other value means false.
		IsHFAvailable  = (in.readInt() == 1)? true : false;
		IsCartAvailable= (in.readInt() == 1)? true : false;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(StartDateTime);
		dest.writeString(AppVersion);
		dest.writeString(MinVersion);
		dest.writeString(InformTitle);
		dest.writeString(InformDesc);
		dest.writeString(LoginVersion);
		// Booleans go into the parcel as 1 or 0.
		dest.writeInt(IsHFAvailable? 1 : 0);
		dest.writeInt(IsCartAvailable? 1 : 0);
	}
	
	public static final Parcelable.Creator<UpdateInform> CREATOR = new Parcelable.Creator<UpdateInform>() {
		@Override
		public UpdateInform createFromParcel(Parcel p) {
			return new UpdateInform(p);
		}

		@Override
		public UpdateInform[] newArray(int size) {
			return new UpdateInform[size];
		}
	};
}
