/*
 * Category row that holds a list of best-seller items and parcels them after the inherited ids and
 * rowType.
 */
package com.ebay.kr.gmarketapi.data.search.cpp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CppBestItem extends CppCategoryRow {
    public static final Parcelable.Creator<CppBestItem> CREATOR = new Parcelable.Creator<CppBestItem>() {
        @Override
        public CppBestItem createFromParcel(Parcel source) {
            return new CppBestItem(source);
        }

        @Override
        public CppBestItem[] newArray(int size) {
            return new CppBestItem[size];
        }
    };
	private static final long serialVersionUID = 3846088691834014533L;
	
	/**
	 * Initialised at declaration so readFromParcel has a non-null list to fill when the Parcel
	 * constructor runs.
	 */
	public ArrayList<CppBestSellerItem> mItemList = new ArrayList<CppBestSellerItem>();

	public CppBestItem() {
		super();
	}

	/**
	 * Copies the given elements into a fresh list, so later changes to the caller's list do not
	 * reach this row; a null list makes addAll throw.
	 */
	public CppBestItem(ArrayList<CppBestSellerItem> list) {
		mItemList = new ArrayList<CppBestSellerItem>();
		rowType = CppCategoryRowType.BEST_ITEM;
		mItemList.addAll(list);
	}

    public CppBestItem(Parcel source) {
        readFromParcel(source);
    }

    @Override
    protected void deserialize(JSONObject json) throws JSONException {

    }

    @Override
	public void readFromParcel(Parcel source) {
		super.readFromParcel(source);
		// Must follow the super call so the list is read after rowType, in the same order
		// writeToParcel writes it.
		source.readTypedList(mItemList, CppBestSellerItem.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeTypedList(mItemList);
	}

    @Override
    public int describeContents() {
        return 0;
    }
}
