package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.f_2;
import androidx.databinding.s_2;

/**
 * Holds one title view. The binding variables, if any, belong to subclasses.
 */
public abstract class SingleTextBinding extends s_2 {
    public static final int defaultFlag = 0;
    public final AppCompatTextView titleView;

    public SingleTextBinding(f_2 bindingComponent, View root, AppCompatTextView titleView2) {
        super(0, root, bindingComponent);
        this.titleView = titleView2;
    }
}
