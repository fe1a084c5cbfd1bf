// Stand-in for firebase-perf's FirebasePerfHttpClient (Firebase Performance Monitoring, which no
// registry here serves): runs the request on the given client without recording a trace.
package com.google.firebase.perf.network;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.protocol.HttpContext;

public final class FirebasePerfHttpClient {
    private FirebasePerfHttpClient() {}

    public static HttpResponse execute(HttpClient client, HttpUriRequest request) throws IOException {
        return client.execute(request);
    }

    public static HttpResponse execute(HttpClient client, HttpUriRequest request, HttpContext context) throws IOException {
        return client.execute(request, context);
    }
}
