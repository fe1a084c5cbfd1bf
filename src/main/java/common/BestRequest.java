package common;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ebay.kr.ralmelix.search.cpp.CppActivity;

import org.json.JSONObject;

/** The category screen's best items request: a GET of the JSON answer at url, handed to the listeners. */
public class BestRequest extends JsonObjectRequest {
    public final CppActivity activity;

    public BestRequest(CppActivity activity, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, null, listener, errorListener);
        this.activity = activity;
    }
}
