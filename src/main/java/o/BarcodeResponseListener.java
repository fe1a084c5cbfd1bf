package o;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

import org.json.JSONObject;

/**
 * The search screen's barcode lookup answer: with ResultCode 0 the item page the answer names (Data's
 * Url) opens and the search screen closes; otherwise the user is told the code could not be looked up
 * (as BarcodeErrorListener does).
 */
public final class BarcodeResponseListener implements Response.Listener<JSONObject> {
    private final SearchActivity activity;

    public BarcodeResponseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (activity.isFinishing()) {
            return;
        }
        String url = null;
        if (response != null && response.optInt("ResultCode", -1) == 0) {
            JSONObject data = response.optJSONObject("Data");
            if (data != null) {
                url = data.optString("Url", null);
            }
        }
        if (!TextUtils.isEmpty(url)) {
            SearchActivity.openUrlAndFinish(activity, url);
        } else {
            Toast.makeText(activity, "바코드 정보를 가져오지 못했습니다. 잠시 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
        }
    }
}
