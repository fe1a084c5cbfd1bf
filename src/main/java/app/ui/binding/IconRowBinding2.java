/*
 * Holds a row's root LinearLayout and its icon image, and returns that root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class IconRowBinding2 implements ViewBinding {
    public final LinearLayout root;
    public final ImageView iconView;

    public IconRowBinding2(LinearLayout root, ImageView iconView) {
        this.root = root;
        this.iconView = iconView;
    }

    @Override
    public final View getRoot() { return root; }
}
