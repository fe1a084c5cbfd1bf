/*
 * Keeps references to the views of one inflated layout: a frame, three images, a relative layout,
 * a constraint layout and two text views. Each image and layout reference is also published under
 * a second field name, so both names point to one object. The constructor only stores what it is
 * given. It runs no binding pass and clears no tags, so executeBindings, hasPendingBindings and
 * the rest of ViewDataBinding's abstract work fall to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBindingBase extends ViewDataBinding {

    public final FrameLayout frameView;

    public final AppCompatImageView firstIconView;
    public final AppCompatImageView secondIconView;
    public final AppCompatImageView thirdIconView;

    public final RelativeLayout panel;
    public final ConstraintLayout container;

    public final TextView titleView;
    public final TextView subtitleView;

    /*
     * The same views under the names the banner-curation child holder reads. The images and the two
     * layouts follow the order of the view names (highlight, image, sub image; title header, top
     * barrier), as a binding lists them.
     */
    public final AppCompatImageView badgeView;
    public final AppCompatImageView backgroundImageView;
    public final AppCompatImageView eventLogoImageView;
    public final RelativeLayout titleLayout;
    public final ConstraintLayout dividerView;

    public ContentBindingBase(DataBindingComponent component, View root,
                              FrameLayout layout,
                              AppCompatImageView image01,
                              AppCompatImageView image02,
                              AppCompatImageView image03,
                              RelativeLayout panelLayout,
                              ConstraintLayout contentLayout,
                              TextView text01,
                              TextView text02
                              ){
        // Zero local fields means the base registers no observable-field listeners, so a subclass
        // gets no onFieldChange callbacks from this layout.
        super(0, root, component);

        this.frameView = layout;
        this.firstIconView = image01;
        this.secondIconView = image02;
        this.thirdIconView = image03;
        this.panel = panelLayout;
        this.container = contentLayout;
        this.titleView = text01;
        this.subtitleView = text02;
        // These aliases receive the same objects as the fields above, so a change made through
        // either name shows up under both names.
        this.badgeView = image01;
        this.backgroundImageView = image02;
        this.eventLogoImageView = image03;
        this.titleLayout = panelLayout;
        this.dividerView = contentLayout;
    }

}
