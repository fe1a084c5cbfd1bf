/*
 * Sends one tag request on a background thread and returns the result to a TMWebServiceListener on
 * the UI thread. Before choosing POST or GET, it appends the TagManager's current advertising ID
 * to the URL. As a result, the ID is read when the task runs rather than when the request was
 * built. Exceptions are logged through the SDK Logger and turned into a TMResponse with its error
 * flag set.
 */
package com.sydaren.tagmanager.sdk.task;

import android.os.AsyncTask;

import com.melsalix.sdk.utils.Logger;
import com.sydaren.tagmanager.sdk.TagManager;
import com.sydaren.tagmanager.sdk.model.TMRequest;
import com.sydaren.tagmanager.sdk.model.TMResponse;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.util.EntityUtils;

public class TMWebServiceRequestTask extends AsyncTask<TMRequest, Integer, TMResponse> {
    private final TMWebServiceListener listener;
    /**
     * Read in doInBackground only to fetch the current advertising ID, so it must be non-null.
     */
    private final TagManager tm;

    public TMWebServiceRequestTask(final TMWebServiceListener listener, final TagManager tm) {
        this.listener = listener;
        this.tm = tm;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        this.listener.beforeSendingRequest();
    }

    @Override
    protected TMResponse doInBackground(final TMRequest... request) {
        // Only the first request is used; any further arguments passed to execute are ignored.
        final TMRequest serviceRequest = request[0];

        final DefaultHttpClient httpclient = new DefaultHttpClient();
        final BasicHttpContext localContext = new BasicHttpContext();
        final TMResponse response = new TMResponse();
        final String url = serviceRequest.getUrl();

        // The ID is joined with "&", which relies on the URL already carrying a query, as
        // TagManagerRequest's URLs do. An unknown ID yields an empty value, e.g. "...&_=42&adid=".
        String urlText = url
                + "&adid="
                + (tm.getAdvertisingId() == null ? "" : tm.getAdvertisingId());

        Logger.debug("TMWebServiceRequestTask", urlText);

        try {
            HttpResponse httpResponse;

            // POST sends the payload as the UTF-8 body; every other type is sent as GET with only
            // a User-Agent header.
            switch (serviceRequest.getType()) {
                case POST:
                    final HttpPost postMethod = new HttpPost(urlText);
                    postMethod.setHeader("Content-Type", serviceRequest.getContentType());
                    postMethod.setHeader("User-Agent", serviceRequest.getUserAgent());

                    final StringEntity contentEntity = new StringEntity(serviceRequest.getPayload(), "UTF-8");
                    postMethod.setEntity(contentEntity);

                    httpResponse = FirebasePerfHttpClient.execute(httpclient, postMethod, localContext);

                    break;

                default:
                    String requestUrl = urlText;

                    if (serviceRequest.getPayload() != null) {
                        // Example: a urlText "...?a=1&adid=x" with payload "k=v" becomes
                        // "...?a=1&adid=x&k=v".
                        requestUrl += urlText.contains("?") ? "&" : "?";
                        requestUrl += serviceRequest.getPayload();
                    }

                    final HttpGet getMethod = new HttpGet(requestUrl);
                    getMethod.setHeader("User-Agent", serviceRequest.getUserAgent());

                    httpResponse = FirebasePerfHttpClient.execute(httpclient, getMethod);
            }

            // A null response or any caught exception leaves a response with only the error flag
            // set.
            if (httpResponse != null) {
                response.setResponseBody(EntityUtils.toString(httpResponse.getEntity()));
                response.setResponseCode(httpResponse.getStatusLine().getStatusCode());
            } else {
                response.setError(true);
            }
        } catch (final Exception e) {
            com.sydaren.tagmanager.sdk.Logger.e("TagManager", "API Error", e);
            response.setError(true);
        } finally {
            // Each call creates its own client, so its connection manager is shut down after every
            // attempt, successful or not.
            httpclient.getConnectionManager().shutdown();
        }

        return response;
    }

    @Override
    protected void onPostExecute(final TMResponse tmResponse) {
        super.onPostExecute(tmResponse);

        this.listener.afterReceivingResponse(tmResponse);
    }
}
