/*
 * Stand-in for androidx.databinding.ObservableParcelable of the data binding runtime
 * (androidx.databinding:databinding-runtime, which no Maven registry serves). Own code: an
 * observable field holding a Parcelable, itself written to a parcel as that value.
 */
package androidx.databinding;

import android.os.Parcel;
import android.os.Parcelable;

public class ObservableParcelable<T extends Parcelable> extends ObservableField<T>
        implements Parcelable {

    public ObservableParcelable(T value) {
        super(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(get(), 0);
    }
}
