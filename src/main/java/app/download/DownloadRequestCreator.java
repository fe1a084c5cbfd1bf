/*
 * Recreates DownloadRequest objects from a Parcel by calling, by name through LibraryMembers, the
 * DownloadRequest constructor that takes a Parcel. newArray returns an array of nulls of the
 * requested size.
 */
package app.download;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.exoplayer.offline.DownloadRequest;

import app.internals.LibraryMembers;

public final class DownloadRequestCreator implements Parcelable.Creator<DownloadRequest> {
    @Override
    public final DownloadRequest createFromParcel(Parcel parcel) {
        return (DownloadRequest) LibraryMembers.create("androidx.media3.exoplayer.offline.DownloadRequest", parcel);
    }

    @Override
    public final DownloadRequest[] newArray(int size) {
        return new DownloadRequest[size];
    }
}
