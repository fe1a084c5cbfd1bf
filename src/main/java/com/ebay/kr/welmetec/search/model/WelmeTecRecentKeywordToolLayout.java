/*
 * Has no fields; an instance differs from other ListItem rows only by its type.
 */
package com.ebay.kr.welmetec.search.model;

import com.ebay.kr.base.data.ListItem;

public class WelmeTecRecentKeywordToolLayout extends ListItem {
}
