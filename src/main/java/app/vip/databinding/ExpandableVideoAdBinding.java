package app.vip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.feature.ad.view.SrpExpandableAdVideoBannerView;

import L3.a_2;

/**
 * Holds a root layout and its expandable video banner. c() returns the root.
 */
public final class ExpandableVideoAdBinding implements a_2 {
  public final ConstraintLayout root;
  
  public final SrpExpandableAdVideoBannerView banner;
  
  public ExpandableVideoAdBinding(ConstraintLayout paramConstraintLayout, SrpExpandableAdVideoBannerView paramSrpExpandableAdVideoBannerView) {
    this.root = paramConstraintLayout;
    this.banner = paramSrpExpandableAdVideoBannerView;
  }
  
  @Override
  public final View c() {
    return this.root;
  }
}
