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

/**
 * Abstract binding for a favourite button. Subclasses map selected, tracking and tracking2 onto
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

    public FilterSectionItem tracking;

    public FilterViewModel tracking2;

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

    public abstract void setTracking(FilterSectionItem tracking);

    public abstract void setTracking2(FilterViewModel tracking2);
}
