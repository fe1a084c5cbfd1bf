package o;

import android.view.View;

import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;
import com.google.ads.conversiontracking.R;

/**
 * The related items sheet's clicks: its close button sends the screen's close-layer log and closes
 * the sheet; the sheet's own body and title bar take their taps, so they do not reach the dim behind.
 */
public class ClickListener implements View.OnClickListener {
    private final RelationItemsBottomFragment fragment;

    public ClickListener(RelationItemsBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.btn_close_relation_item_fragment || fragment.getActivity() == null) {
            return;
        }
        RelationController.Callback callback = RelationItemsBottomFragment.getCallback(fragment);
        if (callback != null && callback.activity != null && callback.closeLogJson != null && !callback.closeLogJson.isEmpty()) {
            callback.activity.sendPdsLog(callback.closeLogJson);
        }
        RelationItemsBottomFragment.dismissRelationItems(fragment.getActivity());
    }
}
