/*
 * Holds a LinearLayout root that contains one TextView. getRoot returns the root passed in, and no
 * data is bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;

    public LinearTextBinding2(LinearLayout root, TextView titleText2) {
        this.rootView = root;
        this.titleText = titleText2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
