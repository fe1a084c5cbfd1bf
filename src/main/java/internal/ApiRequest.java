package internal;

import android.content.Context;

import java.lang.reflect.Type;

/** The older screens' JSON request (o.ApiRequest) under the package and call names the category screen uses. */
public class ApiRequest extends o.ApiRequest {
    public ApiRequest(Context context) {
        super(context);
    }

    /** Parses the reply as resultType and hands it to callback ({@link #setCallback}). */
    public ApiRequest expect(Type resultType, o.ApiRequest.Callback callback) {
        setCallback(resultType, callback);
        return this;
    }
}
