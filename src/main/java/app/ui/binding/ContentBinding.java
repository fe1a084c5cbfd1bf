package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.s_2;

import app.listing.GuidanceKeywordItem;

/**
 * Holds the container and title. viewModel is a public field with no setter or rebind here.
 */
public abstract class ContentBinding extends s_2 {
    public final ConstraintLayout container;
    public final AppCompatTextView titleView;
    public GuidanceKeywordItem viewModel;

    public ContentBinding(View view, AppCompatTextView view2, ConstraintLayout layout, f_2 component) {
        super(0, view, component);
        this.container = layout;
        this.titleView = view2;
    }
}
