/*
 * View-binding holder for an expandable video ad: it pairs a root ConstraintLayout with the banner
 * view, and getRoot hands back that root so callers can attach the layout.
 */
package app.vip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.feature.ad.view.SrpExpandableAdVideoBannerView;

import androidx.viewbinding.ViewBinding;

public final class ExpandableVideoAdBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public final SrpExpandableAdVideoBannerView banner;
  
  public ExpandableVideoAdBinding(ConstraintLayout paramConstraintLayout, SrpExpandableAdVideoBannerView paramSrpExpandableAdVideoBannerView) {
    this.root = paramConstraintLayout;
    this.banner = paramSrpExpandableAdVideoBannerView;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}
