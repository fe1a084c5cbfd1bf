package app.messaging;

import java.util.ArrayList;

public final class PageInfo {
  /**
   * Must equal the page's hashCode before captureProperties copies any propertyKeys.
   */
  public int activityHash;
  public ArrayList<String> whiteKeys;
  public ArrayList<String> propertyKeys;
}
