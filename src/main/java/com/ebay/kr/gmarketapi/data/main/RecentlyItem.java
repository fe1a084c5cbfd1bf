/*
 * Holds one recently viewed product as a goods code and image URL, filled either from a JSON
 * object through deserialize or from a Parcel through readFromParcel; writeToParcel and
 * readFromParcel use the same field order so CREATOR can rebuild an item passed between Android
 * components.
 */
package com.ebay.kr.gmarketapi.data.main;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

// 최근 본 상품 데이터 모델
public class RecentlyItem extends GMKTBaseDTO {
	private static final long serialVersionUID = 6664933469270102979L;
	
	public String goodsCode;
	public String imageUrl;

	@Override
	protected void deserialize(JSONObject responseObj) throws JSONException {
		// optString yields an empty string rather than null when the key is absent, so neither
		// field is left null here.
		goodsCode = responseObj.optString("goodsCode");
		imageUrl = responseObj.optString("imageUrl");
	}

	public RecentlyItem(JSONObject responseObj) throws JSONException {
		deserialize(responseObj);
	}
	
	public RecentlyItem() {
		
	}
	
	public RecentlyItem(Parcel in) {
		readFromParcel(in);
	}
	
	public void readFromParcel(Parcel in) {
		goodsCode = in.readString();
		imageUrl = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(goodsCode);
		dest.writeString(imageUrl);
	}

	public static final Parcelable.Creator<RecentlyItem> CREATOR = new Parcelable.Creator<RecentlyItem>() {

		@Override
		public RecentlyItem createFromParcel(Parcel source) {
			return new RecentlyItem(source);
		}

		@Override
		public RecentlyItem[] newArray(int size) {
			return new RecentlyItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
}
