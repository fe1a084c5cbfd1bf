package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favorite.FavoriteActionHandler;
import app.filter.FilterViewModel;
import filter.FilterSectionItem;
import app.search.holder.ProductBannerHolder;

/**
 * Abstract binding for a favourite button. Subclasses map selected, tracking, product and banner onto
 * the icon, badge and label.
 */
public abstract class FavoriteButtonBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView iconAlt;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final AppCompatTextView label;
    public Boolean selected;

    public ProductBannerHolder tracking;

    /** The bound sort filter row (the layout's item). */
    public FilterSectionItem product;

    public FilterViewModel banner;

    /**
     * handler has no abstract setter here and is read or written only as a public field.
     */
    public FavoriteActionHandler handler;
    public FavoriteButtonBinding(DataBindingComponent bindingComponent, View root_, AppCompatImageView icon,
                                    AppCompatImageView iconAlt, AppCompatImageView badge, AppCompatTextView label) {
        super(0, root_, bindingComponent);
        this.icon = icon;
        this.iconAlt = iconAlt;
        this.badge = badge;
        this.label = label;

    }

    /**
     * The boxed Boolean allows null, so subclasses must handle a null selected value.
     */
    public abstract void setSelected(Boolean selected);

    public abstract void setTracking(ProductBannerHolder tracking);

    public abstract void setBanner(FilterViewModel banner);

    /** The bound row ({@link #product}), under the name the product banner holder binds it. */
    public FilterSectionItem getItem() {
        return product;
    }

    public void setItem(FilterSectionItem item) {
        this.product = item;
        invalidateAll();
    }

    /** Whether the row shows selected ({@link #selected}; null counts as not selected). */
    public boolean isSelected() {
        return selected != null && selected;
    }
}
