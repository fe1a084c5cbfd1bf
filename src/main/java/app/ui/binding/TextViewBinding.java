package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.f_2;
import androidx.databinding.s_2;

/**
 * Abstract binding for a label and a divider. dividerView is typed as a plain View.
 */
public abstract class TextViewBinding extends s_2 {
    public final AppCompatTextView labelView;
    public final View dividerView;

    public TextViewBinding(f_2 component, View root, AppCompatTextView labelView, View dividerView) {
        super(0, root, component);
        this.labelView = labelView;
        this.dividerView = dividerView;
    }
}
