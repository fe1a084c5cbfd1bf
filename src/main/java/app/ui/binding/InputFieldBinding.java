/*
 * View binding for a text input row: bind takes the row root and finds the edit field and its
 * surrounding input layout by ID, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import com.ebay.kr.ralmelix.R;

public final class InputFieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;

    public InputFieldBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        this.rootView = constraintLayout;
        this.input = textInputEditText;
        this.inputLayout = textInputLayout;
    }

    /**
     * Binds the option text field row (layout 0x7f0d02ce): the root, its edit field and the input
     * layout around it.
     */
    public static InputFieldBinding bind(View root) {
        // The root must be a ConstraintLayout or the cast throws; a child that findViewById cannot
        // find becomes a null field, because nothing here checks the lookups.
        return new InputFieldBinding((ConstraintLayout) root, root.findViewById(R.id.input), root.findViewById(R.id.input_layout));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
