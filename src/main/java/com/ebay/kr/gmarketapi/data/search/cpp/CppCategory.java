/*
 * Category entry in the category list, parsed from JSON or restored from a Parcel, with five
 * category fields layered over the inherited ids and rowType.
 */
package com.ebay.kr.gmarketapi.data.search.cpp;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Category row. Only the JSON constructor sets rowType to CATEGORY; the Parcel constructor reads
 * it back, and the default one leaves it at -1.
 */
public class CppCategory extends CppCategoryRow {
    public static final Parcelable.Creator<CppCategory> CREATOR = new Parcelable.Creator<CppCategory>() {
        @Override
        public CppCategory createFromParcel(Parcel source) {
            return new CppCategory(source);
        }

        @Override
        public CppCategory[] newArray(int size) {
            return new CppCategory[size];
        }
    };
    /**
     * 카테고리정보
     */
    private static final long serialVersionUID = 3846088691834014533L;
    public int CategoryCount;
    public String CategoryId;
    public String CategoryLevel;
    public String CategoryNm;
    public String CategoryType;

    public CppCategory() {
        super();
    }

    /**
     * deserialize reads only the five category keys, so the rowType set just before it survives
     * parsing.
     */
    public CppCategory(JSONObject json) throws JSONException {
        super();
        rowType = CppCategoryRowType.CATEGORY;
        deserialize(json);
    }

    /**
     * The implicit super constructor leaves rowType at -1 until readFromParcel overwrites it with
     * the parcelled value.
     */
    public CppCategory(Parcel source) {
        readFromParcel(source);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    protected void deserialize(JSONObject json) throws JSONException {
        CategoryNm = json.optString("CategoryNm");
        CategoryCount = json.optInt("CategoryCount");
        CategoryId = json.optString("CategoryId");
        CategoryLevel = json.optString("CategoryLevel");
        CategoryType = json.optString("CategoryType");
    }

    /**
     * The super call first restores the three ids and rowType; after it the order is CategoryNm,
     * CategoryCount, CategoryId, CategoryLevel, CategoryType, and it must stay identical to
     * writeToParcel.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        CategoryNm = source.readString();
        CategoryCount = source.readInt();
        CategoryId = source.readString();
        CategoryLevel = source.readString();
        CategoryType = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(CategoryNm);
        dest.writeInt(CategoryCount);
        dest.writeString(CategoryId);
        dest.writeString(CategoryLevel);
        dest.writeString(CategoryType);
    }
}
