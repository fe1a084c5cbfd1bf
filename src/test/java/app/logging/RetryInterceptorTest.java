/*
 * Drives RetryInterceptor through a real OkHttpClient against a local MockWebServer to check how
 * it uses the OkHttpOptions it is given. Each test queues its replies first, makes one call, and
 * then counts or inspects what the server received. The retry count, the refusal by the retry
 * rule, the Authorization header built from the host, and the URL in a network failure's message
 * are each covered.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.api.retrofit.OkHttpOptions;
import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.After;
import org.junit.Test;

/** The API client's retry rule: attempts, the rule's veto, the authorization header, failed URLs. */
public class RetryInterceptorTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and tearDown
     * shuts it down.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * Every call goes to the same /api path on a client that holds only this interceptor, so any
     * extra request the server counts comes from a retry.
     */
    private Response call(OkHttpOptions options) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RetryInterceptor(options)).build();
        return client.newCall(new Request.Builder().url(server.url("/api")).build()).execute();
    }

    @Test
    public void failedCallsAreRetriedUpToThreeAttempts() throws Exception {
        // Four 503 replies are queued but only three are taken: the fourth stays unused, which
        // shows the limit is three attempts in all, not three retries after the first.
        for (int i = 0; i < 4; i++) server.enqueue(new MockResponse().setResponseCode(503));
        OkHttpOptions options = new OkHttpOptions();
        options.setRetryBuilder(code -> true);

        try (Response response = call(options)) {
            assertEquals(503, response.code());
        }
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void retryRuleRejectingTheCodeStopsAtOnce() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        server.enqueue(new MockResponse().setResponseCode(200));
        OkHttpOptions options = new OkHttpOptions();
        // Only 5xx codes are retryable here, so the 404 comes back at once and the queued 200 is
        // never served.
        options.setRetryBuilder(code -> code >= 500);

        try (Response response = call(options)) {
            assertEquals(404, response.code());
        }
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void authorizationIsLookedUpByTheHostsFirstLabel() throws Exception {
        server.enqueue(new MockResponse());
        OkHttpOptions options = new OkHttpOptions();
        options.setAuthorizationBuilder(key -> "token-for-" + key);

        call(options).close();
        String firstLabel = server.url("/").host().split("\\.")[0];
        assertEquals("token-for-" + firstLabel, server.takeRequest().getHeader("Authorization"));
    }

    @Test
    public void networkFailureNamesTheUrl() {
        // The server drops the connection before any reply, so execute throws an IOException
        // instead of returning a response.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        try {
            call(new OkHttpOptions()).close();
            fail("expected an IOException");
        } catch (IOException e) {
            // Passing the message as the assertion text makes a failure show what the interceptor
            // actually wrote.
            assertTrue(e.getMessage(), e.getMessage().contains("HTTP FAILED URL: " + server.url("/api")));
        }
    }
}
