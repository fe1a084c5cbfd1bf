package common;

import com.ebay.kr.base.model.ListItem;

/**
 * A row of a cell list (the API models and the rows built from them); its view type id picks the
 * cell that shows it. Written by part mage for the API models of com.ebay.kr.gmarketapi.
 */
public class CellModel extends ListItem {
}
