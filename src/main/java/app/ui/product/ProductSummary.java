/*
 * Read-only view of a product: its label, a title list and a badge that may be null.
 */
package app.ui.product;

import kotlinx.collections.immutable.ImmutableList;

import app.customs.list.CustomsInfoListItem;

public interface ProductSummary {
  public String getLabel();

  public ImmutableList getTitle();

  public CustomsInfoListItem getBadge();
}
