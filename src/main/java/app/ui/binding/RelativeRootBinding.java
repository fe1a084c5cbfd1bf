package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no child views. getRoot returns the RelativeLayout passed in.
 */
public final class RelativeRootBinding implements ViewBinding {
    public final RelativeLayout root;

    public RelativeRootBinding(final RelativeLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
