package o;

import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.gmarketui.activity.relation.RelationItemsBottomFragment;

/**
 * The related items sheet's load: the reply becomes the sheet's data and is shown (a failure shows
 * the empty view), and the list is redrawn with the new goods.
 */
public class DataCallback implements ApiRequest.Callback<RelationResult> {
    private final RelationItemsBottomFragment fragment;

    public DataCallback(RelationItemsBottomFragment fragment) {
        this.fragment = fragment;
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
        if (fragment.getView() == null) {
            return;
        }
        RelationItemsBottomFragment.setResultData(fragment, result);
        RelationItemsBottomFragment.showResult(fragment);
        RecyclerView.Adapter<?> adapter = fragment.mRecyclerView != null ? fragment.mRecyclerView.getAdapter() : null;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
