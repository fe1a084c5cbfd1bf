/*
 * Wraps a ConstraintLayout root and the one ExpandableAdImageBannerView inside it for typed
 * access; inflate() builds the view tree, finds the banner and returns the binding, so callers
 * never look views up themselves.
 */
package app.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.gmarket.feature.ad.view.ExpandableAdImageBannerView;
import androidx.viewbinding.ViewBindings;

public final class ExpandableAdImageBannerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ExpandableAdImageBannerView bannerView;

    public ExpandableAdImageBannerBinding(ConstraintLayout rootView, ExpandableAdImageBannerView bannerView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ExpandableAdImageBannerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller must add
        // getRoot() to a parent itself.
        View root = inflater.inflate(2131558965, parent, false);
        ExpandableAdImageBannerView bannerView = (ExpandableAdImageBannerView) ViewBindings.findChildViewById(root,
                2131362495);
        // A layout without the banner id fails here, naming the missing resource, instead of
        // leaving a null field.
        if (bannerView == null) {
            String missingId = root.getResources().getResourceName(2131362495);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ExpandableAdImageBannerBinding((ConstraintLayout) root, bannerView);
    }
}
