/*
 * Binding for a layout with one title text view; bind attaches it to a view of that layout that
 * has already been inflated.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int defaultFlag = 0;
    public final AppCompatTextView titleView;

    /**
     * Passes 0 observable fields, so this binding watches nothing and sets no data of its own.
     */
    public SingleTextBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView2) {
        super(0, root, bindingComponent);
        this.titleView = titleView2;
    }

    /** Binds a view of its layout (bubble_single_text_layout), as the data binding compiler writes it. */
    public static SingleTextBinding bind(View view) {
        return (SingleTextBinding) ViewDataBinding.bind(com.ebay.kr.ralmelix.R.layout.bubble_single_text_layout, view, null);
    }
}
