/*
 * Abstract base for list-item data objects that are Serializable and Parcelable; each subclass
 * fills its fields from JSON through deserialize.
 */
package com.ebay.kr.ralmelix.base.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.ebay.kr.base.model.ListItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class of the DTO classes.
 */
public abstract class BaseDTO extends ListItem implements Serializable, Parcelable {
	private static final long serialVersionUID = 3846088691834014533L;

	@Override
	public int describeContents() {
		return 0;
	}
	/**
	 * Writes nothing, so a parcelled instance carries no field data unless a subclass overrides
	 * this.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		
	}
	
	public abstract void deserialize(JSONObject jsonObj) throws JSONException;

}
