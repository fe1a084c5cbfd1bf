package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a TextView, so getRoot returns a text view rather than a container.
 */
public final class TextPairBinding3 implements ViewBinding {
    public final TextView rootView;
    public final TextView titleText;
    /** The same text view ([titleText]), as the option description row names it. */
    public final TextView descriptionText;

    public TextPairBinding3(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.titleText = textView2;
        this.descriptionText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
