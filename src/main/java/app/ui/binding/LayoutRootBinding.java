/*
 * A view binding that holds a vertical row's root layout, its title text and its divider; getRoot
 * returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutRootBinding implements ViewBinding {
    public final View divider;
    public final LinearLayout root;
    public final TextView titleText;

    /**
     * Takes the root, title and divider in that order, which differs from the order the fields are
     * declared in.
     */
    public LayoutRootBinding(LinearLayout root, TextView titleText, View divider) {
        this.root = root;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
