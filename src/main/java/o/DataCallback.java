package o;

import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;

import java.lang.ref.WeakReference;

/**
 * The related items sheet's reply: the sheet keeps it and shows it; a failed call shows the sheet's
 * empty view (no result).
 */
public class DataCallback implements ApiRequest.Callback<RelationResult> {
    private final WeakReference<RelationItemsBottomFragment> fragmentRef;

    public DataCallback(RelationItemsBottomFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void onResult(RelationResult result) {
        show(result);
    }

    @Override
    public void onError(Throwable error) {
        show(null);
    }

    private void show(RelationResult result) {
        RelationItemsBottomFragment fragment = fragmentRef.get();
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        RelationItemsBottomFragment.setResultData(fragment, result);
        RelationItemsBottomFragment.showResult(fragment);
    }
}
