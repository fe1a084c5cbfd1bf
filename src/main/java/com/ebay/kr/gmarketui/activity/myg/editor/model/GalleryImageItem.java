/*
 * Holds one gallery image's position, file path, thumbnail URL and sort order, and lets it be
 * passed through a Parcel: writeToParcel writes the fields, the Parcel constructor reads them
 * back, and CREATOR is what the platform uses to rebuild instances.
 */
package com.ebay.kr.gmarketui.activity.myg.editor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ebay.kr.base.model.BaseModel;
import o.GalleryImageItemCreator;

public class GalleryImageItem extends BaseModel implements Parcelable {

    public GalleryImageItem() {
    }

    public int index = -1;

    private String filePath;

    public String thumbnailUrl;

    private int sortOrder = 0;

    /**
     * Reads must follow exactly the order writeToParcel writes (int, string, string, int), or
     * every later field is read wrong.
     */
    public GalleryImageItem(Parcel parcel){
        this.index = parcel.readInt();
        this.filePath = parcel.readString();
        this.thumbnailUrl = parcel.readString();
        this.sortOrder = parcel.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
        parcel.writeString(this.filePath);
        parcel.writeString(this.thumbnailUrl);
        parcel.writeInt(this.sortOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GalleryImageItem> CREATOR = new GalleryImageItemCreator();
}
