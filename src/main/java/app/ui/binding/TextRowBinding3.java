package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View-binding holder for two linear layouts and a text view; c() returns the outer layout.
 */
public final class TextRowBinding3 implements ViewBinding {

    public final LinearLayout rootLayout;

    public final TextView textView;

    public final LinearLayout innerLayout;

    public TextRowBinding3(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.rootLayout = linearLayout;
        this.textView = textView;
        this.innerLayout = linearLayout2;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
