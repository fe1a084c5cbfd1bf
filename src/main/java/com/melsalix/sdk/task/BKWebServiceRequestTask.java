/*
 * Runs one HTTP request off the UI thread and reports the outcome to a listener. onPreExecute
 * calls the listener's beforeSendingRequest on the UI thread. doInBackground picks POST or GET
 * from the request type, sends the request through the Firebase Performance wrapper and fills a
 * BKResponse. onPostExecute passes that response to afterReceivingResponse. Failures do not escape
 * the task; they set the response's error flag instead.
 */
package com.melsalix.sdk.task;

import android.os.AsyncTask;

import com.melsalix.sdk.model.BKRequest;
import com.melsalix.sdk.model.BKResponse;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.util.EntityUtils;

public class BKWebServiceRequestTask extends AsyncTask<BKRequest, Integer, BKResponse> {
    /**
     * Receives both callbacks, so it must be non-null before execute is called.
     */
    private BKWebServiceListener listener;

    public BKWebServiceRequestTask(final BKWebServiceListener listener) {
        this.listener = listener;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        this.listener.beforeSendingRequest();
    }

    @Override
    protected BKResponse doInBackground(final BKRequest... request) {
        // Only the first request is used and any further arguments are ignored; calling execute
        // with no argument throws here, outside the try block.
        final BKRequest serviceRequest = request[0];

        // A new client is made for each call, and the finally block shuts its connection manager
        // down whatever the outcome.
        final DefaultHttpClient httpclient = new DefaultHttpClient();
        final BasicHttpContext localContext = new BasicHttpContext();
        final BKResponse response = new BKResponse();
        final String url = serviceRequest.getUrl();

        try {
            HttpResponse httpResponse;

            // Every type other than POST goes through the default branch as a GET.
            switch (serviceRequest.getType()) {
                case POST:
                    final HttpPost postMethod = new HttpPost(url);
                    postMethod.setHeader("Content-Type", serviceRequest.getContentType());
                    postMethod.setHeader("User-Agent", serviceRequest.getUserAgent());

                    // The payload becomes the UTF-8 request body here, while the GET branch
                    // appends it to the query string instead.
                    final StringEntity contentEntity = new StringEntity(serviceRequest.getPayload(), "UTF-8");
                    postMethod.setEntity(contentEntity);

                    httpResponse = FirebasePerfHttpClient.execute(httpclient, postMethod, localContext);

                    break;

                default:
                    String requestUrl = url;

                    if (serviceRequest.getPayload() != null) {
                        // Example: url "a?x=1" with payload "y=2" gives "a?x=1&y=2", and url "a"
                        // gives "a?y=2".
                        requestUrl += url.indexOf("?") != -1 ? "&" : "?";
                        requestUrl += serviceRequest.getPayload();
                    }

                    final HttpGet getMethod = new HttpGet(requestUrl);
                    getMethod.setHeader("User-Agent", serviceRequest.getUserAgent());

                    httpResponse = FirebasePerfHttpClient.execute(httpclient, getMethod);
            }

            // A null response or any caught exception produces a response with the error flag set;
            // its body and code are not filled in.
            if (httpResponse != null) {
                response.setResponseBody(EntityUtils.toString(httpResponse.getEntity()));
                response.setResponseCode(httpResponse.getStatusLine().getStatusCode());
            } else {
                response.setError(true);
            }
        } catch (final Exception e) {
            response.setError(true);
        } finally {
            httpclient.getConnectionManager().shutdown();
        }

        return response;
    }

    @Override
    protected void onPostExecute(final BKResponse response) {
        super.onPostExecute(response);

        this.listener.afterReceivingResponse(response);
    }
}
