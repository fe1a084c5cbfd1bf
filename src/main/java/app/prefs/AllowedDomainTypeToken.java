package app.prefs;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The Gson type of the stored list of allowed domains (host names), as CommonUtilKt.isAllowedUri
 * reads the "allowed.domain" setting.
 */
public final class AllowedDomainTypeToken extends TypeToken<List<String>> {
    public final Type type = getType();
}
