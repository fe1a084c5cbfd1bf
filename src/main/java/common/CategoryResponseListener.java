package common;

import android.view.View;

import com.android.volley.Response;
import com.ebay.kr.ralmelix.search.cpp.CppActivity;

import org.json.JSONObject;

/** The category screen's category list answer: hides the progress bar and builds the tab's rows from it. */
public class CategoryResponseListener implements Response.Listener<JSONObject> {
    private final CppActivity activity;

    public CategoryResponseListener(CppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.progressBar.setVisibility(View.GONE);
        CppActivity.handleCategoryResponse(activity, response);
    }
}
