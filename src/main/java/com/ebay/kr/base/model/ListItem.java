package com.ebay.kr.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/**
 * Base of the items shown by the list adapters and of the API models. A view type id other than -1
 * picks the cell that shows the item; -1 leaves the choice to the item's class. Models read from a
 * JSONObject override deserialize; those passed in a Parcel override writeToParcel.
 */
public class ListItem implements Parcelable, Serializable {
    private int viewTypeId = -1;

    public int getViewTypeId() {
        return viewTypeId;
    }

    public void setViewTypeId(int viewTypeId) {
        this.viewTypeId = viewTypeId;
    }

    /** The items listed under this one (an expandable group's rows); none by default. */
    public java.util.List<? extends ListItem> getChildren() {
        return null;
    }

    /** Fills the fields from the API's JSON; the base has none to fill. */
    protected void deserialize(JSONObject json) throws JSONException {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
