/*
 * Holds one page of section data. deserialize reads the paging values from the Paging object and
 * turns each ItemGroupList entry into a SpaceSectionInfo, which it appends to sections. The Parcel
 * round trip carries the paging values and NextLoadingIndex in a fixed order.
 */
package com.ebay.kr.gmarketapi.data.main.space;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Section List
 *
 */
public class SpaceSectionList extends SpaceItem {

	private static final long serialVersionUID = 3206891388741386111L;

	public int CurrentPageNo;
	public boolean HasNext;
	public String FirstUrl;
	public String NextUrl;
	/**
	 * deserialize does not set this field, so it only comes from a Parcel or from direct
	 * assignment.
	 */
	public int NextLoadingIndex;

	public ArrayList<SpaceSectionInfo> sections = new ArrayList<SpaceSectionInfo>();

	public void addSection(SpaceSectionInfo info) {
		sections.add(info);
	}

	@Override
	protected void deserialize(JSONObject obj) throws JSONException {
		// getJSONObject and getJSONArray throw JSONException when Paging or ItemGroupList is
		// missing, unlike the optX reads, which fall back to defaults.
		JSONObject paging = obj.getJSONObject("Paging");
		CurrentPageNo = paging.optInt("CurrentPageNo");
		HasNext = paging.optBoolean("HasNext");
		FirstUrl = paging.optString("FirstUrl");
		NextUrl = paging.optString("NextUrl");

		JSONArray oSections = obj.getJSONArray("ItemGroupList");
		// Entries are appended, so sections keeps anything added before this call.
		for(int i = 0; i < oSections.length(); i++) {
			SpaceSectionInfo info = new SpaceSectionInfo(oSections.getJSONObject(i));
			addSection(info);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void readFromParcel(Parcel in) {
		CurrentPageNo = in.readInt();
		// The boolean travels as an int, 1 for true and 0 for false, matching writeToParcel.
		HasNext = (in.readInt() == 1);
		FirstUrl = in.readString();
		NextUrl = in.readString();
		NextLoadingIndex = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(CurrentPageNo);
		dest.writeInt(HasNext ? 1:0);
		dest.writeString(FirstUrl);
		dest.writeString(NextUrl);
		dest.writeInt(NextLoadingIndex);
	}

	public static final Parcelable.Creator<SpaceSectionList> CREATOR = new Parcelable.Creator<SpaceSectionList>() {

		@Override
		public SpaceSectionList createFromParcel(Parcel source) {
			return new SpaceSectionList(source);
		}

		@Override
		public SpaceSectionList[] newArray(int size) {
			return new SpaceSectionList[size];
		}

	};

	public SpaceSectionList() {
	}

	public SpaceSectionList(JSONObject obj) throws JSONException {
		deserialize(obj);
	}

	public SpaceSectionList(Parcel in) {
		readFromParcel(in);
	}
}
