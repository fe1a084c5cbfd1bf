/*
 * Holds a constraint-layout root, a material text input field and the layout that wraps it, for
 * view binding. getRoot returns the root, and the constructor stores all three references as
 * given.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class RootInputBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextInputEditText input;
    public final TextInputLayout inputLayout;

    public RootInputBinding(ConstraintLayout root, TextInputEditText input, TextInputLayout inputLayout){

        this.root = root;
        this.input = input;
        this.inputLayout = inputLayout;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
