package o;

import com.android.volley.Response;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

import org.json.JSONObject;

/** The search screen's keyword completion answer: its suggested keywords fill the suggestion list. */
public final class AutoCompleteResponseListener implements Response.Listener<JSONObject> {
    private final SearchActivity activity;

    public AutoCompleteResponseListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        SearchActivity.parseSuggestKeywords(activity, response);
    }
}
