package app.messaging;

import java.util.ArrayList;

public final class PageInfo {
  /**
   * Must equal the page's hashCode before captureProperties copies any propertyKeys.
   */
  public int activityHash;
  public ArrayList<String> whiteKeys;
  public ArrayList<String> propertyKeys;

  /** The renewal item page's Q&A: its tabs (positions, the selected and the last one). */
  public ArrayList<Item> items;
  /** The renewal item page's Q&A: the goods of a grouped item a question can be asked about. */
  public ArrayList<GoodsItem> goodsList;

  /** One tab of the Q&A page; QnaViewModel marks the selected and the last one. */
  public static final class Item {
    public int pos;
    public boolean isSelected;
    public boolean isLast;
  }

  /** One goods of a grouped item: its section code (the Q&A request's), position, title, image and selection. */
  public static final class GoodsItem implements com.ebay.kr.mage.arch.list.ListItem<GoodsItem> {
    public String sectionCode;
    public int position;
    public String title;
    public String imageUrl;
    public boolean selected;

    public boolean isSelected() {
      return selected;
    }

    @Override
    public boolean isItemsSame(GoodsItem target) {
      return java.util.Objects.equals(sectionCode, target.sectionCode) && position == target.position;
    }

    @Override
    public boolean isContentsSame(GoodsItem target) {
      return isItemsSame(target) && selected == target.selected
          && java.util.Objects.equals(title, target.title) && java.util.Objects.equals(imageUrl, target.imageUrl);
    }
  }
}
