/*
 * Stand-in for androidx.databinding.ObservableFloat of the data binding runtime
 * (androidx.databinding:databinding-runtime, which no Maven registry serves). Own code: an
 * observable float value.
 */
package androidx.databinding;

public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
