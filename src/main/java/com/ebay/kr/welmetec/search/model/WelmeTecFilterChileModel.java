/*
 * A plain list item holding one filter option's code, name, display type, selected flag, depth and
 * log JSON.
 */
package com.ebay.kr.welmetec.search.model;

import com.ebay.kr.base.data.ListItem;

public class WelmeTecFilterChileModel extends ListItem {
    public String Code;
    public int DisplayType;
    public boolean IsSelected;
    public String Name;
    public String PdsLogJson;
    public int Depth;
}
