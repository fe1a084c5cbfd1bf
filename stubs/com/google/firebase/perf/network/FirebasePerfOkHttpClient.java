// Stand-in for firebase-perf's FirebasePerfOkHttpClient (Firebase Performance Monitoring, which no
// registry here serves): executes the OkHttp call without recording a trace.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {}

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
