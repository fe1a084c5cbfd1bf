/*
 * Click listener for the banner's views that dispatches on a kind chosen by whoever installs it.
 * Kind 0 is set on the tooltip by bindToolTipClick under touch exploration; it rewinds the
 * MotionLayout and calls showBasicBanner. Kind 1, on cardFirst, forwards to the
 * BannerClickListener. Every other kind (2, on iconThree) calls onBannerClicked. Kinds 1 and 2 do
 * nothing while runningAnimation is set, so taps during a transition or tooltip run are dropped.
 */
package com.ebay.kr.ralmelix.feature.ad.widget;

import android.view.View;

import app.ad.expandable.ExpandableAdBannerState;
import app.deals.contract.AdBannerData;
import bindings.MultiCardBinding;

public final class BannerClickHandler implements View.OnClickListener {
    public final int kind;
    public final ExpandableAdBannerView banner;

    public BannerClickHandler(ExpandableAdBannerView expandableAdBannerView, int i) {
        this.kind = i;
        this.banner = expandableAdBannerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ExpandableAdBannerView toolTipOwner = this.banner;
                toolTipOwner.binding.multi.setProgress(0.0f);
                toolTipOwner.showBasicBanner();
                return;
            case 1:
                ExpandableAdBannerView expandableAdBannerView = this.banner;
                if (expandableAdBannerView.runningAnimation) {
                    return;
                }
                // No bound state drops the click.
                AdBannerData adBannerData = expandableAdBannerView.data;
                if (adBannerData != null) {
                    ExpandableAdBannerState expandableAdBannerState = (ExpandableAdBannerState) adBannerData;
                    // Dispatches on the raw ordinal of bannerType. The first declared constant
                    // reports a cover click with cardSecond as the view, and the second reports a
                    // content click with cardFirst. Later constants do nothing.
                    int ordinal = expandableAdBannerState.bannerType.ordinal();
                    MultiCardBinding multiCardBinding = expandableAdBannerView.binding;
                    switch (ordinal) {
                        case 0:
                            BannerClickListener bannerClickListener = expandableAdBannerView.viewInfo;
                            // No listener bound drops the click.
                            if (bannerClickListener != null) {
                                bannerClickListener.onCoverBannerClicked(multiCardBinding.cardSecond);
                                break;
                            }
                            break;
                        case 1:
                            BannerClickListener bannerClickListener2 = expandableAdBannerView.viewInfo;
                            if (bannerClickListener2 != null) {
                                bannerClickListener2.onContentBannerClicked(multiCardBinding.cardFirst);
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                }
                return;
            default:
                ExpandableAdBannerView expandableAdBannerView2 = this.banner;
                if (!expandableAdBannerView2.runningAnimation) {
                    expandableAdBannerView2.onBannerClicked(view);
                    return;
                }
                return;
        }
    }
}
