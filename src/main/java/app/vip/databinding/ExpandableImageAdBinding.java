package app.vip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.feature.ad.view.SrpExpandableAdImageBannerView;

import L3.a_2;

/**
 * Holds a root layout and its expandable image banner. c() returns the root.
 */
public final class ExpandableImageAdBinding implements a_2 {
  public final ConstraintLayout root;
  
  public final SrpExpandableAdImageBannerView banner;
  
  public ExpandableImageAdBinding(ConstraintLayout paramConstraintLayout, SrpExpandableAdImageBannerView paramSrpExpandableAdImageBannerView) {
    this.root = paramConstraintLayout;
    this.banner = paramSrpExpandableAdImageBannerView;
  }
  
  @Override
  public final View c() {
    return this.root;
  }
}
