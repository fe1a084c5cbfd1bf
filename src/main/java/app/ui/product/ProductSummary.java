package app.ui.product;

import banner.BannerItemList;

import app.customs.list.CustomsInfoListItem;

public interface ProductSummary {
  public String getLabel();

  public BannerItemList getTitle();

  /**
   * May return null; ReviewSectionContent then skips ImUtils.renderPopover.
   */
  public CustomsInfoListItem getBadge();
}
