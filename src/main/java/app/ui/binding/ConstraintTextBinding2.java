/*
 * Holds the views of a layout whose root is a ConstraintLayout with one AppCompatTextView. The
 * constructor stores the given views as they are, and getRoot hands back the layout so the caller
 * can attach it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding2 implements ViewBinding {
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
