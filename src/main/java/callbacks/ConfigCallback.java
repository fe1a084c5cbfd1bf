package callbacks;

/**
 * Told the value of one configuration key (ConfigService.observeConfig): once with the cached value
 * outside the main process, else on every update of the key's namespace.
 */
public interface ConfigCallback {
    void onResult(String value);
}
