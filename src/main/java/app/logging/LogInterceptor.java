/*
 * OkHttp interceptor that lets the request complete and then writes one info line to
 * LogDispatcher, shaped by the configured level. For ALL and ONLY_RESPONSE it reads the whole
 * body, pretty-prints it if it parses as a JSON object, logs it, and returns a response rebuilt
 * from that text and content type. Other levels log request details, plus the status code for
 * NON_BODY, and return the response unchanged. The format string comes from level.getLogValue(),
 * so its placeholders must match the argument counts passed here.
 */
package app.logging;

import com.ebay.kr.mage.api.interceptor.MageLogInterceptor;

import java.io.IOException;


import log.LogDispatcher;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogInterceptor implements Interceptor {

    public final MageLogInterceptor.LogLevel level;

    public LogInterceptor(MageLogInterceptor.LogLevel level) {
        this.level = level;
    }

    /**
     * 요청 바디값을 문자열로 읽는다.
     */
    public static String readRequestBody(Request request) {
        // A null body leaves the buffer empty and yields ""; an IOException while writing yields
        // "did not work", and a null request hits the NullPointerException path.
        try {
            final Request copy = request;
            final Buffer buffer = new Buffer();
            final RequestBody body = copy.body();
            if (body != null) {
                body.writeTo(buffer);
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        } catch (NullPointerException e) {
            return "did not have body";
        }
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        // The call runs before any logging, so a failing call throws before a line is written.
        final Response response = chain.proceed(request);
        if (level == MageLogInterceptor.LogLevel.ALL || level == MageLogInterceptor.LogLevel.ONLY_RESPONSE) {
            final MediaType type = response.body().contentType();
            // string() consumes the body stream, which is why the response is rebuilt from
            // responseBody before returning.
            final String responseBody = response.body().string();
            final LogDispatcher logDispatcher = LogDispatcher.instance;
            String jsonBody;
            try {
                // A body that is a JSON array or not JSON at all throws JSONException here and is
                // logged as raw text.
                JSONObject json = new JSONObject(responseBody);
                String json2 = json.toString(4);
                json2 = kotlin.text.StringsKt.replace(json2, "\\", "\"", false);
                jsonBody = kotlin.text.StringsKt.replace(json2, "\"/\"", "/", false);
                jsonBody = kotlin.text.StringsKt.replace(jsonBody, "\"/", "/", false);
            } catch (JSONException e) {
                jsonBody = responseBody;
            }
            String format;
            switch (level){
                case ALL:
                    // ALL formats six values: method, URL, request body, headers, status code and
                    // body; other response levels format only the status code and body.
                    format = String.format(level.getLogValue(),
                            request.method(), request.url(), readRequestBody(request), request.headers(), response.code(), jsonBody);
                    break;
                default:
                    format = String.format(level.getLogValue(), response.code(), jsonBody);
                    break;

            }
            logDispatcher.logInfo(format);
            return response.newBuilder().body(ResponseBody.Companion.create(type, responseBody)).build();
        }
        final LogDispatcher logDispatcher = LogDispatcher.instance;
        String format;
        switch (level) {
            case NON_BODY:
                // NON_BODY adds the status code; any remaining level logs only request details,
                // even though the call has completed.
                format = String.format(level.getLogValue(), request.method(), request.url(), readRequestBody(request), request.headers(), response.code());
                break;
            default:
                format = String.format(level.getLogValue(), request.method(), request.url(), readRequestBody(request), request.headers());
                break;
        }
        logDispatcher.logInfo(format);
        return response;
    }
}
