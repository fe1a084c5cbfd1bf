package o;

import com.ebay.kr.gmarketapi.data.item.PowerClickAdListResult;
import com.ebay.kr.gmarketui.activity.item.VIPActivity;

import java.lang.ref.WeakReference;

/** The item page's power-click ads reply: kept on the page (its load ends), which then shows once the goods data and shipping are in too; a failure leaves an empty ad list, so the page shows without ads. */
public class PowerClickAdCallback implements ApiRequest.Callback<PowerClickAdListResult> {
    private final WeakReference<VIPActivity> activityRef;

    public PowerClickAdCallback(VIPActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResult(PowerClickAdListResult result) {
        VIPActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        VIPActivity.setPowerClickAdList(activity, result);
        VIPActivity.resetPowerClickLoading(activity);
        activity.applyGoodsData();
    }

    @Override
    public void onError(Throwable error) {
        VIPActivity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        VIPActivity.resetPowerClickLoading(activity);
        VIPActivity.setPowerClickAdList(activity, new PowerClickAdListResult());
        activity.applyGoodsData();
    }
}
