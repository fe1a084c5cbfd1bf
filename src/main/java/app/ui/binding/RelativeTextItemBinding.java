package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds a relative-layout root and its label, with no data or rebind logic.
 */
public final class RelativeTextItemBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootLayout;
    public final TextView labelText;

    public RelativeTextItemBinding(RelativeLayout rootLayout, TextView labelText) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
