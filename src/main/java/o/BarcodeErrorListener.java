package o;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

/** The search screen's barcode lookup failed: the user is told the code could not be looked up. */
public final class BarcodeErrorListener implements Response.ErrorListener {
    private final SearchActivity activity;

    public BarcodeErrorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (!activity.isFinishing()) {
            Toast.makeText(activity, "바코드 정보를 가져오지 못했습니다. 잠시 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
        }
    }
}
