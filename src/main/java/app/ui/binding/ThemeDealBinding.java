package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a theme deal's title strip: the title text, which the theme-deal branch fills with
 * the theme's texts on the theme colour.
 */
public abstract class ThemeDealBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public ThemeDealBinding(DataBindingComponent component, View root, AppCompatTextView titleText) {
        super(0, root, component);
        this.titleText = titleText;
    }
}
