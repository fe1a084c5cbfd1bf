package initialization;

/**
 * Told once how a set-up finished: onInitialized when it succeeded, onFailed otherwise. Written by
 * part app-m-z in the package its callers name.
 */
public interface InitListener {
    void onInitialized();

    void onFailed();
}
