package com.ebay.kr.base.api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One JSON GET of the older screens: reads the reply of a URL with Gson into the result type given
 * by {@link #setCallback} / {@link #setResponseType} and hands it, or the failure, to the
 * {@link ApiCallback} on the main thread.
 */
public class BaseApiRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Type responseType = Object.class;
    private ApiCallback callback;

    /** The type the reply is read into (a class or a generic type), and who receives it. */
    public BaseApiRequest setCallback(Type responseType, ApiCallback<?> callback) {
        this.responseType = responseType;
        this.callback = callback;
        return this;
    }

    /** As {@link #setCallback}. */
    public BaseApiRequest setResponseType(Type responseType, ApiCallback<?> callback) {
        return setCallback(responseType, callback);
    }

    /** Gets url; the reply reaches the callback. */
    public void execute(String url) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (RuntimeException e) {
            deliverError(-1, e.getMessage());
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        deliverError(response.code(), "HTTP " + response.code() + " from " + url);
                        return;
                    }
                    Object result = new Gson().fromJson(body.charStream(), responseType);
                    deliver(result);
                } catch (RuntimeException e) {
                    deliverError(-1, e.getMessage());
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object result) {
        final ApiCallback target = callback;
        if (target != null) new Handler(Looper.getMainLooper()).post(() -> target.onComplete(result));
    }

    private void deliverError(int code, String message) {
        final ApiCallback target = callback;
        if (target != null) new Handler(Looper.getMainLooper()).post(() -> target.onError(code, message));
    }
}
