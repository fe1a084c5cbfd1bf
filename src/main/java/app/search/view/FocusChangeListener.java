/*
 * Keeps a price input and its surrounding layout in step. Focus changes toggle the layout's
 * selected state, and losing focus copies the input's text into the data binding. Mode 0 serves
 * the second input with the bottom layout, and every other mode serves the first input with the
 * top layout.
 */
package app.search.view;

import app.ui.binding.AbstractEditFieldBinding;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    /**
     * 0 selects the second-input branch; any other value takes the default first-input branch.
     */
    public final int mode;
    public final SearchFilterViewHolder holder;
    public final AbstractEditFieldBinding binding;
    public final AppCompatEditText editText;

    public FocusChangeListener(SearchFilterViewHolder searchFilterViewHolder, AbstractEditFieldBinding abstractEditFieldBinding, AppCompatEditText appCompatEditText, int n10) {
        this.mode = n10;
        this.holder = searchFilterViewHolder;
        this.binding = abstractEditFieldBinding;
        this.editText = appCompatEditText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0: {
                ((AbstractEditFieldBinding) this.holder.binding).bottomLayout.setSelected(hasFocus);
                // Text is written back only when focus is lost, so typing alone does not touch the
                // binding.
                if (!hasFocus) {
                    Editable editable = this.editText.getText();
                    // A null Editable writes null into the binding.
                    String text = editable != null ? editable.toString() : null;
                    AbstractEditFieldBinding abstractEditFieldBinding = this.binding;
                    abstractEditFieldBinding.setSecondText(text);
                    // Applies the new binding value right away instead of waiting for the next
                    // frame.
                    abstractEditFieldBinding.executePendingBindings();
                }
                return;
            }
            default: {
                ((AbstractEditFieldBinding) this.holder.binding).topLayout.setSelected(hasFocus);
                if (!hasFocus) {
                    Editable editable = this.editText.getText();
                    String text = editable != null ? editable.toString() : null;
                    AbstractEditFieldBinding abstractEditFieldBinding = this.binding;
                    // The default branch writes the first text, mirroring the second-text write in
                    // mode 0.
                    abstractEditFieldBinding.setFirstText(text);
                    abstractEditFieldBinding.executePendingBindings();
                }
                return;
            }
        }
    }
}
