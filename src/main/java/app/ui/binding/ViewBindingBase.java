package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.f_2;
import androidx.databinding.s_2;

/**
 * Base for bindings that expose one image view and one text view, both fixed at construction.
 */
public abstract class ViewBindingBase extends s_2 {
    public final AppCompatImageView imageView;
    public final TextView textView;

    public ViewBindingBase(f_2 bindingComponent, View root, AppCompatImageView appCompatImageView, TextView textView) {
        super(0, root, bindingComponent);
        this.imageView = appCompatImageView;
        this.textView = textView;
    }

}
