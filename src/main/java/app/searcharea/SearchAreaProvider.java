package app.searcharea;

import com.ebay.kr.gmarketui.common.header.manager.ButtonType;
import com.ebay.kr.montelena.TitleBuilder;

/**
 * The area code of a tap that opens the search screen from a header's search box or search icon
 * (SearchHeaderClickListener kind 0, ListItem kind 23): the header's search button's unique name,
 * the code HeaderTracker and ButtonAreaCode send for the header's buttons. kind tells the callers
 * apart and does not change the value.
 */
public final class SearchAreaProvider implements TitleBuilder {
    public final int kind;

    public SearchAreaProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public String build() {
        return ButtonType.Search.getUniqueName();
    }
}
