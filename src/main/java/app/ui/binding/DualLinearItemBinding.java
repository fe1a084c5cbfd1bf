/*
 * Pairs two linear layouts in a view binding; only the left one is reported as the root, so the
 * right one is reached only through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class DualLinearItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;

    public DualLinearItemBinding(LinearLayout leftLayout, LinearLayout rightLayout) {
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    @Override
    public View getRoot() {
        return leftLayout;
    }
}
