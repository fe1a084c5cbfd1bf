package app.option.accessibility;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.SearchFieldBinding;

/**
 * Focus listener shared by input rows; kind selects the handler. Kind 1 (an option's text field,
 * target its holder) hides the soft keyboard when the field loses focus; kind 5 (the search
 * filter's keyword field, target its binding) shows the field's focused state through the
 * binding's enabled variable, which the holder resets to false on each bind.
 */
public final class OnFocusChangeHandler implements View.OnFocusChangeListener {
    public final Object target;
    public final int kind;

    public OnFocusChangeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 1:
                if (!hasFocus) {
                    InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                break;
            default:
                ((SearchFieldBinding) this.target).setEnabled(hasFocus);
                break;
        }
    }
}
