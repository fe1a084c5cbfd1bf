/*
 * View binding for a header row: it holds a root LinearLayout, a label and an inner LinearLayout
 * container supplied by the caller, and getRoot returns the root. The constructor takes the root
 * first and the container last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class HeaderRowBinding implements ViewBinding {
    public final LinearLayout container;

    public final TextView label;

    public final LinearLayout rootView;

    public HeaderRowBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.label = textView;
        this.container = linearLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
