package app.callback2;

/**
 * Listener with two no-argument events and one event that carries a text message.
 */
public interface ActionListener {
    void onClose();

    void onConfirm();

    void onMessage(String str);
}
