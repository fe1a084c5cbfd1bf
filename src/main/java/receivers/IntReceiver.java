package receivers;

/**
 * Receives one int value (a posted action hands its stored value on to it). Written by part
 * app-m-z in the package its callers name.
 */
public interface IntReceiver {
    void accept(int value);
}
