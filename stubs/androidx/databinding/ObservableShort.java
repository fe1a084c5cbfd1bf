/*
 * Stand-in for androidx.databinding.ObservableShort of the data binding runtime
 * (androidx.databinding:databinding-runtime, which no Maven registry serves). Own code: an
 * observable short value.
 */
package androidx.databinding;

public class ObservableShort extends BaseObservable {
    private short mValue;

    public ObservableShort(short value) {
        mValue = value;
    }

    public short get() {
        return mValue;
    }

    public void set(short value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
