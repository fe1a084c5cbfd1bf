package com.ebay.kr.gmarketapi.data.search.cpp;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Header row above the best items. The title and JSON constructors both set rowType to
 * BEST_ITEM_HEADER. Only the title constructor sets CategoryNm, because deserialize reads nothing.
 * A Parcel carries both.
 */
public class CppCategoryBestHeader extends CppCategoryRow {
    public static final Parcelable.Creator<CppCategoryBestHeader> CREATOR = new Parcelable.Creator<CppCategoryBestHeader>() {
        @Override
        public CppCategoryBestHeader createFromParcel(Parcel source) {
            return new CppCategoryBestHeader(source);
        }

        @Override
        public CppCategoryBestHeader[] newArray(int size) {
            return new CppCategoryBestHeader[size];
        }
    };
	private static final long serialVersionUID = 3846088691834014533L;
	
	public String CategoryNm;

	public CppCategoryBestHeader(String title) {
		super();
		rowType = CppCategoryRowType.BEST_ITEM_HEADER;
		CategoryNm = title;
	}

    public CppCategoryBestHeader(JSONObject json) throws JSONException {
        super();
        rowType = CppCategoryRowType.BEST_ITEM_HEADER;
        deserialize(json);
    }

    /**
     * Reads rowType and CategoryNm back as writeToParcel wrote them.
     */
    public CppCategoryBestHeader(Parcel source) {
        readFromParcel(source);
    }

	@Override
    public int describeContents() {
        return 0;
    }

	@Override
    protected void deserialize(JSONObject json) throws JSONException {
	}

	@Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		CategoryNm = source.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(CategoryNm);
	}
}
