package uri;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.net.Uri;

import java.net.URISyntaxException;

import kotlin.t_2;

public abstract class ConditionalUriHandler extends UriHandler {

    public Function1 condition;

    public abstract boolean isEnabled();

    public ConditionalUriHandler(Uri uri) {
        super(uri);
    }

    @Override
    public boolean handle(Context context) throws URISyntaxException {
        if (isEnabled()) {
            Function1 condition = this.condition;
            if (condition != null && (Boolean) condition.invoke(t_2.a)) {
                return true;
            }
        }

        return false;
    }

}
