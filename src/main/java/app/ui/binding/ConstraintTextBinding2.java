package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.RootBinding;

/**
 * Holds a ConstraintLayout root and its title text; getRoot returns exactly the layout passed to
 * the constructor.
 */
public final class ConstraintTextBinding2 implements RootBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    public ConstraintTextBinding2(ConstraintLayout constraintLayout, AppCompatTextView textView) {
        this.rootLayout = constraintLayout;
        this.titleText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
