/*
 * Turns on touch-mode focusability for an edit field when it is touched. It returns false so that
 * the field still handles the same touch itself.
 */
package app.search.view;

import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class FocusTouchListener implements View.OnTouchListener {

    public final int mode;
    public final AppCompatEditText editText;

    public FocusTouchListener(AppCompatEditText appCompatEditText, int n10) {
        this.mode = n10;
        this.editText = appCompatEditText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Both branches do the same work, so mode does not change the behavior.
        switch (this.mode) {
            default: {
                this.editText.setFocusableInTouchMode(true);
                return false;
            }
            case 0: {
                this.editText.setFocusableInTouchMode(true);
                return false;
            }
        }
    }
}
