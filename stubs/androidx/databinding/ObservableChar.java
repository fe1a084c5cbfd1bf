/*
 * Stand-in for androidx.databinding.ObservableChar of the data binding runtime
 * (androidx.databinding:databinding-runtime, which no Maven registry serves). Own code: an
 * observable char value.
 */
package androidx.databinding;

public class ObservableChar extends BaseObservable {
    private char mValue;

    public ObservableChar(char value) {
        mValue = value;
    }

    public char get() {
        return mValue;
    }

    public void set(char value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
