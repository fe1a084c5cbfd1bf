/*
 * A link handler that reports its link as handled only when the subclass says it is enabled and a
 * condition function, given Unit, returns true.
 */
package uri;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.net.Uri;

import java.net.URISyntaxException;

import kotlin.Unit;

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
            // A null condition counts as not handled. The result is cast to Boolean, so a
            // non-Boolean return throws ClassCastException, which tryHandle turns into false.
            if (condition != null && (Boolean) condition.invoke(Unit.INSTANCE)) {
                return true;
            }
        }

        return false;
    }

}
