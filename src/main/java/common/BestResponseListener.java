package common;

import android.view.View;

import com.android.volley.Response;
import com.ebay.kr.ralmelix.search.cpp.CppActivity;

import org.json.JSONObject;

/** The category screen's best items answer: hides the progress bar and builds the tab's rows from it. */
public class BestResponseListener implements Response.Listener<JSONObject> {
    private final CppActivity activity;

    public BestResponseListener(CppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.progressBar.setVisibility(View.GONE);
        CppActivity.handleBestResponse(activity, response);
    }
}
