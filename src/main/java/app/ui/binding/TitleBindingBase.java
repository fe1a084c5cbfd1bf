package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.listing.TrackedLinkData;
import app.search.card.SameItemViewHolder2;

/**
 * Holds a title text view with two variables, the link data it shows and the presenter that
 * handles its clicks. Neither has a setter here, so the subclass or a caller must assign them
 * before binding reads them.
 */
public abstract class TitleBindingBase extends ViewDataBinding {

    public TrackedLinkData item;
    public SameItemViewHolder2 presenter;
    public final AppCompatTextView titleText;

    public TitleBindingBase(DataBindingComponent component, View root, AppCompatTextView titleText2) {
        // Zero observable local fields: updates to the link data are not watched.
        super(0, root, component);
        this.titleText = titleText2;
    }
}
