/*
 * Base for the category list rows, adding an integer rowType that picks the row kind from
 * CppCategoryRowType and is parcelled after the CppResult ids.
 */
package com.ebay.kr.gmarketapi.data.search.cpp;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class CppCategoryRow extends CppResult {
    private static final long serialVersionUID = 3846088691834014533L;
    /**
     * Builds a plain CppCategoryRow, which reads only the ids and rowType; a Parcel written by a
     * subclass needs that subclass's CREATOR to read the subclass's own fields.
     */
    public static final Parcelable.Creator<CppCategoryRow> CREATOR = new Parcelable.Creator<CppCategoryRow>() {
        @Override
        public CppCategoryRow createFromParcel(Parcel source) {
            return new CppCategoryRow(source);
        }

        @Override
        public CppCategoryRow[] newArray(int size) {
            return new CppCategoryRow[size];
        }
    };
    /**
     * -1 matches no CppCategoryRowType value, and a row keeps it when its constructor sets no
     * type.
     */
    public int rowType = -1;

    public CppCategoryRow() {
        super();
    }

    public CppCategoryRow(JSONObject json) throws JSONException {
        super();
        deserialize(json);
    }

    public CppCategoryRow(Parcel source) {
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
        rowType = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(rowType);
    }
}
