/*
 * Text watcher that sets the visibility of a SearchFieldBinding's icon from whether the edited
 * text is empty, reacting only after each change.
 */
package app.search.holder;

import app.ui.binding.SearchFieldBinding;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchFieldBinding binding;

    public SearchTextWatcher(SearchFieldBinding binding) {
        this.binding = binding;
    }


    // Shows the icon only while the field has text
    @Override
    public void afterTextChanged(Editable s) {
        // The text is read once after the change is applied; the before and on-change callbacks do
        // nothing.
        final CharSequence str = s.toString();
        int n;
        // The length is first reduced to a flag: any text gives 1, an empty field gives 0.
        if ((str.length() > 0)) {
            n = 1;
        } else {
            n = 0;
        }
        // The flag is then mapped to a visibility value: 0 becomes GONE (8) and 1 becomes VISIBLE
        // (0), so typing "a" shows the icon and deleting it hides it.
        if ((n == 0)) {
            n = 8;
        } else {
            n = 0;
        }
        this.binding.iconView.setVisibility(n);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
