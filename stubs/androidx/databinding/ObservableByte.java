/*
 * Stand-in for androidx.databinding.ObservableByte of the data binding runtime
 * (androidx.databinding:databinding-runtime, which no Maven registry serves). Own code: an
 * observable byte value.
 */
package androidx.databinding;

public class ObservableByte extends BaseObservable {
    private byte mValue;

    public ObservableByte(byte value) {
        mValue = value;
    }

    public byte get() {
        return mValue;
    }

    public void set(byte value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
