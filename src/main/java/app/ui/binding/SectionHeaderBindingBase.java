package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ItemCardAnswerItem;

/**
 * Section header views plus the two string variables and viewModel_. The view fields named
 * viewModel and observer are text views, not data.
 */
public abstract class SectionHeaderBindingBase extends ViewDataBinding {

    public String mText;
    public String mText2;
    public ItemCardAnswerItem viewModel_;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subText;
    public final AppCompatTextView viewModel;
    public final AppCompatTextView observer;
    public final AppCompatTextView viewLabel;
    public final View divider;

    public SectionHeaderBindingBase(DataBindingComponent component, View root, ConstraintLayout rootLayout2, AppCompatImageView icon2, RecyclerView recyclerView2, AppCompatTextView titleText2, AppCompatTextView subText2, AppCompatTextView viewModel2, AppCompatTextView observer2, AppCompatTextView viewLabel2, View divider2) {
        // Zero observed fields. setText and setText2 are abstract, so subclasses decide how mText
        // and mText2 are bound.
        super(0, root, component);
        this.rootLayout = rootLayout2;
        this.icon = icon2;
        this.recyclerView = recyclerView2;
        this.titleText = titleText2;
        this.subText = subText2;
        this.viewModel = viewModel2;
        this.observer = observer2;
        this.viewLabel = viewLabel2;
        this.divider = divider2;
    }

    public abstract void setText(String str);

    public abstract void setText2(String str);
}
