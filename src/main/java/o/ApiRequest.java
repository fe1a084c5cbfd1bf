package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One JSON call of the older search and item screens: gets a URL or posts a JSON body to it, reads
 * the reply with Gson into the type given (a class or a generic type) and hands it, or the
 * failure, to the callback on the main thread.
 */
public class ApiRequest {
    /** Receives the reply read into the asked type, or the failure. */
    public interface Callback<T> {
        void onResult(T result);

        void onError(Throwable error);
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Context context;
    private Type resultType = Object.class;
    private Callback callback;

    public ApiRequest(Context context) {
        this.context = context;
    }

    /** The type the reply is read into, and who receives it. */
    public ApiRequest setCallback(Type resultType, Callback callback) {
        this.resultType = resultType;
        this.callback = callback;
        return this;
    }

    /** As {@link #setCallback}, under the name the item page's calls use. */
    public ApiRequest prepare(Type resultType, Callback callback) {
        return setCallback(resultType, callback);
    }

    /** As {@link #setCallback}, under the name the related items sheet's call uses. */
    public ApiRequest parse(Type resultType, Callback callback) {
        return setCallback(resultType, callback);
    }

    /** As {@link #get}, under the name the related items sheet's call uses. */
    public void load(String url) {
        get(url);
    }

    /** As {@link #setCallback}, under the name the search input screen's calls use. */
    public ApiRequest withResponse(Type resultType, Callback callback) {
        return setCallback(resultType, callback);
    }

    /** As {@link #setCallback}, under the name the search list rows' favorite call uses. */
    public ApiRequest request(Type resultType, Callback callback) {
        return setCallback(resultType, callback);
    }

    /** As {@link #setCallback}, under the name the multi-item rows' favorite call uses. */
    public ApiRequest setResultListener(Type resultType, Callback callback) {
        return setCallback(resultType, callback);
    }

    /** Posts params to url as a JSON object; the reply reaches the callback. */
    public void send(String url, java.util.Map<String, String> params) {
        post(url, new Gson().toJson(params));
    }

    /** As {@link #send}, under the name the multi-item rows' call uses. */
    public void execute(String url, java.util.Map<String, String> params) {
        send(url, params);
    }

    /** As {@link #get}, under the name the search input screen's calls use. */
    public void request(String url) {
        get(url);
    }

    /** Gets url; the reply reaches the callback. */
    public void get(String url) {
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
        Request request;
        try {
            request = new Request.Builder().url(url).post(RequestBody.create(json == null ? "" : json, JSON)).build();
        } catch (RuntimeException e) {
            deliver(null, e);
            return;
        }
        enqueue(request, url);
    }

    private void enqueue(Request request, final String url) {
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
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

    @SuppressWarnings("unchecked")
    private void deliver(final Object result, final Throwable error) {
        final Callback target = callback;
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
