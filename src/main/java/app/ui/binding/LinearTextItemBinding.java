/*
 * Holds a linear layout and the one text view inside it as a view binding, and returns the linear
 * layout from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearTextItemBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView labelText;

    public LinearTextItemBinding(LinearLayout rootLayout, TextView labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
