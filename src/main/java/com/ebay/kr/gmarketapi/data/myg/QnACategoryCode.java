/*
 * Holds one QnA category code as six String values. It is built either from a JSON object through
 * deserialize or from a Parcel through readFromParcel, and writeToParcel emits the same six values
 * back. There is no no-argument constructor, so an instance only comes from one of those two
 * sources.
 */
package com.ebay.kr.gmarketapi.data.myg;

import android.os.Parcel;
import android.os.Parcelable;

import com.ebay.kr.gmarketapi.data.main.GMKTBaseDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 큐엔에이 카테고리 코드
 */
public class QnACategoryCode extends GMKTBaseDTO {

	private static final long serialVersionUID = 7638047880491749L;

	public String Cd;

	public String CdNm;

	public String Etc1CD;

	public String OrderGoodsYN;

	public String EventFindYN;

	public String FileUploadYN;

	@Override
	protected void deserialize(JSONObject obj) throws JSONException {
		// optString falls back to an empty string for a missing key, so no field is null after
		// JSON parsing.
		Cd = obj.optString("Cd");
		CdNm = obj.optString("CdNm");
		Etc1CD = obj.optString("Etc1CD");
		OrderGoodsYN = obj.optString("OrderGoodsYN");
		EventFindYN = obj.optString("EventFindYN");
		FileUploadYN = obj.optString("FileUploadYN");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Must read in the order writeToParcel writes, with Cd first and FileUploadYN last.
	 */
	public void readFromParcel(Parcel in) {
		Cd = in.readString();
		CdNm = in.readString();
		Etc1CD = in.readString();
		OrderGoodsYN = in.readString();
		EventFindYN = in.readString();
		FileUploadYN = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Cd);
		dest.writeString(CdNm);
		dest.writeString(Etc1CD);
		dest.writeString(OrderGoodsYN);
		dest.writeString(EventFindYN);
		dest.writeString(FileUploadYN);
	}

	public static final Parcelable.Creator<QnACategoryCode> CREATOR = new Parcelable.Creator<QnACategoryCode>() {

		@Override
		public QnACategoryCode createFromParcel(Parcel source) {
			// Delegates to the Parcel constructor, which runs readFromParcel.
			return new QnACategoryCode(source);
		}

		@Override
		public QnACategoryCode[] newArray(int size) {
			return new QnACategoryCode[size];
		}

	};

	public QnACategoryCode(JSONObject obj) throws JSONException {
		deserialize(obj);
	}

	public QnACategoryCode(Parcel in) {
		readFromParcel(in);
	}

}
