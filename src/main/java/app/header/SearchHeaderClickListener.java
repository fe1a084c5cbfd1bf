/*
 * Click listener for the SearchHeader icon and logo. Kind 0 opens the search screen, and every
 * other kind confirms through the header bar. Both send area tracking first and do nothing while
 * the owner's enabled flag is false.
 */
package app.header;

import android.view.View;

import com.ebay.kr.main.domain.search.search.ui.SearchFragment;

import tracking.AreaBuilder;
import web.WebLauncher;

public final class SearchHeaderClickListener implements View.OnClickListener {

    public final int kind;
    public final SearchHeader owner;

    public SearchHeaderClickListener(SearchHeader owner,int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {

        switch (kind){
            case 0 ->{
                if (owner.enabled) {

                    AreaBuilder tracker = new AreaBuilder(v);
                    tracker.areaCode = new WebLauncher(18);
                    tracker.send();
                    SearchFragment.Companion.launch(v.getContext());
                }
            }
            // Covers kind 1, set on the logo, and any other value.
            default ->{
                if (owner.enabled ) {

                    AreaBuilder tracker = new AreaBuilder(v);
                    tracker.areaCode = new WebLauncher(17);
                    tracker.send();
                    owner.headerBar.onConfirm();
                }
            }
        }
    }
}
