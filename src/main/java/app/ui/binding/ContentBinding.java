/*
 * Abstract data binding base that holds a layout's container and title text view plus a
 * GuidanceKeywordItem variable. It registers no observable fields and only stores the views it is
 * given, binding no data itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.GuidanceKeywordItem;

public abstract class ContentBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final AppCompatTextView titleView;
    public GuidanceKeywordItem viewModel;

    public ContentBinding(View view, AppCompatTextView view2, ConstraintLayout layout, DataBindingComponent component) {
        super(0, view, component);
        this.container = layout;
        this.titleView = view2;
    }
}
