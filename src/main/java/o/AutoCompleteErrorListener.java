/*
 * Handles a failed keyword completion request by writing one log line with the error's message
 * (empty when there is no error object) and the activity's class name; the screen itself is left
 * unchanged.
 */
package o;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.ralmelix.search.view.SearchActivity;

import logging.AppLogger;

/** The search screen's keyword completion failed: logged; the suggestions already shown stay. */
public final class AutoCompleteErrorListener implements Response.ErrorListener {
    private final SearchActivity activity;

    public AutoCompleteErrorListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AppLogger.log("Auto complete failed : " + (error != null ? error.getMessage() : "") + " (" + activity.getLocalClassName() + ")");
    }
}
