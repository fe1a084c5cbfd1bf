/*
 * Holds a ConstraintLayout and its title text. Its HeaderHolder and GuidanceKeywordData variables
 * are plain public fields with no setters or dirty tracking here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.listing.GuidanceKeywordData;
import app.search.viewholder.HeaderHolder;

public abstract class TextOverlayBinding extends ViewDataBinding {
    public HeaderHolder viewModel;
    public GuidanceKeywordData listener;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    /**
     * The text view comes before the layout in the parameter list, the reverse of the field order,
     * and the binding component comes last.
     */
    public TextOverlayBinding(View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, DataBindingComponent component) {
        super(0, view, component);
        this.rootLayout = constraintLayout;
        this.titleText = appCompatTextView;
    }
}
