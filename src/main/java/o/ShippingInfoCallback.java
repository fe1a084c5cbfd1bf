package o;

import com.ebay.kr.gmarketapi.data.item.GoodsShippingInfo;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import java.lang.ref.WeakReference;

/** The item page's shipping reply: kept on the page (its load ends), which then shows once the goods data and ads are in too; a failure ends the load so it can be asked again. */
public class ShippingInfoCallback implements ApiRequest.Callback<GoodsShippingInfo> {
    private final WeakReference<VIPActivity> activityRef;

    public ShippingInfoCallback(VIPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResult(GoodsShippingInfo result) {
        VIPActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        VIPActivity.setShippingInfo(activity, result);
        VIPActivity.resetShippingLoading(activity);
        activity.applyGoodsData();
    }

    @Override
    public void onError(Throwable error) {
        VIPActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        VIPActivity.resetShippingLoading(activity);
    }
}
