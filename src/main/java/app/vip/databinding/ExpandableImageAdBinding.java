/*
 * View-binding holder for an expandable image ad: it pairs a root ConstraintLayout with the banner
 * view, and getRoot hands back that root so callers can attach the layout.
 */
package app.vip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.ralmelix.feature.ad.view.SrpExpandableAdImageBannerView;

import androidx.viewbinding.ViewBinding;

public final class ExpandableImageAdBinding implements ViewBinding {
  public final ConstraintLayout root;
  
  public final SrpExpandableAdImageBannerView banner;
  
  public ExpandableImageAdBinding(ConstraintLayout paramConstraintLayout, SrpExpandableAdImageBannerView paramSrpExpandableAdImageBannerView) {
    this.root = paramConstraintLayout;
    this.banner = paramSrpExpandableAdImageBannerView;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}
