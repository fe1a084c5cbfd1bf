package common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One JSON call of the old item page (the order agent's cart calls): posts a JSON body to a URL,
 * reads the reply with Gson into the result type given by {@link #withResultType} and hands it, or
 * the failure, to the callback on the main thread. Written by part app-ui (gmarketui's OrderAgent) in
 * the package that agent names.
 */
public class ApiRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private Class<?> resultType = Object.class;
    private ResultCallback callback;

    public ApiRequest(Context context) {
        this.context = context;
    }

    /** The type the reply is read into, and who receives it. */
    public ApiRequest withResultType(Class<?> resultType, ResultCallback callback) {
        this.resultType = resultType;
        this.callback = callback;
        return this;
    }

    /** As {@link #withResultType}, under the name the side menu's calls use. */
    public ApiRequest request(Class<?> resultType, ResultCallback callback) {
        return withResultType(resultType, callback);
    }

    /** As {@link #withResultType}, under the name the no-result search screen's call uses. */
    public ApiRequest setResultHandler(Class<?> resultType, ResultCallback callback) {
        return withResultType(resultType, callback);
    }

    /** As {@link #start}, under the name the no-result search screen's call uses. */
    public void request(String url) {
        start(url);
    }

    /** Gets url; the reply reaches the callback. */
    public void start(String url) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (RuntimeException e) {
            deliver(null, e);
            return;
        }
        enqueue(request, url);
    }

    /** Posts json to url; the reply reaches the callback. */
    public void post(String url, String json) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
        enqueue(request, url);
    }

    private void enqueue(Request request, final String url) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        deliver(null, new IOException("HTTP " + response.code() + " from " + url));
                        return;
                    }
                    deliver(new Gson().fromJson(body.charStream(), resultType), null);
                } catch (RuntimeException e) {
                    deliver(null, e);
                }
            }
        });
    }

    private void deliver(Object result, Throwable error) {
        final ResultCallback target = callback;
        if (target == null) {
            return;
        }
        Looper looper = context != null ? context.getMainLooper() : Looper.getMainLooper();
        new Handler(looper).post(() -> {
            if (error != null) {
                target.onError(error);
            } else {
                target.onResult(result);
            }
        });
    }
}
