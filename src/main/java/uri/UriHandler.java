package uri;

import android.content.Context;
import android.net.Uri;


import com.ebay.kr.mage.common.AppInfo2;

import java.net.URISyntaxException;

import kotlin.Result;
import app.compose.jvm.ResultJvm;

import log.LogDispatcher;

public abstract class UriHandler {

    public final Uri uri;
    public boolean handled;

    public UriHandler(Uri uri) {
        this.uri = uri;
    }

    public abstract boolean handle(Context context) throws URISyntaxException;

    /**
     * Any Throwable from handle, including runtime errors, becomes false, so callers only ever get
     * true or false.
     */
    public final boolean tryHandle(Context context) {
        Object result;
        try {
            result = ResultJvm.constructor_impl(this.handle(context));
        } catch (Throwable e) {
            result = kotlin.ResultKt.createFailure(e);
        }

        // A failed result holds the exception and must be replaced before the Boolean cast below.
        Throwable failure = ResultJvm.exceptionOrNull_impl(result);
        if (failure != null) {
            // Any failure while handling counts as not handled.
            LogDispatcher logDispatcher = LogDispatcher.instance;
            Context appContext = AppInfo2.appContext;
            result = Boolean.FALSE;
        }

        return (Boolean) result;
    }

    /** Runs this handler for its link; the names below are the ones the link callers use. */
    /** Opens the link from [context], as the thumbnail zone holders call it; true when handled. */
    public boolean startLink(Context context) {
        return tryHandle(context);
    }

    public boolean execute(Context context) {
        return tryHandle(context);
    }

    public boolean open(Context context) {
        return tryHandle(context);
    }

    public boolean launch(Context context) {
        return tryHandle(context);
    }

    public boolean start(Context context) {
        return tryHandle(context);
    }

    public boolean show(Context context) {
        return tryHandle(context);
    }

    public boolean navigate(Context context) {
        return tryHandle(context);
    }

    public boolean to(Context context) {
        return tryHandle(context);
    }

    public boolean perform(Context context) {
        return tryHandle(context);
    }

    public String describe() {
        return this.getClass().getSimpleName();
    }
}
