/*
 * Focus listener that mirrors an edit field's focus onto the selected state of one layout in a
 * SearchEditBinding, with the mode chosen when it is created.
 */
package app.search.holder;

import app.ui.binding.SearchEditBinding;

import android.view.View;

public final class FocusHighlightListener implements View.OnFocusChangeListener {

    public final int mode;
    public final SearchEditBinding binding;

    public FocusHighlightListener(SearchEditBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }


    // Mode 0 highlights the end input, any other mode the start input
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus selects the chosen layout and losing it deselects it; only the value 0
        // picks contentLayout, and every other mode value picks rootLayout.
        switch (mode) {
            case 0:
                this.binding.contentLayout.setSelected(hasFocus);
                return;
            default:
                this.binding.rootLayout.setSelected(hasFocus);
                return;
        }
    }

}
