/*
 * Checks that the access-token request's headers reach the server with the application's user
 * agent. The test copies those headers into a fresh OkHttpOptions, sends one call through
 * RetryInterceptor to a local MockWebServer, and compares the received User-Agent with what the
 * running application instance reports.
 */
package app.hermes.headers;

import static org.junit.Assert.assertEquals;

import app.api.retrofit.OkHttpOptions;
import app.logging.RetryInterceptor;
import com.ebay.kr.ralmelix.apps.RalmelixApplication;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The access-token registry's common headers (the push, cart and recent item services' client), as RetryInterceptor sends them. */
@RunWith(RobolectricTestRunner.class)
public class HermesTokenConfigTest {

    @Test
    public void requestsCarryTheAppsUserAgent() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse());
            OkHttpOptions options = new OkHttpOptions();
            // Only the request headers are carried over into the new options.
            options.getRequestHeaders().addAll(HermesTokenConfig.getAccessTokenRequest().listeners.getRequestHeaders());
            new OkHttpClient.Builder().addInterceptor(new RetryInterceptor(options)).build()
                    .newCall(new Request.Builder().url(server.url("/")).build()).execute().close();

            // The single empty queued reply lets the call finish, so takeRequest then returns the
            // one recorded request.
            assertEquals(RalmelixApplication.getInstance().getUserAgent(), server.takeRequest().getHeader("User-Agent"));
        }
    }
}
