/*
 * Each reply is turned into a result by the caller's BodyReader, run on OkHttp's callback thread.
 * Network failures, unsuccessful statuses and reader exceptions all end in onError instead.
 */
package app.shared.lib.api.qna;

import android.os.Handler;
import android.os.Looper;

import com.ebay.kr.base.callback.RequestCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The Q&A form's calls: runs one request and hands its body text, or the failure, to the callback on the main thread. */
final class QnaRequests {
    /**
     * One client is shared by every call, so connections and threads are pooled across requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    interface BodyReader {
        Object read(String body) throws Exception;
    }

    private QnaRequests() {
    }

    static void enqueue(Request request, final BodyReader reader, final RequestCallback callback) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(callback, null, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The try-with-resources closes the body on every path, including the early
                // return.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // A 404 reply, for example, reaches onError(404, "HTTP 404").
                        post(callback, null, response.code(), "HTTP " + response.code());
                        return;
                    }
                    post(callback, reader.read(body.string()), 0, null);
                } catch (Exception e) {
                    post(callback, null, -1, e.getMessage());
                }
            }
        });
    }

    private static void post(final RequestCallback callback, final Object result, final int code, final String message) {
        // A null callback drops the outcome, though the body is still read.
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Success is only code 0 with a null message. Failures use -1 even when the exception
            // message is null.
            if (code != 0 || message != null) {
                callback.onError(code, message);
            } else {
                callback.onComplete(result);
            }
        });
    }
}
