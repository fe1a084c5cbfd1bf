/*
 * Holds the views of a section header, including a root layout, icon, list, four texts and a
 * divider, together with its title, subtitle and item model variables. The constructor parameter
 * names differ from the fields they fill, so the argument position, not the name, decides the
 * view. For example, the third text argument becomes countView and the last text argument
 * ratingView. setTitle and setSubtitle are left to the generated subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.ItemCardAnswerItem;

public abstract class SectionHeaderBindingBase extends ViewDataBinding {

    /**
     * Plain fields that the abstract setters are expected to fill; nothing in this class reads
     * them.
     */
    public String title;
    public String subtitle;
    public ItemCardAnswerItem viewModel;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final RecyclerView transInfoLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView countView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView ratingView;
    public final View dividerView;

    public SectionHeaderBindingBase(DataBindingComponent component, View root, ConstraintLayout rootLayout2, AppCompatImageView icon2, RecyclerView recyclerView2, AppCompatTextView titleText2, AppCompatTextView subText2, AppCompatTextView viewModel2, AppCompatTextView observer2, AppCompatTextView viewLabel2, View divider2) {
        // Zero observable local fields: the title, subtitle and model are not observed and change
        // only through setters.
        super(0, root, component);
        this.rootLayout = rootLayout2;
        this.iconView = icon2;
        this.transInfoLayout = recyclerView2;
        this.titleView = titleText2;
        this.subtitleView = subText2;
        this.countView = viewModel2;
        this.priceView = observer2;
        this.ratingView = viewLabel2;
        this.dividerView = divider2;
    }

    /**
     * The generated subclass stores the value and schedules a rebind; this base does neither.
     */
    public abstract void setTitle(String str);

    public abstract void setSubtitle(String str);
}
