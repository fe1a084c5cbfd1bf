package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the search header with a trailing area (HeaderMenuHolder type 1, BindingFactory
 * kind 23): the search bar's views (as SearchBarBinding has them) and the trailing view after them.
 */
public final class HeaderVipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleView;
    public final AppCompatEditText inputField;
    public final AppCompatImageView clearView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout trailingView;

    public HeaderVipBinding(ConstraintLayout root, AppCompatTextView titleView, AppCompatEditText inputField,
            AppCompatImageView clearView, AppCompatImageView iconView, ConstraintLayout trailingView) {
        this.root = root;
        this.titleView = titleView;
        this.inputField = inputField;
        this.clearView = clearView;
        this.iconView = iconView;
        this.trailingView = trailingView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
