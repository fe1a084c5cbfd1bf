/*
 * Footer row that carries a page number; it parses nothing from JSON and parcels mPageNo after the
 * inherited ids and rowType.
 */
package com.ebay.kr.gmarketapi.data.search.cpp;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Footer row. Both non-Parcel constructors set rowType to FOOTER; a Parcel carries rowType and
 * mPageNo.
 */
public class CppCategoryFooter extends CppCategoryRow {
    public static final Parcelable.Creator<CppCategoryFooter> CREATOR = new Parcelable.Creator<CppCategoryFooter>() {
        @Override
        public CppCategoryFooter createFromParcel(Parcel source) {
            return new CppCategoryFooter(source);
        }

        @Override
        public CppCategoryFooter[] newArray(int size) {
            return new CppCategoryFooter[size];
        }
    };
	private static final long serialVersionUID = 3846088691834014533L;
	
	/**
	 * Stays 0 when the default constructor is used.
	 */
	public int mPageNo = 0;
	public CppCategoryFooter() {
		super();
		rowType = CppCategoryRowType.FOOTER;
	}
	
	public CppCategoryFooter(int pageNo) {
		super();
		rowType = CppCategoryRowType.FOOTER;
        mPageNo = pageNo;
	}

    /**
     * Field initialisers first set mPageNo to 0 and rowType to -1, then readFromParcel replaces
     * both with the parcelled values.
     */
    public CppCategoryFooter(Parcel source) {
        readFromParcel(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This class has no JSON constructor, and the override reads nothing.
     */
    @Override
    protected void deserialize(JSONObject json) throws JSONException {

    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        // Read after super so it matches writeToParcel, which writes the page number last.
        mPageNo = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mPageNo);
    }
}
