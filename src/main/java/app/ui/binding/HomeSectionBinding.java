/*
 * Looks up the views of a section layout by id and keeps typed references to them. bind casts the
 * given root to ConstraintLayout, then finds six required descendants in a fixed order: divider,
 * thumbnail, badge, arrow, title and subtitle. The first one missing stops the search and throws a
 * NullPointerException naming that view's resource. On success the root serves as both rootView
 * and contentLayout, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class HomeSectionBinding implements ViewBinding {
    public final View dividerView;
    public final AppCompatImageView thumbnailImage;
    public final AppCompatImageView badgeImage;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final ConstraintLayout contentLayout;
    /**
     * Holds the same object as contentLayout whenever the binding comes from bind.
     */
    public final ConstraintLayout rootView;

    public HomeSectionBinding(ConstraintLayout root, ConstraintLayout contentLayout, View dividerView, AppCompatImageView thumbnailImage, AppCompatImageView badgeImage, AppCompatImageView arrowImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.dividerView = dividerView;
        this.thumbnailImage = thumbnailImage;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.rootView = root;
    }

    public static HomeSectionBinding bind(View root) {
        // A root that is not a ConstraintLayout fails here with ClassCastException, before any
        // child lookup.
        ConstraintLayout contentLayout = (ConstraintLayout)root;
        // findChildViewById searches the root's descendants and returns null when no view has the
        // id; that null drives the nested checks below.
        View dividerView = ViewBindings.findChildViewById(root, 2131362480);
        if (dividerView != null) {
            // A view that has this id but another type throws ClassCastException instead of the
            // missing-view error.
            AppCompatImageView thumbnailImage = (AppCompatImageView)ViewBindings.findChildViewById(root, 2131362874);
            if (thumbnailImage != null) {
                AppCompatImageView badgeImage = (AppCompatImageView)ViewBindings.findChildViewById(root, 2131362907);
                if (badgeImage != null) {
                    AppCompatImageView arrowImage = (AppCompatImageView)ViewBindings.findChildViewById(root, 2131362942);
                    if (arrowImage != null) {
                        AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(root, 2131364209);
                        if (titleText != null) {
                            AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(root, 2131364427);
                            if (subtitleText != null) {
                                // The root is passed twice, filling both root and contentLayout.
                                return new HomeSectionBinding(contentLayout, contentLayout, dividerView, thumbnailImage, badgeImage, arrowImage, titleText, subtitleText);
                            }
                            else {
                                // getResourceName turns the numeric id into its package:type/entry
                                // name for the message, and throws Resources.NotFoundException if
                                // the id is not a resource.
                                String resourceName = root.getResources().getResourceName(2131364427);
                                // Each branch reports only the first absent view, so a layout
                                // missing several views names just the earliest one in the lookup
                                // order.
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                        }
                        else {
                            String resourceName = root.getResources().getResourceName(2131364209);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                    else {
                        String resourceName = root.getResources().getResourceName(2131362942);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
                else {
                    String resourceName = root.getResources().getResourceName(2131362907);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
            else {
                String resourceName = root.getResources().getResourceName(2131362874);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        else {
            String resourceName = root.getResources().getResourceName(2131362480);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    @Override
    public final View getRoot() {
        // Returns the view given to bind, not a child of it.
        return this.rootView;
    }
}
