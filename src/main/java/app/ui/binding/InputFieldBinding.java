package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds an input layout and its edit field. c() returns the ConstraintLayout root, not the input.
 */
public final class InputFieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;

    public InputFieldBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootView = constraintLayout;
        this.input = textInputEditText;
        this.inputLayout = textInputLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
