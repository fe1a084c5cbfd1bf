package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.ebay.kr.gmarketui.activity.myg.editor.model.GalleryImageItem;

/** The parcel creator of the gallery's picked images (GalleryImageItem.CREATOR): reads them with their parcel constructor. */
public final class GalleryImageItemCreator implements Parcelable.Creator<GalleryImageItem> {
    @Override
    public GalleryImageItem createFromParcel(Parcel source) {
        return new GalleryImageItem(source);
    }

    @Override
    public GalleryImageItem[] newArray(int size) {
        return new GalleryImageItem[size];
    }
}
