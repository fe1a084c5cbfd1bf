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
    }

    public abstract void setProfileModel(BannerComponentModel profileModel);
}
