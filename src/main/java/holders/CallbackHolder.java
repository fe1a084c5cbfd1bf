package holders;

/**
 * Keeps a callback that is set later (null until then); whoever posts work reads it when the work
 * runs, so a callback set in between is the one called. Written by part app-m-z in the package its
 * callers name.
 */
public class CallbackHolder {
    public volatile Object callback;

    public CallbackHolder() {
    }

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
