package o;

import com.ebay.kr.gmarketapi.data.item.GoodsGroupItemDataResult;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import java.lang.ref.WeakReference;

/** The item page's goods data reply: kept on the page (its load ends), which then shows once shipping and ads are in too; a failure ends the load so it can be asked again. */
public class GoodsDataCallback implements ApiRequest.Callback<GoodsGroupItemDataResult> {
    private final WeakReference<VIPActivity> activityRef;

    public GoodsDataCallback(VIPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResult(GoodsGroupItemDataResult result) {
        VIPActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        VIPActivity.setGoodsItemData(activity, result);
        VIPActivity.resetGoodsLoading(activity);
        activity.applyGoodsData();
    }

    @Override
    public void onError(Throwable error) {
        VIPActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        VIPActivity.resetGoodsLoading(activity);
    }
}
