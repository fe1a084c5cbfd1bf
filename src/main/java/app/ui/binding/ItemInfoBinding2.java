/*
 * Abstract data binding base holding an info row's views, an icon, title and subtitle text and a
 * divider, plus the SrpDirectBannerItem model that a concrete binding reads. It passes zero
 * observable fields to ViewDataBinding and only stores the views it is given; no binding logic
 * lives here.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listing.SrpDirectBannerItem;

public abstract class ItemInfoBinding2 extends ViewDataBinding {
    public SrpDirectBannerItem model;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final View divider;

    public ItemInfoBinding2(DataBindingComponent bindingComponent, View view, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, View divider) {
        super(0, view, bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
    }
}
