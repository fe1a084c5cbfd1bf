/*
 * Pairs a RelativeLayout root with one TextView, stored as given, and returns the layout from
 * getRoot so it can be attached as the bound view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RelativeTextBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final TextView titleText;

    public RelativeTextBinding(RelativeLayout relativeLayout, TextView textView) {
        this.rootLayout = relativeLayout;
        this.titleText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
