/*
 * Declares a SpaceItem subtype with no fields of its own, plus its Parcelable creator.
 */
package com.ebay.kr.gmarketapi.data.main.space;

import android.os.Parcel;
import android.os.Parcelable;

public class SpaceShortcut extends SpaceItem {

	private static final long serialVersionUID = -2480176176943309723L;

	public static final Parcelable.Creator<SpaceShortcut> CREATOR = new Parcelable.Creator<SpaceShortcut>() {

		@Override
		public SpaceShortcut createFromParcel(Parcel source) {
			// Reads nothing from the parcel, so each call returns a new empty instance.
			return new SpaceShortcut();
		}

		@Override
		public SpaceShortcut[] newArray(int size) {
			return new SpaceShortcut[size];
		}

	};

}
