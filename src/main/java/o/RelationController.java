package o;

import android.text.TextUtils;

import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;
import com.ebay.kr.ralmelix.base.activity.GMKTBaseActivity;

/**
 * Shows a goods row's related items sheet on a screen and knows whether it is showing. The sheet's
 * callback carries the screen, the page to open once the sheet has closed (target.url) and this
 * controller (whose isShowing the sheet clears when it goes).
 */
public class RelationController {
    public boolean isShowing;

    /** The page picked in the sheet, opened after it closes. */
    public static class Target {
        public String url;
    }

    public static class Callback {
        public final GMKTBaseActivity activity;
        public final Target target = new Target();
        public final RelationController controller;
        /** The click log sent when the sheet is closed. */
        public final String closeLogJson;

        public Callback(GMKTBaseActivity activity, RelationController controller, String closeLogJson) {
            this.activity = activity;
            this.controller = controller;
            this.closeLogJson = closeLogJson;
        }
    }

    /** Opens the related items sheet of item on activity and logs the opening; rows without an address do nothing. */
    public void show(GMKTBaseActivity activity, RelationItem item) {
        if (activity == null || item == null || TextUtils.isEmpty(item.apiUrl)) {
            return;
        }
        isShowing = true;
        RelationItemsBottomFragment.showRelationItems(activity, item.apiUrl, new Callback(activity, this, item.pdsLogJsonCloseLayer));
        if (!TextUtils.isEmpty(item.pdsLogJson)) {
            activity.sendPdsLog(item.pdsLogJson);
        }
    }
}
