/*
 * View binding for a layout whose root LinearLayout holds a title TextView and a subtitle
 * TextView. It keeps the three views passed in and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleSubtitleBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public TitleSubtitleBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
