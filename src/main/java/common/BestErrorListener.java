package common;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.ralmelix.search.cpp.CppActivity;

/** The category screen's best items request failed: hides the progress bar and tells the user (the rows stay as they were). */
public class BestErrorListener implements Response.ErrorListener {
    private final CppActivity activity;

    public BestErrorListener(CppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        if (!activity.isFinishing()) {
            Toast.makeText(activity, "네트워크 연결이 원활하지 않습니다. 잠시 후 다시 시도해 주세요.", Toast.LENGTH_SHORT).show();
        }
    }
}
