/*
 * Abstract data-binding base for a filter-section row: it keeps the icon, title, subtitle and
 * divider views passed in by a subclass, along with a FilterSectionRow model and a
 * BaseResultViewHolder presenter. The two abstract setters leave it to the subclass to store these
 * values and turn them into rebinds.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import filter.FilterSectionRow;
import app.search.viewholder.BaseResultViewHolder;

public abstract class DeliveryInfoBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView icon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final View divider;

    public FilterSectionRow model;

    public BaseResultViewHolder presenter;

    public DeliveryInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
        super(0, root, bindingComponent);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public abstract void setModel(FilterSectionRow viewModel);

    public abstract void setPresenter(BaseResultViewHolder presenter);
}
