package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dispatch.GroupViewHolder;
import app.home.model2.BannerComponentModel;

/**
 * Abstract profile binding. The subclass decides how setProfileModel triggers a rebind;
 * profileInfo has no setter here.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;
    public GroupViewHolder profileInfo;
    public final ConstraintLayout rootLayout;
    public BannerComponentModel profileModel;
    public final ConstraintLayout bodyLayout;
    public final AppCompatImageView badgeView;

    // The names the banner binding (ImageBannerBinding) reads these views and its model by.
    /** The image ({@link #iconView}). */
    public final AppCompatImageView imageView;
    /** The layout around the banner ({@link #rootLayout}). */
    public final ConstraintLayout container;
    /** The layout that takes the click ({@link #bodyLayout}). */
    public final ConstraintLayout clickArea;
    /** The title ({@link #nameView}). */
    public final AppCompatTextView titleView;
    /** The bound banner, set by {@link #setItem}. */
    public BannerComponentModel item;

    /**
     * The parameter order differs from the field order. rootLayout and bodyLayout share a type, as
     * do iconView and badgeView, so swapping either pair still compiles.
     */
    public ProfileBinding(DataBindingComponent component, View root, AppCompatImageView iconView, ConstraintLayout rootLayout, AppCompatImageView badgeView, ConstraintLayout bodyLayout, AppCompatTextView nameView) {
        super(0, root, component);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.badgeView = badgeView;
        this.bodyLayout = bodyLayout;
        this.nameView = nameView;
        this.imageView = iconView;
        this.container = rootLayout;
        this.clickArea = bodyLayout;
        this.titleView = nameView;
    }

    public void setProfileModel(BannerComponentModel profileModel) {
        this.profileModel = profileModel;
        setItem(profileModel);
    }

    /** Binds the banner: the subclass stores it and schedules the rebind. */
    public abstract void setItem(BannerComponentModel item);
}
