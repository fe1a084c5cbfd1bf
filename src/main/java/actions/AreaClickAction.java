package actions;

import com.ebay.kr.montelena.TitleBuilder;

/**
 * The fixed area code of a click, told apart by kind: 19 is the code of the item page's sliding
 * web page's close button (DetailSlidingWebClickListener kind 0) and of the group item page's
 * scroll-to-top button (GroupDetailFragment, as PageParamsProvider(19)), sent through
 * tracking.AreaBuilder. No caller or data of the tree shows the code itself, so it is null and
 * the click goes untracked (AreaBuilder sends nothing without an area code), as web.WebLauncher
 * does for its area codes.
 */
public final class AreaClickAction implements TitleBuilder {
    public final int kind;

    public AreaClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final String build() {
        return null;
    }
}
