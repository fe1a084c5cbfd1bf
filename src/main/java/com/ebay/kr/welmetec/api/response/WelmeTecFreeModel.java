/*
 * A list item type with no fields or methods of its own.
 */
package com.ebay.kr.welmetec.api.response;

import com.ebay.kr.base.model.ListItem;

public class WelmeTecFreeModel extends ListItem {
}
