/*
 * View binding for an item info row with four icons, a badge image, title, subtitle and price
 * texts, and a divider. bind looks up each child under the given root in a fixed order and builds
 * the binding only when all nine are found. The first missing child ends the lookup with a
 * NullPointerException that names that view's resource. getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemInfoBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final AppCompatImageView fourthIcon;

    public final ImageView badgeImage;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public final View divider;

    public ItemInfoBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ImageView imageView, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootView = constraintLayout;
        this.firstIcon = appCompatImageView;
        this.secondIcon = appCompatImageView2;
        this.thirdIcon = appCompatImageView3;
        this.fourthIcon = appCompatImageView4;
        this.badgeImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.divider = view;
    }

    /**
     * Precondition: view must be a ConstraintLayout containing every required child, because it is
     * cast when the binding is built.
     */
    public static ItemInfoBinding bind(View view) {
        // id always holds the ID of the lookup being tried, so a null result reports exactly that
        // view; for example, a missing badge image leaves id at the badge's ID, since the four
        // icon lookups have already advanced it.
        int id = 2131363150;
        // findChildViewById searches the children of view, so a view with the same ID elsewhere in
        // the window is not picked up.
        AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363150);
        if (appCompatImageView != null) {
            id = 2131363152;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363152);
            if (appCompatImageView2 != null) {
                id = 2131363181;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363181);
                if (appCompatImageView3 != null) {
                    id = 2131363187;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363187);
                    if (appCompatImageView4 != null) {
                        id = 2131363635;
                        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, 2131363635);
                        if (imageView != null) {
                            id = 2131364468;
                            TextView textView = (TextView)ViewBindings.findChildViewById(view, 2131364468);
                            if (textView != null) {
                                id = 2131364523;
                                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, 2131364523);
                                if (textView2 != null) {
                                    id = 2131364526;
                                    TextView textView3 = (TextView)ViewBindings.findChildViewById(view, 2131364526);
                                    if (textView3 != null) {
                                        id = 2131364567;
                                        // The divider is kept as a plain View, so a view of any
                                        // type with this ID is accepted.
                                        View dividerView = ViewBindings.findChildViewById(view, 2131364567);
                                        if (dividerView != null) {
                                            return new ItemInfoBinding((ConstraintLayout)view, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, imageView, textView, textView2, textView3, dividerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any single null lookup, since each found view only opens the next nested
        // check; getResourceName turns the numeric ID into its resource name for the message.
        throw new NullPointerException(("Missing required view with ID: "+view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
