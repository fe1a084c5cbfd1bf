package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with no child views. getRoot returns the RelativeLayout passed in.
 */
public final class RelativeRootBinding implements ViewBinding {
    public final RelativeLayout root;

    /** The root under its id's name (layout_root), as view binding names it. */
    public final RelativeLayout layoutRoot;

    public RelativeRootBinding(final RelativeLayout root) {
        this.root = root;
        this.layoutRoot = root;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    /** Inflates the home shopping corner screen's layout (home_shopping_corner_activity). */
    public static RelativeRootBinding inflate(LayoutInflater inflater) {
        return new RelativeRootBinding((RelativeLayout) inflater.inflate(com.ebay.kr.ralmelix.R.layout.home_shopping_corner_activity, null, false));
    }
}
