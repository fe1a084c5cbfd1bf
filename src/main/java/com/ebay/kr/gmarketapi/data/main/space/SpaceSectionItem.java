/*
 * Holds one entry of an item group, filled from a JSON object or a Parcel through the matching
 * constructor, and written back to a Parcel by writeToParcel.
 */
package com.ebay.kr.gmarketapi.data.main.space;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 아이템 그룹 아이템
 *
 */
public class SpaceSectionItem extends SpaceItem {

	private static final long serialVersionUID = 5503082555905048438L;

	public String Type;
	public String Price;
	public String ImageUrl;
	public String LandingUrl;

	@Override
	protected void deserialize(JSONObject obj) throws JSONException {
		// optString gives an empty string for a missing key, so these fields are not null after
		// JSON parsing.
		Type = obj.optString("Type");
		Price = obj.optString("Price");
		ImageUrl = obj.optString("ImageUrl");
		LandingUrl = obj.optString("LandingUrl");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads the four strings in the order writeToParcel writes them, so changing one order without
	 * the other shifts every field.
	 */
	public void readFromParcel(Parcel in) {
		Type = in.readString();
		Price = in.readString();
		ImageUrl = in.readString();
		LandingUrl = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Type);
		dest.writeString(Price);
		dest.writeString(ImageUrl);
		dest.writeString(LandingUrl);
	}

	public static final Parcelable.Creator<SpaceSectionItem> CREATOR = new Parcelable.Creator<SpaceSectionItem>() {

		@Override
		public SpaceSectionItem createFromParcel(Parcel source) {
			return new SpaceSectionItem(source);
		}

		@Override
		public SpaceSectionItem[] newArray(int size) {
			return new SpaceSectionItem[size];
		}

	};

	public SpaceSectionItem() {
	}

	public SpaceSectionItem(JSONObject obj) throws JSONException {
		deserialize(obj);
	}

	public SpaceSectionItem(Parcel in) {
		readFromParcel(in);
	}
}
