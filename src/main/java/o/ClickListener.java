package o;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;
import com.google.ads.conversiontracking.R;

/**
 * The related items sheet's clicks: the close button closes the sheet (with its dim) and sends the
 * close log its callback carries; taps on the sheet's own area (bottom layout, title bar) are taken
 * here so they do not reach the dim behind it.
 */
public class ClickListener implements View.OnClickListener {
    private final RelationItemsBottomFragment fragment;

    public ClickListener(RelationItemsBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_close_relation_item_fragment) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RelationController.Callback callback = RelationItemsBottomFragment.getCallback(fragment);
        if (callback != null && callback.activity != null) {
            callback.activity.sendPdsLog(callback.closeLogJson);
        }
        RelationItemsBottomFragment.dismissRelationItems(activity);
    }
}
