package o;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

import org.json.JSONObject;

/** The search screen's keyword completion: a GET of the JSON answer for the typed keyword, handed to the listeners. */
public final class AutoCompleteRequest extends JsonObjectRequest {
    public final SearchActivity activity;

    public AutoCompleteRequest(SearchActivity activity, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, null, listener, errorListener);
        this.activity = activity;
    }
}
