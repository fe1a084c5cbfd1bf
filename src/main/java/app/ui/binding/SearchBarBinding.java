/*
 * View binding for a search bar: a ConstraintLayout root with a title, an editable input field and
 * two images. It stores the references the caller passes and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView clearView;
    public final AppCompatEditText inputField;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;

    /**
     * Parameters come title first and clear icon fourth, not in field order, so callers must pass
     * views in this order.
     */
    public SearchBarBinding(ConstraintLayout root, AppCompatTextView titleView, AppCompatEditText inputField, AppCompatImageView clearView, AppCompatImageView iconView) {
        this.root = root;
        this.titleView = titleView;
        this.inputField = inputField;
        this.clearView = clearView;
        this.iconView = iconView;
    }

    @Override
    public final View getRoot() { return root; }
}
