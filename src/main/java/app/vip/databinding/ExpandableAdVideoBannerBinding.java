/*
 * Holds a ConstraintLayout root and its ExpandableAdVideoBannerView so callers get typed access;
 * with no inflate method here, it is built from views the caller has already created.
 */
package app.vip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.gmarket.feature.ad.view.ExpandableAdVideoBannerView;

public final class ExpandableAdVideoBannerBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final ExpandableAdVideoBannerView videoBannerView;

    public ExpandableAdVideoBannerBinding(ConstraintLayout rootView, ExpandableAdVideoBannerView videoBannerView) {
        this.rootView = rootView;
        this.videoBannerView = videoBannerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
